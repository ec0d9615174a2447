/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served: JCenter only). */
package com.scwang.smartrefresh.layout.constant;

/** How a header/footer moves: along with the content (Translate) or fixed behind it (FixedBehind). */
public enum SpinnerStyle {
    Translate,
    FixedBehind
}
