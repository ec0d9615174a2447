/*
 * Shows a rotating banner of avatar and text entries picked at random from a list. setAdapter
 * builds two runnables that post each other on a Handler: the show task picks an entry, displays
 * it and schedules the hide task 2 s later, and the hide task hides the view and schedules the
 * show task after a random delay. setAdapter does not start the loop; setNeedShow(true) posts the
 * show task. onDestroy clears pending callbacks and drops both tasks, so any task already running
 * stops at its null check.
 */
package com.ralrotix.mall.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.LanternBean;

import java.util.List;
import java.util.Random;

public class LanternView extends FrameLayout {

    private ImageView avatarView;
    private TextView contentView;
    private Handler handler;
    private Runnable showTask;
    private Runnable hideTask;
    private List<LanternBean> beans;
    /**
     * Starts true; when false, the show task returns before posting the hide task, which ends the
     * cycle until setNeedShow(true) posts it again.
     */
    private boolean needShow = true;

    public LanternView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public LanternView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LanternView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lantern_view_layout, this);
        avatarView = view.findViewById(R.id.iv_avatar);
        contentView = view.findViewById(R.id.tv_content);
        // A no-argument Handler binds to the looper of the thread running the constructor, so the
        // tasks run there.
        handler = new Handler();
    }

    private void showItem(String avatar, String content) {
        if (avatarView != null && contentView != null) {
            ImageBindingAdapter.loadImage(avatarView, avatar);
            contentView.setText(content);
            invalidate();
        }
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
        if (needShow) {
            // Removing first leaves a single pending show task even if this is called repeatedly.
            if (handler != null && showTask != null){
                handler.removeCallbacks(showTask);
                handler.post(showTask);
            }
        }
    }

    public boolean isNeedShow() {
        return needShow;
    }

    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            showTask = null;
            hideTask = null;
        }
    }

    public void setAdapter(List<LanternBean> beans) {
        this.beans = beans;
        // An empty or null list hides the view and returns before tasks are built; tasks from an
        // earlier call, if any, keep running and read the new list through the field.
        if (beans == null || beans.size() == 0) {
            setVisibility(GONE);
            return;
        }

        this.beans = beans;

        hideTask = new Runnable() {
            @Override
            public void run() {
                // showTask is nulled by onDestroy, so this check stops the loop after teardown.
                if (handler != null && showTask != null) {
                    handler.removeCallbacks(this);
                    if (getVisibility() == VISIBLE) {
                        setVisibility(GONE);
                    }
                    // nextInt(10) gives 0 to 9 seconds; only the zero case reaches the branch
                    // below and becomes 1 ms.
                    long delay = new Random().nextInt(10) * 1000L;
                    if (delay <= 2){
                        delay = delay + 1;
                    }
                    handler.postDelayed(showTask, delay);
                }
            }
        };

        showTask = new Runnable() {
            @Override
            public void run() {
                // Returning here without posting hideTask is what pauses the cycle.
                if (!needShow) return;
                if (handler != null && hideTask != null) {
                    handler.removeCallbacks(this);
                    // Reads the field at run time, so a list set by a later setAdapter call is
                    // used.
                    List<LanternBean> current = LanternView.this.beans;
                    if (current != null && current.size() > 0){
                        int index = new Random().nextInt(current.size());
                        LanternBean lanternBean = current.get(index);
                        if (lanternBean != null) {
                            showItem(lanternBean.getAvatar(), lanternBean.getContent());
                            if (getVisibility() == GONE) {
                                setVisibility(VISIBLE);
                            }
                        }
                    }
                    // Posted even when the picked entry is null, so the cycle continues.
                    handler.postDelayed(hideTask, 2 * 1000L);
                }
            }
        };

    }

}
