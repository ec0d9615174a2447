/*
 * Shows a non-cancelable dialog bound to an optional box detail, with a highlighted count tip and
 * an optional picture loaded by Glide. Callers set the box detail, image URL and listener before
 * the dialog is first shown, because onCreate reads them once and setting them later does not
 * update the view. Of the three clickable views, only minimumHint reports to the listener before
 * closing; the other two just dismiss.
 */
package com.ralrotix.savemoney.home.box;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.databinding.DialogGuaranteeBinding;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;

public class GuaranteeDialog extends BaseDialog {
    DialogGuaranteeBinding binding;
    private String imageUrl;
    DialogListener listener;
    BoxDetailBean boxDetail = null;

    public GuaranteeDialog(Context context) {
        super(context);
    }

    public void setBoxDetail(BoxDetailBean boxDetail) {
        this.boxDetail = boxDetail;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_guarantee, null, false);
        // Without a box detail the layout's box variable is never set, so its bound expressions
        // get their data-binding defaults.
        if (boxDetail != null) {
            binding.setBox(boxDetail);
        }
        setContentView(binding.getRoot());
        setAllCancel(false);
        initContent();
        bindClickListeners();
    }

    private void initContent() {
        // The span runs from index 2 to 3, so only the digit in the text is drawn in the fixed
        // highlight color.
        SpannableString spannableString = new SpannableString("仅限1次");
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE545")),2,3,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tipCount.setText(spannableString);
        // With no URL the picture view keeps what the layout gives it, and no placeholder is
        // applied.
        if (imageUrl == null) {
            return;
        }
        // Glide is given the context from ContextUtil rather than the dialog's own, and shows the
        // default box image until the load completes.
        GlideApp.with(ContextUtil.get().getContext()).asDrawable()
                .load(imageUrl)
                .placeholder(R.drawable.img_box_default)
                .into(binding.pic);
    }

    private void bindClickListeners() {
        // The listener is called before dismiss, so it runs while the dialog is still showing;
        // with a null listener the click only closes the dialog.
        binding.minimumHint.setOnClickListener(v -> {
            if (listener != null) {
                listener.open();
            }

            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.openCountHint.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.closeButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface DialogListener {
        void open();
    }
}
