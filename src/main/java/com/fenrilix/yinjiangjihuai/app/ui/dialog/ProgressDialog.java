/*
 * Download progress dialog made of a number progress bar and a loaded/total size label. onCreate
 * inflates the binding, then initView finds both views. Callers push updates through setProgress,
 * which needs onCreate to have run. The back key and outside touches are both swallowed, so the
 * user cannot close it.
 */
package com.fenrilix.yinjiangjihuai.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.databinding.DialogProgressBinding;
import com.fenrilix.yinjiangjihuai.utils.update.FormatUtil;

public class ProgressDialog extends Dialog {

    private TextView tvLoadSize;
    private NumberProgressBar progressBar;

    private DialogProgressBinding binding;

    public ProgressDialog(Context context) {
        super(context, R.style.UpdateDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindingView());
        bindView();
        initView();
    }

    private View getBindingView() {
        binding = DialogProgressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Disable back event
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }

    private void initView() {
        // Found with findViewById on the dialog rather than through the binding; this works
        // because setContentView has already run.
        progressBar = findViewById(R.id.number_progress_bar);
        tvLoadSize = findViewById(R.id.tv_load_size);
        setCanceledOnTouchOutside(false);
    }

    /**
     * i goes straight to the bar. loadSize and totalSize are each formatted by FormatUtil and
     * joined with a slash as "loaded/total".
     */
    public void setProgress(int i, long loadSize, long totalSize) {
        this.progressBar.setProgress(i);
        this.tvLoadSize.setText(FormatUtil.sizeFormatNum2String(loadSize) + "/" + FormatUtil.sizeFormatNum2String(totalSize));
    }

    private void bindView() {

    }
}
