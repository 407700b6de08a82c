/*
 * Lets the user pick a month and year, no later than the current month, and returns the choice as
 * a "MMM yyyy" string. onCreate parses the incoming string to set both pickers, and it limits the
 * month picker to the current month whenever the current year is shown. The year listener keeps
 * that limit in step as the year changes. On OK, a Calendar is built from the two picker values
 * and formatted back to "MMM yyyy". The result goes into the clicked view's tag, and that view is
 * passed to the caller's listener before the dialog closes.
 */
package com.pririvia.driver.android.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.DialogMonthPickerBinding;
import com.pririvia.driver.android.utils.DateUtils;
import com.pririvia.driver.android.utils.Utility;

import java.util.Calendar;
import java.util.Date;

public class SelectMonthYearDialog extends AppCompatDialog implements View.OnClickListener {

    /**
     * This is parsed with the pattern "MMM yyyy", the same form onClick writes back, so a value
     * returned earlier can be passed in again.
     */
    private final String date;
    DialogMonthPickerBinding mBinding;
    private final Context context;
    private String title;
    private View.OnClickListener onClickListener;

    public SelectMonthYearDialog(Context context, String title, String date, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.date = date;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_month_picker, null, false);
        setContentView(mBinding.getRoot());
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Starting from the window's current attributes means only the width, height and gravity
        // change.
        params.copyFrom(getWindow().getAttributes());
        // The width is 92% of the screen, so a display 1080 px wide gives 993 px after truncation.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.92);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBinding.dialogTvNo.setOnClickListener(this);
        mBinding.dialogTvOk.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        // The picker values are Calendar month indexes starting at 0, and Utility.getMonthForInt
        // turns each one into its display text.
        mBinding.dialogMonthPickerPickerTvMonth.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int i) {
                return Utility.getMonthForInt(i);
            }
        });
        mBinding.dialogMonthPickerPickerTvTitle.setText(title);
        //<editor-fold desc="Year Change Listener">
        mBinding.dialogMonthPickerPickerTvYear.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {


                // In the current year the last month allowed is the current one: in June,
                // Calendar.MONTH is 5, so the picker stops at index 5. Other years allow up to
                // DECEMBER (11). If the shown month is past the new maximum, NumberPicker moves it
                // down to the maximum.
                if (newVal == year) {
                    mBinding.dialogMonthPickerPickerTvMonth.setMaxValue(calendar.get(Calendar.MONTH));
                } else {
                    mBinding.dialogMonthPickerPickerTvMonth.setMaxValue(Calendar.DECEMBER);
                }
            }

        });

        // </editor-fold>

        Date dateFromString= DateUtils.getDateFromString(date,"MMM yyyy");
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(dateFromString);
        // The range covers the current year and the 30 before it. It is set before setValue
        // because NumberPicker clamps a value into its range.
        mBinding.dialogMonthPickerPickerTvYear.setMaxValue(year);
        mBinding.dialogMonthPickerPickerTvYear.setMinValue(year-30);
        // setValue does not fire the change listener, so the month limit for the starting year is
        // applied here directly. This happens before the month value is set, so that value is
        // clamped to it.
        if(year==mCalendar.get(Calendar.YEAR))
        {
            mBinding.dialogMonthPickerPickerTvMonth.setMaxValue(calendar.get(Calendar.MONTH));
        }
        else
        {
            mBinding.dialogMonthPickerPickerTvMonth.setMaxValue(Calendar.DECEMBER);
        }
        mBinding.dialogMonthPickerPickerTvMonth.setValue(mCalendar.get(Calendar.MONTH));

        mBinding.dialogMonthPickerPickerTvYear.setValue(mCalendar.get(Calendar.YEAR));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_tv_no:
                this.dismiss();
                break;
            case R.id.dialog_tv_ok:
                Calendar mCalendar = Calendar.getInstance();
                // Day 1 keeps short months from rolling over into the next one
                mCalendar.set(Calendar.DAY_OF_MONTH, 1);
                mCalendar.set(Calendar.MONTH, mBinding.dialogMonthPickerPickerTvMonth.getValue());
                mCalendar.set(Calendar.YEAR, mBinding.dialogMonthPickerPickerTvYear.getValue());
                // The tag holds the picked month and year as "MMM yyyy", and the caller's listener
                // reads it from the view it receives.
                v.setTag(DateUtils.getCurrentDateTime(mCalendar.getTime(), "MMM yyyy"));
                if (onClickListener != null)
                    onClickListener.onClick(v);
                this.dismiss();
                break;
        }
    }
}
