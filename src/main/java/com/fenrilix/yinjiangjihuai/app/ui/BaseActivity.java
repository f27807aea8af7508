/*
 * Base screen that also acts as the click listener for its views. onClick and the three init hooks
 * do nothing by default, so subclasses override only what they need.
 */
package com.fenrilix.yinjiangjihuai.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Description: Activity 基类
 * The screen's view comes from getBindingView; then bindView, initView, initData and initListener
 * run in that order, once, in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView runs before bindView so the views exist when they are bound.
        // BaseFrameActivity overrides setContentView to wrap this view in its header frame.
        setContentView(getBindingView());
        bindView();
        initView();
        initData();
        initListener();
    }

    /**
     * 创建界面视图（ViewBinding 的根视图）
     */
    protected abstract View getBindingView();

    /**
     * 绑定控件
     */
    protected abstract void bindView();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
