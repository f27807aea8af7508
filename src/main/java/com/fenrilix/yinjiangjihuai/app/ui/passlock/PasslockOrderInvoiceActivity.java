/*
 * Shows the invoices issued for one ship-lock passage order, whose id arrives through ARouter
 * injection. initView injects the service and the id, builds the dialog helpers and wires the
 * list; initData then uses all of these to request the invoices, so it must run after initView.
 * The success callback rebuilds the list that the activity and the adapter share, redraws the
 * adapter and toggles the empty message. The mask shown before the request is hidden in
 * onCompleted. Tapping a row's download button hands that invoice's PDF URL to an ACTION_VIEW
 * intent.
 */
package com.fenrilix.yinjiangjihuai.app.ui.passlock;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenrilix.yinjiangjihuai.core.arouter.PathCenter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.passlock.PasslockOrderInvoiceVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.BaseActivity;
import com.fenrilix.yinjiangjihuai.app.ui.main.MainActivity;
import com.fenrilix.yinjiangjihuai.app.ui.passlock.adapter.PasslockOrderInvoiceListItemAdapter;
import com.fenrilix.yinjiangjihuai.app.ui.passlock.item.PasslockOrderInvoiceListItem;
import com.fenrilix.yinjiangjihuai.app.ui.passlock.listener.OnPasslockOrderInvoiceListItemClickListener;
import com.fenrilix.yinjiangjihuai.core.service.ServiceObserver;
import com.fenrilix.yinjiangjihuai.core.service.passlock.IPasslockService;
import com.fenrilix.yinjiangjihuai.databinding.ActivityPasslockOrderInvoiceBinding;
import com.fenrilix.yinjiangjihuai.utils.AlertDialogUtils;
import com.fenrilix.yinjiangjihuai.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 过闸订单的发票列表
 */
@Route(path = PathCenter.UI.Passlock.ORDER_INVOICE)
public class PasslockOrderInvoiceActivity extends BaseActivity {

	public static final String TAG = PasslockOrderInvoiceActivity.class.getName();
	private Context mContext;
	private ActivityPasslockOrderInvoiceBinding binding;
	private MainActivity activity;
	private AlertDialogUtils alertDialogUtils;
	private MaskDialogUtils maskDialogUtils;
	/**
	 * Filled by ARouter.inject in initView and null before that, so refreshPasslockOrderInvoice
	 * must not be called earlier.
	 */
	@Autowired
	IPasslockService passlockService;
	TextView headBackTV;
	TextView headTitleTV;
	RecyclerView passlockOrderInvoiceRLV;
	TextView messageTV;
	private PasslockOrderInvoiceListItemAdapter passlockOrderInvoiceItemsAdapter;
	private LinearLayoutManager passlockOrderInvoiceLinearLayoutManager;
	/**
	 * Passed to the adapter at construction and again through setItems. The success callback
	 * clears and refills this same instance rather than creating a new one, so the adapter always
	 * reads it.
	 */
	private List<PasslockOrderInvoiceListItem> passlockOrderInvoice = new ArrayList<>();
	/**
	 * Order id that ARouter.inject reads from the launching route's extras; it goes to the service
	 * unchanged, even when null.
	 */
	@Autowired
	String passlockOrderId;

	@Override
	protected View getBindingView() {
		// binding is assigned here and read in bindView, so this method must run first.
		binding = ActivityPasslockOrderInvoiceBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	protected void bindView() {
		headBackTV = binding.toolbar.tvHeadBack;
		headTitleTV = binding.toolbar.tvHeadTitle;
		passlockOrderInvoiceRLV = binding.rlvPasslockOrderInvoice;
		messageTV = binding.tvPasslockOrderInvoiceMessage;

		// The activity itself is the listener, and onClick identifies the back view by comparing
		// it with headBackTV.
		headBackTV.setOnClickListener(this);
	}

	@Override
	protected void initView() {
		super.initView();
		mContext = this;
		// Injects both @Autowired fields. initData reads passlockService and passlockOrderId, so
		// this has to happen before it.
		ARouter.getInstance().inject(mContext);
		alertDialogUtils = new AlertDialogUtils.Builder()
				.context(mContext)
				.build();
		maskDialogUtils = new MaskDialogUtils.Builder()
				.context(mContext)
				.build();

		headTitleTV.setText(getResources().getString(R.string.passlock_order_invoice_title));

		initPasslockOrderInvoiceItemsView();
	}

	@Override
	protected void initData() {
		super.initData();

		// 刷新数据
		refreshPasslockOrderInvoice(passlockOrderId);
	}

	@Override
	protected void initListener() {
		super.initListener();
	}

	@Override
	public void onClick(View view) {
		if (view.equals(headBackTV)) {
			finish();
		}
	}

	private void initPasslockOrderInvoiceItemsView() {
		// 初始化线性布局管理器
		passlockOrderInvoiceLinearLayoutManager = new LinearLayoutManager(this);
		passlockOrderInvoiceRLV.setLayoutManager(passlockOrderInvoiceLinearLayoutManager);
		// 初始化Adapter
		passlockOrderInvoiceItemsAdapter = new PasslockOrderInvoiceListItemAdapter(this, passlockOrderInvoice);
		passlockOrderInvoiceRLV.setAdapter(passlockOrderInvoiceItemsAdapter);
		// 设置条目增加或减少时动画
		passlockOrderInvoiceRLV.setItemAnimator(new DefaultItemAnimator());

		// 设置条目点击事件
		passlockOrderInvoiceItemsAdapter.setOnPasslockOrderInvoiceListItemClickListener(new OnPasslockOrderInvoiceListItemClickListener() {
			@Override
			public void onClick(View view, int position) {

			}

			@Override
			public void onDownload(View view, int position) {
				// getItem returns null for an out-of-range position, such as -1 from a detached
				// holder, and the tap is then ignored.
				PasslockOrderInvoiceListItem item = passlockOrderInvoiceItemsAdapter.getItem(position);
				if (item != null) {
					// A null, empty or whitespace-only URL shows a toast instead of starting a
					// viewer.
					if (StringUtils.isNotBlank(item.getInvoicePdfUrl())) {
						Uri uri = Uri.parse(item.getInvoicePdfUrl());
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						// Whichever app handles ACTION_VIEW for the URI opens it; this activity
						// downloads nothing itself.
						startActivity(intent);
					} else {
						ToastUtils.showLong("该发票暂不提供下载");
					}
				}
			}
		});
	}

	private void refreshPasslockOrderInvoice(String passlockOrderId) {
		// The mask stays up until onCompleted hides it.
		maskDialogUtils.showMask();

		passlockService.getPasslockOrderInvoices(passlockOrderId, new ServiceObserver<List<PasslockOrderInvoiceVO>>() {
			@Override
			public void onSuccess(Context mContext, List<PasslockOrderInvoiceVO> passlockOrderInvoiceVOS) {
				// 转换
				passlockOrderInvoice.clear();
				// A null response is treated like an empty one: the list stays cleared and the
				// empty message becomes visible.
				if (passlockOrderInvoiceVOS != null) {
					for (PasslockOrderInvoiceVO passlockOrderInvoiceVO : passlockOrderInvoiceVOS) {
						passlockOrderInvoice.add(convert(passlockOrderInvoiceVO));
					}
				}
				// The list passed here is the one the adapter already holds, so this only keeps
				// both on one instance; notifyDataSetChanged is what redraws the rows.
				passlockOrderInvoiceItemsAdapter.setItems(passlockOrderInvoice);
				passlockOrderInvoiceItemsAdapter.notifyDataSetChanged();

				// 没有行项则表达为空
				if (CollectionUtils.isEmpty(passlockOrderInvoice)) {
					messageTV.setVisibility(View.VISIBLE);
				} else {
					messageTV.setVisibility(View.GONE);
				}
			}

			@Override
			public void onFailed(Context mContext, String message) {
				// On failure the previous rows and empty-message state stay as they were, and only
				// a toast with the server message appears.
				ToastUtils.showLong("获取发票信息失败：" + message);
			}

			@Override
			public void onCompleted(Context mContext) {
				maskDialogUtils.hideMask();
			}
		});
	}

	private PasslockOrderInvoiceListItem convert(PasslockOrderInvoiceVO passlockOrderInvoiceVO) {
		// A null VO yields null, and the loop adds it as is; the adapter leaves null rows unbound.
		if (passlockOrderInvoiceVO == null) {
			return null;
		}
		// Copies each field one to one. The mapping to display text, such as type names and
		// status, happens later in the adapter.
		PasslockOrderInvoiceListItem item = new PasslockOrderInvoiceListItem();
		item.setPasslockOrderId(passlockOrderInvoiceVO.getPasslockOrderId());
		item.setInvoiceId(passlockOrderInvoiceVO.getInvoiceId());
		item.setTransactionNumber(passlockOrderInvoiceVO.getTransactionNumber());
		item.setInvoiceTypeCode(passlockOrderInvoiceVO.getInvoiceTypeCode());
		item.setIssueStatus(passlockOrderInvoiceVO.getIssueStatus());
		item.setPurchaserName(passlockOrderInvoiceVO.getPurchaserName());
		item.setIssueTime(passlockOrderInvoiceVO.getIssueTime());
		item.setInvoiceCode(passlockOrderInvoiceVO.getInvoiceCode());
		item.setInvoiceNumber(passlockOrderInvoiceVO.getInvoiceNumber());
		item.setInvoicePdfUrl(passlockOrderInvoiceVO.getInvoicePdfUrl());
		return item;
	}

}
