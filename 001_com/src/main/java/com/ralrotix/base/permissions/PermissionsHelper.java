package com.ralrotix.base.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests: grants at once what is held, asks for the rest and reports the result
 * from the Activity's onRequestPermissionsResult to the {@link PermissionsListener}.
 */
public class PermissionsHelper {

    private Activity activity;
    private PermissionsListener listener;
    private int requestCode = -1;

    public PermissionsHelper setListener(PermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public PermissionsHelper setPermissionsListener(PermissionsListener listener) {
        return setListener(listener);
    }

    public PermissionsHelper setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PermissionsHelper attach(Activity activity) {
        return setActivity(activity);
    }

    public PermissionsHelper with(Activity activity) {
        return setActivity(activity);
    }

    public PermissionsHelper init(Activity activity) {
        return setActivity(activity);
    }

    public boolean check(Context context, String... permissions) {
        Context ctx = context != null ? context : activity;
        return denied(ctx, permissions).isEmpty();
    }

    public void request(Activity activity, int requestCode, String... permissions) {
        if (activity != null) {
            this.activity = activity;
        }
        this.requestCode = requestCode;
        List<String> denied = denied(this.activity, permissions);
        if (denied.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        ActivityCompat.requestPermissions(this.activity, denied.toArray(new String[0]), requestCode);
    }

    public void requestPermission(Activity activity, int requestCode, String... permissions) {
        request(activity, requestCode, permissions);
    }

    public void requestPermissions(Activity activity, int requestCode, String... permissions) {
        request(activity, requestCode, permissions);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied.toArray(new String[0]));
        }
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onResult(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void showRationaleDialog(String content, MDDialog.MDClickLIstener clickListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        MDDialog dialog = new MDDialog(activity);
        dialog.setContentString(content);
        dialog.setClickListener(new MDDialog.MDClickLIstener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
            }
        });
        dialog.show();
    }

    private static List<String> denied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
