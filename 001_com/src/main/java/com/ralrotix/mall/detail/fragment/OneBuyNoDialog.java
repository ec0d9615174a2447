package com.ralrotix.mall.detail.fragment;

import android.app.Dialog;
import android.content.Context;

import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.OtherGoodsItem;

/**
 * 一元购“不符合资格”弹窗：列出其他可买的商品（item_other_goods），点选经 OnItemClickListener 回调
 */
public class OneBuyNoDialog extends Dialog {

    public OneBuyNoDialog(Context context) {
        super(context, R.style.SdhBaseDialog);
    }

    public interface OnItemClickListener {
        void onItemClick(OtherGoodsItem item);
    }
}
