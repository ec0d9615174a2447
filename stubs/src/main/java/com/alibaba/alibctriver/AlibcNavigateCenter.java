// Stand-in for Alibaba Baichuan's AlibcNavigateCenter (registry of the app's outside-URL handlers; not served).
package com.alibaba.alibctriver;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AlibcNavigateCenter {

    /** Opens a URL a trade page leaves for; true when it was handled. */
    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }

    private static final List<IUrlNavigate> NAVIGATES = new CopyOnWriteArrayList<>();

    public static void registerNavigateUrl(IUrlNavigate navigate) {
        if (navigate != null && !NAVIGATES.contains(navigate)) {
            NAVIGATES.add(navigate);
        }
    }

    public static List<IUrlNavigate> getNavigateUrlList() {
        return NAVIGATES;
    }
}
