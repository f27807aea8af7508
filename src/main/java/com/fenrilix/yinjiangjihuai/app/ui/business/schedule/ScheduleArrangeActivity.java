/*
 * Shows the user's ship placement inside a lock schedule as a two-column diagram of positions,
 * alongside the schedule number, time, status icon and chamber name. bindView wires the views,
 * initView injects the schedule service, builds the dialogs and attaches the RecyclerView adapter,
 * and initData starts the first load; the toolbar action repeats that load.
 * loadShipScheduleArrangeDiagram fetches the result asynchronously and hands it to
 * transformScheduleArrangeResult. That method fills the fields shipArrangeInfo, scheduleInfo,
 * chamberInfo, schedulePositionHelper and arrangeDiagramList. refreshUI then reads the same fields
 * into the header views and the adapter. Each successful load replaces all of these fields, while
 * a failed load leaves them untouched.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.result.schd.GetScheduleArrangeResult;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ChamberVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.schd.ScheduleItemArrangeVO;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.schd.ScheduleVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.adapter.ScheduleArrangeDiagramAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean.ScheduleArrangeDiagramItemBean;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowBean;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean.ScheduleArrangeDiagramRowItemBean;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean.ScheduleBean;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean.SchedulePositionBean;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.bean.ShipScheduleArrangeBean;
import com.fenrilix.yinjiangjihuai.app.ui.business.schedule.helper.SchedulePositionHelper;
import com.fenrilix.yinjiangjihuai.bean.shiplock.ChamberBean;
import com.fenrilix.yinjiangjihuai.core.service.ServiceConstants;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.schedule.IScheduleService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityScheduleArrangeBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 船舶调档排档
 */
@Route(path = PathCenter.UI.Schedule.ARRANGE)
public class ScheduleArrangeActivity extends BaseActivity {

    public static final String TAG = "com.fenrilix.yinjiangjihuai.app.ui.business.schedule.ScheduleArrangeActivity";

    private Context mContext;
    private ActivityScheduleArrangeBinding binding;

    /**
     * Built in initView from the activity context; alertDialogUtils is built but not used
     * elsewhere in this class.
     */
    private AlertDialogUtils alertDialogUtils;
    /**
     * Overlay shown while the schedule request is in flight.
     */
    private MaskDialogUtils maskDialogUtils;

    TextView headBackTV;
    TextView headTitleTV;
    TextView headActionTV;
    TextView myChamberNameTV;
    TextView myPositionNameTV;
    TextView scheduleNumberTV;
    TextView scheduleTimeTitleTV;
    TextView scheduleTimeTV;
    ImageView scheduleStatusIV;
    RecyclerView scheduleArrangeRLV;

    /**
     * Created once in initScheduleArrangeDiagramView; later loads swap its data through setList
     * instead of creating a new adapter.
     */
    private ScheduleArrangeDiagramAdapter arrangeDiagramAdapter;

    /**
     * Taken from the result's own schedule item; its positionValue marks the user's slot in the
     * diagram, and it is null when no arrangement was returned.
     */
    private ShipScheduleArrangeBean shipArrangeInfo;
    private ScheduleBean scheduleInfo;
    private ChamberBean chamberInfo;
    /**
     * Holds the sorted positions of the current schedule; it is replaced with a freshly
     * constructed helper on every successful load, so refreshUI always finds an object to ask for
     * the column count.
     */
    private SchedulePositionHelper schedulePositionHelper;

    /**
     * One entry per diagram row, rebuilt on each successful load and set to null when there is no
     * arrangement or no position list; refreshUI passes whatever reference is current to the
     * adapter.
     */
    private List<ScheduleArrangeDiagramItemBean> arrangeDiagramList = new ArrayList<>();

    /**
     * Assigned only by the ARouter injection in initView, so it stays null until that call has
     * run.
     */
    @Autowired
    IScheduleService scheduleService;

    @Override
    protected View getBindingView() {
        // bindView reads this binding, so it relies on the binding having been inflated here
        // first.
        binding = ActivityScheduleArrangeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        headBackTV = binding.toolbar.tvHeadBack;
        headTitleTV = binding.toolbar.tvHeadTitle;
        headActionTV = binding.toolbar.tvHeadAction;
        myChamberNameTV = binding.tvScheduleArrangeInfoMyChamberNameValue;
        myPositionNameTV = binding.tvScheduleArrangeInfoMyPositionNameValue;
        scheduleNumberTV = binding.tvScheduleArrangeScheduleNumber;
        scheduleTimeTitleTV = binding.tvScheduleArrangeScheduleTimeTitle;
        scheduleTimeTV = binding.tvScheduleArrangeScheduleTime;
        scheduleStatusIV = binding.ivScheduleArrangeScheduleStatus;
        scheduleArrangeRLV = binding.rlvScheduleArrangeInfo;

        // Both toolbar taps go to this activity's onClick, which tells them apart by comparing the
        // clicked view.
        headBackTV.setOnClickListener(this);
        headActionTV.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext = ScheduleArrangeActivity.this;
        // Runs the generated injector, which sets scheduleService; loadShipScheduleArrangeDiagram
        // dereferences that field, so this must happen before any load.
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = AlertDialogUtils.builder()
                .context(mContext)
                .build();
        maskDialogUtils = MaskDialogUtils.builder()
                .context(mContext)
                .build();

        headTitleTV.setText(getResources().getString(R.string.schedule_arrange_title));
        headActionTV.setText(getResources().getString(R.string.schedule_arrange_action_refresh));

        // Attaches the adapter with the initial empty list, so the diagram view exists before any
        // data arrives.
        initScheduleArrangeDiagramView();
    }

    @Override
    protected void initData() {
        super.initData();

        // First fetch; the same method is reused by the refresh action.
        loadShipScheduleArrangeDiagram();

    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @Override
    public void onClick(View v) {
        if (v.equals(headBackTV)) {
            finish();
        } else if (v.equals(headActionTV)) {
            // 刷新
            loadShipScheduleArrangeDiagram();
        }
    }

    private void initScheduleArrangeDiagramView() {

        scheduleArrangeRLV.setLayoutManager(new LinearLayoutManager(mContext));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        // A white drawable supplies the row divider instead of the default list divider.
        dividerItemDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable.line_white_big));
        scheduleArrangeRLV.addItemDecoration(dividerItemDecoration);
        // The adapter starts out holding the field's initial list; later results are delivered
        // through setList in refreshUI.
        arrangeDiagramAdapter = new ScheduleArrangeDiagramAdapter(arrangeDiagramList);
        scheduleArrangeRLV.setAdapter(arrangeDiagramAdapter);
    }

    /**
     * 加载我的排档信息
     */
    private void loadShipScheduleArrangeDiagram() {
        // The mask stays up until onCompleted hides it.
        maskDialogUtils.showMask();

        scheduleService.getScheduleArrangeInfo(new ServiceObserver<GetScheduleArrangeResult>() {
            @Override
            public void onSuccess(Context context, GetScheduleArrangeResult object) {

                // Needs both the user's own schedule item and the schedule; the chamber and
                // position list may still be missing, and transformScheduleArrangeResult handles
                // each of those on its own.
                if (object != null && object.getScheduleItem() != null && object.getSchedule() != null) {
                    transformScheduleArrangeResult(object);
                } else {
                    // Clearing every field keeps refreshUI from showing data left over from an
                    // earlier load.
                    shipArrangeInfo = null;
                    scheduleInfo = null;
                    chamberInfo = null;
                    schedulePositionHelper = new SchedulePositionHelper();
                    arrangeDiagramList = null;
                    ToastUtils.showLong("当前不存在您的调度排档信息。");
                }

                // Called only on success, so the screen is redrawn only when fresh data or a
                // confirmed empty result arrives.
                refreshUI();
            }

            @Override
            public void onFailed(Context context, String msg) {
                // On failure no field is reset and refreshUI is not called, so the previous
                // diagram stays on screen.
                ToastUtils.showLong("获取调度排档信息失败：" + msg);
            }

            @Override
            public void onCompleted(Context context) {
                maskDialogUtils.hideMask();
            }
        });
    }

    /**
     * 转换数据
     */
    private void transformScheduleArrangeResult(GetScheduleArrangeResult object) {

        // Each block below converts one part of the response into a bean, or nulls the matching
        // field when that part is absent.
        if (object == null) return;

        ScheduleItemArrangeVO scheduleItemVO = object.getScheduleItem();
        if (scheduleItemVO != null) {
            shipArrangeInfo = new ShipScheduleArrangeBean();
            shipArrangeInfo.setScheduleItemId(scheduleItemVO.getId());
            shipArrangeInfo.setPasslockOrderId(scheduleItemVO.getPasslockOrderId());
            shipArrangeInfo.setShipName(scheduleItemVO.getShipName());
            shipArrangeInfo.setShipClassId(scheduleItemVO.getShipClassId());
            shipArrangeInfo.setScheduleCycle(scheduleItemVO.getScheduleCycle());
            shipArrangeInfo.setScheduleNumber(scheduleItemVO.getScheduleNumer());
            shipArrangeInfo.setScheduleId(scheduleItemVO.getScheduleId());
            shipArrangeInfo.setPositionName(scheduleItemVO.getPositionName());
            shipArrangeInfo.setPositionValue(scheduleItemVO.getPositionValue());
        } else {
            shipArrangeInfo = null;
        }

        ScheduleVO scheduleVO = object.getSchedule();
        if (scheduleVO != null) {
            scheduleInfo = new ScheduleBean();
            scheduleInfo.setScheduleId(scheduleVO.getScheduleId());
            scheduleInfo.setScheduleNumber(scheduleVO.getScheduleNumber());
            scheduleInfo.setChamberId(scheduleVO.getChamberId());
            scheduleInfo.setDirection(scheduleVO.getDirection());
            scheduleInfo.setStatus(scheduleVO.getStatus());
            // The creation time comes from the schedule's scheduling-creation time, and refreshUI
            // shows it while the schedule is not yet executed.
            scheduleInfo.setCreateTime(scheduleVO.getSchedulingCreateTime());
            scheduleInfo.setFinishedTime(scheduleVO.getFinishedTime());
        } else {
            scheduleInfo = null;
        }

        ChamberVO chamberVO = object.getChamber();
        if (chamberVO != null) {
            chamberInfo = new ChamberBean();
            chamberInfo.setChamberId(chamberVO.getChamberId());
            chamberInfo.setShipLockId(chamberVO.getShipLockId());
            chamberInfo.setChamberName(chamberVO.getChamberName());
            chamberInfo.setLength(chamberVO.getLength());
            chamberInfo.setWidth(chamberVO.getWidth());
            chamberInfo.setDepth(chamberVO.getDepth());
            chamberInfo.setInuse(chamberVO.getInuse());
        } else {
            chamberInfo = null;
        }

        // The helper and the list are reset first, so a response without a position list leaves an
        // empty helper and a null diagram.
        schedulePositionHelper = new SchedulePositionHelper();
        arrangeDiagramList = null;
        if (object.getSchedulePositionList() != null) {
            // The helper is initialised with the positions and sorted before any row or column
            // lookup.
            schedulePositionHelper.init(object.getSchedulePositionList()).sort();
            arrangeDiagramList = new ArrayList<>();
            // Row count is the position count divided by two and rounded up, for example 5
            // positions give 5/2 + 5%2 = 2 + 1 = 3 rows, and 4 positions give 2 rows.
            int totalRow = schedulePositionHelper.getPositions().size() / 2 + schedulePositionHelper.getPositions().size() % 2;
            for (int row = 1; row <= totalRow; row++) {
                ScheduleArrangeDiagramRowItemBean rowFirstCol = null;
                // A cell is looked up only when the helper reports at least that many columns;
                // otherwise it stays null, and the diagram has at most two columns.
                if (schedulePositionHelper.getMaxColumn() >= 1) {
                    // The helper maps the row and column to a position value, then to a position;
                    // a missing position leaves this cell null.
                    SchedulePositionBean rowFirstColPosition = schedulePositionHelper.getPosition(schedulePositionHelper.getPositionValue(row, 1));
                    if (rowFirstColPosition != null) {
                        rowFirstCol = new ScheduleArrangeDiagramRowItemBean();
                        rowFirstCol.setPositionName(rowFirstColPosition.getPositionName());
                        rowFirstCol.setPositionValue(rowFirstColPosition.getPositionValue());
                    }
                }

                ScheduleArrangeDiagramRowItemBean rowSecondCol = null;
                if (schedulePositionHelper.getMaxColumn() >= 2) {
                    SchedulePositionBean rowSecondColPosition = schedulePositionHelper.getPosition(schedulePositionHelper.getPositionValue(row, 2));
                    if (rowSecondColPosition != null) {
                        rowSecondCol = new ScheduleArrangeDiagramRowItemBean();
                        rowSecondCol.setPositionName(rowSecondColPosition.getPositionName());
                        rowSecondCol.setPositionValue(rowSecondColPosition.getPositionValue());
                    }
                }

                // The row bean keeps both cells in column order, and either may be null.
                ScheduleArrangeDiagramRowBean rowData = new ScheduleArrangeDiagramRowBean(rowFirstCol, rowSecondCol);
                ScheduleArrangeDiagramItemBean rowInfo = new ScheduleArrangeDiagramItemBean(row, rowData);
                arrangeDiagramList.add(rowInfo);
            }
        }

        // Second pass: the other ships' arranged items are laid onto the diagram cells by matching
        // position values.
        List<ScheduleItemArrangeVO> scheduleItemList = object.getArrangeList();
        if (arrangeDiagramList != null && CollectionUtils.isNotEmpty(scheduleItemList)) {
            for (ScheduleItemArrangeVO scheduleItemArrangeVO : scheduleItemList) {
                // Every row is scanned for each arranged item, so the cost grows with items times
                // rows.
                for (ScheduleArrangeDiagramItemBean diagramItemBean : arrangeDiagramList) {
                    ScheduleArrangeDiagramRowItemBean rowFirstCol = diagramItemBean.getRowData().getFirstColumnItem();
                    // Objects.equals accepts null position values on either side without throwing.
                    if (rowFirstCol != null && Objects.equals(rowFirstCol.getPositionValue(), scheduleItemArrangeVO.getPositionValue())) {
                        rowFirstCol.setScheduleItemId(scheduleItemArrangeVO.getId());
                        rowFirstCol.setPasslockOrderId(scheduleItemArrangeVO.getPasslockOrderId());
                        rowFirstCol.setShipName(scheduleItemArrangeVO.getShipName());
                        rowFirstCol.setScheduleId(scheduleItemArrangeVO.getScheduleId());
                        // After a first-column match the second column of the same row is skipped,
                        // but the scan still moves on to the rest of the rows.
                        continue;
                    }

                    ScheduleArrangeDiagramRowItemBean rowSecondCol = diagramItemBean.getRowData().getSecondColumnItem();
                    if (rowSecondCol != null && Objects.equals(rowSecondCol.getPositionValue(), scheduleItemArrangeVO.getPositionValue())) {
                        rowSecondCol.setScheduleItemId(scheduleItemArrangeVO.getId());
                        rowSecondCol.setPasslockOrderId(scheduleItemArrangeVO.getPasslockOrderId());
                        rowSecondCol.setShipName(scheduleItemArrangeVO.getShipName());
                        rowSecondCol.setScheduleId(scheduleItemArrangeVO.getScheduleId());
                    }
                }
            }
        }
    }

    private void refreshUI() {
        // 显示我的排档信息
        if (shipArrangeInfo != null) {
            // Shows the user's own position name, or clears it when there is no arrangement.
            myPositionNameTV.setText(shipArrangeInfo.getPositionName());
        } else {
            myPositionNameTV.setText("");
        }
        // 调度信息
        if (scheduleInfo != null) {
            scheduleNumberTV.setText(scheduleInfo.getScheduleNumber());
            // The constant is the receiver of equals, so a null status falls through to the
            // creation-time branch.
            if (ServiceConstants.PasslockSchedulingStatus.EXECUTED.equals(scheduleInfo.getStatus())) {
                scheduleTimeTitleTV.setText("完成时间");
                // An executed schedule shows its finish time in yyyy/MM/dd HH:mm form with the
                // finished icon; a null time shows as empty text.
                scheduleTimeTV.setText(scheduleInfo.getFinishedTime() == null ? "" : TimeUtils.date2String(scheduleInfo.getFinishedTime(), "yyyy/MM/dd HH:mm"));
                scheduleStatusIV.setVisibility(View.VISIBLE);
                scheduleStatusIV.setImageResource(R.drawable.ic_finished);
            } else {
                scheduleTimeTitleTV.setText("生成时间");
                scheduleTimeTV.setText(scheduleInfo.getCreateTime() == null ? "" : TimeUtils.date2String(scheduleInfo.getCreateTime(), "yyyy/MM/dd HH:mm"));
                scheduleStatusIV.setVisibility(View.VISIBLE);
                scheduleStatusIV.setImageResource(R.drawable.ic_executing);
            }
        } else {
            // Clears the chamber name here as well, but the chamber section below runs afterwards
            // and sets it again whenever chamberInfo exists.
            myChamberNameTV.setText("");
            scheduleNumberTV.setText("");
            scheduleTimeTitleTV.setText("生成时间");
            scheduleTimeTV.setText("");
            scheduleStatusIV.setVisibility(View.INVISIBLE);
            scheduleStatusIV.setImageDrawable(null);
        }

        // 船闸信息
        if (chamberInfo != null) {
            // Runs after the schedule section, so this value is the one left showing.
            myChamberNameTV.setText(chamberInfo.getChamberName());
        } else {
            myChamberNameTV.setText("");
        }

        // 刷列表数据
        arrangeDiagramAdapter.setScheduleArrangePositionValue(shipArrangeInfo == null ? null : shipArrangeInfo.getPositionValue());
        // A null helper would give 0 columns; the adapter also gets the user's position value so
        // it can tell that cell apart from the others.
        arrangeDiagramAdapter.setColumns(schedulePositionHelper == null ? 0 : schedulePositionHelper.getMaxColumn());
        // May pass null when there is no arrangement or no position list.
        arrangeDiagramAdapter.setList(arrangeDiagramList);
    }


}
