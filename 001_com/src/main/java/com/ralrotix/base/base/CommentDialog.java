/*
 * Non-cancelable two-button dialog built from dialog_base_comment and placed 15% of the screen
 * height down. The close and left buttons call pageShow on the listener and then dismiss; the
 * right button calls pageClick and leaves the dialog open.
 */
package com.ralrotix.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.R;
import com.ralrotix.base.utils.DrawUtil;

public class CommentDialog extends BaseDialog implements View.OnClickListener {
    private TextView titleView;
    private TextView contentView;

    public CommentDialog(Context context) {
        super(context);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every click is reported to the tracker after the branches run, including clicks that
        // match no branch.
        int i = v.getId();
        if (i == R.id.base_com_close || i == R.id.base_com_left) {
            if (this.clickListener != null) {
                this.clickListener.pageShow();
            }

            this.dismiss();
        } else if (i == R.id.base_com_right && this.clickListener != null) {
            this.clickListener.pageClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_base_comment);
        this.titleView = this.findViewById(R.id.base_com_title);
        this.contentView = this.findViewById(R.id.base_com_content);
        this.findViewById(R.id.base_com_left).setOnClickListener(this);
        this.findViewById(R.id.base_com_right).setOnClickListener(this);
        this.findViewById(R.id.base_com_close).setOnClickListener(this);
        ViewGroup viewGroup = this.findViewById(R.id.base_com_lt);
        if (viewGroup instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
            // DrawUtil gives the screen height in pixels, so a 2000 px screen yields a top margin
            // of 300 px; activity is read here, so the dialog needs an Activity context.
            layoutParams.topMargin = (int) ((double) DrawUtil.getsHeightPixels(this.activity.getApplicationContext()) * 0.15D);
            viewGroup.setLayoutParams(layoutParams);
        }

        // Back presses and outside touches are ignored, so only the buttons close the dialog.
        this.setAllCancel(false);
    }
}
