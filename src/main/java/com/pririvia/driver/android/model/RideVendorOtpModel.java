package com.pririvia.driver.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The code for a vendor ride's source or destination, sent with
 * vendor_booking_source_destination. type names the point the code clears.
 */
public class RideVendorOtpModel extends RideIdModel implements Serializable {
    @SerializedName("otp")
    private String otp;
    private String type;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
