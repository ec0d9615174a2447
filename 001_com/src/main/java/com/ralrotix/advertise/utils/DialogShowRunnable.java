/*
 * Shows a fresh loading dialog for the callback's activity, first dismissing any dialog still
 * showing, and stores it in the dispatcher's shared dialog field, which dismissDialog later
 * clears.
 */
package com.ralrotix.advertise.utils;

import com.ralrotix.advertise.ui.SignLoadingDialog;

class DialogShowRunnable implements Runnable {
    final TaskCallback callback;

    DialogShowRunnable(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.activity != null) {
            if (callback.dispatcher.dialog != null && callback.dispatcher.dialog.isShowing()) {
                callback.dispatcher.dialog.dismiss();
            }
            callback.dispatcher.dialog = new SignLoadingDialog(callback.activity);
            if (callback.dispatcher.dialog != null && !callback.dispatcher.dialog.isShowing())
                if (!callback.activity.isFinishing()) {
                    callback.dispatcher.dialog.show();
                }
        }
    }
}
