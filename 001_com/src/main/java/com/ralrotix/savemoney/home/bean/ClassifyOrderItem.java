/*
 * An adapter item that carries the title strings, show type and filter listener for an order
 * filter view, loading its default titles from resources when it is built.
 */
package com.ralrotix.savemoney.home.bean;

import android.app.Activity;
import android.content.Context;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.widge.FilterOrderView;
import com.ralrotix.savemoney.R;

public class ClassifyOrderItem implements MultiTypeAsyncAdapter.IItem {

    private FilterOrderView.OnFilterItemListener listener;
    private int showType;
    private String[] titles;

    public ClassifyOrderItem(Context context) {
        // The context is used only to read the array and is not stored; when an Activity is given,
        // its application context does the lookup instead. A null context fails with
        // NullPointerException at getResources.
        Context con = context instanceof Activity ? context.getApplicationContext() : context;
        titles = con.getResources().getStringArray(R.array.classify_order_titles);
    }

    public FilterOrderView.OnFilterItemListener getListener() {
        return listener;
    }

    public int getShowType() {
        return showType;
    }

    public String[] getTitles() {
        return titles;
    }

    public void setListener(FilterOrderView.OnFilterItemListener listener) {
        this.listener = listener;
    }

    /**
     * showType is an int defaulting to 0; this class does not check its value.
     */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public int getType() {
        return R.layout.classify_fragment_order_view;
    }

    // data-binding variable id used by the item layout
    @Override
    public int getVariableId() {
        return 2;
    }
}
