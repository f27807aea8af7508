// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip): a small working replacement.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** Selects tabs (by click, setSelect or a linked ViewPager) and tells the listeners. */
public class NavigationController {

    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = new ArrayList<>(items);
        for (int i = 0; i < this.items.size(); i++) {
            final int index = i;
            this.items.get(i).setOnClickListener(v -> setSelect(index));
        }
        if (!this.items.isEmpty()) {
            selected = 0;
            for (int i = 0; i < this.items.size(); i++) {
                this.items.get(i).setChecked(i == 0);
            }
        }
    }

    /** Keeps the pager and the tabs in step: a tab choice turns the page, a page turn selects the tab. */
    public void setupWithViewPager(final ViewPager viewPager) {
        addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                if (viewPager.getCurrentItem() != index) {
                    viewPager.setCurrentItem(index, false);
                }
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    setSelect(position);
                }
            }
        });
        if (viewPager.getAdapter() != null && viewPager.getCurrentItem() != selected) {
            setSelect(viewPager.getCurrentItem());
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return selected;
    }

    public int getItemCount() {
        return items.size();
    }

    public void setMessageNumber(int index, int number) {
        items.get(index).setMessageNumber(number);
    }

    public void setHasMessage(int index, boolean hasMessage) {
        items.get(index).setHasMessage(hasMessage);
    }
}
