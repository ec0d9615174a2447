/*
 * Carries the data for one flash-sale section: a header text, a more-link text, the millsTime
 * value, an inner item list, an action string and a click listener. Most fields are public, so
 * assigning them directly has the same effect as calling the setters.
 */
package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.List;

public class SelectFlashSaleItem implements MultiTypeAsyncAdapter.IItem {


    public String flashSale;
    public String moreStr;

    public long millsTime;

    public List<MultiTypeAsyncAdapter.IItem> innerList;
    private String action;
    public OnItemClickListener listener;

    /**
     * Starts at 0 and has no accessor, so callers read and write the public field directly.
     */
    public int orientation = 0;

    /**
     * Fills both header texts with fixed defaults; setFlashSale and setMoreStr replace them.
     */
    public SelectFlashSaleItem() {
        this.flashSale = "限时抢";
        this.moreStr = "更多";
    }

    public String getAction() {
        return action;
    }

    public String getFlashSale() {
        return flashSale;
    }

    public List<MultiTypeAsyncAdapter.IItem> getInnerList() {
        return innerList;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public long getMillsTime() {
        return millsTime;
    }

    public String getMoreStr() {
        return moreStr;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setFlashSale(String flashSale) {
        this.flashSale = flashSale;
    }

    public void setInnerList(List<MultiTypeAsyncAdapter.IItem> innerList) {
        this.innerList = innerList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMillsTime(long millsTime) {
        this.millsTime = millsTime;
    }

    public void setMoreStr(String moreStr) {
        this.moreStr = moreStr;
    }

    @Override
    public int getType() {
        return R.layout.fragment_select_flashsale_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }

    /**
     * Callback type that is handed the whole item, so a handler can read its action or inner list.
     */
    public interface onMoreClickListener {
        void onMoreClick(SelectFlashSaleItem item);
    }
}
