package com.ralrotix.base.utils;

import android.content.Context;

/**
 * Holds the application context; the Application sets it first thing (initContext).
 */
public class ContextUtil {

    private static final ContextUtil INSTANCE = new ContextUtil();

    private Context context;

    private ContextUtil() {
    }

    public static ContextUtil get() {
        return INSTANCE;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
