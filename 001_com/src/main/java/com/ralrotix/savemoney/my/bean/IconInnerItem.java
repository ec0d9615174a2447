/*
 * Inner icon entry built on SdhBaseItem, carrying an item click listener and a mark title. The
 * mark title is filled from the base item's badge when that badge has text. Its layout is
 * mine_recycler_icon_inner_item. BannerInnerItem, MineInnerItem and MineLifePowerInnerItem extend
 * it and change only the layout, or add a listener.
 */
package com.ralrotix.savemoney.my.bean;

import android.text.TextUtils;

import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.my.listener.OnItemClickListener;

public class IconInnerItem extends SdhBaseItem {
    private String markTitle;

    private OnItemClickListener listener;

    public OnItemClickListener getListener() {
        return listener;
    }

    public String getMarkTitle() {
        // Reading the title has a side effect: non-empty badge text overwrites any value given to
        // setMarkTitle. An empty or missing badge keeps the stored title.
        if(getBadge()!=null&&!TextUtils.isEmpty(getBadge().getText())){
            setMarkTitle(getBadge().getText());
        }
        return markTitle;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMarkTitle(String markTitle) {
        this.markTitle = markTitle;
    }

    @Override
    public int getType() {
        return R.layout.mine_recycler_icon_inner_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
