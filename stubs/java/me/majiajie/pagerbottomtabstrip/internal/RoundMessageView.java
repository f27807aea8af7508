// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip): a small working replacement.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red badge: the message count ("99+" above 99) when it is positive, else a small dot when
 * there is a message, else nothing.
 */
public class RoundMessageView extends FrameLayout {

    private final View dot;
    private final TextView number;
    private final GradientDrawable dotBackground = new GradientDrawable();
    private final GradientDrawable numberBackground = new GradientDrawable();
    private int messageNumber;
    private boolean hasMessage;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotBackground.setShape(GradientDrawable.OVAL);
        dotBackground.setColor(Color.RED);
        numberBackground.setShape(GradientDrawable.RECTANGLE);
        numberBackground.setCornerRadius(8 * density);
        numberBackground.setColor(Color.RED);

        dot = new View(context);
        dot.setBackground(dotBackground);
        int dotSize = (int) (8 * density);
        addView(dot, new LayoutParams(dotSize, dotSize, Gravity.CENTER));

        number = new TextView(context);
        number.setBackground(numberBackground);
        number.setTextColor(Color.WHITE);
        number.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        number.setGravity(Gravity.CENTER);
        number.setMinWidth((int) (16 * density));
        number.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        addView(number, new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.CENTER));
        refresh();
    }

    public void setMessageNumber(int number) {
        messageNumber = number;
        refresh();
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        refresh();
    }

    public boolean isHasMessage() {
        return hasMessage;
    }

    private void refresh() {
        if (messageNumber > 0) {
            number.setText(messageNumber > 99 ? "99+" : String.valueOf(messageNumber));
            number.setVisibility(VISIBLE);
            dot.setVisibility(GONE);
            setVisibility(VISIBLE);
        } else {
            number.setVisibility(GONE);
            dot.setVisibility(hasMessage ? VISIBLE : GONE);
            setVisibility(hasMessage ? VISIBLE : INVISIBLE);
        }
    }
}
