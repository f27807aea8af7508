/*
 * An empty serializable placeholder. Apart from its serialization version it holds no state, and
 * toString always returns the same constant text.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.my;

import java.io.Serializable;

/**
 * 船员个人资料VO<br>
 * Only GetBoaterProfileResult names it and no field of it is read, so it carries none.
 *
 *
 */
public class BoaterProfileVO implements Serializable {
    @Override
    public String toString() {
        return "BoaterProfileVO []";
    }

    /**
     * 版本号
     */
    private static final long serialVersionUID = -4993382225422886793L;
}
