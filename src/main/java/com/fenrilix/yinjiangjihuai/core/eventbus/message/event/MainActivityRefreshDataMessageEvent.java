/*
 * Final event that asks MainActivity to refresh data, carrying the ViewPager item index passed to
 * its constructor.
 */
package com.fenrilix.yinjiangjihuai.core.eventbus.message.event;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Description: MainActivity - 刷新数据事件
 */
@Getter
@Setter
@ToString
public final class MainActivityRefreshDataMessageEvent {

    public MainActivityRefreshDataMessageEvent(final int viewPagerCurrentItem) {
        this.viewPagerCurrentItem = viewPagerCurrentItem;
    }

    private int viewPagerCurrentItem;
}
