/*
 * Is an edit text that shows a clear icon in the right compound-drawable slot only while it has
 * focus and holds text, and empties the field when that icon is tapped. The constructor picks the
 * icon, then registers a text watcher. The text watcher and onFocusChanged both call
 * updateClearIcon, which adds or removes the icon while keeping the other three drawables.
 * onTouchEvent checks whether a finger lift falls within the right drawable's horizontal band.
 * Only the (Context, AttributeSet) constructor exists, so the view is made from a layout.
 */
package com.fenrilix.yinjiangjihuai.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * 带清除按钮的输入框：有内容且获得焦点时右侧显示清除图标，点击图标清空内容。
 * The icon is the right drawable given in the layout; without one, the platform's clear icon is
 * used.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Kept even while hidden, so it can be put back into the right slot whenever the field becomes
     * non-empty and focused.
     */
    private Drawable clearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 of getCompoundDrawables is the right drawable; a drawable from the layout
        // already has its bounds set.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            // Sized like the text so the icon fits the line.
            int size = (int) getTextSize();
            // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds
            // variant, draws with the bounds that are already set.
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the icon appears with the first character and disappears
                // when the last one is deleted.
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state, which hides the icon because the field has not yet gained
        // focus.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Called from the View constructor too, before clearDrawable is set.
        if (clearDrawable != null) {
            updateClearIcon();
        }
    }

    /**
     * The icon shows only while the field has focus and is not empty.
     */
    private void updateClearIcon() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Passes the left, top and bottom drawables back unchanged, so only the right slot is
        // changed.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap that ends over the icon clears the text instead of moving the cursor.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The band runs from the start of the right padding area to the inner padding edge,
            // covering the icon and its drawable padding; for example, width 600, paddingRight 20
            // and total right padding 80 give x from 520 to 580.
            if (event.getX() >= getWidth() - getTotalPaddingRight() && event.getX() <= getWidth() - getPaddingRight()) {
                // Setting empty text triggers the watcher, which then hides the icon.
                setText("");
                // Returns true to consume the event, so the lift does not also move the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
