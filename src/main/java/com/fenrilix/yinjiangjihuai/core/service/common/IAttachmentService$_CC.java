/*
 * Forwards a withContext call to the given attachment service and returns its result typed as
 * IBaseService.
 */
package com.fenrilix.yinjiangjihuai.core.service.common;

import android.content.Context;

import com.fenrilix.yinjiangjihuai.core.service.IBaseService;

public final class IAttachmentService$_CC {
    public static IBaseService $default$withContext(IAttachmentService _this, Context context) {
        return _this.withContext(context);
    }
}
