/*
 * Main screen with a two-page ViewPager, home then my, driven by a custom bottom tab bar. Both
 * fragments are created once in initView and kept in fields, so the activity can call into them
 * directly. Every page change goes through tab selection, whether it comes from the launch intent,
 * a new intent or a user tap.
 */
package com.fenrilix.yinjiangjihuai.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.adapter.MainPagerAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.main.fragment.HomeFragment;
import com.fenrilix.yinjiangjihuai.app.ui.main.fragment.MyFragment;
import com.fenrilix.yinjiangjihuai.constant.ActivityRequestCode;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import com.fenrilix.yinjiangjihuai.core.eventbus.message.event.MainActivityRefreshDataMessageEvent;
import com.fenrilix.yinjiangjihuai.databinding.ActivityMainBinding;
import com.fenrilix.yinjiangjihuai.databinding.SpecialTabBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Description: 首页（tab 0 首页，tab 1 我的）
 * The int extra "page" selects the tab to show; every tab change and every return to this screen
 * posts a sticky MainActivityRefreshDataMessageEvent with the current tab; on tab 1 the My
 * fragment, which does not subscribe to it, is refreshed directly.
 */
@Route(path = PathCenter.UI.Main.MAIN)
public class MainActivity extends BaseActivity {

    public static final String TAG = MainActivity.class.getName();

    private ActivityMainBinding binding;

    private NavigationController navigationController;

    private HomeFragment homeFragment;

    private MyFragment myFragment;

    @Override
    protected View getBindingView() {
        // The binding is kept in a field because onResume reads the ViewPager's current item
        // through it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
    }

    @Override
    protected void initView() {
        super.initView();
        // The list order defines the page indexes: 0 is home and 1 is my. The index == 1 checks
        // below rely on this, so adding or reordering pages means updating them.
        homeFragment = HomeFragment.newInstance();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        myFragment = MyFragment.newInstance();
        fragments.add(myFragment);
        binding.mainViewpager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));

        // Tabs are added in the same order as the fragments, so each tab lines up with the page at
        // its index.
        navigationController = binding.mainTab.custom()
                .addItem(new SpecialTab(this, R.drawable.icon_logo, "首页"))
                .addItem(new SpecialTab(this, R.drawable.ic_home_toolbar_account, "我的"))
                .build();
        navigationController.setupWithViewPager(binding.mainViewpager);
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Sticky, so a subscriber that registers after this post still receives the latest
                // tab index.
                EventBus.getDefault().postSticky(new MainActivityRefreshDataMessageEvent(index));
                if (index == 1) {
                    myFragment.refreshData();
                }
            }

            // Tapping the tab that is already selected does nothing.
            @Override
            public void onRepeat(int index) {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to tab 0 when the extra is missing. cutFragment ignores an index outside
        // 0..1, and the current selection stays.
        cutFragment(getIntent().getIntExtra("page", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent, so its extras replace those of
        // the first launch.
        setIntent(intent);
        cutFragment(intent.getIntExtra("page", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on the first start, so subscribers learn the current tab even when no tab
        // change has happened.
        EventBus.getDefault().postSticky(new MainActivityRefreshDataMessageEvent(binding.mainViewpager.getCurrentItem()));
        if (binding.mainViewpager.getCurrentItem() == 1) {
            myFragment.refreshData();
        }
    }

    /**
     * 切换到指定的 tab
     */
    public void cutFragment(int page) {
        // Example: with two tabs, page 1 selects my, while 2 or -1 is ignored.
        if (page >= 0 && page < navigationController.getItemCount()) {
            navigationController.setSelect(page);
        }
    }

    /**
     * HomeFragment opens the app centre through this activity, so the result arrives here first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the app-centre request code is forwarded. homeFragment is set in initView during
        // onCreate, so it exists before any result arrives.
        if (requestCode == ActivityRequestCode.HOME_APP_BUTTON_MORE.getCode()) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 底部 tab：图标与标题（special_tab）
     */
    private static class SpecialTab extends BaseTabItem {

        private final SpecialTabBinding tabBinding;
        private final String title;

        /**
         * Inflates special_tab into this item and starts it unchecked. Later checked states arrive
         * from the tab bar through setChecked.
         */
        SpecialTab(Context context, int iconRes, String title) {
            super(context);
            this.title = title;
            tabBinding = SpecialTabBinding.inflate(LayoutInflater.from(context), this, true);
            tabBinding.icon.setImageResource(iconRes);
            tabBinding.title.setText(title);
            setChecked(false);
        }

        @Override
        public void setChecked(boolean checked) {
            // Selected: a primary-colour title and an opaque icon. Unselected: a light grey title
            // and an icon at half opacity (alpha 0.5).
            tabBinding.title.setTextColor(ColorUtils.getColor(checked ? R.color.colorPrimary : R.color.gray_light));
            tabBinding.icon.setAlpha(checked ? 1.0f : 0.5f);
        }

        @Override
        public void setMessageNumber(int number) {
            // Badge calls go straight to the messages view in the tab layout.
            tabBinding.messages.setMessageNumber(number);
        }

        @Override
        public void setHasMessage(boolean hasMessage) {
            tabBinding.messages.setHasMessage(hasMessage);
        }

        @Override
        public String getTitle() {
            return title;
        }
    }
}
