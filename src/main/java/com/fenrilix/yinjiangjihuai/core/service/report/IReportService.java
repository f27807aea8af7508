package com.fenrilix.yinjiangjihuai.core.service.report;

import android.content.Context;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.GetReportHistoryResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.report.SubmitReportResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportDetailVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.report.ReportListVO;
import com.fenrilix.yinjiangjihuai.core.service.IBaseService;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.report.bean.NewReportBean;

/**
 * 船闸通行申报服务
 */
public interface IReportService extends IBaseService {

    /**
     * 查询申报详情
     * @param reportId 申报ID
     * @param serviceObserver 封装了部分操作的监听器
     */
    void getReportDetail(String reportId, ServiceObserver<ReportDetailVO> serviceObserver);

    /**
     * 分页查询申报历史
     * @param pageNum 页数
     * @param pageSize 每页记录数
     * @param serviceObserver 封装了部分操作的监听器
     */
    void getReportHistory(int pageNum, int pageSize, ServiceObserver<GetReportHistoryResult> serviceObserver);

    /**
     * 获取最近一条申报
     * @param serviceObserver 封装了部分操作的监听器
     */
    void getLatestReport(ServiceObserver<ReportListVO> serviceObserver);

    /**
     * 查询是否存在未完成的申报记录
     * @param serviceObserver 封装了部分操作的监听器
     */
    void hasUnfinishedReport(ServiceObserver<Boolean> serviceObserver);

    /**
     * 新建过闸申报
     * @param newReportBean 过闸申报请求体
     * @param serviceObserver 封装了部分操作的监听器
     */
    void submitReport(NewReportBean newReportBean, ServiceObserver<SubmitReportResult> serviceObserver);

    /**
     * 撤销过闸申报
     * @param reportId 申报ID
     * @param serviceObserver 封装了部分操作的监听器
     */
    void cancelReport(String reportId, ServiceObserver<Boolean> serviceObserver);

    /**
     * 删除申报
     * @param reportId 申报ID
     * @param serviceObserver 封装了部分操作的监听器
     */
    void deleteReport(String reportId, ServiceObserver<Boolean> serviceObserver);

    // Fluent style

    @Override
    IReportService withContext(Context context);


}
