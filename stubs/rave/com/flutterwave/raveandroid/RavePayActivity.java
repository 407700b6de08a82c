// Stand-in for the Flutterwave Rave payment screen (RavePayActivity), not the real library; answers unpaid.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows nothing and takes no payment: it finishes at once with RESULT_CANCELLED and a "response"
 * extra holding the JSON of a cancelled transaction for the reference, amount and currency it
 * was started with.
 */
public class RavePayActivity extends Activity {

    public static final int RESULT_SUCCESS = 111;
    public static final int RESULT_ERROR = 222;
    public static final int RESULT_CANCELLED = 333;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(RaveUiManager.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);

        Intent result = new Intent();
        result.putExtra("response", cancelledResponse());
        setResult(RESULT_CANCELLED, result);
        finish();
    }

    private String cancelledResponse() {
        try {
            JSONObject data = new JSONObject();
            data.put("txRef", getIntent().getStringExtra(RaveUiManager.EXTRA_TX_REF));
            data.put("amount", String.valueOf(getIntent().getDoubleExtra(RaveUiManager.EXTRA_AMOUNT, 0)));
            data.put("currency", getIntent().getStringExtra(RaveUiManager.EXTRA_CURRENCY));
            data.put("status", "cancelled");
            JSONObject response = new JSONObject();
            response.put("status", "cancelled");
            response.put("message", "Transaction cancelled");
            response.put("data", data);
            return response.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "{\"status\":\"cancelled\",\"message\":\"Transaction cancelled\"}";
        }
    }
}
