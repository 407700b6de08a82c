package com.pririvia.driver.android.retrofit.model;

import java.io.Serializable;

/**
 * Fields every backend and socket reply shares. status is false until the server sends true.
 * errors carries the server's reason on a failed call; response_msg its message on a
 * successful one. ApiCallback also reads them from the body of an HTTP error.
 */
public class BaseModel implements Serializable {
    private boolean status;
    private String errors;
    private String response_msg;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public String getResponse_msg() {
        return response_msg;
    }

    public void setResponse_msg(String response_msg) {
        this.response_msg = response_msg;
    }
}
