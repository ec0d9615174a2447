package com.ralrotix.savemoney.home.subclassification;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubClassifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubClassifyActivity substitute = (SubClassifyActivity)target;
    substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("action", substitute.action);
    substitute.categoryName = substitute.getIntent().getExtras() == null ? substitute.categoryName : substitute.getIntent().getExtras().getString("categoryName", substitute.categoryName);
    substitute.selectCategoryName = substitute.getIntent().getExtras() == null ? substitute.selectCategoryName : substitute.getIntent().getExtras().getString("selectCategoryName", substitute.selectCategoryName);
  }
}
