/*
 * Stand-in for the pre-AndroidX support library's ActivityCompat (com.android.support:support-v4, left out of
 * the build for androidx). ARouter 1.5.2 starts every activity route through these two calls; they hand the
 * start to androidx's ActivityCompat, which the support class was renamed to.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
