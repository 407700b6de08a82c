/*
 * Extends the ride id and vendor of RideIdModel with a cancel reason, serialized under the
 * cancel_reason key.
 */
package com.pririvia.driver.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideCancelModel extends RideIdModel implements Serializable{
    @SerializedName("cancel_reason")
    private String cancel_reason;

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }
}
