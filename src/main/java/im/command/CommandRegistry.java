/*
 * Holds the client's command table. The static initializer builds every ApiCommand once, and each
 * constructor call adds the instance to the commands map as a side effect. Most commands are also
 * kept in public constants, some carry a response class, and codeMap gives integer codes to three
 * of them. createResponse turns a command into a fresh instance of its response class. Reading any
 * constant or the map forces this class to initialize first, which fills the whole table before
 * use.
 */
package im.command;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.module.api.respmsg.BaseRespDataVo;
import com.ralsavex.im.module.api.respmsg.GetUnreadMsgCountRespVo;
import com.ralsavex.im.module.api.respmsg.IncrementGetContactsRespVo;
import com.ralsavex.im.module.api.respmsg.KickOutNotifyVo;
import com.ralsavex.im.module.api.respmsg.MsgBackwardNotifyRespVo;
import com.ralsavex.im.module.api.respmsg.MsgReadedNotifyRespVo;
import com.ralsavex.im.module.api.respmsg.NotifyRespVo;
import com.ralsavex.im.module.api.respmsg.PushMsgNotifyRespVo;
import com.ralsavex.im.module.api.respmsg.ResetUnreadNotifyRespVo;
import com.ralsavex.im.module.api.respmsg.UserKeepAliveRespVo;
import com.ralsavex.im.module.api.respmsg.UserRecentContactsRespVo;
import com.ralsavex.im.module.api.respmsg.notify.HangUpNotifyVo;
import com.ralsavex.im.module.api.respmsg.notify.UniversalMessageNotifyVo;
import com.ralsavex.im.module.api.sm.SmBackwardMsgResponseVo;
import com.ralsavex.im.module.api.sm.SmDeleteContactsResponseVo;
import com.ralsavex.im.module.api.sm.SmGetCloudMsgResponseVo;
import com.ralsavex.im.module.api.sm.SmGetContactsResponseVo;
import com.ralsavex.im.module.api.sm.SmGetMsgReadedResponseVo;
import com.ralsavex.im.module.api.sm.SmGetUnreadCountResponseVo;
import com.ralsavex.im.module.api.sm.SmMsgBackwardNotifyVo;
import com.ralsavex.im.module.api.sm.SmMsgNotifyVo;
import com.ralsavex.im.module.api.sm.SmMsgReadedNotifyVo;
import com.ralsavex.im.module.api.sm.SmReadedMsgResponseVo;
import com.ralsavex.im.module.api.sm.SmResetUnreadCountResponseVo;
import com.ralsavex.im.module.api.sm.SmResetUnreadNotifyRespVo;
import com.ralsavex.im.module.api.sm.SmSendMessageResponseVo;

import im.voice.request.SendRoomNotifyVo;
import im.conversation.response.ConversationCloudMsgRespVo;
import im.conversation.response.ConversationGetReadedTimeRespVo;
import im.conversation.response.ConversationGetUnreadCountRespVo;
import im.conversation.response.ConversationListRespVo;
import im.conversation.response.ConversationMsgReadedNotifyVo;
import im.conversation.response.ConversationMsgReadedTimeRespVo;
import im.conversation.response.ConversationResetUnreadCountRespVo;
import im.conversation.response.ConversationSendMsgNotifyVo;
import im.conversation.response.ConversationSendMsgRespVo;

import java.util.HashMap;

public class CommandRegistry {
    /**
     * Robust patch hook; while it stays null, PatchProxy reports isSupported false and
     * createResponse runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Keyed by ApiCommand, so lookups go through its equals and hashCode. Any instance with the
     * same valid cmd and subCmd finds the entry, and a command outside the three entries returns
     * null.
     */
    public static HashMap<ApiCommand, Integer> codeMap;
    /**
     * Must be initialized above the static block. Static initializers run in textual order, and
     * every ApiCommand constructed there puts into this map, which would otherwise still be null.
     * Keys are cmd&&subCmd text, so a second command with the same pair would replace the first
     * entry.
     */
    public static HashMap<String, ApiCommand> commands = new HashMap();
    /**
     * Each constant is assigned once in the static block, after its responseClass or requiresAuth
     * has been set, so readers always see it fully configured.
     */
    public static final ApiCommand SM_SEND_MSG;
    public static final ApiCommand SM_MSG_NOTIFY;
    public static final ApiCommand SM_BACKWARD;
    public static final ApiCommand SM_BACKWARD_NOTIFY;
    public static final ApiCommand SM_GET_CLOUD_MSG;
    public static final ApiCommand SM_GET_CONTACTS;
    public static final ApiCommand SM_MSG_READED;
    public static final ApiCommand SM_MSG_READED_NOTIFY;
    public static final ApiCommand SM_GET_MSG_READED;
    public static final ApiCommand SM_RESET_CONTACT_UNREAD;
    public static final ApiCommand SM_GET_UNREAD_COUNT;
    public static final ApiCommand SM_DELETE_CONTACT;
    public static final ApiCommand SM_RESET_UNREAD_NOTIFY;
    public static final ApiCommand ZZ_ACK;
    public static final ApiCommand ZZ_GET_CLOUD_MSG;
    public static final ApiCommand ZZ_GET_MSG_READED;
    public static final ApiCommand ZZ_COMMON_UNREAD_COUNT;
    public static final ApiCommand USER_KICKOUT;
    public static final ApiCommand ZZ_MSG_READED_NOTIFY;
    public static final ApiCommand ZZ_MSG_READED;
    public static final ApiCommand ZZ_PRELOAD_MSG;
    public static final ApiCommand ZZ_RESET_CONTACT_UNREAD;
    public static final ApiCommand ZZ_NOTIFY;
    public static final ApiCommand ZZ_SEND;
    public static final ApiCommand ZZ_PASS_SYS_MSG;
    public static final ApiCommand ZZ_PUSH_NOTIFY;
    public static final ApiCommand ZZ_BACKWARD;
    public static final ApiCommand ZZ_BACKWARD_NOTIFY;
    public static final ApiCommand ZZ_RESET_UNREAD_NOTIFY;
    public static final ApiCommand UNIVERSAL_NOTIFY;
    public static final ApiCommand ZZ_DELETE_CONTACT;
    public static final ApiCommand ZZ_KEEP_ALIVE;
    public static final ApiCommand ZZ_LOGIN;
    public static final ApiCommand ZZ_LOGOUT;
    public static final ApiCommand ZZ_GET_CONTACTS;
    public static final ApiCommand ZZ_COMMON_CONTACTS;
    public static final ApiCommand ZZ_GET_INCREMENT_CONTACTS;
    public static final ApiCommand ZZ_COMMON_INCREMENT_CONTACTS;
    public static final ApiCommand VOICE_SEND_ROOM;
    public static final ApiCommand VOICE_ROOM_NOTIFY;
    public static final ApiCommand VOICE_TOKEN;
    public static final ApiCommand VOICE_GET_ROOM;
    public static final ApiCommand VOICE_HANG_UP_NOTIFY;

    /**
     * Builds an empty response object for a command through Class.newInstance, which needs an
     * accessible no-argument constructor. Returns null when the command has no responseClass or
     * when construction throws an Exception. A null apiCommand fails with NullPointerException at
     * the field read.
     */
    public static BaseRespDataVo createResponse(ApiCommand apiCommand) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apiCommand}, null, changeQuickRedirect, true, 46265, new Class[]{ApiCommand.class}, BaseRespDataVo.class);
        if (proxy.isSupported) {
            return (BaseRespDataVo) proxy.result;
        }
        Class cls = apiCommand.responseClass;
        if (cls == null) {
            return null;
        }
        try {
            // Each call yields a new instance; nothing is cached per command.
            return (BaseRespDataVo) cls.newInstance();
        } catch (Exception e) {
            // The failure is printed rather than rethrown, so callers must handle a null result.
            e.printStackTrace();
            return null;
        }
    }

    static {
        // Each construction here takes the next serial and registers the command under its key, so
        // the order of this block sets both. The constructor registers before responseClass is
        // assigned, which is harmless because the map holds the same object that is configured
        // afterwards.
        ApiCommand apiCommand = new ApiCommand("smmsg", "send");
        apiCommand.responseClass = SmSendMessageResponseVo.class;
        SM_SEND_MSG = apiCommand;
        ApiCommand apiCommand2 = new ApiCommand("smmsg", "notify");
        apiCommand2.responseClass = SmMsgNotifyVo.class;
        SM_MSG_NOTIFY = apiCommand2;
        ApiCommand apiCommand3 = new ApiCommand("smmsg", "backward");
        apiCommand3.responseClass = SmBackwardMsgResponseVo.class;
        SM_BACKWARD = apiCommand3;
        ApiCommand apiCommand4 = new ApiCommand("smmsg", "backward_notify");
        apiCommand4.responseClass = SmMsgBackwardNotifyVo.class;
        SM_BACKWARD_NOTIFY = apiCommand4;
        ApiCommand apiCommand5 = new ApiCommand("smmsg", "get_cloud_msg");
        apiCommand5.responseClass = SmGetCloudMsgResponseVo.class;
        SM_GET_CLOUD_MSG = apiCommand5;
        // Two sm commands use "smuser" rather than "smmsg" as cmd (this one and delete_contact
        // below), so find must be given that cmd to reach them.
        ApiCommand apiCommand6 = new ApiCommand("smuser", "get_contacts");
        apiCommand6.responseClass = SmGetContactsResponseVo.class;
        SM_GET_CONTACTS = apiCommand6;
        ApiCommand apiCommand7 = new ApiCommand("smmsg", "msg_readed");
        apiCommand7.responseClass = SmReadedMsgResponseVo.class;
        SM_MSG_READED = apiCommand7;
        ApiCommand apiCommand8 = new ApiCommand("smmsg", "msg_readed_notify");
        apiCommand8.responseClass = SmMsgReadedNotifyVo.class;
        SM_MSG_READED_NOTIFY = apiCommand8;
        ApiCommand apiCommand9 = new ApiCommand("smmsg", "get_msg_readed");
        apiCommand9.responseClass = SmGetMsgReadedResponseVo.class;
        SM_GET_MSG_READED = apiCommand9;
        ApiCommand apiCommand10 = new ApiCommand("smmsg", "reset_contact_unread");
        apiCommand10.responseClass = SmResetUnreadCountResponseVo.class;
        SM_RESET_CONTACT_UNREAD = apiCommand10;
        ApiCommand apiCommand11 = new ApiCommand("smmsg", "get_unread_count");
        apiCommand11.responseClass = SmGetUnreadCountResponseVo.class;
        SM_GET_UNREAD_COUNT = apiCommand11;
        ApiCommand apiCommand12 = new ApiCommand("smuser", "delete_contact");
        apiCommand12.responseClass = SmDeleteContactsResponseVo.class;
        SM_DELETE_CONTACT = apiCommand12;
        ApiCommand apiCommand13 = new ApiCommand("smmsg", "reset_unread_notify");
        apiCommand13.responseClass = SmResetUnreadNotifyRespVo.class;
        SM_RESET_UNREAD_NOTIFY = apiCommand13;
        // Commands built without a responseClass make createResponse return null.
        ZZ_ACK = new ApiCommand("zzmsg", "ack");
        // Kept in no constant. It is reachable only through find("zzmsg", "delete_sys_msg") or the
        // commands map, because the constructor registered it.
        new ApiCommand("zzmsg", "delete_sys_msg");
        ZZ_GET_CLOUD_MSG = new ApiCommand("zzmsg", "get_cloud_msg");
        ZZ_GET_MSG_READED = new ApiCommand("zzmsg", "get_msg_readed");
        // Same for zzmsg/get_unread_count. Its key differs from the smmsg and conversation
        // counterparts only by cmd, so all three coexist in the map.
        new ApiCommand("zzmsg", "get_unread_count");
        ApiCommand apiCommand14 = new ApiCommand("zzuser", "common_only_unread_count");
        apiCommand14.responseClass = GetUnreadMsgCountRespVo.class;
        ZZ_COMMON_UNREAD_COUNT = apiCommand14;
        // The one command under cmd "user"; find("user", "kickout") resolves to it.
        ApiCommand apiCommand15 = new ApiCommand("user", "kickout");
        apiCommand15.responseClass = KickOutNotifyVo.class;
        USER_KICKOUT = apiCommand15;
        ApiCommand apiCommand16 = new ApiCommand("zzmsg", "msg_readed_notify");
        apiCommand16.responseClass = MsgReadedNotifyRespVo.class;
        ZZ_MSG_READED_NOTIFY = apiCommand16;
        ZZ_MSG_READED = new ApiCommand("zzmsg", "msg_readed");
        ZZ_PRELOAD_MSG = new ApiCommand("zzmsg", "preload_msg");
        ZZ_RESET_CONTACT_UNREAD = new ApiCommand("zzmsg", "reset_contact_unread");
        ApiCommand apiCommand17 = new ApiCommand("zzmsg", "notify");
        apiCommand17.responseClass = NotifyRespVo.class;
        ZZ_NOTIFY = apiCommand17;
        ZZ_SEND = new ApiCommand("zzmsg", "send");
        ZZ_PASS_SYS_MSG = new ApiCommand("zzmsg", "get_pass_sys_msg");
        ApiCommand apiCommand18 = new ApiCommand("zzmsg", "push_notify");
        apiCommand18.responseClass = PushMsgNotifyRespVo.class;
        ZZ_PUSH_NOTIFY = apiCommand18;
        ZZ_BACKWARD = new ApiCommand("zzmsg", "backward");
        ApiCommand apiCommand19 = new ApiCommand("zzmsg", "backward_notify");
        apiCommand19.responseClass = MsgBackwardNotifyRespVo.class;
        ZZ_BACKWARD_NOTIFY = apiCommand19;
        ApiCommand apiCommand20 = new ApiCommand("zzmsg", "reset_unread_notify");
        apiCommand20.responseClass = ResetUnreadNotifyRespVo.class;
        ZZ_RESET_UNREAD_NOTIFY = apiCommand20;
        ApiCommand apiCommand21 = new ApiCommand("universal", "notify");
        apiCommand21.responseClass = UniversalMessageNotifyVo.class;
        UNIVERSAL_NOTIFY = apiCommand21;
        ZZ_DELETE_CONTACT = new ApiCommand("zzuser", "delete_contact");
        ApiCommand apiCommand22 = new ApiCommand("zzuser", "keep_alive");
        apiCommand22.responseClass = UserKeepAliveRespVo.class;
        ZZ_KEEP_ALIVE = apiCommand22;
        ApiCommand apiCommand23 = new ApiCommand("zzuser", "login");
        // Only login clears requiresAuth; every other command keeps the default true.
        apiCommand23.requiresAuth = false;
        ZZ_LOGIN = apiCommand23;
        ZZ_LOGOUT = new ApiCommand("zzuser", "logout");
        ZZ_GET_CONTACTS = new ApiCommand("zzuser", "get_contacts");
        ApiCommand apiCommand24 = new ApiCommand("zzuser", "common_only_contacts");
        apiCommand24.responseClass = UserRecentContactsRespVo.class;
        ZZ_COMMON_CONTACTS = apiCommand24;
        ZZ_GET_INCREMENT_CONTACTS = new ApiCommand("zzuser", "get_increment_contacts");
        ApiCommand apiCommand25 = new ApiCommand("zzuser", "common_only_increment_contacts");
        apiCommand25.responseClass = IncrementGetContactsRespVo.class;
        ZZ_COMMON_INCREMENT_CONTACTS = apiCommand25;
        // Voice commands follow the same pattern: send_room, voice_token and get_room have no
        // responseClass, while the two notify commands do.
        VOICE_SEND_ROOM = new ApiCommand("voice", "send_room");
        ApiCommand apiCommand26 = new ApiCommand("voice", "room_notify");
        apiCommand26.responseClass = SendRoomNotifyVo.class;
        VOICE_ROOM_NOTIFY = apiCommand26;
        VOICE_TOKEN = new ApiCommand("voice", "voice_token");
        VOICE_GET_ROOM = new ApiCommand("voice", "get_room");
        ApiCommand apiCommand27 = new ApiCommand("voice", "hang_up_notify");
        apiCommand27.responseClass = HangUpNotifyVo.class;
        VOICE_HANG_UP_NOTIFY = apiCommand27;
        // The conversation commands get no constant. Code reaches them through
        // find("conversation", ...) or the map, and each still yields its own response class from
        // createResponse.
        ApiCommand apiCommand28 = new ApiCommand("conversation", "send_msg");
        apiCommand28.responseClass = ConversationSendMsgRespVo.class;
        ApiCommand apiCommand29 = new ApiCommand("conversation", "msg_readed");
        apiCommand29.responseClass = ConversationMsgReadedTimeRespVo.class;
        ApiCommand apiCommand30 = new ApiCommand("conversation", "reset_unread_count");
        apiCommand30.responseClass = ConversationResetUnreadCountRespVo.class;
        ApiCommand apiCommand31 = new ApiCommand("conversation", "get_cloud_msg");
        apiCommand31.responseClass = ConversationCloudMsgRespVo.class;
        ApiCommand apiCommand32 = new ApiCommand("conversation", "get_unread_count");
        apiCommand32.responseClass = ConversationGetUnreadCountRespVo.class;
        ApiCommand apiCommand33 = new ApiCommand("conversation", "get_read_time");
        apiCommand33.responseClass = ConversationGetReadedTimeRespVo.class;
        ApiCommand apiCommand34 = new ApiCommand("conversation", "conversation_list");
        apiCommand34.responseClass = ConversationListRespVo.class;
        ApiCommand apiCommand35 = new ApiCommand("conversation", "notify");
        apiCommand35.responseClass = ConversationSendMsgNotifyVo.class;
        ApiCommand apiCommand36 = new ApiCommand("conversation", "msg_readed_notify");
        apiCommand36.responseClass = ConversationMsgReadedNotifyVo.class;
        // Built after the three constants exist so their instances can be keys. This block puts
        // only three entries, mapping keep_alive to 3, login to 4 and logout to 5.
        HashMap hashMap = new HashMap();
        codeMap = hashMap;
        hashMap.put(ZZ_KEEP_ALIVE, 3);
        codeMap.put(ZZ_LOGIN, 4);
        codeMap.put(ZZ_LOGOUT, 5);
    }
}
