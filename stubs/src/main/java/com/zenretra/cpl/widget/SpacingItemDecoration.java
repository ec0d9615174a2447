// Stand-in for the Zenretra ad SDK's SpacingItemDecoration (com.zenretra, not served): even spacing around the
// channel grid's items.
package com.zenretra.cpl.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(10, 10, 10, 10);
    }
}
