/*
 * Copies the launch Intent's extras into a BoxResultActivity when ARouter injects it. "orderId"
 * and "boxId" are read as strings.
 */
package com.ralrotix.savemoney.home.box;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BoxResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BoxResultActivity substitute = (BoxResultActivity) target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.boxId = substitute.getIntent().getStringExtra("boxId");
    // The field's current value is the default, so a missing "type" extra leaves it unchanged (0
    // on a fresh activity).
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
