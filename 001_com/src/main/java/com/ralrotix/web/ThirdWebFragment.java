/*
 * Shows a web page in a BaseFragment through a ThirdWebDelegate, configured from a launch-param
 * string that newInstance stores in the arguments. onCreateView inflates the layout once, creates
 * the delegate, applies ConfigParams parsed from that string and attaches the delegate to the
 * view. The page loads only when onSelected runs and the delegate reports it is not yet
 * initialised. Lifecycle and result callbacks go straight to the delegate, so they assume
 * onCreateView has already run.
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
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.web.delegate.BaseWebDelegate;
import com.ralrotix.web.delegate.ThirdWebDelegate;

public class ThirdWebFragment extends BaseFragment {

    /**
     * Argument key used by newInstance and by both places that read the param back.
     */
    private static final String LAUNCH_PARAM = "param";

    private String mParam;

    private BaseWebDelegate mDelegate;

    /**
     * Cached root view: later onCreateView calls return it instead of inflating again, which keeps
     * the same delegate and its page.
     */
    private View view;

    public ThirdWebFragment() {
    }


    /**
     * Keeps the param in the arguments Bundle, which the system restores when it recreates the
     * fragment, so it is not lost as a constructor argument would be.
     */
    public static ThirdWebFragment newInstance(String param) {
        ThirdWebFragment fragment = new ThirdWebFragment();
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
            // On first creation the delegate does not exist yet, so this only re-applies params to
            // a delegate kept from earlier; otherwise onCreateView applies them.
            if (mDelegate !=null){
                ConfigParams configParams = new ConfigParams().parseParams(mParam);
                mDelegate.setConfigParams(configParams);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.log("onCreateView");
        if(view!=null){
            return view;
        }
        view=inflater.inflate(R.layout.activity_third_web_view, container, false);
        // One delegate per fragment instance. It gets its params before setContentView attaches it
        // to the inflated view.
        if (mDelegate == null) {
            mDelegate = new ThirdWebDelegate(getActivity());
            if (getArguments() != null) {
                mParam = getArguments().getString(LAUNCH_PARAM);
                if (mDelegate !=null){
                    ConfigParams configParams = new ConfigParams().parseParams(mParam);
                    mDelegate.setConfigParams(configParams);
                }
            }
            mDelegate.setContentView(view,true);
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
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onSelected() {
        super.onSelected();
        mDelegate.isTransparent();
        // Once the delegate reports hasInit, a later selection returns here without calling
        // loadUrl again.
        if (mDelegate.hasInit()) {
            return;
        }
        mDelegate.loadUrl();
        Logger.log("is Selected");

    }

    /**
     * For the host's back handling: true means the delegate used the press, false means the host
     * should handle it.
     */
    public boolean takeOverBackPress(){
        return mDelegate.takeOverBackPress();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.log("view");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.log(isVisibleToUser);
    }

}
