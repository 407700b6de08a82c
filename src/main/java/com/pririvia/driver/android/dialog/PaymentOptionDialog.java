/*
 * Presents two payment choices in a centered dialog and reports the chosen one to a listener
 * supplied by the caller. Both buttons go through that one listener. Just before the call, the
 * clicked view's tag is set to "online" or "cash" so the listener can tell the two apart. The
 * dialog closes after either choice.
 */
package com.pririvia.driver.android.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.DialogPaymentOptionBinding;

public class PaymentOptionDialog extends AppCompatDialog {

    private final Activity context;
    private DialogPaymentOptionBinding mBinding;
    /**
     * This may be null, in which case a choice only closes the dialog.
     */
    private final View.OnClickListener onClickListener;

    public PaymentOptionDialog(Activity context, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_payment_option, null, false);
        setContentView(mBinding.getRoot());
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The width is 90% of the screen, truncated to an int, and the height wraps the content.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.90);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.DialogAnimation;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * This handler is bound to the online option, and okClick is bound to cash.
     */
    @OnClick(R.id.tv_payment_option_online)
    public void cancelClick(View view) {

        if (onClickListener != null) {
            // The tag is set on the button view itself, so it stays set after the click, and the
            // listener reads it while handling onClick.
            view.setTag("online");
            onClickListener.onClick(view);
        }

        this.dismiss();
    }

    @OnClick(R.id.tv_payment_option_cash)
    public void okClick(View view) {

        if (onClickListener != null) {
            view.setTag("cash");
            onClickListener.onClick(view);
        }
        // The dialog is dismissed whether or not a listener was given.
        this.dismiss();
    }
}
