package com.ralrotix.account.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewPeopleDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewPeopleDialogFragment substitute = (NewPeopleDialogFragment)target;
    substitute.forceLogin = substitute.getArguments().getBoolean("forceLogin", substitute.forceLogin);
  }
}
