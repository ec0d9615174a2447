/*
 * An adapter item that carries an Activity, a URL and a RecyclerView.RecycledViewPool for a web
 * view row, reporting a fixed layout through getType.
 */
package com.ralrotix.savemoney.home.bean;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

public class ClassifyWebViewItem implements MultiTypeAsyncAdapter.IItem {

    /**
     * The fields are public as well as having getters and setters, so they can be changed either
     * way; the item keeps the Activity reference for as long as it lives.
     */
    public Activity parent;
    public String url;
    public RecyclerView.RecycledViewPool viewPool;

    public Activity getParent() {
        return parent;
    }

    public String getUrl() {
        return url;
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public void setParent(Activity parent) {
        this.parent = parent;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewPool(RecyclerView.RecycledViewPool viewPool) {
        this.viewPool = viewPool;
    }

    @Override
    public int getType() {
        return R.layout.classify_webview_item;
    }

    // data-binding variable id used by the item layout
    @Override
    public int getVariableId() {
        return 2;
    }
}
