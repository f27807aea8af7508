/*
 * Looks up the map view and three clickable views of a LocatingActivity and stores them in its
 * fields, then routes clicks on the back text and the two locating images to the activity's single
 * onClick. The binder keeps its own references to the clicked views so that unbind can detach
 * their listeners after clearing the activity's fields. Construct it after the activity's layout
 * is set, because every lookup is required and fails otherwise. unbind may run only once.
 */
package com.fenrilix.yinjiangjihuai.app.ui.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.fenrilix.yinjiangjihuai.R;

public class LocatingActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which also uses it to detect that the bindings were already cleared.
     */
    private LocatingActivity target;
    private View backView;
    private View locatingView;
    private View locatingShipView;

    /**
     * Binds against the window's decor view, so the whole content layout of the activity is
     * searched.
     */
    public LocatingActivity_ViewBinding(final LocatingActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    public LocatingActivity_ViewBinding(final LocatingActivity target, View container)
    {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(container, R.id.mv_map, "field 'mapView'", MapView.class);

        View view;
        view = Utils.findRequiredView(container, R.id.tv_back, "field 'backTV' and method 'onClick'");
        target.backTV = Utils.castView(view, R.id.tv_back, "field 'backTV'", TextView.class);
        backView = view;
        // Each listener captures target directly, so detaching it in unbind is what releases the
        // activity. onClick must tell the three views apart by the view it receives.
        this.backView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(container, R.id.iv_locating, "field 'locatingIV' and method 'onClick'");
        target.locatingIV = Utils.castView(view, R.id.iv_locating, "field 'locatingIV'", ImageView.class);
        locatingView = view;
        this.locatingView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(container, R.id.iv_locating_ship, "field 'locatingShipIV' and method 'onClick'");
        target.locatingShipIV = Utils.castView(view, R.id.iv_locating_ship, "field 'locatingShipIV'", ImageView.class);
        locatingShipView = view;
        this.locatingShipView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });
    }

    public void unbind()
    {
        LocatingActivity target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mapView = null;

        target.backTV = null;

        target.locatingIV = null;

        target.locatingShipIV = null;

        this.backView.setOnClickListener(null);
        this.backView = null;

        this.locatingView.setOnClickListener(null);
        this.locatingView = null;

        this.locatingShipView.setOnClickListener(null);
        this.locatingShipView = null;
    }
}
