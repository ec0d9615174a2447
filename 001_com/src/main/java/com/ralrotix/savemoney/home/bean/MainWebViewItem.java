package com.ralrotix.savemoney.home.bean;

import android.app.Activity;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

/**
 * 精选页内嵌网页楼层
 */
public class MainWebViewItem implements MultiTypeAsyncAdapter.IItem {

    private String url;
    private Activity parent;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Activity getParent() {
        return parent;
    }

    public void setParent(Activity parent) {
        this.parent = parent;
    }

    @Override
    public int getType() {
        return R.layout.main_webview_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
