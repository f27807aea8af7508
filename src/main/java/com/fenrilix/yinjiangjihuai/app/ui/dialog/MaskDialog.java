/*
 * Modal loading overlay with a spinning image. onCreate inflates the layout through view binding,
 * takes the spinner image from the binding, then starts it rotating. bindView has to run after
 * getBindingView because it reads the binding that call fills in.
 */
package com.fenrilix.yinjiangjihuai.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.databinding.DialogMaskBinding;

public class MaskDialog extends Dialog implements View.OnClickListener{

    ImageView ivLoading;
    private DialogMaskBinding binding;

    public MaskDialog(Context context) {
        super(context, R.style.LoadingDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindingView());
        bindView();
        initView();
    }

    private View getBindingView() {
        binding = DialogMaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void bindView() {
        ivLoading = binding.ivMaskLoading;
    }

    private void initView() {
        // Pivot values of 0.5f relative to self turn the image about its own centre. It makes one
        // full turn per 1000 ms and repeats without end, and the linear interpolator keeps the
        // speed even across each loop.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivLoading.setAnimation(rotateAnimation);
        // Touches outside the overlay do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {

    }
}
