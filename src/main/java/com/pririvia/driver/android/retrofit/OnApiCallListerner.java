package com.pririvia.driver.android.retrofit;

/**
 * Result of one backend call, delivered on the main thread by ApiCallback. requestCode is the
 * number the caller gave its ApiCallback; statusCode is the HTTP status, or -1 when no response
 * arrived.
 */
public interface OnApiCallListerner {

    void onSuccess(int requestCode, int statusCode, Object response);

    void onError(int requestCode, int statusCode, String message);
}
