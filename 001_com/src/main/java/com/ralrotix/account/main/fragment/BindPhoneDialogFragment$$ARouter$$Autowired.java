package com.ralrotix.account.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.provider.IMallService;

public class BindPhoneDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneDialogFragment substitute = (BindPhoneDialogFragment)target;
    substitute.clickType = substitute.getArguments().getInt("clickType", substitute.clickType);
    substitute.forceLogin = substitute.getArguments().getBoolean("forceLogin", substitute.forceLogin);
    substitute.forceLoginPhone = substitute.getArguments().getBoolean("forceLoginPhone", substitute.forceLoginPhone);
    substitute.showGender = substitute.getArguments().getBoolean("showGender", substitute.showGender);
    substitute.entryType = substitute.getArguments().getString("entryType");
    substitute.service = ARouter.getInstance().navigation(IMallService.class);
  }
}
