/*
 * Feeds a list of ship lock records to a spinner-style widget, showing each record's name at 18sp
 * in the closed view. In the drop-down the name is shown at 25sp with a 40dp left indent and a
 * fixed color. Each row view carries its record as its tag, and item ids equal positions.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ShipLockSelectVO;
import com.fenrilix.yinjiangjihuai.R;

import java.util.ArrayList;
import java.util.List;

public class ShipLockSelectAdapter extends BaseAdapter {

    private Context mContext;
    private List<ShipLockSelectVO> mList;

    public ShipLockSelectAdapter(Context context, List<ShipLockSelectVO> list) {
        this.mContext = context;
        // A null list becomes an empty one, so the count is 0 and the spinner shows no entries.
        this.mList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return this.mList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // A recycled row is reused when given; otherwise the platform spinner item layout with
            // text view text1 is inflated.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, null);
        }
        // The tag lets code holding only the row view get its ship lock record.
        convertView.setTag(mList.get(position));

        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(mList.get(position).getShipLockName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, null);
        }
        convertView.setTag(mList.get(position));

        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(mList.get(position).getShipLockName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        // The left 40dp and top 2dp are converted to pixels for the screen density.
        textView.setPadding(ConvertUtils.dp2px(40), ConvertUtils.dp2px(2), 0, 0);
        textView.setTextColor(ColorUtils.getColor(R.color.black_light));

        return convertView;
    }

}
