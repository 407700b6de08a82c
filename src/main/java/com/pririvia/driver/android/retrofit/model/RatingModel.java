package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of get_all_ratings_info, cached in MyPref. avg_ratings starts as "0" so a summary that
 * was never received parses as no rating.
 */
public class RatingModel extends BaseModel implements Serializable {
    private List<RatingData> data;
    private String avg_ratings = "0";

    public List<RatingData> getData() {
        return data;
    }

    public void setData(List<RatingData> data) {
        this.data = data;
    }

    public String getAvg_ratings() {
        return avg_ratings;
    }

    public void setAvg_ratings(String avg_ratings) {
        this.avg_ratings = avg_ratings;
    }
}
