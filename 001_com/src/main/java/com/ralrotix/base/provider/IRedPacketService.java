/*
 * Declares red-packet requests: one form needs a FragmentActivity, while the delayed form takes no
 * arguments.
 */
package com.ralrotix.base.provider;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 领红包聚合
 */
public interface IRedPacketService extends IProvider {
    void requestRedPacket(FragmentActivity activity);
    void requestRedPacketDelayed();
}
