/*
 * Wraps two dialogs, a single-button RxDialogSure for alerts and a two-button RxDialogSureCancel
 * for confirms, both created once per instance and reused on every call. An instance comes from
 * builder().context(...).build(); the private constructor creates both dialogs and applies the
 * default confirm styling. Each alert or confirm call rewrites the title, content, button texts
 * and listeners on the shared dialog and then shows it. Style methods such as dangerConfirm change
 * the confirm dialog's views and return this, so they can be chained before confirm. The confirm
 * button handlers call defaultConfirm to put the default style back after a press.
 */
package com.fenrilix.yinjiangjihuai.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.vondear.rxui.view.dialog.RxDialogSure;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.fenrilix.yinjiangjihuai.R;

import org.apache.commons.lang3.StringUtils;

public final class AlertDialogUtils {

    /**
     * Single-button dialog reused by every alert call. Its title, content, button text and
     * listener are overwritten each time.
     */
    private RxDialogSure alertDialog;

    /**
     * Two-button dialog shared by all confirm overloads and the style methods, so a style change
     * stays until defaultConfirm runs.
     */
    private RxDialogSureCancel confirmDialog;

    /**
     * Receives the raw URL of a link tapped inside confirm content.
     */
    public interface UrlClick {
        void click(String url);
    }

    /**
     * Hands the confirm dialog's four text views to a caller so customConfirmStyle can restyle
     * them in one go.
     */
    public interface ConfirmStyle {
        void style(
                TextView titleView,
                TextView contentView,
                TextView sureView,
                TextView cancelView);
    }

    /**
     * Collects the Context the private constructor uses to create both dialogs. Each build call
     * makes a new instance with new dialogs.
     */
    public static class Builder {

        private Context context;

        public AlertDialogUtils build() {
            return new AlertDialogUtils(context);
        }

        public Builder context(Context context) {
            this.context = context;
            return this;
        }
    }

    // region 提醒对话框    alert
    public void alert(String content) {
        // A null title and null button text make the full overload hide the title and use the
        // default button label.
        alert(null, content, null, null);
    }

    public void alert(String content, View.OnClickListener sureListener) {
        alert(null, content, null, sureListener);
    }

    /**
     * A blank title or blank content hides that view instead of showing an empty line, and a blank
     * button label falls back to "确定".
     */
    public void alert(String title, String content, String sure, View.OnClickListener sureListener) {

        alertDialog.setTitle(title);
        if (StringUtils.isBlank(title)) {
            alertDialog.getTitleView().setVisibility(View.GONE);
        } else {
            alertDialog.getTitleView().setVisibility(View.VISIBLE);
        }

        alertDialog.setContent(content);
        if (StringUtils.isBlank(content)) {
            alertDialog.getContentView().setVisibility(View.GONE);
        } else {
            alertDialog.getContentView().setVisibility(View.VISIBLE);
        }

        sure = StringUtils.isBlank(sure) ? "确定" : sure;
        alertDialog.setSure(sure);

        // 确定按钮回调
        if (sureListener != null) {
            // The dialog is dismissed before the caller's listener runs, so the listener runs with
            // the dialog already closed.
            alertDialog.setSureListener(v -> {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
                sureListener.onClick(v);
            });
        } else {
            // Without a listener, the button only closes the dialog.
            alertDialog.setSureListener(v -> {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            });
        }

        alertDialog.show();

    }
    // endregion

    // region 确认对话框    confirm
    public void confirm(String content, View.OnClickListener sureListener) {
        // Shows a confirm with no title, the default button labels and no cancel callback.
        confirm(null, content, null, null, sureListener, null);
    }

    public void confirm(String title, String content, String sure, View.OnClickListener sureListener) {
        confirm(title, content, sure, null, sureListener, null);
    }

    /**
     * Follows the same show and hide rules for title, content and labels as alert, but on the
     * shared two-button dialog.
     */
    public void confirm(String title, String content, String sure, String cancel, View.OnClickListener sureListener, View.OnClickListener cancelListener) {

        confirmDialog.setTitle(title);
        if (StringUtils.isBlank(title)) {
            confirmDialog.getTitleView().setVisibility(View.GONE);
        } else {
            confirmDialog.getTitleView().setVisibility(View.VISIBLE);
        }

        confirmDialog.setContent(content);
        if (StringUtils.isBlank(content)) {
            confirmDialog.getContentView().setVisibility(View.GONE);
        } else {
            confirmDialog.getContentView().setVisibility(View.VISIBLE);
        }

        sure = StringUtils.isBlank(sure) ? "确定" : sure;
        confirmDialog.setSure(sure);

        // 确定按钮回调
        if (sureListener != null) {
            // The dialog is dismissed, then the caller's callback runs, then defaultConfirm resets
            // the styling.
            confirmDialog.setSureListener(v -> {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                sureListener.onClick(v);
                // Resetting after the callback means a style applied just before this confirm,
                // such as dangerConfirm's red button, lasts for this showing only.
                defaultConfirm();
            });
        } else {
            confirmDialog.setSureListener(v -> {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                defaultConfirm();
            });
        }

        // Blank cancel text falls back to "取消".
        cancel = StringUtils.isBlank(cancel) ? "取消" : cancel;
        confirmDialog.setCancel(cancel);

        // 取消按钮回调
        if (cancelListener != null) {
            confirmDialog.setCancelListener(v -> {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                cancelListener.onClick(v);
                defaultConfirm();
            });

        } else {
            // On this path, defaultConfirm runs only when the dialog was still showing at the
            // moment of the press.
            confirmDialog.setCancelListener(v -> {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                    defaultConfirm();
                }
            });
        }

        confirmDialog.show();

    }

    /**
     * A variant whose content may carry URLSpans. Taps on those links go to urlClick rather than
     * to the URLSpan's own action; title, labels and buttons behave as in the plain confirm.
     */
    public void confirm(String title, CharSequence content, UrlClick urlClick, String sure, String cancel, View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        // region title
        confirmDialog.setTitle(title);
        if (StringUtils.isBlank(title)) {
            confirmDialog.getTitleView().setVisibility(View.GONE);
        } else {
            confirmDialog.getTitleView().setVisibility(View.VISIBLE);
        }
        // endregion

        // region content
        final TextView contentView = confirmDialog.getContentView();
        // isBlank accepts any CharSequence, so styled content that holds only whitespace is hidden
        // too.
        if (StringUtils.isBlank(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);

            // 赋值
            contentView.setText(content);
            // LinkMovementMethod routes touches on the text to ClickableSpan.onClick; without it
            // the links would not react.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());

            // Spans are read from the view's stored text rather than from content. For example, a
            // link covering offsets 4 to 9 is replaced by a MyURLSpan plus a color span over that
            // same 4 to 9 range.
            CharSequence text = contentView.getText();
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable spannable = (Spannable) contentView.getText();
                URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                // clearSpans drops every copied span, not only the URLSpans, so any other styling
                // in content is lost and only the rebuilt link spans remain.
                ssb.clearSpans();
                //循环遍历并拦截所有链接
                for (URLSpan urlSpan : urlSpans) {
                    // MyURLSpan keeps the link's URL and hands it to urlClick on a tap; with a
                    // null urlClick, the link does nothing.
                    MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL(), urlClick);
                    int spanStart = spannable.getSpanStart(urlSpan);
                    int spanEnd = spannable.getSpanEnd(urlSpan);
                    ssb.setSpan(myURLSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // This foreground span over the same range colors the link text with
                    // colorPrimary.
                    ForegroundColorSpan span = new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary));
                    ssb.setSpan(span, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                //重新给控件赋值
                contentView.setText(ssb);
            }
        }
        // endregion

        sure = StringUtils.isBlank(sure) ? "确定" : sure;
        confirmDialog.setSure(sure);

        // 确定按钮回调
        if (sureListener != null) {
            confirmDialog.setSureListener(v -> {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                sureListener.onClick(v);
                defaultConfirm();
            });
        } else {
            confirmDialog.setSureListener(v -> {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                defaultConfirm();
            });
        }

        cancel = StringUtils.isBlank(cancel) ? "取消" : cancel;
        confirmDialog.setCancel(cancel);

        // 取消按钮回调
        if (cancelListener != null) {
            confirmDialog.setCancelListener(v -> {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                cancelListener.onClick(v);
                defaultConfirm();
            });

        } else {
            confirmDialog.setCancelListener(v -> {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                defaultConfirm();
            });
        }

        confirmDialog.show();
    }


    // endregion

    // region 默认的确定对话框样式
    public AlertDialogUtils defaultConfirm() {

        // region titleView
        final TextView titleView = confirmDialog.getTitleView();
        // Restores the default look of all four confirm views. The constructor and the confirm
        // button handlers call it, which undoes any earlier style call. The title is 16sp black
        // normal, the content is 18sp black and centered, and both buttons are 18sp bold.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        // endregion

        // region contentView
        final TextView contentView = confirmDialog.getContentView();
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        contentView.setTextColor(Color.BLACK);
        contentView.setGravity(Gravity.CENTER);
        // An add of 0 and a multiplier of 1.0 give the TextView's normal line spacing.
        contentView.setLineSpacing(0f, 1.0f);
        // endregion

        // region sureView
        final TextView sureView = confirmDialog.getSureView();
        sureView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        sureView.setTextColor(ColorUtils.getColor(R.color.blue_base));
        sureView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // endregion

        // region cancelView
        final TextView cancelView = confirmDialog.getCancelView();
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        cancelView.setTextColor(ColorUtils.getColor(R.color.black_light));
        cancelView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // endregion

        return this;
    }

    /**
     * Only recolors the confirm button red. Call it right before confirm, since a button press in
     * that confirm resets the color through defaultConfirm.
     */
    public AlertDialogUtils dangerConfirm() {
        return customConfirmStyle((titleView, contentView, sureView, cancelView) -> sureView.setTextColor(ColorUtils.getColor(R.color.red_light)));
    }

    // region 自定义确定对话框样式
    public AlertDialogUtils customConfirmStyle(ConfirmStyle confirmStyle) {
        // A null style is ignored. The views passed are the live dialog views, so changes last
        // until defaultConfirm runs.
        if (null != confirmStyle) {
            confirmStyle.style(confirmDialog.getTitleView(), confirmDialog.getContentView(), confirmDialog.getSureView(), confirmDialog.getCancelView());
        }
        return this;
    }

    /**
     * bgColor is applied as the title's text color, and the size is in sp.
     */
    public AlertDialogUtils customConfirmTitleStyle(float textSize, int bgColor) {
        final TextView titleView = confirmDialog.getTitleView();
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        titleView.setTextColor(bgColor);
        return this;
    }

    /**
     * Sets the content size in sp and aligns the text to the start and vertically centered,
     * replacing the centered default.
     */
    public AlertDialogUtils customConfirmContentStyle(float textSize, int bgColor) {
        final TextView contentView = confirmDialog.getContentView();
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        contentView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        return this;
    }

    // endregion

    private AlertDialogUtils(Context context) {

        //region   提醒对话框

        // dialog
        alertDialog = new RxDialogSure(context);
        // content
        alertDialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        // sure
        final TextView sureView = alertDialog.getSureView();
        // The alert dialog's styling is set only here; alert itself changes only texts, visibility
        // and the listener.
        sureView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        sureView.setTextColor(Color.BLACK);

        //endregion

        //region   确认对话框

        // dialog
        confirmDialog = new RxDialogSureCancel(context);
        // 初始化样式
        defaultConfirm();

        //endregion

    }

    /**
     * Chain context(...) and then build() to get an instance whose dialogs are created from that
     * Context.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * A ClickableSpan that stands in for a URLSpan, so a tap reports the URL to UrlClick.
     */
    private static class MyURLSpan extends ClickableSpan {
        private String url;

        private UrlClick urlClick;

        private MyURLSpan(String url, UrlClick urlClick) {
            this.url = url;
            this.urlClick = urlClick;
        }

        @Override
        public void onClick(View widget) {
            if (this.urlClick != null) {
                this.urlClick.click(this.url);
            }
        }
    }
}
