/*
 * Stops an enclosing pager from switching pages while the user touches this layout, by talking to
 * its grandparent view and the "viewPageEvent" EventBus2 channel. On down it records the start
 * point, blocks interception by the grandparent and posts false. On a mainly horizontal move of
 * more than 4 px it releases the grandparent again. Up or cancel posts true, and every event is
 * still handed to the superclass unchanged.
 */
package com.ralrotix.savemoney.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ralrotix.base.bus.EventBus2;

public class AiRelativeLayout extends RelativeLayout {

    public float oldX;
    public float oldY;
    public float newX;
    public float newY;

    public AiRelativeLayout(Context context) {
        super(context);
    }

    public AiRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final float x = ev.getX();
        final float y = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                oldX = x;
                oldY = y;
                // Assumes this view has at least two ancestors.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                //通知viewpage不要执行切换
                EventBus2.getInstance().getChannel("viewPageEvent").postValue(false);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float offsetX = x - oldX;
                float offsetY = y - oldY;
                // Only a horizontal offset above 4 px counts. For offsetX 10 and offsetY 3 the
                // result is 'r' and the grandparent is released; for offsetX 5 and offsetY 20 it
                // is 'b', and nothing changes.
                if (Math.abs(offsetX) > 4) {
                    char slideDirection = directionOf(offsetX, offsetY);
                    switch (slideDirection) {
                        case 'l':    //左
                            getParent().getParent().requestDisallowInterceptTouchEvent(false);
                            EventBus2.getInstance().getChannel("viewPageEvent").postValue(false);
                            break;
                        case 'r':     //右
                            getParent().getParent().requestDisallowInterceptTouchEvent(false);
                            EventBus2.getInstance().getChannel("viewPageEvent").postValue(false);
                            break;
                        case 't':   //上
                            break;
                        case 'b':     //下
                            break;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                EventBus2.getInstance().getChannel("viewPageEvent").postValue(true);
                break;
            }
            case MotionEvent.ACTION_UP: {
                //恢复viewpage的滑动切换
                EventBus2.getInstance().getChannel("viewPageEvent").postValue(true);
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The axis with the larger magnitude wins, and a tie goes vertical; the sign then gives
     * right/left or bottom/top.
     */
    private char directionOf(float x, float y) {
        char result;
        if (Math.abs(x) > Math.abs(y)) {
            result = x > 0 ? 'r' : 'l';
        } else {
            result = y > 0 ? 'b' : 't';
        }
        return result;
    }

}
