/*
 * Builds face authentication paths in two steps: the public SECURITY prefix plus a private
 * faceauth segment.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public final class SecurityPaths
{
    public static final String SECURITY = "security";
    
    private static final String SECURITY_FACE_AUTH = SECURITY + "/faceauth";
    
    /**
     * Resolves to security/faceauth/getVerifyToken/.
     */
    public static final String GET_FACE_AUTH_VERIFY_TOKEN = SECURITY_FACE_AUTH + "/getVerifyToken/";
    public static final String GET_FACE_AUTH_VERIFY_RESULT = SECURITY_FACE_AUTH + "/getVerifyResult/";
    public static final String GET_FACE_AUTH_VERIFY_CERTIFY_ID = SECURITY_FACE_AUTH + "/getVerifyCertifyId/";
}
