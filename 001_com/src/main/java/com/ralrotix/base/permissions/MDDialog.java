/*
 * Shows a fixed-width permission prompt that cannot be cancelled and forwards its OK and Cancel
 * buttons to a caller-supplied MDClickLIstener, reporting each click to Sensors Data. Both
 * constructors build the view through initView, so the context passed in must be an Activity.
 * Callers set the message with setContentText or setContentString and attach the listener at any
 * point before the user taps.
 */
package com.ralrotix.base.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.R;

public class MDDialog extends Dialog {

    View contentView;
    /**
     * Read at every click, so it can be set or replaced at any time; while it is null, a click is
     * only tracked.
     */
    MDClickLIstener clickListener;

    public MDDialog(Context context) {
        super(context);
        initView(context);
    }

    public MDDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        contentView = View.inflate(context, R.layout.permission_dialog_layout, null);
        // Neither handler calls dismiss, so closing the dialog is left to the listener or the
        // caller.
        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The content must be set before the window attributes are read and changed below.
        setContentView(contentView);
        // The cast throws ClassCastException for a context that is not an Activity, such as the
        // application context.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is in pixels: the display width less 30, so 1080 becomes 1050.
        lp.width = (display.getWidth() - 30); //设置宽度
        getWindow().setAttributes(lp);
        // With the back key and outside touches both disabled, the two buttons are the only way to
        // leave the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setClickListener(MDClickLIstener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MDClickLIstener {
        void onCancel();

        void onConfirm();
    }

    public void setContentText(CharSequence content) {
        ((TextView) contentView.findViewById(R.id.content)).setText(content);
    }

    /**
     * Has the same effect as setContentText, since both rewrite the TextView with id content.
     */
    public void setContentString(String content) {
        ((TextView) contentView.findViewById(R.id.content)).setText(content);
    }

}
