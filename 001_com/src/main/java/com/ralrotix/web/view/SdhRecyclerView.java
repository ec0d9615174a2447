/*
 * A RecyclerView that declines to intercept a touch move when the last step was wider than it was
 * tall, leaving that move to the child. Touch positions are kept in fields between events.
 * Dispatch and touch handling go straight to the superclass.
 */
package com.ralrotix.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.log.util.Logger;

public class SdhRecyclerView extends RecyclerView {
    /**
     * Holds the position from the latest DOWN or MOVE; each MOVE copies it into lastTouchX and
     * lastTouchY before overwriting it.
     */
    private float touchX;
    private float touchY;
    private float lastTouchX;
    private float lastTouchY;

    public SdhRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SdhRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        return super.dispatchTouchEvent(e);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // horizontal moves are not intercepted so children can handle them
        boolean flag = false;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = e.getX();
                touchY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                lastTouchX = touchX;
                lastTouchY = touchY;
                touchX = e.getX();
                touchY = e.getY();
                float moveX = Math.abs(lastTouchX - touchX);
                float moveY = Math.abs(lastTouchY - touchY);
                // Only the step since the previous event counts, not the distance since DOWN.
                // Example: a move from (100,100) to (110,104) gives 10 against 4, so the move is
                // not intercepted; a tie falls through to the superclass.
                if (moveX > moveY) {
                    flag = true;
                }
                // The logged X distance is scaled by 3.73, while the comparison above uses the
                // unscaled value.
                Logger.e("onTouchEvent moveX： " + moveX * 3.73 + " moveY  " + moveY);
                break;
        }
        if (flag) {
            return false;
        }

        return super.onInterceptTouchEvent(e);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }


}
