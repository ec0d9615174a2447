package com.ralrotix.base.base;

/**
 * Callback of the app's dialogs and ad layouts: the page was shown / its main button was clicked.
 */
public interface BaseClickListener {
    void pageShow();

    void pageClick();
}
