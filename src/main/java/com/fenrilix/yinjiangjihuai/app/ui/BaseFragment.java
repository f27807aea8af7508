/*
 * Base fragment that also acts as the click listener for its views. Subclasses must supply
 * refreshData and onRefreshData, two refresh hooks that other classes can call; MainActivity calls
 * refreshData.
 */
package com.fenrilix.yinjiangjihuai.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Description: Fragment 基类
 * The view comes from getBindingView; bindView, initView and initData run once it is created.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getBindingView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These hooks run in onViewCreated, so the view already exists. They run again whenever
        // the fragment's view is recreated, so they must tolerate repeated calls.
        bindView();
        initView();
        initData();
    }

    protected abstract View getBindingView(LayoutInflater inflater, ViewGroup container);

    protected abstract void bindView();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 刷新数据
     */
    public abstract void refreshData();

    public abstract void onRefreshData();

    @Override
    public void onClick(View v) {
    }
}
