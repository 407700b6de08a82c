package com.pririvia.driver.android.classes;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Links one code box to its neighbours: once the box holds a character the focus moves to the
 * next box, and once its character is deleted the focus moves back to the previous one. next is
 * null for the last box and previous is null for the first.
 */
public class FocusSwitchingTextWatcher implements TextWatcher {

    private final EditText next;
    private final EditText previous;

    /**
     * current is the box the watcher is added to; its text arrives through afterTextChanged.
     */
    public FocusSwitchingTextWatcher(EditText current, EditText next, EditText previous) {
        this.next = next;
        this.previous = previous;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            if (next != null) {
                next.requestFocus();
                next.setSelection(next.getText().length());
            }
        } else if (previous != null) {
            previous.requestFocus();
            previous.setSelection(previous.getText().length());
        }
    }
}
