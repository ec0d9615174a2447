/*
 * Holds one list entry for the adapter: an optional banner item, a nested list of item rows and a
 * click listener, bound to its own layout. The getters return the stored references, and only
 * getBanner changes any state.
 */
package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.List;

public class SelectActivityItem implements MultiTypeAsyncAdapter.IItem{
    private SdhBaseItem banner;

    private List<List<SdhBaseItem>> data;

    private OnItemClickListener listener;

    /**
     * Stamps the position string "0-0" on the banner at every call before returning it, so the
     * banner carries that value even if it was given another one earlier; a null banner is
     * returned unchanged.
     */
    public SdhBaseItem getBanner() {
        if(banner != null) {
            banner.setListPositonStr("0-0");
        }
        return banner;
    }

    public List<List<SdhBaseItem>> getData() {
        return data;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setBanner(SdhBaseItem banner) {
        this.banner = banner;
    }

    public void setData(List<List<SdhBaseItem>> data) {
        this.data = data;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.layout.fragment_select_activity_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
