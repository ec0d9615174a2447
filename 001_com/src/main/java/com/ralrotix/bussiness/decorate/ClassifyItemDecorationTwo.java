package com.ralrotix.bussiness.decorate;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 子分类商品列表间距：每项下方留一个间距
 */
public class ClassifyItemDecorationTwo extends RecyclerView.ItemDecoration {
    private static final int SPACE_DP = 8;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = (int) (SPACE_DP * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
