/*
 * An empty serializable placeholder response; toString always returns the same constant text.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.security;

import java.io.Serializable;

/**
 * 认证令牌的返回信息。No field of it is read by the app, so it carries none.
 */
public class FaceAuthVerifyTokenVO implements Serializable {

    private static final long serialVersionUID = 7873377519101152264L;

    @Override
    public String toString() {
        return "FaceAuthVerifyTokenVO []";
    }
}
