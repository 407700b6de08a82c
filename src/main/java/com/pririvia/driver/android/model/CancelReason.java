package com.pririvia.driver.android.model;

import com.pririvia.driver.android.retrofit.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of cancelReasonAPI, cached in MyPref. reasons is null when the reply has none.
 */
public class CancelReason extends BaseModel implements Serializable {
    private List<String> reasons;

    public List<String> getReasons() {
        return reasons;
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }
}
