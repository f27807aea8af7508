/*
 * Shows payment methods in a bottom popup. The constructor inflates popup_report_pay, makes the
 * window full width, focusable and dismissible by an outside touch, and prepares a 200 ms slide-up
 * animation. Callers then chain initPayMethods and setOnReportPayMethodClickListener and open it
 * with showPopupWindow. An item click reads the adapter made by initPayMethods, so that call has
 * to come before any click.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.report.item.OnReportPayMethodClickListener;
import com.fenrilix.yinjiangjihuai.app.ui.report.item.ReportPayMethodAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.report.item.ReportPayMethodItem;

import java.util.List;

public class ReportPayMethodPopupWindow extends PopupWindow {

    private Context mContext;

    private View conentView;

    private TranslateAnimation animation;

    private Button cancelBTN;

    private ListView reportPayMethodsLV;

    private ReportPayMethodAdapter reportPayMethodAdapter;

    public ReportPayMethodPopupWindow(Activity context) {

        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        conentView = inflater.inflate(R.layout.popup_report_pay, null);
        this.setContentView(conentView);

        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Y moves from one full parent height below (1) to the resting place (0), and X stays at
        // 0, so the content slides up from the bottom edge.
        animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0, TranslateAnimation.RELATIVE_TO_PARENT,
                0, TranslateAnimation.RELATIVE_TO_PARENT, 1, TranslateAnimation.RELATIVE_TO_PARENT,
                0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(200);

        // 渲染控件
        this.reportPayMethodsLV = (ListView) conentView.findViewById(R.id.lv_report_pay_methods);
        this.cancelBTN = (Button) conentView.findViewById(R.id.btn_report_pay_cancel);

        // 初始化事件
        initListener();
    }

    private void initListener() {
        cancelBTN.setOnClickListener(view -> {
            if (this.isShowing()) {
                this.dismiss();
            }
        });
    }

    public void showPopupWindow(View parent) {
        // Calling while already showing dismisses the window instead, so repeated calls toggle it.
        if (!this.isShowing()) {
            // 在底部居中显示弹出窗体
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            conentView.startAnimation(animation);

        } else {
            this.dismiss();
        }
    }

    public void hidePopupWindow() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }

    /**
     * Replaces any previous adapter, and returns this so that calls can be chained.
     */
    public ReportPayMethodPopupWindow initPayMethods(List<ReportPayMethodItem> reportPayMethods) {
        // 初始化为支付方式适配器
        this.reportPayMethodAdapter = new ReportPayMethodAdapter(this.mContext, R.layout.item_report_pay_method, reportPayMethods);

        this.reportPayMethodsLV.setAdapter(this.reportPayMethodAdapter);

        return this;
    }

    public ReportPayMethodPopupWindow setOnReportPayMethodClickListener(OnReportPayMethodClickListener action) {

        // Position i is resolved through the current adapter at click time, and the matching item
        // is passed to the caller's action.
        this.reportPayMethodsLV.setOnItemClickListener((adapterView, view, i, l) -> {
            ReportPayMethodItem item = this.reportPayMethodAdapter.getItem(i);
            action.onClick(item);
        });

        return this;
    }

    public View getConentView() {
        return conentView;
    }

}
