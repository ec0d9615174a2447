package com.ralrotix.account.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.forceLoginPhone = substitute.getIntent().getBooleanExtra("forceLoginPhone", substitute.forceLoginPhone);
    substitute.forceLogin = substitute.getIntent().getBooleanExtra("forceLogin", substitute.forceLogin);
    substitute.entryType = substitute.getIntent().getStringExtra("entryType");
    substitute.clickType = substitute.getIntent().getIntExtra("clickType", substitute.clickType);
    substitute.showGender = substitute.getIntent().getBooleanExtra("showGender", substitute.showGender);
  }
}
