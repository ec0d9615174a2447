package com.ralrotix.bussiness.decorate;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 商品列表间距：双列时左右列各留半个间距，单列时只留上下间距
 */
public class ClassifyItemDecoration extends RecyclerView.ItemDecoration {
    private static final int SPACE_DP = 8;
    private int columnCount = 2;

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int space = (int) (SPACE_DP * view.getResources().getDisplayMetrics().density + 0.5f);
        int half = space / 2;
        outRect.bottom = space;
        if (columnCount == 2 && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            if (params.getSpanSize() == 1) {
                if (params.getSpanIndex() == 0) {
                    outRect.left = space;
                    outRect.right = half;
                } else {
                    outRect.left = half;
                    outRect.right = space;
                }
                return;
            }
        }
        outRect.left = space;
        outRect.right = space;
    }
}
