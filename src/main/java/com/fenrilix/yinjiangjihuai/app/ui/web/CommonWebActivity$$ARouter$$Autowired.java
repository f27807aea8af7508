/*
 * Fills the @Autowired fields of a CommonWebActivity when ARouter injects it. It looks up the
 * account, attachment and face-auth services by interface, then copies the url, fullUrl and
 * cookies extras from the activity's launching Intent, so it needs getIntent to already return
 * that Intent.
 */
package com.fenrilix.yinjiangjihuai.app.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.yinjiangjihuai.core.service.account.IAccountService;
import com.fenrilix.yinjiangjihuai.core.service.common.IAttachmentService;
import com.fenrilix.yinjiangjihuai.core.service.security.IFaceAuthService;

import java.util.ArrayList;

public class CommonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonWebActivity substitute = (CommonWebActivity)target;
    substitute.accountService = ARouter.getInstance().navigation(IAccountService.class);
    substitute.attachmentService = ARouter.getInstance().navigation(IAttachmentService.class);
    substitute.faceAuthService = ARouter.getInstance().navigation(IFaceAuthService.class);
    // A missing extra leaves its field null; the cookies extra is cast unchecked, so only an
    // ArrayList of String stored under "cookies" is usable.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.fullUrl = substitute.getIntent().getStringExtra("fullUrl");
    substitute.cookies = (ArrayList<String>) substitute.getIntent().getSerializableExtra("cookies");
  }
}
