/*
 * Builds VHF channel paths on the private vhf prefix: one page path and one channel list path.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.path;

public final class VhfPaths
{
    private static final String VHF = "vhf";
    
    public static final String PERSONAL_CHANNEL_PAGE        = VHF + "/page/personal_channel/";
    public static final String GET_PERSONAL_VHF_CHANNEL_LIST= VHF + "/getPersonalVhfChannels/";
}
