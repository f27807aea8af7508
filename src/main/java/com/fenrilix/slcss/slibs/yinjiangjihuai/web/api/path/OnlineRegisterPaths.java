/*
 * The prefix itself holds a slash, so MAIN resolves to online/register/page/main/.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public class OnlineRegisterPaths
{
    private static final String ONLINE_REGISTER = "online/register";
    
    public static final String MAIN = ONLINE_REGISTER + "/page/main/";
}
