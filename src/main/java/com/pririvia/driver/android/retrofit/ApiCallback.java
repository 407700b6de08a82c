package com.pririvia.driver.android.retrofit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.retrofit.model.BaseModel;
import com.pririvia.driver.android.utils.StringUtils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a call's outcome to an OnApiCallListerner. A 2xx response with a body goes to onSuccess
 * with the parsed body; any other response, and any failure to get one, goes to onError with the
 * server's message. With showProgress set and an Activity as context, a ProgressDialog stays up
 * from construction until the outcome arrives.
 */
public class ApiCallback<T> implements Callback<T> {

    private final int requestCode;
    private final OnApiCallListerner listener;
    private ProgressDialog progressDialog;

    public ApiCallback(Context context, int requestCode, OnApiCallListerner listener) {
        this(context, requestCode, listener, false);
    }

    public ApiCallback(Context context, int requestCode, OnApiCallListerner listener, boolean showProgress) {
        this.requestCode = requestCode;
        this.listener = listener;
        if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        dismissProgress();
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(requestCode, response.code(), response.body());
        } else {
            listener.onError(requestCode, response.code(), getErrorMessage(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        dismissProgress();
        listener.onError(requestCode, -1, t.getMessage() != null ? t.getMessage() : t.toString());
    }

    /**
     * The error body is read as a BaseModel: errors first, then response_msg. A body that is
     * missing or not of that shape leaves the HTTP reason phrase.
     */
    private String getErrorMessage(Response<T> response) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                BaseModel model = new Gson().fromJson(errorBody.string(), BaseModel.class);
                if (model != null) {
                    if (StringUtils.isNotEmpty(model.getErrors())) {
                        return model.getErrors();
                    }
                    if (StringUtils.isNotEmpty(model.getResponse_msg())) {
                        return model.getResponse_msg();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response.message();
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity's window is already gone.
                e.printStackTrace();
            }
        }
        progressDialog = null;
    }
}
