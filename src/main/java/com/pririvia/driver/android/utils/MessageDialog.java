/*
 * Shows a modal dialog with a title and a message, built from a data-bound layout, sized to most
 * of the screen width and centred. Pressing the done view first runs the optional caller listener
 * and then closes the dialog. All values are fixed in the constructor and applied to the views in
 * onCreate.
 */
package com.pririvia.driver.android.utils;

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

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.DialogMessageBinding;

public class MessageDialog extends AppCompatDialog implements View.OnClickListener {
    private final Activity context;
    DialogMessageBinding mBinding;
    private final String title, desc;
    private final View.OnClickListener onClickListener;

    public MessageDialog(Activity context, String title, String desc, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.desc = desc;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; window features cannot be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_message, null, false);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        // The dialog takes 92% of the screen width, truncated to whole pixels: on a 1080 px wide
        // screen, 0.92 * 1080 = 993.6, giving 993.
        layoutParams.width = ((int) (0.92 * context.getResources().getDisplayMetrics().widthPixels));
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        // Clears the window's default background, so only the inflated layout's own background and
        // corners are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding.dialogLayoutTvDone.setOnClickListener(this);
        mBinding.dailogMessageTvTitle.setText(title);
        mBinding.dailogMessageTvMessage.setText(desc);

    }

    @Override
    public void onClick(View view) {
        // Only the done view is wired to this listener, but the id check keeps other views from
        // closing the dialog.
        if (view.getId() == mBinding.dialogLayoutTvDone.getId()) {
            // With a null listener the dialog still dismisses; otherwise the callback runs while
            // the dialog is still showing.
            if (onClickListener != null)
                onClickListener.onClick(view);
            dismiss();

        }
    }
}
