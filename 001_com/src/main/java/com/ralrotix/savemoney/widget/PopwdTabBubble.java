/*
 * Shows a popup bubble holding one remote image above a tab anchor; the popup is not focusable or
 * touchable. The constructors inflate the bubble layout once. showPop then loads the image with
 * Glide, and only when the image arrives does it measure the anchor, compute offsets and show the
 * window, so a failed load shows nothing. When asked, a lazily created Handler dismisses the
 * bubble five seconds later, using the tab position as the message code, and onDestorty clears
 * that pending message.
 */
package com.ralrotix.savemoney.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.savemoney.R;

public class PopwdTabBubble extends PopupWindow {

    View mRootView;
    ImageView mPwIv;
    int mCurPosition;
    Handler mHandler;
    String mPicUrl;
    int mPicWidth;
    int mPicHeight;
    Context mContext;

    public PopwdTabBubble(Context context, String picUrl) {
        this(context, null, picUrl);
    }

    public PopwdTabBubble(Context context, AttributeSet attrs, String picUrl) {
        super(context, attrs);
        mContext = context;
        mPicUrl = picUrl;
        init();
    }


    /**
     * The window wraps its content and gets a transparent background drawable. It is neither
     * focusable nor touchable, so taps pass through to the tabs beneath it.
     */
    private void init() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_pw_tab_bubble, null, false);
        mPwIv = mRootView.findViewById(R.id.pw_bubble_iv);
        setContentView(mRootView);
    }

    /**
     * Removes only messages whose code equals the last shown position. Call it when the owner is
     * torn down so that a delayed dismiss does not fire on a window that is gone.
     */
    public void onDestorty() {
        if (mHandler != null && mHandler.hasMessages(mCurPosition)) {
            mHandler.removeMessages(mCurPosition);
        }
    }


    public void showPop(View view, int curPosition, int tabSize, boolean isSelect, int isResiden) {
        if (view != null && mRootView != null) {
            mCurPosition = curPosition;
            Glide.with(mContext).load(mPicUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (mPwIv != null) {
                        mPwIv.setImageDrawable(resource);
                    }
                    mPicWidth = resource.getIntrinsicWidth();
                    mPicHeight = resource.getIntrinsicHeight();
                    // measure(0, 0) passes UNSPECIFIED specs, which yields the anchor's natural
                    // height even before it has been laid out.
                    view.measure(0, 0);
                    int tabHeight = view.getMeasuredHeight();
                    // This is half of one tab's share of the screen width. For example, 1080 px
                    // over 4 tabs gives 135, and subtracting half of a 60 px image gives an
                    // xoffset of 105, which centres the image over the tab, measured from the
                    // anchor's left edge.
                    float width = (DrawUtil.getsWidthPixels(view.getContext()) / (tabSize * 2.0f));
                    float xoffset = (width - mPicWidth / 2.0f);
                    // The offset is negative because showAsDropDown places the window below the
                    // anchor. For example, a 40 px image and a 100 px tab lift it by 40 + 60 +
                    // 2dp. A selected tab uses the image height plus the full tab height minus 6dp
                    // instead.
                    int yoffset = -(int) (mPicHeight + (tabHeight / 5.0f) * 3 + ViewUtil.dip2px(2));
                    if (isSelect) {
                        yoffset = -(int) ((mPicHeight + tabHeight) - ViewUtil.dip2px(6));
                    }
                    showAsDropDown(view, (int) (xoffset), yoffset);
                    // Only the value 2 schedules an auto-dismiss. The Handler is created once and
                    // reused by later calls.
                    if (isResiden == 2) {
                        if (mHandler == null) {
                            mHandler = new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    if (isShowing()) {
                                        dismiss();
                                    }
                                }
                            };
                        }
                        if (mHandler != null) {
                            mHandler.sendEmptyMessageDelayed(mCurPosition, 5000);
                        }
                    }
                }
            });
        }
    }

}
