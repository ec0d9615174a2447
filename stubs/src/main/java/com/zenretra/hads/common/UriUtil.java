// Stand-in for the Zenretra ad SDK's UriUtil (com.zenretra, not served): points an intent at a file.
package com.zenretra.hads.common;

import android.content.Context;
import android.content.Intent;

import java.io.File;

public class UriUtil {
    public static void setDataAndType(Context context, Intent intent, String type, File file) {
        intent.setDataAndType(com.zenretra.hads.util.UriUtil.fromFile(context, file), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
