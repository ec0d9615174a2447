// Stand-in for Alibaba Baichuan's AlibcURLCheck (not served).: checks a URL against a regular expression.
package com.alibaba.alibcprotocol.base;

import java.util.regex.Pattern;

public class AlibcURLCheck {
    public static final AlibcURLCheck regular = new AlibcURLCheck();

    public boolean check(String pattern, String url) {
        return pattern != null && url != null && Pattern.compile(pattern).matcher(url).find();
    }
}
