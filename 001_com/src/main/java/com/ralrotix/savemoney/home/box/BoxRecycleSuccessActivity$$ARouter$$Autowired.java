package com.ralrotix.savemoney.home.box;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills boxId, stone_nums and type from the launching Intent. A missing type extra keeps the
 * field's current value, 0 by default.
 */
public class BoxRecycleSuccessActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BoxRecycleSuccessActivity substitute = (BoxRecycleSuccessActivity)target;
        substitute.stone_nums = substitute.getIntent().getStringExtra("stone_nums");
        substitute.boxId = substitute.getIntent().getStringExtra("boxId");
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    }
}
