/*
 * Bundles a left and a right header item, two goods lists and a click listener for one list entry
 * bound with its own layout. goods keeps typed inner items while goodItems keeps adapter items.
 * Each setter stores its own reference, so changing one list never updates the other.
 */
package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.List;

public class SelectGrabGoodsItem implements MultiTypeAsyncAdapter.IItem {
    public GradLeftItem left;
    public GradRightItem right;
    public List<SelectGrabGoodsInnerItem> goods;

    /**
     * Null until setListener or a direct assignment fills it.
     */
    public OnItemClickListener listener;

    public List<MultiTypeAsyncAdapter.IItem> goodItems;

    public List<MultiTypeAsyncAdapter.IItem> getGoodItems() {
        return goodItems;
    }

    public List<SelectGrabGoodsInnerItem> getGoods() {
        return goods;
    }

    public GradLeftItem getLeft() {
        return left;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public GradRightItem getRight() {
        return right;
    }

    public void setGoodItems(List<MultiTypeAsyncAdapter.IItem> goodItems) {
        this.goodItems = goodItems;
    }

    public void setGoods(List<SelectGrabGoodsInnerItem> goods) {
        this.goods = goods;
    }

    public void setLeft(GradLeftItem left) {
        this.left = left;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setRight(GradRightItem right) {
        this.right = right;
    }

    /**
     * Empty subclasses that only give the left and right slots distinct types; all of their data
     * comes from SdhBaseItem.
     */
    public static class GradLeftItem extends SdhBaseItem{
    }

    public static class GradRightItem extends SdhBaseItem {
    }

    @Override
    public int getType() {
        return R.layout.fragment_select_grab_goods_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
