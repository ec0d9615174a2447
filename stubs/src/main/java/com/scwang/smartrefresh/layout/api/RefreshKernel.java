/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served: JCenter only). */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** The layout's controls as its header/footer (and subclasses) drive them. */
public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(@NonNull RefreshState state);

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    RefreshKernel animSpinner(int endSpinner);

    RefreshKernel startTwoLevel(boolean open);

    RefreshKernel finishTwoLevel();
}
