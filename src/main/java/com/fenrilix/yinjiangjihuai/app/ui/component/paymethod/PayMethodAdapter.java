/*
 * Builds ListView rows that show each PayMethodItem's logo and name, using the layout resource
 * given to the constructor.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.paymethod;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrilix.yinjiangjihuai.R;

import java.util.List;

public class PayMethodAdapter
        extends ArrayAdapter<PayMethodItem> {

    private final int resourceId;

    public PayMethodAdapter(Context context, int resource, List<PayMethodItem> objects) {
        super(context, resource, objects);
        this.resourceId = resource;
    }


    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // getItem reads from the list passed to the constructor, by position.
        PayMethodItem payMethodItem = getItem(position);

        // convertView is not used; every call inflates a fresh row from resourceId with no parent.
        View payMethodView = LayoutInflater.from(getContext()).inflate(resourceId, null);

        ImageView logoIV = payMethodView.findViewById(R.id.iv_pay_method_logo);
        TextView nameTV = payMethodView.findViewById(R.id.tv_pay_method_name);
        // Any exception while setting the logo is dropped, so the row's name is still set below.
        try {
            logoIV.setImageResource(payMethodItem.getLogo());
        } catch (Exception e) {
        }
        nameTV.setText(payMethodItem.getName());
        return payMethodView;
    }
}
