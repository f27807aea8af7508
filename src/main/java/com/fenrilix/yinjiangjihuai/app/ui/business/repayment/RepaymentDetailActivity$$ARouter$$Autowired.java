/*
 * Copies the launch intent's extras into the matching fields of a RepaymentDetailActivity. Each
 * field is read under the same key its Autowired annotation names in the activity. Five values are
 * read as strings and repaymentDetail as a Serializable. ARouter runs inject when the activity
 * calls ARouter.getInstance().inject.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.repayment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.repayment.RepaymentDetailVO;

public class RepaymentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepaymentDetailActivity substitute = (RepaymentDetailActivity)target;
    // A missing key leaves its field null, because getStringExtra returns null for an absent
    // extra.
    substitute.paymentOrderId = substitute.getIntent().getStringExtra("paymentOrderId");
    substitute.sourceObjectId = substitute.getIntent().getStringExtra("sourceObjectId");
    substitute.sourceObjectTypeCode = substitute.getIntent().getStringExtra("sourceObjectTypeCode");
    substitute.repaymentDetailJson = substitute.getIntent().getStringExtra("repaymentDetailJson");
    // The cast assumes the extra was stored as a RepaymentDetailVO; an absent extra simply yields
    // null.
    substitute.repaymentDetail = (RepaymentDetailVO) substitute.getIntent().getSerializableExtra("repaymentDetail");
    substitute.initParamsJson = substitute.getIntent().getStringExtra("initParamsJson");
  }
}
