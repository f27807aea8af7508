/*
 * Carries the app's latest-version details for an update check, and is built only through the
 * parent's data-only constructor.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.app;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.app.AppLatestVersionVO;

/**
 * 检查更新
 *
 */
public class CheckUpdateResult extends ApiDataResult<AppLatestVersionVO> {

	public CheckUpdateResult(AppLatestVersionVO data) {
		super(data);
	}

}
