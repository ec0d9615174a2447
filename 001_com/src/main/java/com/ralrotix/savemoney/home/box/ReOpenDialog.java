/*
 * Asks the user to confirm using a reopen on one order item, in a non-cancelable dialog bound to
 * that item. Item, source, position and listener must be set before the first show, because
 * onCreate binds the item and reports a view event with its title, position and source. Confirm
 * and cancel each call the listener, report a click and close the dialog; the close image only
 * closes it.
 */
package com.ralrotix.savemoney.home.box;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.databinding.DialogReopenBinding;
import com.ralrotix.savemoney.home.bean.BoxOrderBean;

/**
 * 继续开
 */
public class ReOpenDialog extends BaseDialog {

    DialogReopenBinding binding;
    private DialogListener listener;
    private BoxOrderBean.ItemListBean item;
    private String source;
    /**
     * Stays 0 if setPosition is never called, and is sent as the position in every report.
     */
    private int position;

    public ReOpenDialog(Context context) {
        super(context);
    }

    public void setItem(BoxOrderBean.ItemListBean item) {
        this.item = item;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reopen, null, false);
        binding.setItem(item);
        setContentView(binding.getRoot());
        setAllCancel(false);
        // The listener runs before the report and dismiss, so it sees the dialog still showing.
        binding.confirmButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }

            // item must be non-null here because its title is read for the report.
            StatisticsReporter2.getInstance().report("click","to_comfirm_btn","mlbox_recomm_comfirm_use_reopen_modal",
                    position, source, item.getTitle());
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        binding.cancelButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.cancel();
            }

            StatisticsReporter2.getInstance().report("click","to_cancel_btn","mlbox_recomm_comfirm_use_reopen_modal",
                    position, source, item.getTitle());
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Closing through the image reports nothing and calls neither listener method.
        binding.closeImage.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        StatisticsReporter2.getInstance().report("view",null,"mlbox_recomm_comfirm_use_reopen_modal",position, source, item.getTitle());
    }

    public interface DialogListener {
        void onConfirm();
        void cancel();
    }
}
