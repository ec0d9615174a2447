package com.ralrotix.savemoney.my.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.my.listener.OnClickListener;

/**
 * 我的页面：推送设置入口（settingType 1 才显示）
 */
public class MinePushItem implements MultiTypeAsyncAdapter.IItem {

    private int settingType;
    private OnClickListener listener;

    public int getSettingType() {
        return settingType;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.layout.mine_recycler_push_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
