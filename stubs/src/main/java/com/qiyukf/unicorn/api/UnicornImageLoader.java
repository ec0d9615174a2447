/* Stand-in for the Qiyu SDK's image loader hook (com.qiyukf.unicorn:unicorn, not served). */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);
}
