package com.ralrotix.savemoney.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.base.base.BaseDialogFragment;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.savemoney.R;

/**
 * Asks for a good rating in the app market (IMainService.showGoodCommentDialog, when AppUtils.isNeedComment()).
 * Argument "ExtraData": the text to show, if any. Showing it restarts the 7-day wait; rating ends the asking.
 */
public class GoodComDialogFragment extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.start_dialog_good_comment, container, false);
        String text = getArguments() == null ? null : getArguments().getString("ExtraData");
        if (!TextUtils.isEmpty(text)) {
            ((TextView) root.findViewById(R.id.good_comment_text)).setText(text);
        }
        AppUtils.saveCommentTime();
        root.findViewById(R.id.good_comment_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.saveComment();
                AppUtils.goMarket(requireContext());
                dismissAllowingStateLoss();
            }
        });
        root.findViewById(R.id.good_comment_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return root;
    }
}
