/*
 * Finishes the given Activity when a dialog is cancelled, when a dialog button is clicked, or when
 * it runs as a Runnable, and all three paths go through run().
 */
package com.ralrotix.zxing.decoding;

import android.app.Activity;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FinishListener implements DialogInterface.OnClickListener,
        DialogInterface.OnCancelListener, Runnable {

  private final Activity activityToFinish;

  public FinishListener(Activity activityToFinish) {
    this.activityToFinish = activityToFinish;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    run();
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(DialogInterface dialogInterface, int i) {
    run();
    // The click is recorded only after finish() has been requested.
    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
  }

  @Override
  public void run() {
    activityToFinish.finish();
  }

}
