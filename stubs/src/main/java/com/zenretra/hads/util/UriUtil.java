// Stand-in for the Zenretra ad SDK's UriUtil (com.zenretra, not served): a file's Uri.
package com.zenretra.hads.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class UriUtil {
    public static Uri fromFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
