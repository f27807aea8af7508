// Stand-in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip): a small working replacement.
package me.majiajie.pagerbottomtabstrip.listener;

/** Hears tab changes of a NavigationController. */
public interface OnTabItemSelectedListener {
    /** A different tab was selected. */
    void onSelected(int index, int old);

    /** The tab that was already selected was selected again. */
    void onRepeat(int index);
}
