package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;

/**
 * Reply of send_otp. otp_id names the code that was sent; verify_otp sends it back with the
 * typed digits.
 */
public class OtpModel extends BaseModel implements Serializable {
    private String otp;
    private String otp_id;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getOtp_id() {
        return otp_id;
    }

    public void setOtp_id(String otp_id) {
        this.otp_id = otp_id;
    }
}
