/*
 * A TextSwitcher that cycles through a list of strings, each shown in a grey single-line TextView
 * that slides up and fades out as the next slides in. startPlay shows the first item at once and
 * starts a Timer that every three seconds advances the shared position index. Each tick posts the
 * setText call to the view's thread. stop and every new startPlay cancel and drop the Timer and
 * task, which are then rebuilt on the next start.
 */
package com.fenrilix.yinjiangjihuai.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚动公告
 */
public class SwitchTextView extends TextSwitcher {
    /**
     * 滚动位置
     */
    int position = 0;
    /**
     * 数据长度
     */
    int len;
    Timer timer;
    TimerTask timerTask;

    public SwitchTextView(Context context) {
        super(context);
    }


    /**
     * Only this constructor installs the view factory and the enter and exit animations.
     */
    public SwitchTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // 设置 View 的工厂，用于构建 TextSwitcher 要显示的 View
        setFactory(new ViewFactory() {
            @Override
            public View makeView() {
                // 初始化要显示的 textView
                TextView textView = new TextView(context);
                textView.setTextColor(Color.parseColor("#666666")); // 设置字体颜色
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); //设置字体大小
                textView.setSingleLine(); //设置单行显示
                textView.setEllipsize(TextUtils.TruncateAt.END); //设置多余部分用省略号表示
                return textView;
            }
        });
        // ABSOLUTE units are pixels: the entering view moves from 50 below its place to 0 and the
        // leaving one from 0 to 50 above, each fading over 2000 ms.
        TranslateAnimation enterTrans = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                0, TranslateAnimation.ABSOLUTE, 50, TranslateAnimation.ABSOLUTE,
                0);

        TranslateAnimation outTrans = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                0, TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
                -50);
        AlphaAnimation enterAlp = new AlphaAnimation(0, 1);
        AlphaAnimation outAlp = new AlphaAnimation(1, 0);
        AnimationSet enterAnimationSet = new AnimationSet(true);
        enterAnimationSet.addAnimation(enterTrans);
        enterAnimationSet.addAnimation(enterAlp);
        enterAnimationSet.setDuration(2000);
        AnimationSet outAnimationSet = new AnimationSet(true);
        outAnimationSet.addAnimation(outTrans);
        outAnimationSet.addAnimation(outAlp);
        outAnimationSet.setDuration(2000);
        // 有进有出的效果
        setInAnimation(enterAnimationSet); // 进入动画
        setOutAnimation(outAnimationSet); // 离开动画
    }


    /**
     * Builds a new timer and timerTask only when they are null, which clearTime ensures, because a
     * TimerTask can be scheduled only once and a cancelled Timer rejects new tasks.
     */
    private void initTimer(final List<String> data) {
        if (timer == null)
            timer = new Timer();
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Incremented before display, so with three items the text shows index 0, 1,
                    // 2, 0 at 0, 3, 6 and 9 seconds.
                    position++;
                    // The Timer runs on its own thread, so setText is posted to the view's thread,
                    // and the modulo reads position when the runnable runs.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            setText(data.get(position % len));
                        }
                    });
                }
            };
        }
        timer.schedule(timerTask, 3000, 3000);
    }

    public void startPlay(List<String> data) {
        // A null or empty list returns early and leaves any running timer and the current text as
        // they are.
        if (data == null || data.size() == 0) {
            return;
        }else {
            len = data.size();
            position = 0; //初始位置
            //初始显示
            setText(data.get(0));
            clearTime();

            initTimer(data);
        }

    }

    public void stop() {
        clearTime();
    }

    private void clearTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }
}
