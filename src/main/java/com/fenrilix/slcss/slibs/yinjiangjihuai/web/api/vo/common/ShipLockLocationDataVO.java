/*
 * An empty serializable placeholder type. It carries only its serialization version and a toString
 * that always returns the same constant text.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;

/**
 * 船闸位置数据VO<br>
 * Only GetShipLockLocationDataResult names it and no field of it is read, so it carries none.
 *
 *
 */
public class ShipLockLocationDataVO implements Serializable {
    @Override
    public String toString() {
        return "ShipLockLocationDataVO []";
    }

    /**
     * 版本号
     */
    private static final long serialVersionUID = -5359287606269099813L;
}
