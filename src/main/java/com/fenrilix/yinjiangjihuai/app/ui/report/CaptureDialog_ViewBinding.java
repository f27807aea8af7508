/*
 * Binds five clickable views of a CaptureDialog (capture, thumbnail and video-play images, plus
 * cancel and ok texts) into the dialog's fields and sends each click to the dialog's one onClick
 * method. The binder keeps a second reference to every clicked view so unbind can still detach the
 * listeners after the dialog's fields are nulled. Build it after the dialog's content is set,
 * since each lookup is required. unbind can be called once.
 */
package com.fenrilix.yinjiangjihuai.app.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrilix.yinjiangjihuai.R;

public class CaptureDialog_ViewBinding implements Unbinder
{
    /**
     * Nulled by unbind, which uses it to guard against a second call.
     */
    private CaptureDialog target;
    private View captureView;
    private View thumbnailView;
    private View thumbnailVideoPlayView;
    private View cancelView;
    private View okView;

    /**
     * Searches the decor view of the dialog's own window rather than an activity's.
     */
    public CaptureDialog_ViewBinding(final CaptureDialog dialog)
    {
        this(dialog, dialog.getWindow().getDecorView());
    }

    public CaptureDialog_ViewBinding(final CaptureDialog target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_capture, "field 'captureIV' and method 'onClick'");
        target.captureIV = Utils.castView(view, R.id.iv_capture, "field 'captureIV'", ImageView.class);
        captureView = view;
        // All five listeners share the same body, so onClick must branch on the passed view, for
        // example on its id, such as R.id.iv_capture versus R.id.btn_ok.
        this.captureView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_thumbnail, "field 'thumbnailIV' and method 'onClick'");
        target.thumbnailIV = Utils.castView(view, R.id.iv_thumbnail, "field 'thumbnailIV'", ImageView.class);
        thumbnailView = view;
        this.thumbnailView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_thumbnail_video_play, "field 'thumbnailVideoPlayIV' and method 'onClick'");
        target.thumbnailVideoPlayIV = Utils.castView(view, R.id.iv_thumbnail_video_play, "field 'thumbnailVideoPlayIV'", ImageView.class);
        thumbnailVideoPlayView = view;
        this.thumbnailVideoPlayView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        // The cancel and ok controls are cast to TextView, so a layout that made them a widget
        // outside the TextView hierarchy would make castView throw here.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        cancelView = view;
        this.cancelView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
        okView = view;
        this.okView.setOnClickListener(new DebouncingOnClickListener()
        {
            public void doClick(View view)
            {
                target.onClick(view);
            }
        });
    }

    /**
     * Nulls the dialog's five fields first and the listeners after. A second call sees target null
     * and throws IllegalStateException instead of touching views that are already null.
     */
    public void unbind()
    {
        CaptureDialog target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.captureIV = null;

        target.thumbnailIV = null;

        target.thumbnailVideoPlayIV = null;
        
        target.btnCancel = null;

        target.btnOk = null;

        this.captureView.setOnClickListener(null);
        this.captureView = null;

        this.thumbnailView.setOnClickListener(null);
        this.thumbnailView = null;

        this.thumbnailVideoPlayView.setOnClickListener(null);
        this.thumbnailVideoPlayView = null;

        this.cancelView.setOnClickListener(null);
        this.cancelView = null;

        this.okView.setOnClickListener(null);
        this.okView = null;
    }
}
