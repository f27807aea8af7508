package com.fenrilix.yinjiangjihuai.app.ui.setting;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.databinding.ActivityAboutBinding;

import java.util.Calendar;

@Route(path = PathCenter.UI.Setting.ABOUT)
public class AboutActivity extends BaseActivity {

    public static final String TAG = AboutActivity.class.getName();


    private ActivityAboutBinding binding;
    TextView headBackTV;
    TextView headTitleTV;
    TextView appVersionTV;
    TextView userServiceAgreementTV;
    TextView privacy_policyTV;
    TextView copyrightTV;
    TextView icpTV;

    @Override
    protected View getBindingView() {
        // The binding is stored here and read by bindView, so this must run first.
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        appVersionTV = binding.tvAboutAppVersion;
        userServiceAgreementTV = binding.tvAboutUserServiceAgreement;
        privacy_policyTV = binding.tvAboutPrivacyPolicy;
        icpTV = binding.tvAboutIcp;
        copyrightTV = binding.tvAboutCopyright;

        headBackTV.setOnClickListener(this);
        userServiceAgreementTV.setOnClickListener(this);
        privacy_policyTV.setOnClickListener(this);
        icpTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        ARouter.getInstance().inject(this);

        headTitleTV.setText(getResources().getString(R.string.about_title));
        appVersionTV.setText(String.format("Version %s", AppUtils.getAppVersionName()));
        // The end year is read from the device clock each time the view is set up, so the range
        // follows the current year without a code change.
        copyrightTV.setText(String.format("Copyright © 2022 - %s All Rights Reserved.", Calendar.getInstance().get(Calendar.YEAR)));
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    @Override
    public void onClick(View v) {
        // Views are matched with equals against the stored references; a click on any other view
        // matches no branch and does nothing.
        if (v.equals(headBackTV)) {
            finish();
        } else if (v.equals(userServiceAgreementTV)) {
            displayUserServiceAgreement();
        } else if (v.equals(privacy_policyTV)) {
            displayPrivacyPolicy();
        } else if (v.equals(icpTV)) {
            // Unlike the two document pages, this passes an absolute address under fullUrl and
            // sends no cookies.
            ARouter.getInstance().build("/ui/web/common")
                    .withString("fullUrl", "https://beian.miit.gov.cn/")
                    .navigation();
        }
    }

    private void displayUserServiceAgreement() {
        // Passes a relative page path under url, with every cookie the HTTP manager currently
        // holds as a string list under cookies.
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", "common/page/user_service_agreement/")
                .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                .navigation();
    }

    private void displayPrivacyPolicy() {
        ARouter.getInstance().build("/ui/web/common")
                .withString("url", "common/page/privacy_policy/")
                .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                .navigation();
    }
}
