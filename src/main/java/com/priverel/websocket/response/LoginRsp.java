/*
 * Holds the values returned by a login: server addresses and ports, the session token, the user's
 * identity and permissions, and location reporting and timing settings. Every field is read and
 * written through a plain getter and setter with no validation, so the ranges noted beside the
 * fields are not enforced here. Strings not set read null and ints read 0, and for several coded
 * fields 0 is itself one of the listed meanings.
 */
package com.priverel.websocket.response;

public class LoginRsp {

    /**
     * Address strings are stored as given; nothing here parses or checks their format, and the
     * matching ports are kept in separate int fields.
     */
    private String cFsIP;   //流媒体IP
    private String cGisIP;  //GIS服务器IP
    private String cMsIP;   //信令服务器IP
    private String cNginxIP;    //Nginx负载服务器IP
    /**
     * The server time is kept as text, in whatever format the setter received.
     */
    private String cServerTime; //当前服务器时间
    private String cToken;  //令牌
    private String cUserName; //用户呢称
    private String cUserNumber; //用户号码
    private int nAddressBookFleetID; //通讯录集群ID
    private int nAudioBufferTime;   //音频缓存时间（用于jitter Buffer）
    /**
     * Only 1 and 2 are listed, so an unset value of 0 matches neither.
     */
    private int nCapabilities; //是否支持录像功能，1支持，2不支持
    private int nFleetID;   //服务器集群ID
    private int nGb28181FleetID;
    private int nGisPort;   //GIS服务器端口号
    /**
     * An unset field reads 0, which the comment beside it lists as the admin value rather than the
     * ordinary user value.
     */
    private int nGroupAuthority;    //群组管理权限（0Admin，1普通用户）
    /**
     * Nothing here keeps the heartbeat or location intervals positive; a 0 from an unset field is
     * returned like any other value.
     */
    private int nHeartbeatTime; //客户端心跳时间间隔
    /**
     * Latitude and longitude are ints, not floating point, so any scaling lies with the code that
     * sets and reads them.
     */
    private int nLatitude;  //纬度
    private int nLocInterval;   //上报位置间隔时间
    /**
     * Taken together, an instance whose location fields were never set reads mode 0, type 0 and
     * switch 0, which by these comments means timed, periodic and switched off.
     */
    private int nLocReportMode; //0=定时上报 1=变化上报
    private int nLocReportType; //0=周期上报 1=实时上报 2=不上报
    private int nLocSwitch; //位置上报开关 0=关闭 1=打开
    private int nLongitude; //经度
    private int nNginxPort; //Nginx负载服务器端口
    /**
     * The comment asks for 1 or more, but the setter stores any int, and an unset field reads 0,
     * below that range.
     */
    private int nPriority;  //优先级,数字越高该终端所在会话越容易被IMS网络释放，优先级范围要大于等于1
    /**
     * Privilege and return code are plain ints whose codes are not defined in this class.
     */
    private int nPrivilege; //登录账号权限

    private int nRetCode;   //错误码

    private int nUserID;    //用户id

    public String getcFsIP() {
        return cFsIP;
    }

    public String getcGisIP() {
        return cGisIP;
    }

    public String getcMsIP() {
        return cMsIP;
    }

    public String getcNginxIP() {
        return cNginxIP;
    }

    public String getcServerTime() {
        return cServerTime;
    }

    public String getcToken() {
        return cToken;
    }

    public String getcUserName() {
        return cUserName;
    }

    public String getcUserNumber() {
        return cUserNumber;
    }

    public int getnAddressBookFleetID() {
        return nAddressBookFleetID;
    }

    public int getnAudioBufferTime() {
        return nAudioBufferTime;
    }

    public int getnCapabilities() {
        return nCapabilities;
    }

    public int getnFleetID() {
        return nFleetID;
    }

    public int getnGb28181FleetID() {
        return nGb28181FleetID;
    }

    public int getnGisPort() {
        return nGisPort;
    }

    public int getnGroupAuthority() {
        return nGroupAuthority;
    }

    public int getnHeartbeatTime() {
        return nHeartbeatTime;
    }

    public int getnLatitude() {
        return nLatitude;
    }

    public int getnLocInterval() {
        return nLocInterval;
    }

    public int getnLocReportMode() {
        return nLocReportMode;
    }

    public int getnLocReportType() {
        return nLocReportType;
    }

    public int getnLocSwitch() {
        return nLocSwitch;
    }

    public int getnLongitude() {
        return nLongitude;
    }

    public int getnNginxPort() {
        return nNginxPort;
    }

    public int getnPriority() {
        return nPriority;
    }

    public int getnPrivilege() {
        return nPrivilege;
    }

    public int getnRetCode() {
        return nRetCode;
    }

    public int getnUserID() {
        return nUserID;
    }

    public void setcFsIP(String cFsIP) {
        this.cFsIP = cFsIP;
    }

    public void setcGisIP(String cGisIP) {
        this.cGisIP = cGisIP;
    }

    public void setcMsIP(String cMsIP) {
        this.cMsIP = cMsIP;
    }

    public void setcNginxIP(String cNginxIP) {
        this.cNginxIP = cNginxIP;
    }

    public void setcServerTime(String cServerTime) {
        this.cServerTime = cServerTime;
    }

    public void setcToken(String cToken) {
        this.cToken = cToken;
    }

    public void setcUserName(String cUserName) {
        this.cUserName = cUserName;
    }

    public void setcUserNumber(String cUserNumber) {
        this.cUserNumber = cUserNumber;
    }

    public void setnAddressBookFleetID(int nAddressBookFleetID) {
        this.nAddressBookFleetID = nAddressBookFleetID;
    }

    public void setnAudioBufferTime(int nAudioBufferTime) {
        this.nAudioBufferTime = nAudioBufferTime;
    }

    public void setnCapabilities(int nCapabilities) {
        this.nCapabilities = nCapabilities;
    }

    public void setnFleetID(int nFleetID) {
        this.nFleetID = nFleetID;
    }

    public void setnGb28181FleetID(int nGb28181FleetID) {
        this.nGb28181FleetID = nGb28181FleetID;
    }

    public void setnGisPort(int nGisPort) {
        this.nGisPort = nGisPort;
    }

    public void setnGroupAuthority(int nGroupAuthority) {
        this.nGroupAuthority = nGroupAuthority;
    }

    public void setnHeartbeatTime(int nHeartbeatTime) {
        this.nHeartbeatTime = nHeartbeatTime;
    }

    public void setnLatitude(int nLatitude) {
        this.nLatitude = nLatitude;
    }

    public void setnLocInterval(int nLocInterval) {
        this.nLocInterval = nLocInterval;
    }

    public void setnLocReportMode(int nLocReportMode) {
        this.nLocReportMode = nLocReportMode;
    }

    public void setnLocReportType(int nLocReportType) {
        this.nLocReportType = nLocReportType;
    }

    public void setnLocSwitch(int nLocSwitch) {
        this.nLocSwitch = nLocSwitch;
    }

    public void setnLongitude(int nLongitude) {
        this.nLongitude = nLongitude;
    }

    public void setnNginxPort(int nNginxPort) {
        this.nNginxPort = nNginxPort;
    }

    public void setnPriority(int nPriority) {
        this.nPriority = nPriority;
    }

    public void setnPrivilege(int nPrivilege) {
        this.nPrivilege = nPrivilege;
    }

    public void setnRetCode(int nRetCode) {
        this.nRetCode = nRetCode;
    }

    public void setnUserID(int nUserID) {
        this.nUserID = nUserID;
    }
}
