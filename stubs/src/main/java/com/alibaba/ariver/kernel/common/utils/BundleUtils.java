// Stand-in for Alibaba Ariver's BundleUtils (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.common.utils;

import android.os.Bundle;
import android.os.Parcelable;

public class BundleUtils {
    public static Bundle clone(Bundle bundle) {
        return bundle == null ? null : new Bundle(bundle);
    }

    public static Parcelable getParcelable(Bundle bundle, String key) {
        return bundle == null ? null : bundle.getParcelable(key);
    }
}
