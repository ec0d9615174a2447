/*
 * A background IntentService started through start(), which queues an ACTION_FOO intent carrying
 * no extras. onHandleIntent runs on the service's worker thread, logs, and dispatches by action
 * string to handleFoo or handleBaz with the two string extras. A null intent or any other action
 * is ignored.
 */
package com.ralrotix.savemoney;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import app.log.util.Logger;

public class AutoSearchService extends IntentService {
    private static final String ACTION_FOO = "com.ralrotix.savemoney.action.FOO";
    private static final String ACTION_BAZ = "com.ralrotix.savemoney.action.BAZ";

    private static final String EXTRA_PARAM1 = "com.ralrotix.savemoney.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.ralrotix.savemoney.extra.PARAM2";

    public AutoSearchService() {
        super("AutoSearchService");
    }

    /**
     * No extras are set, so getStringExtra returns null and handleFoo receives null for both
     * parameters.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,AutoSearchService.class);
        intent.setAction(ACTION_FOO);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.debug("service ");
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FOO.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                handleFoo(param1, param2);
            } else if (ACTION_BAZ.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                handleBaz(param1, param2);
            }
        }
    }

    /**
     * Handle action Foo with the provided parameters.
     */
    private void handleFoo(String param1, String param2) {
    }

    /**
     * Handle action Baz with the provided parameters.
     */
    private void handleBaz(String param1, String param2) {
    }

}
