/*
 * Connects a native library to the rest of the app. The static block loads the library, the native
 * declarations expose its entry points, and the plain static methods take reports and forward many
 * of them to the PocObserveManager singleton, mostly as bean objects. Audio passes through in both
 * directions. getRealPcm maps a call ID to one of 11 channel slots in AudioWrapper.mChannels,
 * decodes through CodecProxy and queues PCM with AudioDecoder. onRtpReady prefixes outgoing data
 * and sends it through WebSocketManager. AudioPlayer.callIDList is shared state:
 * TalkGrantNotifyCallback adds to it and TalkNotifyCallback removes from it.
 */
package com.normetix.message;

import android.util.Log;

import com.priverel.poc.bean.IncomingPocCallBean;
import com.priverel.poc.bean.OnCallReleaseNotifyBean;
import com.priverel.poc.bean.OnPocCallStateBean;
import com.priverel.poc.bean.PocNotifyCallbackBean;
import com.priverel.poc.bean.TalkGrantNotifyCallbackBean;
import com.priverel.poc.bean.TalkNotifyCallbackBean;
import com.priverel.poc.bean.TalkReleaseRspCallbackBean;
import com.priverel.poc.bean.TalkResponseCallbackBean;
import com.priverel.poc.bean.TcpConnectCallBackBean;
import com.priverel.poc.bean.UserInfoCallBackBean;
import com.priverel.poc.manager.PocObserveManager;
import com.priverel.websocket.manager.WebSocketManager;
import com.normetix.audio.AudioWrapper;
import com.normetix.audio.codec.CodecProxy;
import com.normetix.audio.receiver.AudioDecoder;
import com.normetix.audio.receiver.AudioPlayer;
import com.normetix.audio.receiver.ChannelEntity;

/**
 * Every member is static and no instance state exists, so the class is used only through its
 * static methods.
 */
public class AudioProc {

    /**
     * Log tag used only by GroupMbrInfoCallBack; OnCallBreakNotify logs under TAG instead.
     */
    private static final String THIS_FILE = "app MessageProc";

    static {
        // Runs once at class initialization, before any static method here can execute. If the
        // library can't be loaded, UnsatisfiedLinkError is thrown and later uses of the class fail
        // with NoClassDefFoundError.
        System.loadLibrary("AudioProc");
    }

    /**
     * Native methods have no Java body; each call crosses into the library loaded above, and their
     * int or boolean results come straight from it.
     */
    public static native int RecvRtp(byte[] data, int len);


    /**
     * Packs the user profile arguments into a UserInfoCallBackBean and publishes it through
     * PocObserveManager.notify, the same pattern most callbacks below follow.
     */
    public static void UserInfoCallBack(String uri, String loginType,
            int userlevel, int userId , int sipnumber , int privilege , int locway, int locmode,
            int locMapType , int audioDuration, int requestId, int userType , int fleetId){

        PocObserveManager.getInstance().notify( new UserInfoCallBackBean(
                uri, loginType, userlevel, userId, sipnumber,
                privilege, locway, locmode, locMapType, audioDuration, requestId, userType));

    }

    public static native int UDPHandshakeReq(int appType);

    public static native int TCPHandshakeReq();

    public static native boolean IsLogined();

    public static native boolean IsConnected();

    public static native int SetCallID(int appType, int callId);

    public static native int SetUserID(int userId);


    public static native int NewSpeak(int p);

    public static native int StopSpeak(int p);

    /**
     * Trims the shared AudioPlayer.callIDList only when the result is 202 and the call ID is 2 or
     * 4, then publishes in every case. Example: result 202, call ID 4, user 15 and list [3, 15,
     * 15] gives [3, 15]; with call ID 3 the list is untouched.
     */
    public static void TalkNotifyCallback(int _TalkResult, int _CallId , int _UserId){

        if(_TalkResult == 202 && (_CallId ==2 || _CallId == 4)){
            for(int i = 0 ;i < AudioPlayer.callIDList.size(); i++){
                // List.remove(int) removes by position. The break stops after the first match, so
                // later duplicates remain and the shifted indices are never revisited.
                if(_UserId == AudioPlayer.callIDList.get(i)){
                    AudioPlayer.callIDList.remove(i);
                    break;
                }
            }
        }

        // The bean takes user ID, call ID, then result, which is the reverse of this method's
        // parameter order.
        PocObserveManager.getInstance().notify(new TalkNotifyCallbackBean(_UserId,_CallId,_TalkResult));
    }

    public static void TalkResponseCallback(int _TalkResult, int _CallId) {
        PocObserveManager.getInstance().notify(new TalkResponseCallbackBean(_TalkResult,_CallId));
    }

    /**
     * Adds the call ID to the list that TalkNotifyCallback removes entries from, before observers
     * are notified.
     */
    public static void TalkGrantNotifyCallback(int _TalkType, String strPTTUserAlias, String strPTTUserID, int _CallID) {
        AudioPlayer.callIDList.add(_CallID);
        PocObserveManager.getInstance().notify(new TalkGrantNotifyCallbackBean(_TalkType, strPTTUserAlias, strPTTUserID, _CallID));

    }


    /**
     * Log tag for OnCallBreakNotify.
     */
    private static final String TAG = AudioProc.class.getSimpleName();

    /**
     * Synchronized on the class, so it never overlaps another getRealPcm or onRtpReady call. That
     * keeps the find-or-claim of a channel slot below from interleaving between two calls of this
     * method.
     */
    public static synchronized void getRealPcm(byte[] data , int DataTypeRate,int callID,int size) {

        // Builds the table lazily with 11 slots, channel IDs 0 to 10, each marked free by call ID
        // -1. The test is on size 0, so a partly filled table is not topped up.
        if(AudioWrapper.mChannels.size() == 0){
            for(int i = 0 ; i<11;i++){
                ChannelEntity channelEntity = new ChannelEntity();
                channelEntity.setChannelId(i);
                channelEntity.setCallid(-1);
                AudioWrapper.mChannels.add(channelEntity);
            }
        }

        boolean isContain = false;
        int chnid = -1;
        // A call ID that already owns a slot reuses it, so every packet of one call gets the same
        // channel index. Example: slots [7, -1, ...] and callID 7 give chnid 0. A callID of -1
        // matches the first free slot here without claiming it.
        for(int i=0;i<AudioWrapper.mChannels.size();i++){
            if(AudioWrapper.mChannels.get(i).getCallid() == callID){
                chnid = i;
                isContain = true;
                break;
            }
        }

        // Otherwise the first free slot is claimed: with slots [7, -1, ...] a new callID 9 takes
        // slot 1. If all 11 slots belong to other calls, chnid stays -1 and that value goes to
        // decode.
        if(!isContain){
            for(int i=0;i<AudioWrapper.mChannels.size();i++){
                if(AudioWrapper.mChannels.get(i).getCallid() == -1){
                    chnid =i;
                    AudioWrapper.mChannels.get(i).setCallid(callID);
                    break;
                }
            }
        }
        byte mData[] = null;
        // Byte 0 takes the low 8 bits of DataTypeRate (300 would store 44), byte 1 stays 0 and the
        // payload starts at index 2. A 160-byte data array gives a 162-byte frame; data.length,
        // not size, sets the copy length.
        mData = new byte[2+data.length];
        mData[0] = (byte)DataTypeRate;
        System.arraycopy(data, 0, mData, 2, data.length);


        short[] mpcmData = CodecProxy.getInstance().decode(mData,chnid);

        // Passes the decoded array length as the sample count and the caller's size unchanged,
        // keyed by callID.
        AudioDecoder.getInstance().addData(mpcmData, mpcmData.length,callID,size);
    }

    /**
     * Prepends the four ASCII bytes of "ap11" and sends the result as one binary WebSocket
     * message. A 100-byte dataContent becomes 104 bytes: prefix at 0 to 3, data from 4. It shares
     * the class lock with getRealPcm, so a slow send delays incoming decoding.
     */
    public static synchronized void onRtpReady(byte[] dataContent, int DataTypeRate,int dataLen){

        byte [] eData = new byte[dataContent.length+4];
        System.arraycopy("ap11".getBytes(), 0, eData, 0, "ap11".getBytes().length);

        System.arraycopy(dataContent, 0, eData, 4, dataContent.length);

        WebSocketManager.getInstance().sendBinaryMessage(eData);

    }

    /**
     * Scans AudioDecoder.audioplayerEntities for the first entry with this call ID and returns its
     * player's getDataSize. It returns 0 both for no match and for an empty buffer, so callers
     * can't tell the two apart.
     */
    public static int getOutDepth(int callid) {

        for(int i=0;i<AudioDecoder.audioplayerEntities.size();i++){
            if(callid == AudioDecoder.audioplayerEntities.get(i).getCallId()){
                return AudioDecoder.audioplayerEntities.get(i).getAudioPlayer().getDataSize();
            }
        }

        return 0;
    }

    public static native int SendRTP(byte[] data, int dataLen, int dataType);

    /**
     * Only types 0x21 and 0x22 reach observers; any other type builds a bean that is then dropped.
     * Both branches do the same thing, so accepting another type means widening these conditions.
     */
    public static void PocNotifyCallback(int _nType, int _MsgID) {

        PocNotifyCallbackBean pocNotifyCallbackBean = new PocNotifyCallbackBean();
        pocNotifyCallbackBean.setNoticeId(_MsgID);
        pocNotifyCallbackBean.setType(_nType);

        if (_nType == 0x21) {
            PocObserveManager.getInstance().notify(pocNotifyCallbackBean);

        } else if (_nType == 0x22) {
            PocObserveManager.getInstance().notify(pocNotifyCallbackBean);

        }
    }

    public static void TcpConnectCallBack(int _ErrorID) {
        PocObserveManager.getInstance().notify(new TcpConnectCallBackBean(_ErrorID));
    }

    /**
     * Returns arrays of this package's entity classes built on the native side; the Cnt methods
     * give counts separately.
     */
    public static native UserEntity[] getUserList();

    public static native int getUserListCnt();

    public static native GroupEntity[] getGroupList();

    public static native int getGroupListCnt();

    public static native int GroupListReq();

    public static native int ApplicationInit(String homePath, int localPort, int remotePort);

    public static native int SetLogLevel(int level);

    public static native int pocCallAnswer(int confId, int answerResult, int audioMode);

    public static void OnPocLog(String log) {
    }


    /**
     * Only logs the membership summary; nothing reaches observers.
     */
    public static void GroupMbrInfoCallBack(int nGID, int nTotalNum, int nOnLineNum,
                                            String userIDArray) {
        Log.i(THIS_FILE, "GroupMbrInfoCallBack groupID " + nGID + " totalNum " + nTotalNum + " onlineNum" + nOnLineNum + "  subidlist=" + userIDArray);
    }

    public static native int GroupAccessDefaultReq(int groupID);

    public static native int GroupAccessReleaseReq(int flag, int groupID);

    public static native int GPSNotify(long type, int latType, int locMode, int latitude,
                                       int timeStamp, int cycle, double latitudeFloat, int longitude, double longitudeFloat, int speed, int direction, String locDescribe);

    public static native int GroupAccessReq(int create, int groupID);

    public static native int PocState(int state);

    public static native int PocEventReport(int type);

    public static void OnLocationNotifyCallBack(int type, int locMode, int circle, int startTime, int timeLength) {
    }

    public static void FenceAlarmNotifyCallback() {
    }

    public static native int pocCallRelease(int lParam, int wParam);

    /**
     * The bean constructor takes every int first (callingUType and port come before the strings),
     * unlike this method's order, so match arguments by name when editing.
     */
    public static void IncomingPocCall(int totalNum, int onlineNum, int callID, int callMode, String callingNum, String callingName, int callingUType, String calledNum, String calledName, int port, String subIdList, String numList, String nameList) {
        PocObserveManager.getInstance().notify(new IncomingPocCallBean(totalNum, onlineNum, callID, callMode, callingUType, port, callingNum, callingName, calledNum, calledName));

    }

    public static void OnPocCallState(int totalNum, int onlineNum, int ret, int requestId, int callID, String groupnum, String name, int mode, String namelist, String subIdlist, String numList) {

        PocObserveManager.getInstance().notify(new OnPocCallStateBean(totalNum, onlineNum, ret, requestId, callID, groupnum, name, mode, namelist, subIdlist, numList));
    }

    public static native int CallBreak(int callId, int flag);

    public static void OnCallReleaseNotify(int callID, int code) {
        PocObserveManager.getInstance().notify(new OnCallReleaseNotifyBean(callID, code));

    }

    public static native int PocHangupDispatcherCall();

    public static native int PocSOSCall(String userID);

    public static native int PocCallDispatcher(int userID, int groupID, int callType);

    public static void PocCallDCCallback(int ret, int type, String userIdList, String sipNumList) {

    }

    /**
     * Takes MsgEntity's fields in the same order, but keeps only callingNickName of the sender
     * fields and leaves out userNameList.
     */
    public static native int PocSendMms(String msgIndex, String callingNickName, int calledType, int calledID,
            String calledNum, String calledName, String tempGID, String userNumList, String groupNumList,
            int msgType, String content, String desc, String url, int fileLen, int latType, int latitude,
            int lngType, int longitude);

    /**
     * toString includes content and URL, so both reach the debug log. The entity then goes to
     * incomingMsg, not notify.
     */
    public static void onIncomingMms(MsgEntity msgEntity) {
        Log.d("anpu", "incomingMsg: " + msgEntity.toString());
        PocObserveManager.getInstance().incomingMsg(msgEntity);

    }

    /**
     * Passes no data; observers get a kickOff call with no bean.
     */
    public static void KickOffNotifyCallBack(){
    	PocObserveManager.getInstance().kickOff();
    }

    public static void TalkReleaseRspCallback(int reason, int callid) {
        PocObserveManager.getInstance().notify(new TalkReleaseRspCallbackBean(reason, callid));
    }

    public static native int ApplyUserListReq(int style, int type);

    public static native int NotifyDCUpload(String remoteCaller);

    public static native int TempCallRequest(int callID, String userNumList, String userNameList, String groupNumList);

    public static native int callUser(int userID, String callerID, String userName);

    public static native int callGroup(int userID, String callerID, String userName);

    /**
     * Only logged under TAG; observers hear nothing of call break results.
     */
    public static void OnCallBreakNotify(int callid, int retcode) {
        Log.d(TAG, "OnCallBreakNotify callId="+callid + " retcode="+retcode);
    }

    public static native int TalkReleaseReq(int user, boolean mode);

    public static native int TalkGrantReq(int user, boolean mode);

    public static native int CallInsert(int callID, int times);

    /**
     * The three login methods share their first five parameters; LoginToNewServer adds newServer
     * at the end.
     */
    public static native int ReLogin(String userName, String userPassword,String Pid, String server, int port);
    public static native int Login(String userName, String userPassword,String Pid, String server, int port);
    public static native int LoginToNewServer(String userName, String userPassword,String Pid, String server, int port, String newServer);

    public static native int Logout();

    public static native int UpdatePwd(String oldPassWord, String npPassWord);

    public static native int getData(int state, int type);

    public static native int PocSubscribe(String type, int state);

    public static void onSubStateCallBack(int subscriberID, int state) {
    }

    public static void onFirstSubStatesCallBack(String strSubscriberIDList, String strSubscriberStateList) {
    }

    public static native int PocSendNoticeMsg(int subType, int confID, int userCnt, String userIDList);

    public static native int PocNotifyAck(int noticeID);

    public static native int PocSendBroadcast(int type);

	public static void onIncomingPosition(String msgIndex,
										  int callingUserType, 
										  int callingUserID, 
										  String callingUserName,
										  String callingUserNum,
										  int calledUserType,
										  int calledUserId,
										  String calledUserNickName,
										  String calledUserNum,
										  int locationType, 
										  int latitude, 
										  int longitudeType, 
										  int longitude, 
										  String locationDesc, 
										  String tmpGroupId, 
										  String groupMemberAlias, 
										  String groupMemberID,
										  String groupMemberNum) {
		
	}

	public static void onIncomingText(String msgIndex,
			int callingUserType, int callingUserID, String callingUserName,
			String callingUserNum, int calledUserType, int calledUserId,
			String calledUserNickName, String calledUserNum, String msgContent,
			String tmpGroupId, String groupMemberAlias, String groupMemberID,
			String groupMemberNum) {
		
	}

	public static void onIncomingAttach(String msgIndex, int callingUserType,
			int callingUserID, String callingUserName, String callingUserNum,
			int calledUserType, int calledUserId, String calledUserNickName,
			String calledUserNum, int msgContentType, String attachmentUrl,
			String tmpGroupId, String groupMemberAlias, String groupMemberID,
			String groupMemberNum, int duration) {
		
	}

    public static native int PocSingleMmsAck(String msgIndex);

    /**
     * The variants with calledType, calledNum, calledID and calledName address one target. The
     * TmpGroup ones below take tempGID with member lists instead, and their order differs:
     * PocMmsTmpGroupPos puts groupNumList and callingNickName last.
     */
    public static native int PocMmsText(String msgIndex,
            int calledType, String calledNum,
            int calledID, String calledName,
            String content, String userNumList,
            String groupNumList);

    public static native int PocMmsAudio(String msgIndex,
            int calledType, String calledNum,
            int calledID, String calledName,
            String url, String userNumList,
            String groupNumList, int duration);

    public static native int PocMmsVideo(String msgIndex,
            int calledType, String calledNum,
            int calledID, String calledName,
            String url, String userNumList,
            String groupNumList);

    public static native int PocMmsPic(String msgIndex,
            int calledType, String calledNum,
            int calledID, String calledName,
            String url, String userNumList,
            String groupNumList);

    public static native int PocMmsPosition(String msgIndex,
            int calledType, String calledNum,
            int calledID, String calledName,
            int latType, int latitude, int lngType,
            int longitude, String desc, String userNumList,
            String groupNumList);

    public static native int PocMmsTmpGroupText(String msgIndex,
            String tempGID, String userNumList,
                                                String userNameList,  String groupNumList,
            String callingNickName,
    String content);

    public static native int PocMmsTmpGroupAudio(String msgIndex,
            String tempGID, String userNumList,
                                                 String userNameList,  String groupNumList,
            String callingNickName,
    String url);

    public static native int PocMmsTmpGroupVideo(String msgIndex,
            String tempGID, String userNumList,
                                                 String userNameList,  String groupNumList,
            String callingNickName,
    String url);

    public static native int PocMmsTmpGroupPic(String msgIndex,
            String tempGID, String userNumList,
                                               String userNameList,  String groupNumList,
            String callingNickName,
    String url);

    public static native int PocMmsTmpGroupPos(String msgIndex,
            String tempGID, String userNumList,
                                               String userNameList,
            int latType, int latitude,
            int lngType, int longitude, String desc,
    String groupNumList, String callingNickName);

}
