/*
 * Copies the launch intent's extras into a BoxDetailActivity when ARouter injects it: boxId and
 * payDesc as strings, and the two coupon flags as booleans.
 */
package com.ralrotix.savemoney.home.box;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BoxDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BoxDetailActivity substitute = (BoxDetailActivity)target;
        substitute.boxId = substitute.getIntent().getStringExtra("boxId");
        // A missing boolean extra leaves the field at its current value, which is false unless it
        // was set earlier.
        substitute.hasOneCoupon = substitute.getIntent().getBooleanExtra("hasOneCoupon", substitute.hasOneCoupon);
        substitute.hasFiveCoupon = substitute.getIntent().getBooleanExtra("hasFiveCoupon", substitute.hasFiveCoupon);
        substitute.payDesc = substitute.getIntent().getStringExtra("payDesc");
    }
}
