/*
 * Update prompt with a title, version, change log and OK/Cancel buttons. Title and version must be
 * set before the dialog is first shown, because initView copies them into the views only once
 * inside onCreate; empty values leave the layout's default text. OK hands off to the IDownload
 * callback, Cancel dismisses, and the back key and outside touches do nothing. setUpdateLog writes
 * to the views directly, so it needs onCreate to have run.
 */
package com.fenrilix.yinjiangjihuai.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.databinding.DialogUpdateBinding;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    TextView tvTitle;
    TextView tvVersion;
    TextView tvUpdateLog;
    TextView btnCancel;
    TextView btnOk;
    private String title;
    private String version;
    private String content;

    private DialogUpdateBinding binding;

    public UpdateDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBindingView());
        bindView();
        initView();
    }

    private View getBindingView() {
        binding = DialogUpdateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void bindView() {
        tvTitle = binding.tvTitle;
        tvVersion = binding.tvVersion;
        tvUpdateLog = binding.tvUpdateLog;
        btnCancel = binding.btnCancel;
        btnOk = binding.btnOk;
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    private void initView() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(version)) {
            tvVersion.setText(version);
        }
        if (!TextUtils.isEmpty(content)) {
            tvUpdateLog.setText(content);
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {

        if (v.equals(btnOk)) {
            // Called without a null check, so setiDownload must be called before OK can be
            // pressed.
            iDownload.downloadOk();
        } else if (v.equals(btnCancel)) {
            // Avoids dismissing a dialog that is no longer on screen.
            if (isShowing()) {
                dismiss();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Disable back event
        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
    }

    /**
     * forceUpdate hides Cancel with INVISIBLE rather than GONE, so it keeps its space and OK does
     * not shift. Passing false later does not bring a hidden Cancel back.
     */
    public void setUpdateLog(String versionLog, boolean forceUpdate) {
        if (!TextUtils.isEmpty(versionLog)) {
            tvUpdateLog.setText(versionLog);
        }
        if (forceUpdate) {
            btnCancel.setVisibility(View.INVISIBLE);
        }
    }

    private IDownload iDownload;

    /**
     * Overloads Dialog.setTitle(CharSequence) and only stores the text for the custom title view.
     * A call made with a CharSequence still goes to Dialog's own window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setiDownload(IDownload iDownload) {
        this.iDownload = iDownload;
    }

    public interface IDownload {
        void downloadOk();
    }
}
