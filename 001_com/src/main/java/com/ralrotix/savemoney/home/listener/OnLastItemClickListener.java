/*
 * Callback reporting a checked-state change on a list's final item.
 */
package com.ralrotix.savemoney.home.listener;

public interface OnLastItemClickListener {
    void onLastItemCheckChanged(boolean isChecked);
}
