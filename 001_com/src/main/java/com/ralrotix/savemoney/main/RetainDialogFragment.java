package com.ralrotix.savemoney.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.base.base.BaseDialogFragment;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.router.ActionSkipHelper;

/**
 * Advert shown when the user leaves the app with back (argument "ExtraData": the SdhBaseBean as JSON).
 * Counts its showings ("backNum" + id, "backInter" + id in the dialog preferences, read by MainActivity).
 * "Leave" runs the listener (MainActivity finishes); the picture runs the advert's action.
 */
public class RetainDialogFragment extends BaseDialogFragment {

    private View.OnClickListener listener;

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.start_dialog_retain, container, false);
        final SdhBaseBean bean = getArguments() == null ? null
                : GsonUtil.fromJson(getArguments().getString("ExtraData"), SdhBaseBean.class);
        ImageView picture = root.findViewById(R.id.retain_image);
        TextView title = root.findViewById(R.id.retain_title);
        if (bean != null) {
            title.setText(bean.getTitle());
            GlideApp.with(this).load(bean.getImgurl()).into(picture);
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ActionSkipHelper(getActivity()).skip(bean.getAction_json_str());
                    dismissAllowingStateLoss();
                }
            });
            countShowing(bean);
        }
        root.findViewById(R.id.retain_leave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
        root.findViewById(R.id.retain_stay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return root;
    }

    private void countShowing(SdhBaseBean bean) {
        PreferencesManager manager = PreferencesManager.getDialogPreference(requireContext().getApplicationContext());
        manager.putInt("backNum" + bean.getId(), manager.getInt("backNum" + bean.getId(), 1) + 1);
        manager.putLong("backInter" + bean.getId(), System.currentTimeMillis());
        manager.commit();
    }
}
