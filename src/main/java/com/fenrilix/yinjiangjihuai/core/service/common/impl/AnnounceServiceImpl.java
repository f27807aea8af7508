/*
 * Fetches the latest announcements through the announce API on switched schedulers and turns each
 * returned AnnouncementListVO into an AnnouncementBean before handing the list to the caller's
 * ServiceObserver. ARouter registers the class under the announce path and calls init, which
 * stores the Context that every observer callback passes back. Transport errors, API-level
 * failures, success and completion map one to one onto onError, onFailed, onSuccess and
 * onCompleted.
 */
package com.fenrilix.yinjiangjihuai.core.service.common.impl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;

import com.allen.library.interceptor.Transformer;
import com.orhanobut.logger.Logger;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.announce.GetLatestAnnoucementsResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.announce.AnnouncementListVO;
import com.fenrilix.yinjiangjihuai.core.rxhttp.api.ApiHelper;
import com.fenrilix.yinjiangjihuai.core.rxhttp.observer.ApiResultObserver;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.common.IAnnounceService;
import com.fenrilix.yinjiangjihuai.core.service.common.bean.AnnouncementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @see IAnnounceService
 */
@Route(path = PathCenter.Service.Common.ANNOUNCE)
public class AnnounceServiceImpl implements IAnnounceService {

    /**
     * The tag is built from ShipServiceImpl, so this class's log lines appear under that class's
     * name.
     */
    public static final String TAG = ShipServiceImpl.class.getName();
    /**
     * Set only by init; a call made before init hands observers a null Context.
     */
    private Context mContext;

    @Override
    public void listLatestAnnouncements(final ServiceObserver<List<AnnouncementBean>> serviceObserver) {
        ApiHelper.getAnnounceApi().listLatestAnnouncements()
                .compose(Transformer.<GetLatestAnnoucementsResult>switchSchedulers())
                .subscribe(new ApiResultObserver<GetLatestAnnoucementsResult>() {
                    @Override
                    protected void onError(String errorMessage) {
                        // Only transport errors are logged here; API failures reach the observer
                        // unlogged.
                        Logger.t(TAG).e(errorMessage);
                        serviceObserver.onError(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiFailed(String errorMessage) {
                        serviceObserver.onFailed(mContext, errorMessage);
                    }

                    @Override
                    protected void onApiSuccess(GetLatestAnnoucementsResult getLatestAnnoucementsResult) {
                        Logger.t(TAG).d("GetLatestAnnoucementsResult: %s", getLatestAnnoucementsResult);
                        // The list starts empty, so a null result or null data still reaches
                        // onSuccess as an empty list, never as null.
                        List<AnnouncementBean> announcementBeanList = new ArrayList<>();
                        if (getLatestAnnoucementsResult != null
                                && getLatestAnnoucementsResult.getData() != null) {
                            List<AnnouncementListVO> announcementListVOList = getLatestAnnoucementsResult.getData();
                            // Each VO becomes one bean in the same order, so data of three
                            // announcements yields a three-element list with the same IDs, titles,
                            // flags, publishers and times.
                            for (AnnouncementListVO announcementListVO : announcementListVOList) {
                                AnnouncementBean announcementBean = new AnnouncementBean();
                                announcementBean.setAnnouncementId(announcementListVO.getAnnouncementId());
                                announcementBean.setTitle(announcementListVO.getTitle());
                                announcementBean.setIsTop(announcementListVO.getIsTop());
                                announcementBean.setPublisher(announcementListVO.getPublisher());
                                announcementBean.setPublishTime(announcementListVO.getPublishTime());
                                announcementBeanList.add(announcementBean);
                            }
                        }
                        // Called once per successful response, after the whole list is built.
                        serviceObserver.onSuccess(mContext, announcementBeanList);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
