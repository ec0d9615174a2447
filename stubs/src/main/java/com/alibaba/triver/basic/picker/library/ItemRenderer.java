// Stand-in for Alibaba Triver's picker ItemRenderer (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.basic.picker.library;

import android.view.View;

public interface ItemRenderer<T> {
    int getLayoutRes();

    void bindItem(View itemView, T item);

    void applySelectedState(View item, boolean selected);
}
