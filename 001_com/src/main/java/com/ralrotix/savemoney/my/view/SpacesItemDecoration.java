package com.ralrotix.savemoney.my.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.utils.ViewUtil;

/**
 * 我的页面各模块之间的间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space = ViewUtil.dp2px(10);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
