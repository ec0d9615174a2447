/*
 * Posted through ThreadUtils.runInUIThread by TaskLoadListener.onAdReady: it builds a new
 * SignLoadingDialog for the listener's activity, passes the owner's extraData under the ExtraData
 * key through restoreState, stores the dialog in the owner's field and shows it unless the
 * activity is finishing.
 */
package com.ralrotix.advertise.provider;

import android.os.Bundle;

import com.ralrotix.advertise.ui.SignLoadingDialog;

class ShowDialogRunnable implements Runnable {
    final TaskLoadListener listener;

    ShowDialogRunnable(TaskLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.activity != null) {
            listener.owner.dialog = new SignLoadingDialog(listener.activity);
            Bundle bundle = new Bundle();
            bundle.putString("ExtraData", listener.owner.extraData);
            listener.owner.dialog.restoreState(bundle);
            if (listener.owner.dialog != null && !listener.owner.dialog.isShowing() && !listener.activity.isFinishing()) {
                listener.owner.dialog.show();
            }
        }
    }
}
