/*
 * Names the face authentication parameters: one sent with the request and one read from the reply.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.param.security;

public class FaceAuthParams
{
    // 请求参数
    public static final String AUTH_CODE = "authCode";
    // 返回参数
    public static final String BIZ_ID = "bizId";
}
