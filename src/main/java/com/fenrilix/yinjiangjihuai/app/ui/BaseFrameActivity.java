/*
 * Base screen with a shared header. Three flags decide full screen, portrait lock and a
 * transparent status bar, and subclasses can set them in setScreenManager. The header's text views
 * are exposed as fields so subclasses can change them.
 */
package com.fenrilix.yinjiangjihuai.app.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.fenrilix.yinjiangjihuai.databinding.ActivityBaseFrameBinding;
import com.fenrilix.yinjiangjihuai.databinding.ToolbarBaseBinding;

/**
 * Description: 带通用标题栏的 Activity 基类
 * The screen's view is placed under the toolbar_base header. The header's left button calls
 * doBarLeft (closes the screen), the two right buttons doBarRightOne and doBarRightTwo.
 */
public abstract class BaseFrameActivity extends BaseActivity {

    protected boolean isStatusBar = false;
    protected boolean isFullScreen = false;
    /**
     * Portrait is locked by default; to allow rotation, a subclass must set this to false in
     * setScreenManager.
     */
    protected boolean isScreenPortrait = true;

    protected TextView headerLeftTV;
    protected TextView headerTitleTV;
    protected TextView headerRightOneTV;
    protected TextView headerRightSecondTV;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setScreenManager runs first so a subclass can change the flags before they are read. The
        // window flags and orientation are applied before super.onCreate, which sets the content
        // view. The transparent status bar is applied after it.
        setScreenManager();
        if (isFullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isScreenPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        if (isStatusBar) {
            BarUtils.transparentStatusBar(this);
        }
    }

    @Override
    public void setContentView(View view) {
        // BaseActivity.onCreate calls this with the subclass's view, and the header fields are
        // assigned here. Only after this do setToolbarTitle and those fields work; calling
        // setToolbarTitle earlier throws NullPointerException.
        ActivityBaseFrameBinding frameBinding = ActivityBaseFrameBinding.inflate(getLayoutInflater());
        ToolbarBaseBinding toolbarBinding = ToolbarBaseBinding.inflate(getLayoutInflater(), frameBinding.fraLayoutHeadView, true);
        frameBinding.fraLayoutContent.addView(view);
        super.setContentView(frameBinding.getRoot());

        headerLeftTV = toolbarBinding.tvLeft;
        headerTitleTV = toolbarBinding.tvTitle;
        headerRightOneTV = toolbarBinding.tvRightOne;
        headerRightSecondTV = toolbarBinding.tvRightTwo;
        headerLeftTV.setOnClickListener(v -> doBarLeft());
        headerRightOneTV.setOnClickListener(v -> doBarRightOne());
        headerRightSecondTV.setOnClickListener(v -> doBarRightTwo());
    }

    /**
     * 设置状态栏、全屏与屏幕方向，在界面创建前调用
     */
    protected void setScreenManager() {
    }

    protected void setToolbarTitle(String title) {
        headerTitleTV.setText(title);
    }

    protected void doBarLeft() {
        finish();
    }

    protected void doBarRightOne() {
    }

    protected void doBarRightTwo() {
    }
}
