/*
 * Shows a centered confirmation dialog. Its cancel button only closes it, and its confirm button
 * sends a logout request for the stored user. Both buttons reach cancelClick and okClick through
 * the ButterKnife binding made in onCreate, so neither works before onCreate runs. Only a
 * successful response ends the session: it removes the app listener and socket, stops the location
 * service, resets the saved login state and finishes the task's activities, leaving the login
 * screen.
 */
package com.pririvia.driver.android.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.activity.LoginActivity;
import com.pririvia.driver.android.classes.AppClass;
import com.pririvia.driver.android.databinding.DialogLogoutBinding;
import com.pririvia.driver.android.retrofit.ApiCallback;
import com.pririvia.driver.android.retrofit.OnApiCallListerner;
import com.pririvia.driver.android.retrofit.model.User;
import com.pririvia.driver.android.service.GeoService;
import com.pririvia.driver.android.utils.MyPref;

public class LogoutDialog extends AppCompatDialog {
    /**
     * This is an Activity rather than a plain Context because the success path calls
     * getApplication, stopService, startActivity and finishAffinity on it.
     */
    private final Activity context;
    private DialogLogoutBinding mBinding;

    public LogoutDialog(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_logout, null, false);
        setContentView(mBinding.getRoot());
        // Binding has to come after setContentView, because the binder looks up the button ids in
        // the window's decor view.
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The width is 90% of the screen, truncated to an int, so a display 1080 px wide gives 972
        // px.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.DialogAnimation;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick(R.id.dialog_layout_tv_cancel)
    public void cancelClick() {
        this.dismiss();
    }

    /**
     * The user id and token are read from MyPref when the button is tapped. Nothing is cleared
     * before the response arrives, and onError does nothing, so on a failed call the dialog stays
     * open and the saved login stays as it was.
     */
    @OnClick(R.id.dialog_layout_tv_done)
    public void okClick() {

        ((AppClass) context.getApplication()).getApiTask().logout(
                new MyPref(context).getUserData().getUser_id(),
                new MyPref(context).getUserData().getToken(),
                new ApiCallback<>(context, 5, new OnApiCallListerner() {
                    @Override
                    public void onSuccess(int requestCode,
                                          int responseCode, Object response) {
                        ((AppClass) context.getApplication()).removeAppListerner();
                        ((AppClass) context.getApplication()).removeSocketConnection();
                        context.stopService(new Intent(context, GeoService.class));
                        // The saved state is set to logged-out: IsLogin becomes false, an empty
                        // User replaces the stored one so a later read finds no id or token, and
                        // IsProfile becomes false.
                        new MyPref(context).setData(MyPref.Keys.IsLogin, false);
                        new MyPref(context).setUserData( new User());
                        new MyPref(context).setData(MyPref.Keys.IsProfile, false);
                        context.startActivity(new Intent(context, LoginActivity.class));
                        // finishAffinity finishes this activity and the ones below it in the task,
                        // so pressing back from LoginActivity cannot return to the logged-in
                        // screens.
                        ActivityCompat.finishAffinity(context);
                        dismiss();
                    }

                    @Override
                    public void onError(int requestCode,
                                        int responseCode, String response) {

                    }
                }, true)
        );
    }
}
