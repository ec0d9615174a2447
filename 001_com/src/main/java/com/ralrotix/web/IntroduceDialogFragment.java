package com.ralrotix.web;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ralrotix.base.base.BaseDialogFragment;
import com.tencent.smtt.sdk.WebView;

/**
 * 第三方页面顶部“说明”条点开的底部弹窗，显示说明页地址的内容
 */
public class IntroduceDialogFragment extends BaseDialogFragment {

    private static final String TAG = "IntroduceDialogFragment";
    private static final String KEY_URL = "url";

    private WebView mWebView;

    public static void showDialog(FragmentManager manager, String url) {
        if (manager == null || manager.isStateSaved() || manager.findFragmentByTag(TAG) != null) {
            return;
        }
        IntroduceDialogFragment fragment = new IntroduceDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        fragment.show(manager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_dialog_introduce, container, false);
        view.findViewById(R.id.web_intro_close).setOnClickListener(v -> dismissAllowingStateLoss());
        mWebView = view.findViewById(R.id.web_intro_web);
        JsEvaluator.initWebSettings(inflater.getContext().getApplicationContext(), mWebView, false);
        String url = getArguments() != null ? getArguments().getString(KEY_URL) : null;
        if (url != null) {
            mWebView.loadUrl(url);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onDestroyView() {
        JsEvaluator.destroyWebView(mWebView);
        mWebView = null;
        super.onDestroyView();
    }
}
