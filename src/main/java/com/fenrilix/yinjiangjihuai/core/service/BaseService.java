/*
 * Base for services that may cover the screen with a mask dialog while working; initMask must run
 * before showMask or hideMask do anything, and showing also needs enableMask first.
 */
package com.fenrilix.yinjiangjihuai.core.service;

import android.content.Context;

import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

public abstract class BaseService {

    protected Context functionContext;

    protected MaskDialogUtils maskDialogUtils;

    protected boolean showMask = false;

    public void initMask(Context context) {
        this.maskDialogUtils = MaskDialogUtils.builder().context(context).build();
    }

    public void showMask() {
        // The flag gates only showing; hideMask ignores it, so a mask shown before disableMask can
        // still be hidden.
        if (!showMask) return;
        if (this.maskDialogUtils == null) return;
        this.maskDialogUtils.showMask();
    }

    public void hideMask() {
        if (this.maskDialogUtils == null) return;
        this.maskDialogUtils.hideMask();
    }

    public void disableMask() {
        showMask = false;
    }

    public void enableMask() {
        showMask = true;
    }

    protected Context getFunctionContext() {
        return functionContext;
    }

    protected void setFunctionContext(Context functionContext) {
        this.functionContext = functionContext;
    }
}
