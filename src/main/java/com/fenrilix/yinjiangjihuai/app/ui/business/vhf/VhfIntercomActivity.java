/*
 * Screen for VHF intercom: it lists the user's personal VHF channels in a wheel picker, remembers
 * the chosen channel id, and offers a login switch, a link to a channel web page and an animated
 * volume icon. Channels are fetched through the injected IVhfService on data init and again on
 * every resume. Each result rebuilds the list that backs the wheel adapter and restores the
 * previous selection by id. Login and logout go through RtcManager's POC manager, and their
 * callbacks update isLogin and the switch together.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.vhf;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.priverel.RtcManager;
import com.priverel.poc.listener.ILoginRspListener;
import com.priverel.poc.listener.ILogoutRspListener;
import com.priverel.poc.listener.IQueryGroupListener;
import com.priverel.websocket.response.LoginRsp;
import com.priverel.websocket.response.LogoutRsp;
import com.priverel.websocket.response.QueryGroupListRsp;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.vhf.VhfChannelVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.business.vhf.bean.PersonalVhfChannelBean;
import com.fenrilix.yinjiangjihuai.core.rxhttp.RxHttpManager;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.vhf.IVhfService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityVhfIntercomBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * VHF对讲
 */
@Route(path = PathCenter.UI.VHF.INTERCOM)
public class VhfIntercomActivity extends BaseActivity {

    /**
     * Fully qualified class name, used as the tag for every Log and LogUtils call here.
     */
    public static final String TAG = VhfIntercomActivity.class.getName();

    /**
     * Set in getBindingView; bindView reads its child views, so it must be inflated before
     * bindView runs.
     */
    private ActivityVhfIntercomBinding binding;

    private Context mContext;

    // Head
    TextView headBackTV;
    TextView headTitleTV;

    Button channelListBTN;

    SwitchCompat loginSW;
    WheelView listWV;
    ImageView volumeIV;

    private MaskDialogUtils maskDialogUtils;
    private AlertDialogUtils alertDialogUtils;

    /**
     * Tracks the POC session; login and logout keep it in step with the switch, and onClick uses
     * it to choose between blocking the switch and logging out.
     */
    private boolean isLogin = false;

    // Injected by VhfIntercomActivity$$ARouter$$Autowired
    IVhfService vhfService;

    /**
     * This same instance is handed to the wheel adapter, so reloads clear and refill it in place;
     * assigning a new list would leave the adapter holding the old one.
     */
    private List<PersonalVhfChannelBean> personalVhfChannelItems = new ArrayList<>();
    // 当前选中的VHF基站ID
    private String selectedVhfBaseStationId = null;

    @Override
    protected View getBindingView() {
        binding = ActivityVhfIntercomBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        loginSW = binding.swLogin;
        listWV = binding.rlvList;
        volumeIV = binding.ivVolume;
        channelListBTN = binding.btnChannelList;

        headBackTV.setOnClickListener(this);
        loginSW.setOnClickListener(this);
        channelListBTN.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = this;

        // Fills vhfService; loadVhfBaseStationList dereferences it from initData and onResume, so
        // injection must happen before those run.
        ARouter.getInstance().inject(mContext);

        alertDialogUtils = AlertDialogUtils.builder().context(mContext).build();
        maskDialogUtils = MaskDialogUtils.builder().context(mContext).build();

        // Head
        headTitleTV.setText(getResources().getString(R.string.vhf_intercom_title));

        // List
        listWV.setCyclic(false);//是否禁用循环
        listWV.setDividerWidth(2);
        listWV.setTextColorOut(Color.GRAY);
        // The wheel shows each bean's getPickerViewText label, which is the channel name.
        listWV.setAdapter(new ArrayWheelAdapter(personalVhfChannelItems));
        listWV.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Stores only the id, not the index, so a later reload can find the same channel
                // even if it comes back at a different position.
                selectedVhfBaseStationId = ((PersonalVhfChannelBean) listWV.getAdapter().getItem(index)).getId();
            }
        });

        // Volume
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Drawable drawable = volumeIV.getDrawable();
            if (drawable instanceof AnimatedImageDrawable) {
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) drawable;
                animatedImageDrawable.start();
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // First load; onResume loads again, so opening the screen can request the list twice.
        loadVhfBaseStationList();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View view) {
        if (view.equals(headBackTV)) {
            finish();
        } else if (view.equals(loginSW)) {
            // While logged out the switch cannot turn on: a toast is shown and the check that the
            // click just applied is undone. While logged in, tapping it logs out.
            if (!isLogin) {
                ToastUtils.showLong("当前版本掌上高频暂未开通对讲服务！");
                loginSW.setChecked(false);
            } else {
                logout();
            }
        } else if (view.equals(channelListBTN)) {
            showChannelList();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads each time the screen becomes visible, for example after returning from the page
        // opened by showChannelList; selectedVhfBaseStationId carries the selection across.
        loadVhfBaseStationList();
    }

    /**
     * Logs in to the POC server and, only after success, queries the group list, which is just
     * logged. Success and failure both set isLogin and the switch together; exceptions thrown
     * synchronously by the call are handled like a failed login.
     */
    private void login() {
        try {
            RtcManager.getPocManager().login("10.1.20.2:3002", "60001", "PASSWORD_PLACEHOLDER", new ILoginRspListener() {
                @Override
                public void onSuccess(LoginRsp rsp) {
                    android.util.Log.d(TAG, new Gson().toJson(rsp));
                    ToastUtils.showLong("登录状态：" + rsp.getnRetCode());

                    isLogin = true;
                    loginSW.setChecked(isLogin);

                    ToastUtils.showShort("showChannelList");

                    RtcManager.getPocManager().queryGroupList(new IQueryGroupListener() {
                        @Override
                        public void onSuccess(QueryGroupListRsp rsp) {
                            // Only return code 0 logs the group list itself; any other code logs
                            // the whole response.
                            if (rsp.getnRetCode() == 0) {
                                LogUtils.dTag(TAG, "群组列表：" + new Gson().toJson(rsp.getlGroupList()));
                            } else {
                                LogUtils.dTag(TAG, "QueryGroupListRsp：" + new Gson().toJson(rsp));
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.showLong(msg);
                        }
                    });
                }

                @Override
                public void onFailure(String msg) {
                    android.util.Log.d(TAG, msg);
                    ToastUtils.showLong("登录失败：" + msg);

                    isLogin = false;
                    loginSW.setChecked(isLogin);
                }
            });
        } catch (Exception e) {
            android.util.Log.d(TAG, "VHF登录异常：" + e.getMessage(), e);
            ToastUtils.showLong("登录失败：" + e.getMessage());
            isLogin = false;
            loginSW.setChecked(isLogin);
        }
    }

    /**
     * Clears isLogin and the switch before sending the request, so the UI shows logged out even if
     * the logout later fails or throws; the outcome is only reported by toast.
     */
    private void logout() {
        isLogin = false;
        loginSW.setChecked(isLogin);

        try {
            RtcManager.getPocManager().logout(new ILogoutRspListener() {
                @Override
                public void onSuccess(LogoutRsp rsp) {
                    android.util.Log.d(TAG, new Gson().toJson(rsp));
                    ToastUtils.showLong("登出状态：" + rsp.getnRetCode());
                }

                @Override
                public void onFailure(String msg) {
                    android.util.Log.d(TAG, msg);
                    ToastUtils.showLong("登出失败：" + msg);
                }
            });
        } catch (Exception e) {
            android.util.Log.d(TAG, "VHF登出异常：" + e.getMessage(), e);
            ToastUtils.showLong("登出失败：" + e.getMessage());
        }
    }

    /**
     * Opens the common web route with a relative page path and passes along every cookie currently
     * held by RxHttpManager.
     */
    private void showChannelList () {
        ARouter.getInstance()
                .build("/ui/web/common")
                .withString("url", "vhf/page/personal_channel/")
                .withStringArrayList("cookies", RxHttpManager.getInstance().getAllCookie())
                .navigation();
    }

    /**
     * Fetches the personal channels and rebuilds personalVhfChannelItems, copying each VO field
     * into a new PersonalVhfChannelBean.
     */
    private void loadVhfBaseStationList() {
        vhfService.listPersonalVhfChannels(new ServiceObserver<List<VhfChannelVO>>() {

            @Override
            public void onSuccess(Context context, List<VhfChannelVO> vhfChannelVOS) {
                // Cleared before the empty check, so an empty or null result leaves the wheel with
                // no entries while selectedVhfBaseStationId keeps its old value.
                personalVhfChannelItems.clear();
                if (CollectionUtils.isNotEmpty(vhfChannelVOS)) {
                    int selectIndex = 0;
                    for (int i = 0; i < vhfChannelVOS.size(); i++) {
                        VhfChannelVO item = vhfChannelVOS.get(i);

                        PersonalVhfChannelBean personalVhfChannelBean = new PersonalVhfChannelBean();
                        personalVhfChannelBean.setId(item.getId());
                        personalVhfChannelBean.setName(item.getName());
                        personalVhfChannelBean.setTypeCode(item.getTypeCode());
                        personalVhfChannelBean.setGroupId(item.getGroupId());
                        personalVhfChannelBean.setGroupName(item.getGroupName());
                        personalVhfChannelBean.setGroupNumber(item.getGroupNumber());
                        personalVhfChannelBean.setGroupSystemId(item.getGroupSystemId());
                        personalVhfChannelBean.setGroupPriority(item.getGroupPriority());
                        personalVhfChannelBean.setGroupType(item.getGroupType());
                        personalVhfChannelBean.setGroupOwnerId(item.getGroupOwnerId());

                        personalVhfChannelItems.add(personalVhfChannelBean);

                        // Example: ids a, b, c with stored id b give selectIndex 1; if the id is
                        // absent or nothing was chosen yet, index 0 is used. With duplicate ids
                        // the last match wins.
                        if (selectedVhfBaseStationId != null && personalVhfChannelBean.getId().equals(selectedVhfBaseStationId)) {
                            selectIndex = i;
                        }
                    }

                    // Runs after the loop, so the index refers to the refilled list.
                    listWV.setCurrentItem(selectIndex);
                } else {
                    ToastUtils.showLong("当前个人VHF频道为空，请选择VHF频道。");
                }
            }

            @Override
            public void onFailed(Context context, String message) {
                // Only shows the message; the previous entries stay, since the list is cleared
                // only on success.
                ToastUtils.showLong(message);
            }
        });
    }
}
