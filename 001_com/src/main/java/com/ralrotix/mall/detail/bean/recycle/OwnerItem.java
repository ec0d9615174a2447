/*
 * Holds shop image, shop name, a description and two service strings for one row, and reports its
 * layout resource as its type and BR.item as its binding variable.
 */
package com.ralrotix.mall.detail.bean.recycle;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.R;
import com.ralrotix.mall.BR;

public class OwnerItem implements MultiTypeAsyncAdapter.IItem {

    public  String shopImgUrl;

    public String shopName;

    public String babyDes;

    public String expressServer;

    public String buyerServer;

    @Override
    public int getType() {
        return R.layout.owner_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
