package com.ralrotix.account.main.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.provider.IMallService;

public class TaoBaoAuthDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaoBaoAuthDialogFragment substitute = (TaoBaoAuthDialogFragment)target;
    substitute.forceLogin = substitute.getArguments().getBoolean("forceLogin", substitute.forceLogin);
    substitute.service = ARouter.getInstance().navigation(IMallService.class);
  }
}
