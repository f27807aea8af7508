/*
 * Shows taxpayer records in a RecyclerView for picking one, and marks with an arrow the record
 * whose id matches the id given at construction. Each holder gets click handlers on both the whole
 * row and the name text. Both pass the view and the holder's current adapter position to the
 * listener set through setOnTaxPayerChooseListItemClickListener. Binding fills the name and
 * identity and decides the arrow, and getItem turns a clicked position back into a TaxPayerVO.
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
import com.fenrilix.yinjiangjihuai.app.ui.invoice.listener.OnTaxPayerChooseListItemClickListener;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>Description: [纳税人信息选择列表Adapter]</p >
 */
public class TaxPayerChooseListItemAdapter extends RecyclerView.Adapter<TaxPayerChooseListItemAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder{

        private View itemView;
        private ImageView taxPayerTipArrowIV; // 向右箭头提醒, 表示选择项
        private TextView taxPayerNameTV;
        private TextView taxPayerIdentityTV;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            taxPayerTipArrowIV = itemView.findViewById(R.id.iv_tax_payer_tip_arrow);
            taxPayerNameTV = itemView.findViewById(R.id.tv_tax_payer_name);
            taxPayerIdentityTV = itemView.findViewById(R.id.tv_tax_payer_identity);
        }
    }

    private Context context;
    /**
     * Compared with each record's id during binding; no method here changes it after construction.
     */
    private String selectedTaxPayerId; // 当前已选中的纳税人ID
    private List<TaxPayerVO> taxPayerList;
    private OnTaxPayerChooseListItemClickListener onTaxPayerChooseListItemClickListener;

    public TaxPayerChooseListItemAdapter(Context context, String selectedTaxPayerId, List<TaxPayerVO> taxPayerList) {
        this.context = context;
        this.selectedTaxPayerId = selectedTaxPayerId;
        this.taxPayerList = taxPayerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tax_payer_choose_list, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        prepareBindItemEvent(holder);
        return holder;
    }

    /**
     * 准备绑定[纳税人信息选择列表]项的点击监听
     * @param holder
     */
    private void prepareBindItemEvent(final ViewHolder holder) {
        holder.itemView.setOnClickListener(v -> onTaxPayerChooseListItemClickListener.onClick(v,
                holder.getAdapterPosition()));
        // A click listener makes the name text clickable, so it takes taps on itself before the
        // row does; giving it the same handler means a tap on the name still selects the row.
        holder.taxPayerNameTV.setOnClickListener(v -> onTaxPayerChooseListItemClickListener.onClick(v,
                holder.getAdapterPosition()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TaxPayerVO taxPayerVO = taxPayerList.get(position);
        // Hidden before anything else because holders are reused; without this, a holder that last
        // showed the selected record would keep its arrow for another record.
        holder.taxPayerTipArrowIV.setVisibility(View.GONE);
        if (taxPayerVO != null) {
            holder.itemView.setTag(taxPayerVO);
            holder.taxPayerNameTV.setText(taxPayerVO.getName());
            holder.taxPayerIdentityTV.setText(taxPayerVO.getIdentity());
            // 已选纳税人显示向右箭头提醒
            if (StringUtils.equals(selectedTaxPayerId, taxPayerVO.getId())) {
                holder.taxPayerTipArrowIV.setVisibility(View.VISIBLE);
            }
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
        // A null list, a negative index such as -1, or an index equal to the size all return null.
        if (taxPayerList != null && index >= 0 && index < taxPayerList.size()) {
            return taxPayerList.get(index);
        }
        return null;
    }

    /**
     * 设置[纳税人信息]列表Item
     */
    public void setItems(List<TaxPayerVO> taxPayerList) {
        // Takes the list as given, null included; rows change only after the adapter is notified.
        this.taxPayerList = taxPayerList;
    }

    /**
     * 设置[纳税人信息选择列表]项点击监听
     * @param onTaxPayerChooseListItemClickListener
     */
    public void setOnTaxPayerChooseListItemClickListener(OnTaxPayerChooseListItemClickListener onTaxPayerChooseListItemClickListener) {
        this.onTaxPayerChooseListItemClickListener = onTaxPayerChooseListItemClickListener;
    }
}
