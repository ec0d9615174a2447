/*
 * Places native views over a web container while a page loads: a waiting view, an error view
 * wrapped in a white LinearLayout, a navigation bar and a sliding tip bar. Each overlay view is
 * added to the container's parent, or to the grandparent when adding to the parent throws, so it
 * sits beside the container rather than inside it. The show methods create a default
 * WebWaitingView or WebErrorView on first use, then raise and reveal it; the hide methods only set
 * GONE. The blocking flag is only stored and read here, set by block and cleared by unblock.
 */
package android.taobao.windvane.overlay;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.taobao.windvane.view.AbstractNaviBar;
import android.taobao.windvane.view.WebErrorView;
import android.taobao.windvane.view.WebWaitingView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Android静态原生遮盖层 说明：该类提供对H5页面的遮盖能力，即在H5加载完毕前以原生控件代替请求过程并反馈异常情况
 */
public class PageOverlay {
    private Context context;
    /**
     * The covered view. Overlay views are added next to it through its parent, so if it has no
     * parent when an attach or tip call runs, that overlay view is never placed in any layout.
     */
    private View container;

    /**
     * loading过程控件
     */
    private View waitingView = null;
    /**
     * web加载的错误界面
     */
    private View errorView = null;
    /**
     * WindVane导航条
     */
    private AbstractNaviBar naviBar = null;
    /**
     * Current tip bar. It is set back to null when its hide animation ends or is cancelled, so the
     * next showTip builds a new one.
     */
    private TextView tipView = null;

    /**
     * 是否处于阻塞状态
     */
    private boolean blocking = false;
    /**
     * Guards tap-to-hide in showTip; the first accepted tap sets it to false.
     */
    private boolean tipEnabled = true;

    /**
     * White wrapper that is actually added to the layout and shown or hidden. The error view lives
     * inside it, so visibility checks use this wrapper, not errorView.
     */
    private LinearLayout errorContainer;

    /**
     * True while attachErrorView is placing a view; a second call that finds it true returns
     * without doing anything, which keeps the wrapper from being added twice.
     */
    private AtomicBoolean attaching = new AtomicBoolean(false);

    /**
     * Tracks only the visibility changes made by showErrorView and hideErrorView.
     */
    private boolean errorShowing = false;

    public PageOverlay(Context context, View container) {
        this.context = context;
        this.container = container;
        // Created up front, so showErrorView and hideErrorView can use the wrapper before any
        // error view is attached.
        errorContainer = new LinearLayout(context);
    }

    /**
     * 获取当前阻塞状态
     *
     * @return {@code true}:处于阻塞中,{@code false}:非阻塞状态
     */
    public boolean isBlocking() {
        return blocking;
    }

    /**
     * 显示waiting
     */
    public void showWaitingView() {
        // Lazily creates the default waiting view. attachWaitingView leaves it GONE, and the lines
        // below then raise it and make it visible.
        if (waitingView == null) {
            waitingView = new WebWaitingView(context);
            attachWaitingView(waitingView);
        }
        // Raised on every call so it stays above views added later to the same parent, such as the
        // error wrapper or the tip bar.
        waitingView.bringToFront();
        if (waitingView.getVisibility() != View.VISIBLE) {
            waitingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭waiting的显示
     */
    public void hideWaitingView() {
        if (waitingView != null && waitingView.getVisibility() != View.GONE) {
            waitingView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示error
     */
    public void showErrorView() {
        if (errorView == null) {
            errorView = new WebErrorView(context);
            attachErrorView(errorView);
        }
        // The wrapper, not errorView, is raised and shown, because only the wrapper is a child of
        // the container's parent.
        errorContainer.bringToFront();
        if (errorContainer.getVisibility() != View.VISIBLE) {
            errorContainer.setVisibility(View.VISIBLE);
            errorShowing = true;
        }
    }

    /**
     * 关闭error的显示
     */
    public void hideErrorView() {
        if (errorContainer != null && errorContainer.getVisibility() != View.GONE) {
            errorContainer.setVisibility(View.GONE);
            errorShowing = false;
        }
    }

    public boolean isErrorShowing() {
        return errorShowing;
    }

    public View getErrorView() {
        // attachErrorView assigns errorView itself, so the return below is null only if that
        // attach was skipped because another attach was in progress.
        if (errorView == null) {
            attachErrorView(new WebErrorView(context));
        }
        return errorView;
    }

    /**
     * 通知WindVane组件刷新WindVane导航条
     */
    public void refreshNaviBar() {
        if (naviBar != null) {
            naviBar.updateState();
        }
    }

    /**
     * 隐藏WindVane导航条
     */
    public void hideNaviBar() {
        if (naviBar != null && naviBar.getVisibility() != View.GONE) {
            naviBar.setVisibility(View.GONE);
        }
    }

    /**
     * 解除阻塞状态
     */
    public void unblock() {
        blocking = false;
    }

    /**
     * 设置错误的页面
     */
    public void attachErrorView(View view) {

        if (view != null) {
            // If an attach is already running, the call returns without replacing errorView.
            if (attaching.compareAndSet(false, true)) {
                errorView = view;
                // The wrapper starts hidden; showErrorView makes it visible.
                errorContainer.setVisibility(View.GONE);
                ViewParent vp = errorView.getParent();
                // 先从之前的父布局中删除,防止出现两个父布局
                if (vp != null && vp instanceof ViewGroup) {
                    ((ViewGroup) vp).removeView(errorView);
                }
                // Reuses the container's own layout params object, so the wrapper gets the same
                // size and rules as the covered view. When these are RelativeLayout params, the
                // CENTER_HORIZONTAL rule added below also lands on the container's params.
                ViewGroup.LayoutParams rlp = container.getLayoutParams();
                if (rlp == null) {
                    rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                }
                if (rlp instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) rlp).addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
                }
                // The same params object serves both the inner view and the wrapper in its parent.
                errorContainer.addView(errorView, rlp);
                errorContainer.setBackgroundColor(Color.WHITE);
                errorContainer.setAlpha(1.0f);
                vp = container.getParent();
                if (vp != null) {
                    try {
                        // The parent check keeps a repeated attach from adding the wrapper to the
                        // layout a second time.
                        if (errorContainer.getParent() == null) {
                            ((ViewGroup) vp).addView(errorContainer, rlp);
                        }
                        attaching.set(false);
                    } catch (Exception e) {
                        // Casting or adding to the parent can throw, for example when the parent
                        // is an AdapterView that rejects addView. The fallback tries one level
                        // higher.
                        vp = vp.getParent();
                        if (vp != null && errorContainer.getParent() == null) {
                            ((ViewGroup) vp).addView(errorContainer, rlp);
                        }
                        attaching.set(false);
                    }
                }
            }
        }

    }

    /**
     * 开启阻塞状态
     */
    public void block() {
        blocking = true;
    }

    /**
     * 设置正在等待
     */
    public void attachWaitingView(View view) {
        // Unlike attachErrorView, there is no wrapper and no reentry guard. The view itself is
        // added beside the container, hidden, with fresh MATCH_PARENT params.
        if (view != null) {
            waitingView = view;
            waitingView.setVisibility(View.GONE);
            ViewParent vp = waitingView.getParent();
            // 先从之前的父布局中删除,防止出现两个父布局
            if (vp != null && vp instanceof ViewGroup) {
                ((ViewGroup) vp).removeView(waitingView);
            }
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            rlp.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
            vp = container.getParent();
            if (vp != null) {
                try {
                    ((ViewGroup) vp).addView(waitingView, rlp);
                } catch (Exception e) {
                    vp = vp.getParent();
                    if (vp != null) {
                        ((ViewGroup) vp).addView(waitingView, rlp);
                    }
                }
            }
        }
    }

    /**
     * 设置导航栏
     */
    public void setNaviBar(AbstractNaviBar naviBar) {
        // 如果当前存在导航栏,先隐藏当前导航栏
        if (this.naviBar != null) {
            // The previous bar is only hidden, not removed from its layout; a null argument simply
            // clears the current bar.
            this.naviBar.setVisibility(View.GONE);
            this.naviBar = null;
        }
        // 非空的设置
        if (naviBar != null) {
            this.naviBar = naviBar;
        }
    }

    /**
     * 处理导航栏的事件
     *
     * @param eventType 具体可见{@link AbstractNaviBar}
     */
    public void handleNaviBarEvent(int eventType) {
        if (naviBar != null) {
            // Only event type 1 is handled, by asking the bar to refresh. Other values, and a call
            // with no bar set, do nothing.
            switch (eventType) {
                case 1:
                    naviBar.onRefresh();
                    break;
            }
        }
    }

    /**
     * 显示tip
     */
    public void showTip(Drawable drawable, String tip, final int height) {
        // A new tip view is built when none exists or when the text differs. A null tip reuses the
        // existing view, or creates one with null text if none exists.
        if (tipView == null || (tip != null && !tip.equals(tipView.getText()))) {
            createTipView(drawable, tip, height);
        }
        tipView.bringToFront();
        // Reset to the resting position before animating, so a tip shown again partway through a
        // hide starts from a known place.
        tipView.setTranslationY(0);
        // Slides in from height pixels above its resting place over 1000 ms; for example, height
        // 120 animates translationY from -120 to 0.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(tipView, "translationY", 0 - height, 0);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.setDuration(1000);
        final ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(tipView, "translationY", 0, 0 - height);
        hideAnimator.setDuration(1000);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(showAnimator);
        // after(6000) starts the hide 6000 ms after the set starts. The tip slides in during 0–1
        // s, rests until 6 s, then slides out by 7 s.
        animatorSet.play(hideAnimator).after(6000);
        hideAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (tipView != null) {
                    ViewParent parent = tipView.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(tipView);
                    }
                    tipView = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (tipView != null) {
                    ViewParent parent = tipView.getParent();
                    if (parent != null && parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(tipView);
                    }
                    tipView = null;
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap cancels the timed set and plays hideAnimator at once. Reusing that
                // animator keeps its end listener, which removes the view.
                if (tipEnabled) {
                    animatorSet.cancel();
                    AnimatorSet set = new AnimatorSet();
                    set.play(hideAnimator);
                    set.start();
                    tipEnabled = false;
                }
            }
        });
    }

    /**
     * Builds a full-width bar of the given pixel height, with gray text on a pale yellow
     * background, and adds it beside the container the same way the other overlay views are added.
     */
    private void createTipView(Drawable drawable, String tip, int height) {
        tipView = new TextView(context);
        tipView.setTextColor(Color.parseColor("#666666"));
        tipView.setBackgroundColor(Color.parseColor("#ffe7b3"));
        tipView.setText(tip);
        tipView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        tipView.setGravity(Gravity.CENTER_VERTICAL);
        ViewParent parent = tipView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(tipView);
        }
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they must be set first.
            // Padding scales with height; for example, height 100 gives 10 px.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tipView.setCompoundDrawables(drawable, null, null, null);
            tipView.setCompoundDrawablePadding(height / 10);
            tipView.setPadding(height / 10, 0, 0, 0);
        }
        try {
            tipView.setElevation(2);
        } catch (Throwable t) {
            //this method only works in android5.0
        }
        // Plain ViewGroup params, so the bar carries no RelativeLayout positioning rules.
        ViewGroup.LayoutParams rlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        parent = container.getParent();
        if (parent != null) {
            try {
                ((ViewGroup) parent).addView(tipView, rlp);
            } catch (Exception e) {
                parent = parent.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).addView(tipView, rlp);
                }
            }
        }
    }

}
