/*
 * Placeholder panel for empty or failed screens. It holds a loading block, plus an error block
 * with an image, a tip text and a refresh button, all from one layout. setStyle picks the image,
 * the tip and the refresh visibility for one of five style constants and remembers the choice.
 * showErrorTip applies that style again, or the no-network style when Machine reports no network,
 * before showing the block. The refresh button forwards to the OnRetryListener, and showLoading
 * toggles the loading block on its own.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.R;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.ViewUtil;

public class NoDataView extends FrameLayout {

    /**
     * inflate with this as root returns this view itself, so mRootView is the NoDataView;
     * background changes and child lookups act on this frame.
     */
    protected View mRootView;
    public LinearLayout mErrorTipView;
    public RelativeLayout mLoadingView;
    public View mPbloading;
    private TextView errorTipText;
    private ImageView noDataImage;
    private TextView refreshView;
    /**
     * Style codes for setStyle; a value with no case leaves the current image and text as they
     * are.
     */
    public final static int NO_SEARCH_RESULT_TYPE = 0;
    public final static int NO_NO_NET_TYPE = 1;
    public final static int NO_NO_DATA_TYPE = 2;
    public final static int NO_NO_MESSAGE_TYPE = 3;
    public final static int NO_NO_SEARCH_TYPE = 4;

    private OnRetryListener retryListener;
    /**
     * Last style set by a caller; it is 0, NO_SEARCH_RESULT_TYPE, until setStyle is called.
     */
    private int style;

    public NoDataView(Context context) {
        super(context);
        init();
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextView getErrorTip() {
        return errorTipText;
    }

    public OnRetryListener getmListener() {
        return retryListener;
    }

    /**
     * A subclass that overrides init to inflate another layout needs the same ids there, because
     * initView looks them up.
     */
    protected void init() {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.no_data_layout_new, this);
        initView();
    }

    protected void initView() {
        mLoadingView = mRootView.findViewById(R.id.ll_loading);
        mPbloading = mRootView.findViewById(R.id.pb_loading);
        mErrorTipView = (LinearLayout) mRootView.findViewById(R.id.ll_error_tip);
        errorTipText = mRootView.findViewById(R.id.tv_error_tip);
        noDataImage = mRootView.findViewById(R.id.iv_no_data);
        refreshView = mRootView.findViewById(R.id.iv_refresh);
        refreshView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onReload();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * colorId is a color resource id; 0 or a negative value falls back to the white color
     * resource.
     */
    public void setBackColor(int colorId) {
        if (colorId <= 0) {
            mRootView.setBackgroundResource(R.color.sdh_white);
        } else {
            mRootView.setBackgroundResource(colorId);
        }
    }


    /**
     * Gives the progress indicator fixed-size RelativeLayout params, centered horizontally below a
     * top margin, all taken from dimension resources. These params take effect only if its parent
     * is a RelativeLayout.
     */
    public void setNoVerticalPosition() {
            RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,getResources().getDimensionPixelOffset(R.dimen.dimen_150),0,0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dimen_180);
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dimen_180);
            mPbloading.setLayoutParams(layoutParams);

            requestLayout();
    }


    public void setStyle(int style) {
        this.style = style;
        switch (style) {
            case NO_SEARCH_RESULT_TYPE:
                noDataImage.setImageResource(R.drawable.ic_no_search_result);
                errorTipText.setText(R.string.no_search_empty_tip_result);
                // Only this style resizes the image to 210x175dp; the other cases never reset the
                // size, so a later switch to another style keeps it.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) noDataImage.getLayoutParams();
                params.width = ViewUtil.dp2px(210);
                params.height = ViewUtil.dp2px(175);
                noDataImage.setLayoutParams(params);
                refreshView.setVisibility(GONE);
                break;
            case NO_NO_NET_TYPE:
                noDataImage.setImageResource(R.drawable.ic_no_net_tip);
                errorTipText.setText(R.string.no_net_error_tip_new);
                refreshView.setVisibility(VISIBLE);
                break;
            case NO_NO_DATA_TYPE:
                noDataImage.setImageResource(R.drawable.ic_no_search_result);
                errorTipText.setText("数据加载失败，试试刷新页面");
                refreshView.setVisibility(VISIBLE);
                break;
            case NO_NO_SEARCH_TYPE:
                noDataImage.setImageResource(R.drawable.ic_no_msg);
                errorTipText.setText(getResources().getString(R.string.no_search_tip));
                refreshView.setVisibility(GONE);
                break;
            case NO_NO_MESSAGE_TYPE:
                noDataImage.setImageResource(R.drawable.ic_no_msg);
                errorTipText.setText("啊哦，消息是空的哦");
                refreshView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Moves the error block from centered in its parent to top-centered with a fixed top margin.
     * CENTER_IN_PARENT is cleared through getRules because addRule only adds rules. This does
     * nothing unless the block sits in a RelativeLayout.
     */
    public void setThemePosition() {
        if (mErrorTipView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams paramsNew= (RelativeLayout.LayoutParams) mErrorTipView.getLayoutParams();
            paramsNew.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
            paramsNew.addRule(RelativeLayout.CENTER_HORIZONTAL);
            paramsNew.setMargins(0,getResources().getDimensionPixelOffset(R.dimen.dimen_20dp),0,0);
            mErrorTipView.setLayoutParams(paramsNew);
        }
    }

    public void setmListener(OnRetryListener listener) {
        this.retryListener = listener;
    }

    /**
     * With no network it shows the no-net image and text but restores style afterward, so the
     * caller's style comes back once the network does. Example: with NO_NO_DATA_TYPE set, an
     * offline call shows the no-net tip and a later online call shows the load-failure tip. Hiding
     * skips restyling.
     */
    public void showErrorTip(boolean isShown) {
        if (isShown) {
            if (!Machine.isNetworkOK(getContext())) {
                int savedStyle = this.style;
                setStyle(NO_NO_NET_TYPE);
                this.style = savedStyle;
            } else {
                setStyle(this.style);
            }
        }
        mErrorTipView.setVisibility(isShown ? VISIBLE : GONE);
    }

    public void showLoading(boolean isShown) {
        mLoadingView.setVisibility(isShown ? VISIBLE : GONE);
    }


    /**
     * onReload runs on each tap of the refresh button; only one listener is held, and setmListener
     * replaces it.
     */
    public interface OnRetryListener {
        void onReload();
    }
}
