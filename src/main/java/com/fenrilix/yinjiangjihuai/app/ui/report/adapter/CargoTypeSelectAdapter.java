/*
 * Feeds a list of cargo type records to a spinner-style widget: the closed view shows a record's
 * name at 18sp, while the open drop-down shows it at 25sp with a 40dp left indent and a fixed
 * color. Each row view carries its record as its tag. Positions are plain indices into the
 * supplied list. getCargoTypePosition maps a cargo type code back to such an index so a caller can
 * preselect an entry.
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
import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.CargoTypeVO;
import com.fenrilix.yinjiangjihuai.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 货类选择数据适配器
 */
public class CargoTypeSelectAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so changes to the caller's list are seen by the next getCount
     * and row lookup.
     */
    private List<CargoTypeVO> mList;

    public CargoTypeSelectAdapter(Context context, List<CargoTypeVO> list) {
        this.mContext = context;
        this.mList = list;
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
        // The id is the position itself, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // A recycled row is reused when given; otherwise the platform one-line spinner item is
            // inflated, whose text view has id text1.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_spinner_item, null);
        }
        // The tag keeps the record with the view, so code holding only the view can read it back.
        convertView.setTag(mList.get(position));

        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(mList.get(position).getCargoTypeName());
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
        textView.setText(mList.get(position).getCargoTypeName());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        // Padding is in pixels, so dp2px converts 40dp left and 2dp top for the screen density;
        // right and bottom stay zero.
        textView.setPadding(ConvertUtils.dp2px(40), ConvertUtils.dp2px(2), 0, 0);
        textView.setTextColor(ColorUtils.getColor(R.color.black_light));

        return convertView;
    }

    /**
     * 根据货类代码获取下拉列表的索引值
     *
     * @param cargoTypeCode
     * @return
     */
    public int getCargoTypePosition(String cargoTypeCode) {
        // Returns the first match, so duplicate codes resolve to the lowest index; for example,
        // codes A, B, C and input B give 1, and input Z or an empty list gives -1.
        // StringUtils.equals treats two nulls as equal, so a null code matches the first record
        // whose code is null.
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (StringUtils.equals(mList.get(i).getCargoTypeCode(), cargoTypeCode)) {
                return i; //返回第i个数据
            }
        }
        return -1;
    }

}
