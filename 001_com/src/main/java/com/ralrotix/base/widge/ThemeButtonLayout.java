/*
 * A RelativeLayout-based button that inflates a progress bar and a text label into itself. It
 * picks its background selector from its own height on each layout pass. Callers change the label
 * with setText and show or hide the spinner with showProgress.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrotix.base.R;
import com.ralrotix.base.utils.DrawUtil;

public class ThemeButtonLayout extends RelativeLayout {

    private RectF mBounds=new RectF();
    private Paint fillPaint = new Paint();
    private int mCornerRadius;//圆角半径

    private ProgressBar progressBar;
    private TextView loginText;

    public ThemeButtonLayout(Context context) {
        super(context);
        initView();
    }

    public ThemeButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ThemeButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors run this. Inflating with this layout as root attaches the children
     * directly, so both lookups find them.
     */
    private void initView() {
        setGravity(Gravity.CENTER);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor("#7ffb6231"));
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.theme_button_layout, this);
        progressBar=inflate.findViewById(R.id.pull_to_refresh_progress);
        loginText=inflate.findViewById(R.id.tv_login);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isPressed();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        boolean flag = getHeight() > DrawUtil.dip2px(40.0F);
        mCornerRadius = DrawUtil.dip2px(flag?4F:2F);
        mBounds.set(0, 0, getWidth(), getHeight());
        setBackgroundResource(flag?R.drawable.theme_button_selector_l:R.drawable.theme_button_selector);

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        invalidate();
    }

    public void setText(String text){
        loginText.setText(text);
    }

    public void showProgress(boolean show){
        if (show){
            progressBar.setVisibility(VISIBLE);
        }else {
            progressBar.setVisibility(GONE);
        }
    }
}
