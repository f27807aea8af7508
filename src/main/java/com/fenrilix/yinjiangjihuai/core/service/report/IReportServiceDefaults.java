/*
 * Static helper that forwards withContext to the given IReportService and returns that result
 * typed as IBaseService.
 */
package com.fenrilix.yinjiangjihuai.core.service.report;

import android.content.Context;

import com.fenrilix.yinjiangjihuai.core.service.IBaseService;

public final class IReportServiceDefaults {
    public static IBaseService withContext(IReportService _this, Context context) {
        return _this.withContext(context);
    }
}
