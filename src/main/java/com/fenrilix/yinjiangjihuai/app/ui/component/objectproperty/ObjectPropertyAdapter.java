/*
 * Binds ObjectProperty entries to name-value rows in a RecyclerView, with optional styling per row
 * and field. Styles are registered by the chainable setPropertyStyle under a key of row position
 * plus "name" or "value". Each bind first resets a row to the colors and sizes its views had when
 * inflated, then applies any style for that position, so recycled rows never carry another row's
 * styling.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.objectproperty;

import android.content.res.ColorStateList;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilix.yinjiangjihuai.R;

import java.util.List;
import java.util.Map;

public class ObjectPropertyAdapter
        extends RecyclerView.Adapter<ObjectPropertyAdapter.ViewHolder> {

    private List<ObjectProperty> properties;
    private Map<Pair<Integer, String>, ObjectPropertyStyle> propertyStyles;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View propertyView;
        private TextView propertyNameTV;
        private TextView propertyValueTV;
        /**
         * Read in the constructor before any style is applied, so they keep the layout's own look
         * for resetting on each bind.
         */
        private ColorStateList defaultNameColors;
        private ColorStateList defaultValueColors;
        private float defaultNameSize;
        private float defaultValueSize;

        public ViewHolder(@NonNull View propertyView) {
            super(propertyView);
            this.propertyView = propertyView;
            propertyNameTV = propertyView.findViewById(R.id.tv_object_property_name);
            propertyValueTV = propertyView.findViewById(R.id.tv_object_property_value);
            defaultNameColors = propertyNameTV.getTextColors();
            defaultValueColors = propertyValueTV.getTextColors();
            defaultNameSize = propertyNameTV.getTextSize();
            defaultValueSize = propertyValueTV.getTextSize();

        }
    }

    public ObjectPropertyAdapter() {

    }

    public ObjectPropertyAdapter(List<ObjectProperty> properties) {
        this.properties = properties;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View propertyView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_object_property, parent, false);
        ViewHolder holder = new ViewHolder(propertyView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ObjectProperty property = properties.get(position);
        if(property != null) {
            holder.itemView.setTag(property);
            holder.propertyNameTV.setText(property.getName());
            holder.propertyValueTV.setText(property.getValue());

            if(propertyStyles != null) {
                holder.propertyNameTV.setTextColor(holder.defaultNameColors);
                // getTextSize returned raw pixels, so the default is restored with
                // COMPLEX_UNIT_PX, while style sizes are taken as sp.
                holder.propertyNameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultNameSize);
                holder.propertyValueTV.setTextColor(holder.defaultValueColors);
                holder.propertyValueTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultValueSize);
                refreshObjectPropertyStyle(holder, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list never set, as after the no-argument constructor, counts as zero rows.
        return this.properties == null ? 0 : this.properties.size();
    }


    /**
     * Setting the same pair again replaces its style; nothing notifies the adapter, so rows
     * already bound keep their look until rebound. Example: pair (2, "value") with a color and a
     * null size recolors row 2's value text and leaves its size at the default.
     */
    public ObjectPropertyAdapter setPropertyStyle(Pair<Integer, String> pair, ObjectPropertyStyle style) {
        if(this.propertyStyles == null) {
            this.propertyStyles = new ArrayMap<>();
        }

        this.propertyStyles.put(pair, style);

        return this;
    }

    private void refreshObjectPropertyStyle(@NonNull ViewHolder holder, int position) {
        // Pair compares its two members by equality, so this fresh Pair finds a style stored under
        // any equal pair.
        ObjectPropertyStyle nameStyle = propertyStyles.get(new Pair<>(position, "name"));
        if(nameStyle != null) {
            // A null color or size leaves that attribute at the default restored in
            // onBindViewHolder.
            if(nameStyle.getTextColor() != null) {
                holder.propertyNameTV.setTextColor(nameStyle.getTextColor());
            }
            if(nameStyle.getTextSize() != null) {
                holder.propertyNameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, nameStyle.getTextSize());
            }
        }
        ObjectPropertyStyle valueStyle = propertyStyles.get(new Pair<>(position, "value"));
        if(valueStyle != null) {
            if(valueStyle.getTextColor() != null) {
                holder.propertyValueTV.setTextColor(valueStyle.getTextColor());
            }
            if(valueStyle.getTextSize() != null) {
                holder.propertyValueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueStyle.getTextSize());
            }
        }
    }

    public void setProperties(List<ObjectProperty> properties) {
        // Only the reference is swapped; the adapter is not notified, so rows show the new list
        // after a notify call or rebind.
        this.properties = properties;
    }
}
