/*
 * A full-width popup anchored to the bottom of the window that lists payment methods above a
 * cancel button. The constructor inflates the layout, configures the window and builds a slide-up
 * animation. initPayMethods fills the list and setOnPayMethodClickListener reports the tapped
 * item. showPopupWindow toggles, showing and animating the popup when hidden and dismissing it
 * when shown.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.paymethod;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.fenrilix.yinjiangjihuai.R;

import java.util.List;

public class PayMethodPopupWindow extends PopupWindow {

    private Context mContext;
    private TranslateAnimation animation;
    private ListView payMethodsLV;
    private Button cancelBTN;
    private PayMethodAdapter payMethodAdapter;

    public PayMethodPopupWindow(Activity context) {
        this.mContext = context;
        View contentView = ((LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_pay_methods, null);
        this.setContentView(contentView);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let a touch outside the popup dismiss it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Y runs from 1 to 0 parent heights, so the content starts one full parent height below
        // its place and slides up into it.
        this.animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0);
        this.animation.setInterpolator(new AccelerateInterpolator());
        // 200 ms with an accelerating curve: the slide starts slow and ends fast.
        this.animation.setDuration(200);
        payMethodsLV = contentView.findViewById(R.id.lv_pay_methods);
        cancelBTN = contentView.findViewById(R.id.btn_pay_cancel);
        initListener();
    }

    private void initListener() {
        this.cancelBTN.setOnClickListener(view -> {
            if(isShowing()) {
                this.dismiss();
            }
        });
    }

    public void showPopupWindow(View parent) {
        if(!isShowing()) {
            // BOTTOM with zero offsets pins the popup to the window's bottom edge; parent is only
            // used for its window token.
            this.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            View contentView = getContentView();
            if(contentView != null) {
                contentView.startAnimation(animation);
            }
        } else {
            this.dismiss();
        }
    }

    public void hidePopupWindow() {
        if(isShowing()) {
            this.dismiss();
        }
    }

    public PayMethodPopupWindow initPayMethods(List<PayMethodItem> payMethodItems) {
        // Each call builds a new adapter over the given list, replacing any earlier one.
        this.payMethodAdapter = new PayMethodAdapter(this.mContext, R.layout.item_pay_method, payMethodItems);
        if(this.payMethodsLV != null) {
            this.payMethodsLV.setAdapter(this.payMethodAdapter);
        }
        return this;
    }

    public PayMethodPopupWindow setOnPayMethodClickListener(OnPayMethodClickListener listener) {
        // The item is looked up in payMethodAdapter at tap time, so initPayMethods must run before
        // the first tap; the popup stays open.
        this.payMethodsLV.setOnItemClickListener((parent, view, position, id) -> {
            listener.onClick(this.payMethodAdapter.getItem(position));
        });
        return this;
    }
}
