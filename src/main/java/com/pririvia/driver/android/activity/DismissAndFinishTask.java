/*
 * Runnable that, when run, dismisses the given dialog and then finishes the given activity, so
 * both close in one step.
 */
package com.pririvia.driver.android.activity;

import android.app.Dialog;

class DismissAndFinishTask implements Runnable {


    final Dialog dialog;
    final VenderDriverLocatedActivity activity;

    DismissAndFinishTask(VenderDriverLocatedActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        activity.finish();
    }
}
