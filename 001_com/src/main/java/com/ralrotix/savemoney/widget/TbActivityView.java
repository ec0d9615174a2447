package com.ralrotix.savemoney.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.List;

/**
 * 精选页活动楼层“上下滑动列表样式”：每组活动图排成一行，多组时自动上下翻页
 */
public class TbActivityView extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;

    private List<List<SdhBaseItem>> layoutList;
    private OnItemClickListener listener;

    public TbActivityView(Context context) {
        this(context, null);
    }

    public TbActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1f);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setLayoutList(List<List<SdhBaseItem>> layoutList) {
        if (layoutList == this.layoutList) {
            return;
        }
        this.layoutList = layoutList;
        stopFlipping();
        removeAllViews();
        if (layoutList == null) {
            return;
        }
        for (List<SdhBaseItem> row : layoutList) {
            if (row == null || row.isEmpty()) {
                continue;
            }
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(LinearLayout.HORIZONTAL);
            line.setGravity(Gravity.CENTER_VERTICAL);
            for (int i = 0; i < row.size(); i++) {
                final SdhBaseItem item = row.get(i);
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                if (i > 0) {
                    params.leftMargin = ViewUtil.dp2px(6);
                }
                line.addView(imageView, params);
                if (!TextUtils.isEmpty(item.getImgurl())) {
                    Glide.with(imageView).load(item.getImgurl()).into(imageView);
                }
                imageView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                });
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
