// Stand-in for the Zenretra ad SDK's IntentKeys (com.zenretra, not served): the download service's extra names.
package com.zenretra.hads.common.config;

public class IntentKeys {
    public static final String URL_KEY = "url";
    public static final String TASK_KEY = "task_key";
}
