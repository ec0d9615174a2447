/*
 * Shows a web page as a fragment through an X5WebViewDelegate, also reachable by the ARouter path
 * /web/webFragmentPage. newInstance stores a launch-param string in the arguments. When
 * onCreateView first inflates the layout, that string is parsed into ConfigParams and given to the
 * delegate. If those params report isNeedLoad, the page loads at once through onSelected;
 * otherwise it waits until the host selects the fragment. The view and delegate are made once per
 * instance and reused, and lifecycle, result and permission callbacks are forwarded to the
 * delegate.
 */
package com.ralrotix.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.util.Logger;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.web.delegate.BaseWebDelegate;
import com.ralrotix.web.delegate.X5WebViewDelegate;

@Route(path = "/web/webFragmentPage")
public class WebFragment extends BaseFragment {

    /**
     * Argument key used by newInstance and by both places that read the param back.
     */
    private static final String LAUNCH_PARAM = "param";

    private String mParam;

    /**
     * Parsed launch params, kept so onCreateView can check isNeedLoad after attaching the
     * delegate.
     */
    private ConfigParams mConfigParams;

    private BaseWebDelegate mDelegate;

    private View view;

    public WebFragment() {
    }


    /**
     * Keeps the param in the arguments Bundle, so it survives when the system recreates the
     * fragment.
     */
    public static WebFragment newInstance(String param) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(LAUNCH_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getString(LAUNCH_PARAM);
            // Only re-applies params to a delegate that already exists; on first creation
            // onCreateView does this instead.
            if (mDelegate !=null){
                mConfigParams = new ConfigParams().parseParams(mParam);
                mDelegate.setConfigParams(mConfigParams);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.log("onCreateView");
        if(view==null){
            // Inflates the same layout CommonWebViewActivity uses. The view is cached, so later
            // calls return it unchanged.
            view=inflater.inflate(R.layout.activity_common_web_view, container, false);
            if (mDelegate == null) {
                // Built from the BaseFragment mActivity field, where ThirdWebFragment passes
                // getActivity().
                mDelegate = new X5WebViewDelegate(mActivity);
                if (getArguments() != null) {
                    mParam = getArguments().getString(LAUNCH_PARAM);
                    if (mDelegate !=null){
                        mConfigParams = new ConfigParams().parseParams(mParam);
                        mDelegate.setConfigParams(mConfigParams);
                    }
                }
                mDelegate.setContentView(view,true);
                // With isNeedLoad the page starts loading as soon as the view exists. When the
                // host later selects the fragment, the hasInit check in onSelected stops a second
                // load.
                if (mConfigParams.isNeedLoad()){
                    onSelected();
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDelegate.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only once the delegate exists.
        if (mDelegate != null) {
            mDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }




    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // A selection that arrives before onCreateView is ignored, and the page then loads on a
        // later selection or through isNeedLoad.
        if (mDelegate!=null){
            mDelegate.isTransparent();
            if (mDelegate.hasInit()) {
                return;
            }
            mDelegate.loadUrl();
            Logger.logWithTag("SDHSELECT","WebFragment  onSelected");
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.log(isVisibleToUser);
    }

}
