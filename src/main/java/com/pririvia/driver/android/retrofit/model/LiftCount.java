package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;

/**
 * Reply of getLiftCount. The count is kept as a string, as the server sends it.
 */
public class LiftCount extends BaseModel implements Serializable {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
