/*
 * Lists saved taxpayer records in a RecyclerView with view, update and delete actions on each row.
 * Every holder gets three click handlers when it is created. Tapping the name text requests
 * details, and the two icons request update or delete. Each handler passes the view and the
 * holder's current adapter position to the listener set by setOnTaxPayerListItemClickListener.
 * Binding only fills the name and identity text, and getItem maps a reported position back to its
 * TaxPayerVO.
 */
package com.fenrilix.yinjiangjihuai.app.ui.invoice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.invoice.TaxPayerVO;
import com.fenrilix.yinjiangjihuai.R;
import com.fenrilix.yinjiangjihuai.app.ui.invoice.listener.OnTaxPayerListItemClickListener;

import java.util.List;

/**
 * <p>Description: [纳税人信息列表Adapter]</p >
 */
public class TaxPayerListItemAdapter extends RecyclerView.Adapter<TaxPayerListItemAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder{

        private View itemView;
        private TextView taxPayerNameTV;
        private TextView taxPayerIdentityTV;
        private ImageView taxPayerTypeIV;
        private ImageView updateIV; // 更新按钮
        private ImageView deleteIV; // 删除按钮

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            taxPayerNameTV = itemView.findViewById(R.id.tv_tax_payer_name);
            taxPayerIdentityTV = itemView.findViewById(R.id.tv_tax_payer_identity);
            taxPayerTypeIV = itemView.findViewById(R.id.iv_tax_payer_type);
            updateIV = itemView.findViewById(R.id.iv_tax_payer_update);
            deleteIV = itemView.findViewById(R.id.iv_tax_payer_delete);
        }
    }

    private Context context;
    private List<TaxPayerVO> taxPayerList;
    /**
     * One listener serves all three actions of every row; it is looked up when a handler fires, so
     * it may be set after holders exist.
     */
    private OnTaxPayerListItemClickListener onTaxPayerListItemClickListener;

    public TaxPayerListItemAdapter(Context context, List<TaxPayerVO> taxPayerList) {
        this.context = context;
        this.taxPayerList = taxPayerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tax_payer_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Handlers are attached once per holder here, so rebinding a reused holder never touches
        // them.
        prepareBindItemEvent(holder);
        return holder;
    }

    /**
     * 准备绑定[纳税人信息列表]项的点击监听
     * @param holder
     */
    private void prepareBindItemEvent(final ViewHolder holder) {
        // 查看
        holder.taxPayerNameTV.setOnClickListener(v -> onTaxPayerListItemClickListener.onDetail(v,
                holder.getAdapterPosition()));
        // 更新
        holder.updateIV.setOnClickListener(v -> onTaxPayerListItemClickListener.onUpdate(v,
                holder.getAdapterPosition()));
        // 删除
        holder.deleteIV.setOnClickListener(v -> onTaxPayerListItemClickListener.onDelete(v,
                holder.getAdapterPosition()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaxPayerVO taxPayerVO = taxPayerList.get(position);
        if (taxPayerVO != null) {
            // The tag lets code that holds the row view reach its record without a position.
            holder.itemView.setTag(taxPayerVO);
            holder.taxPayerNameTV.setText(taxPayerVO.getName());
            holder.taxPayerIdentityTV.setText(taxPayerVO.getIdentity());
        }
    }

    @Override
    public int getItemCount() {
        return taxPayerList.size();
    }

    /**
     * 获取当前项目
     * @param index
     * @return
     */
    public TaxPayerVO getItem(int index) {
        // Guards against a null list and out-of-range positions; for example, -1, which
        // RecyclerView reports for a removed row, returns null instead of throwing.
        if (taxPayerList != null && index >= 0 && index < taxPayerList.size()) {
            return taxPayerList.get(index);
        }
        return null;
    }

    /**
     * 设置[纳税人信息]列表Item
     */
    public void setItems(List<TaxPayerVO> taxPayerList) {
        // Takes the list as given, null included; visible rows change only after the adapter is
        // notified.
        this.taxPayerList = taxPayerList;
    }

    /**
     * 设置[纳税人信息列表]项点击监听
     * @param onTaxPayerListItemClickListener
     */
    public void setOnTaxPayerListItemClickListener(OnTaxPayerListItemClickListener onTaxPayerListItemClickListener) {
        // Replaces any earlier listener; handlers already on existing holders read this field on
        // each click, so they use the new one.
        this.onTaxPayerListItemClickListener = onTaxPayerListItemClickListener;
    }
}
