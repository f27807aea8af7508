/*
 * Carries the latest announcement list. Its single constructor hands the list to the parent's
 * data-only constructor, so no message or explicit success flag can be set here.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.announce;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.ApiDataResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.announce.AnnouncementListVO;

import java.util.List;

/**
 * 获取最新公告列表
 */
public class GetLatestAnnoucementsResult extends ApiDataResult<List<AnnouncementListVO>> {

	
	public GetLatestAnnoucementsResult(List<AnnouncementListVO> announcementList) {
		super(announcementList);
	}
	

}
