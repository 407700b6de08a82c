// Stand-in for the Flutterwave Rave payment screen's RaveUiManager, not the real library; answers unpaid.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Collects the payment details through the builder calls and, on initialize(), starts
 * RavePayActivity for result with request code RAVE_REQUEST_CODE. The details travel as intent
 * extras; the stand-in screen reads back only the ones its answer carries (reference, amount,
 * currency). No payment is ever taken.
 */
public class RaveUiManager {

    public static final int RAVE_REQUEST_CODE = 4199;

    static final String EXTRA_AMOUNT = "amount";
    static final String EXTRA_TX_REF = "txRef";
    static final String EXTRA_CURRENCY = "currency";
    static final String EXTRA_THEME = "theme";

    private final Activity activity;
    private final Bundle params = new Bundle();

    public RaveUiManager(Activity activity) {
        this.activity = activity;
    }

    public RaveUiManager setAmount(double amount) {
        params.putDouble(EXTRA_AMOUNT, amount);
        return this;
    }

    public RaveUiManager setfName(String fName) {
        params.putString("fName", fName);
        return this;
    }

    public RaveUiManager setlName(String lName) {
        params.putString("lName", lName);
        return this;
    }

    public RaveUiManager setEmail(String email) {
        params.putString("email", email);
        return this;
    }

    public RaveUiManager setPhoneNumber(String phoneNumber) {
        params.putString("phoneNumber", phoneNumber);
        return this;
    }

    public RaveUiManager setCurrency(String currency) {
        params.putString(EXTRA_CURRENCY, currency);
        return this;
    }

    public RaveUiManager setPublicKey(String publicKey) {
        params.putString("publicKey", publicKey);
        return this;
    }

    public RaveUiManager setEncryptionKey(String encryptionKey) {
        params.putString("encryptionKey", encryptionKey);
        return this;
    }

    public RaveUiManager setTxRef(String txRef) {
        params.putString(EXTRA_TX_REF, txRef);
        return this;
    }

    public RaveUiManager acceptCardPayments(boolean accept) {
        return accept("card", accept);
    }

    public RaveUiManager acceptAccountPayments(boolean accept) {
        return accept("account", accept);
    }

    public RaveUiManager acceptBankTransferPayments(boolean accept) {
        return accept("bankTransfer", accept);
    }

    public RaveUiManager acceptMpesaPayments(boolean accept) {
        return accept("mpesa", accept);
    }

    public RaveUiManager acceptAchPayments(boolean accept) {
        return accept("ach", accept);
    }

    public RaveUiManager acceptGHMobileMoneyPayments(boolean accept) {
        return accept("ghMobileMoney", accept);
    }

    public RaveUiManager acceptUgMobileMoneyPayments(boolean accept) {
        return accept("ugMobileMoney", accept);
    }

    public RaveUiManager acceptZmMobileMoneyPayments(boolean accept) {
        return accept("zmMobileMoney", accept);
    }

    public RaveUiManager acceptRwfMobileMoneyPayments(boolean accept) {
        return accept("rwfMobileMoney", accept);
    }

    public RaveUiManager acceptSaBankPayments(boolean accept) {
        return accept("saBank", accept);
    }

    public RaveUiManager acceptUkPayments(boolean accept) {
        return accept("uk", accept);
    }

    public RaveUiManager acceptUssdPayments(boolean accept) {
        return accept("ussd", accept);
    }

    public RaveUiManager acceptFrancMobileMoneyPayments(boolean accept) {
        return accept("francMobileMoney", accept);
    }

    public RaveUiManager allowSaveCardFeature(boolean allow) {
        params.putBoolean("allowSaveCard", allow);
        return this;
    }

    public RaveUiManager showStagingLabel(boolean show) {
        params.putBoolean("showStagingLabel", show);
        return this;
    }

    public RaveUiManager onStagingEnv(boolean staging) {
        params.putBoolean("staging", staging);
        return this;
    }

    public RaveUiManager withTheme(int theme) {
        params.putInt(EXTRA_THEME, theme);
        return this;
    }

    /**
     * In this stub the started RavePayActivity shows no payment screen and takes no payment; it
     * finishes at once with RESULT_CANCELLED and a "response" JSON built only from the reference,
     * amount and currency extras. The real Flutterwave screen lets the user pay. So
     * onActivityResult for RAVE_REQUEST_CODE only ever sees the cancelled case here, and the keys,
     * customer details and payment options stored in params are never read.
     */
    public void initialize() {
        Intent intent = new Intent(activity, RavePayActivity.class);
        intent.putExtras(params);
        activity.startActivityForResult(intent, RAVE_REQUEST_CODE);
    }

    private RaveUiManager accept(String method, boolean accept) {
        params.putBoolean("accept_" + method, accept);
        return this;
    }
}
