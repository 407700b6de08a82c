/*
 * Shows a driver's earnings for a chosen month range and lets the driver settle the cash amount
 * they owe, either in cash or online through the Rave payment screen. The range lives only as the
 * date label's text in the form "start - end", and every request splits that text on "-" to get
 * the two months. callDateAPI fills the total, the cash figure and the summary list, and its cash
 * figure is what payToAdmin and startPayment use. A successful online payment returns through
 * onActivityResult into submitAmountToAdmin, which is also the direct path for cash settlement.
 * The email action asks for storage permissions before sending the same range to the server.
 */
package com.pririvia.driver.android.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.EarningAdapter;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.ActivityEarningBinding;
import com.pririvia.driver.android.dialog.PaymentOptionDialog;
import com.pririvia.driver.android.dialog.SelectMonthYearDialog;
import com.pririvia.driver.android.helper.BottomSheetPermissionFragment;
import com.pririvia.driver.android.helper.Logger;
import com.pririvia.driver.android.model.EmailSummaryResponse;
import com.pririvia.driver.android.model.SummaryAmount;
import com.pririvia.driver.android.model.SummaryResponse;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.PaymentResponse;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.MyPref;
import com.pririvia.driver.android.utils.StringUtils;
import com.pririvia.driver.android.utils.Utility;
import com.flutterwave.raveandroid.RavePayActivity;
import com.flutterwave.raveandroid.RaveUiManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity must be bound by ButterKnife for the click handlers below to run; binding happens
 * in onCreate and is undone in onDestroy.
 */
public class EarningActivity extends AppCompatActivity {

    /**
     * Returned by ButterKnife.bind and released in onDestroy so the clicked views stop referencing
     * this activity.
     */
    private Unbinder binder;
    private ActivityEarningBinding mBinding;
    /**
     * The same list instance is handed to the adapter in initialize, so it is refilled in place
     * rather than replaced.
     */
    private List<SummaryAmount> list;

    /**
     * Starts at "0" so the pay button does nothing until a fetch has returned a cash figure.
     */
    private String cashAmount = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_earning);
        // Must follow setContentView, because binding looks up the clickable views in the window's
        // view tree and fails if one is missing.
        binder = ButterKnife.bind(this);
        Utility.setStatusBarColor(EarningActivity.this, ContextCompat.getColor(this, R.color.color_65c917));
        Utility.setStatusBarWhite(mBinding.getRoot());
        initialize();
    }

    private void initialize() {
        list = new ArrayList<>();
        // Both ends start at the current month, giving "<month> - <month>", the exact " - " layout
        // every later split("-") depends on.
        mBinding.activityEarningTvDate.setText(DateUtils.getCurrentDateTime("MMM yyyy"));
        mBinding.activityEarningTvDate.append(" - " + DateUtils.getCurrentDateTime("MMM yyyy"));
        mBinding.activityEarningRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the first fetch so the success callback can notify it.
        mBinding.activityEarningRv.setAdapter(new EarningAdapter(this, list));
        callDateAPI();
    }

    @OnClick(R.id.activity_earning_tv_date)
    public void dateSelection() {

        try {

            // The start dialog opens preselected on the label's left half, the current start
            // month.
            new SelectMonthYearDialog(EarningActivity.this, EarningActivity.this.getString(R.string.select_start_month), mBinding.activityEarningTvDate.getText().toString().split("-")[0].trim(), view -> {


                // The clicked view's tag carries the chosen month as "MMM yyyy" text.
                String startMonth = (String) view.getTag();


                // The end dialog opens only after a start month is picked and is preselected on
                // the label's right half.
                new SelectMonthYearDialog(EarningActivity.this,
                        EarningActivity.this.getString(R.string.select_end_month),
                        mBinding.activityEarningTvDate.getText().toString().split("-")[1].trim(),
                        view1 -> {


                            Calendar startCal = DateUtils.getCalendarFromDate("MMM yyyy", startMonth);
                            Calendar endCal = DateUtils.getCalendarFromDate("MMM yyyy", (String) view1.getTag());

                            // Equal months are accepted, because only a start strictly after the
                            // end is rejected; a rejected pair leaves the label and the list
                            // unchanged.
                            if (!startCal.after(endCal)) {
                                mBinding.activityEarningTvDate.setText(startMonth + " - " + ((String) view1.getTag()));
                                // Refetches only after the label is rewritten, since callDateAPI
                                // reads the range from that text.
                                callDateAPI();
                            } else
                                Utility.showErrorMessage(mBinding.getRoot(), EarningActivity.this.getString(R.string.end_month_must_greater));


                        }).show();

            }).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.tv_pay_admin)
    public void payToAdmin() {
        // The check compares text, so only an empty value or the exact string "0" counts as
        // nothing owed.
        if (StringUtils.isNotEmpty(cashAmount) && !cashAmount.equals("0")) {

            new PaymentOptionDialog(EarningActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The "cash" tag settles directly with an empty transaction reference; any
                    // other tag goes through the online payment screen.
                    if (((String) view.getTag()).equals("cash"))
                        submitAmountToAdmin("cash",cashAmount,"");
                    else
                        startPayment();

                }
            }).show();
        }
    }

    /**
     * Launches the Rave payment screen prefilled with the driver's stored details; its outcome
     * comes back through onActivityResult.
     */
    private void startPayment() {

        try {
            User userData = new MyPref(EarningActivity.this).getUserData();


            // Double.parseDouble throws on non-numeric cashAmount text, which the catch below
            // swallows, so no payment screen appears.
            new RaveUiManager(EarningActivity.this)
                    .setAmount(Double.parseDouble(cashAmount))
                    .setfName(userData.getFirst_name())
                    .setlName(userData.getLast_name())
                    .setEmail(userData.getEmail())
                    .setPhoneNumber(userData.getIsd_code()+""+userData.getMobile_no())
                    .setCurrency("GHS")
                    .acceptCardPayments(true)
                    .acceptAccountPayments(true)
                    .acceptBankTransferPayments(true)
                    .setPublicKey("YOUR_FLUTTERWAVE_PUBLIC_KEY")
                    .setEncryptionKey("YOUR_FLUTTERWAVE_ENCRYPTION_KEY")
                    .setTxRef("Trans_"+System.currentTimeMillis())
                    .acceptMpesaPayments(true)
                    .acceptAchPayments(true)
                    .acceptGHMobileMoneyPayments(true)
                    .acceptUgMobileMoneyPayments(true)
                    .acceptZmMobileMoneyPayments(true)
                    .acceptRwfMobileMoneyPayments(true)
                    .acceptSaBankPayments(true)
                    .acceptUkPayments(true)
                    .acceptBankTransferPayments(true)
                    .acceptUssdPayments(true)
                    .showStagingLabel(false)
                    .onStagingEnv(false)
                    .acceptFrancMobileMoneyPayments(true)
                    .allowSaveCardFeature(true)
                    .withTheme(R.style.MyCustomTheme)
                    .initialize();
        } catch (Exception em) {
            em.printStackTrace();
        }
    }

    /**
     * Loads the summary for the label's range and switches between the list, the empty-state text
     * and the progress view.
     */
    private void callDateAPI() {

        try {
            // The progress view is shown before the connectivity check, so each branch below must
            // hide it again.
            mBinding.activityEarningPv.setVisibility(View.VISIBLE);
            if (Utility.isInternetAvailable(EarningActivity.this)) {
                // The end date is the last day of the end month: getActualMaximum(Calendar.DATE)
                // gives its day count, for example 31, which is joined as "31 <end month>" and
                // read with "dd MMM yyyy"; the start month is converted from "MMM yyyy" with no
                // day given.
                Calendar cal = DateUtils.getCalendarFromDate("MMM yyyy", mBinding.activityEarningTvDate.getText().toString().split("-")[1].trim());
                ((AppClass) getApplication()).getApiTask().getEarningSummary(new MyPref(EarningActivity.this).getUserData().getUser_id(), DateUtils.changeDateFormat("MMM yyyy", "yyyy-MM-dd", mBinding.activityEarningTvDate.getText().toString().split("-")[0].trim()), DateUtils.changeDateFormat("dd MMM yyyy", "yyyy-MM-dd", cal.getActualMaximum(Calendar.DATE) + " " + mBinding.activityEarningTvDate.getText().toString().split("-")[1].trim()), new ApiCallback<>(EarningActivity.this, 25, new OnApiCallListerner() {
                    @Override
                    public void onSuccess(int requestCode, int id, Object result) {
                        mBinding.activityEarningPv.setVisibility(View.GONE);
                        if (result instanceof SummaryResponse) {
                            SummaryResponse response = (SummaryResponse) result;
                            // Both amounts are shown with the currency string from resources
                            // prefixed to the server's text as is.
                            mBinding.activityEarningTvAmount.setText(getString(R.string.total_earning) + " " + getString(R.string.dollor) + response.getTotal());
                            mBinding.activityEarningTvOnlineAmount.setText(getString(R.string.dollor)+response.getCash());
                            // Stored for payToAdmin and startPayment, so the amount offered for
                            // payment is always the one from the last successful fetch.
                            cashAmount = response.getCash();

                            if (response.getSummary() != null && response.getSummary().size() > 0) {

                                mBinding.activityEarningRv.setVisibility(View.VISIBLE);
                                mBinding.activityEarningTv.setVisibility(View.GONE);

                                // Clearing and refilling the shared list, then notifying, keeps
                                // the adapter's reference valid.
                                list.clear();
                                list.addAll(response.getSummary());
                                if (mBinding.activityEarningRv.getAdapter() != null)
                                    mBinding.activityEarningRv.getAdapter().notifyDataSetChanged();
                            } else {
                                // With no summary rows the old list items are left in place but
                                // hidden behind the empty-state text.
                                mBinding.activityEarningRv.setVisibility(View.GONE);
                                mBinding.activityEarningTv.setVisibility(View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onError(int requestCode, int errorCode, String errorMessage) {
                        // Errors keep cashAmount from the last successful fetch.
                        mBinding.activityEarningRv.setVisibility(View.GONE);
                        mBinding.activityEarningPv.setVisibility(View.GONE);
                        mBinding.activityEarningTv.setVisibility(View.VISIBLE);
                    }
                }, false));
            } else {
                // Without a connection no request is sent and the empty-state text is shown
                // instead.
                mBinding.activityEarningPv.setVisibility(View.GONE);
                mBinding.activityEarningTv.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the summary for the same range as callDateAPI, but only after the storage permissions
     * are granted through the bottom sheet.
     */
    private void sendEmailSummary() {
        try {

            new BottomSheetPermissionFragment(EarningActivity.this, new BottomSheetPermissionFragment.OnPermissionResult() {
                @Override
                public void onPermissionAllowed() {
                    if (Utility.isInternetAvailable(EarningActivity.this)) {
                        // The range is derived the same way as in callDateAPI, last day of the end
                        // month included.
                        Calendar cal = DateUtils.getCalendarFromDate("MMM yyyy", mBinding.activityEarningTvDate.getText().toString().split("-")[1].trim());
                        ((AppClass) getApplication()).getApiTask().sendEarningSummary(new MyPref(EarningActivity.this).getUserData().getUser_id(), DateUtils.changeDateFormat("MMM yyyy", "yyyy-MM-dd", mBinding.activityEarningTvDate.getText().toString().split("-")[0].trim()), DateUtils.changeDateFormat("dd MMM yyyy", "yyyy-MM-dd", cal.getActualMaximum(Calendar.DATE) + " " + mBinding.activityEarningTvDate.getText().toString().split("-")[1].trim()), new ApiCallback<>(EarningActivity.this, 25, new OnApiCallListerner() {
                            @Override
                            public void onSuccess(int requestCode, int id, Object result) {
                                // On success the server's own message text is shown.
                                if (result instanceof EmailSummaryResponse) {
                                    EmailSummaryResponse response = (EmailSummaryResponse) result;
                                    Utility.showSuccessMessage(
                                            mBinding.getRoot(),
                                            response.getResponse_msg(),
                                            true
                                    );
                                }
                            }

                            @Override
                            public void onError(int requestCode, int errorCode, String errorMessage) {
                                // The server's error message is shown as is.
                                Utility.showErrorMessage(mBinding.getRoot(), errorMessage);
                            }
                        }, true));
                    } else
                        Utility.showErrorMessage(mBinding.getRoot(), EarningActivity.this.getString(R.string.no_internet_connection));
                }

                @Override
                public void onPermissionDenied() {

                }
            },
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE).show(getSupportFragmentManager(), "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void downloadFile(String fileUrl) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(fileUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setVisibleInDownloadsUi(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDescription("Downloading a file");
        downloadManager.enqueue(request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .setAllowedOverRoaming(false).setTitle("File Downloading...")
                .setDescription("PDF File Download").setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "earning_" + System.currentTimeMillis() + ".pdf"));

        Utility.showSuccessMessage(mBinding.getRoot(), getString(R.string.earnings_summary_downloaded_started));
    }

    @OnClick(R.id.activity_earning_tv_email_summary)
    public void sentSummaryToEmail() {
        sendEmailSummary();
    }


    @OnClick(R.id.activity_earning_iv_back)
    public void backClick() {
        onBackPressed();
    }

    /**
     * The null check covers an activity destroyed before onCreate reached ButterKnife.bind.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binder != null)
            binder.unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the Rave payment screen
        if (requestCode == 4199) {
            if(data!=null) {
                // The payment screen returns its result as JSON text in the "response" extra,
                // which Gson maps onto PaymentResponse.
                String message = data.getStringExtra("response");

                try {
                    PaymentResponse response = new Gson().fromJson(message,
                            PaymentResponse.class);

                    if (response != null && response.getData() != null) {
                        Logger.i(response.getData().getTxRef());
                    }

                    // On success the amount and reference are taken from the payment response, not
                    // from cashAmount, and reported as an "online" payment.
                    if (resultCode == RavePayActivity.RESULT_SUCCESS) {
                        submitAmountToAdmin("online",response.getData().getAmount(),response.getData().getTxRef());
                    } else if (resultCode == RavePayActivity.RESULT_ERROR) {


                        // Failure and cancellation only show a non-cancellable alert; nothing is
                        // sent to the server and cashAmount is unchanged.
                        new AlertDialog.Builder(this)
                                .setTitle(getString(R.string.payment_alert))
                                .setMessage(getString(R.string.transactioncfaild))
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok,
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                        }).show();

                    } else if (resultCode == RavePayActivity.RESULT_CANCELLED) {


                        new AlertDialog.Builder(this)
                                .setTitle(getString(R.string.payment_alert))
                                .setMessage(getString(R.string.transactioncancel))
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok,
                                        (dialog, which) -> {
                                            dialog.dismiss();
                                        }).show();

                    }
                }catch (Exception em){
                    em.printStackTrace();
                }
            }
        }
    }

    /**
     * Records a settlement on the server; paymentType is "cash" or "online", and txRef is empty
     * for cash.
     */
    private void submitAmountToAdmin(String paymentType,String amount,String txRef) {
        // With no connection the call is skipped and no message is shown.
        if (Utility.isInternetAvailable(EarningActivity.this)) {
            ((AppClass) getApplication()).getApiTask().sendToAdmin(new MyPref(EarningActivity.this).getUserData().getUser_id(), paymentType, amount, txRef,new ApiCallback<>(EarningActivity.this, 27, new OnApiCallListerner() {
                @Override
                public void onSuccess(int requestCode, int id, Object result) {

                    // Resetting to "0" makes payToAdmin do nothing until the next fetch returns a
                    // new cash figure.
                    cashAmount = "0";
                    mBinding.activityEarningTvOnlineAmount.setText(getString(R.string.dollor)+cashAmount);

                    new AlertDialog.Builder(EarningActivity.this)
                            .setTitle(getString(R.string.payment_alert))
                            .setMessage(getString(R.string.transactionsuccess))
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok,
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                    }).show();
                }

                @Override
                public void onError(int requestCode, int errorCode, String errorMessage) {
                    Utility.showErrorMessage(mBinding.getRoot(), errorMessage);
                }
            }, true));
        }
    }
}
