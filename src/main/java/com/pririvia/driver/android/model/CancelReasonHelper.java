package com.pririvia.driver.android.model;

/**
 * One row of the cancel-reason list: the reason text and whether it is the chosen one.
 */
public class CancelReasonHelper {
    private String name;
    private boolean checked;

    public CancelReasonHelper(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
