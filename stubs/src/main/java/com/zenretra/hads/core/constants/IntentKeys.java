// Stand-in for the Zenretra ad SDK's IntentKeys (com.zenretra, not served): intent extra names.
package com.zenretra.hads.core.constants;

public class IntentKeys {
    public static final String EXTRA_SOURCE_ID = "source_id";
    public static final String EXTRA_DOWNLOAD_URL = "url";
}
