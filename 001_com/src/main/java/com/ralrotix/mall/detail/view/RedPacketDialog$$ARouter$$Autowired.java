/*
 * Fills a RedPacketDialog's routed string fields from its arguments Bundle when ARouter injects
 * it. Each field reads the Bundle key with the same name.
 */
package com.ralrotix.mall.detail.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RedPacketDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RedPacketDialog whose getArguments() is not null, or the cast or the
    // reads below fail.
    RedPacketDialog substitute = (RedPacketDialog)target;
    // A key missing from the Bundle leaves the field null, which the dialog's null and empty
    // checks then handle.
    substitute.action = substitute.getArguments().getString("action");
    substitute.redPacketValue = substitute.getArguments().getString("redPacketValue");
    substitute.redpacket_info = substitute.getArguments().getString("redpacket_info");
    substitute.redpacketAdList = substitute.getArguments().getString("redpacketAdList");
    substitute.front_ad_positions = substitute.getArguments().getString("front_ad_positions");
  }
}
