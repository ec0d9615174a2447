/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served: JCenter only). */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface OnTwoLevelListener {
    /** The second floor is being opened; return false to refuse it. */
    boolean onTwoLevel(@NonNull RefreshLayout refreshLayout);
}
