/*
 * Shows payment method items in a list view, inflating the constructor's layout for each row and
 * filling in a logo image and a name. ArrayAdapter keeps the item list, and getView reads each
 * item by position. Recycled views are not reused, so every call inflates a fresh row.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrilix.yinjiangjihuai.R;

import java.util.List;

public class ReportPayMethodAdapter extends ArrayAdapter<ReportPayMethodItem> {

    /**
     * 定义资源文件ID
     */
    private final int resourceId;

    public ReportPayMethodAdapter(Context context, int resource, List<ReportPayMethodItem> objects) {
        super(context, resource, objects);
        resourceId = resource; //获得资源文件的ID
    }

    //重写ArrayAdapter的getView()方法
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportPayMethodItem point = getItem(position); //获得当前坐标的实例
        LayoutInflater krFlater = LayoutInflater.from(getContext());
        //将资源文件填充到表格格子中
        View view = krFlater.inflate(resourceId, null);

        // The given layout must contain both of these ids.
        ImageView methodLogoIV = (ImageView) view.findViewById(R.id.iv_report_pay_method_logo);
        TextView methodNameTV = (TextView) view.findViewById(R.id.tv_report_pay_method_name);

        // Any exception from setting the logo, such as from a bad resource ID, is caught, so the
        // row still shows its name.
        try {
            methodLogoIV.setImageResource(point.getLogo());
        } catch (Exception e) {

        }
        methodNameTV.setText(point.getName());
        return view;
    }
}
