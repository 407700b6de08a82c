package com.pririvia.driver.android.model;

import com.pririvia.driver.android.retrofit.model.BaseModel;

import java.util.List;

/**
 * Reply of getEarningSummary: the period's total, the cash amount due to the admin, and one
 * row per ride. summary is null when the reply has no rows.
 */
public class SummaryResponse extends BaseModel {
    private String total;
    private String cash;
    private List<SummaryAmount> summary;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public List<SummaryAmount> getSummary() {
        return summary;
    }

    public void setSummary(List<SummaryAmount> summary) {
        this.summary = summary;
    }
}
