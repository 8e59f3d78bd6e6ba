// Stand-in for the Tencent CallEngine SDK (TUICallEngine, not served by any registry): call types.
package com.tencent.cloud.tuikit.engine.call;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import java.util.ArrayList;
import java.util.List;

public class TUICallDefine {
    public static final int ERROR_PARAM_INVALID = -1001;

    public enum MediaType { Unknown, Audio, Video }

    public enum Role { None, Caller, Called }

    public enum Scene { GROUP_CALL, MULTI_CALL, SINGLE_CALL }

    public enum Status { None, Waiting, Accept }

    public enum CallEndReason {
        UNKNOWN, HANGUP, REJECT, NO_RESPONSE, OFFLINE, LINE_BUSY, CANCELED,
        OTHER_DEVICE_ACCEPTED, OTHER_DEVICE_REJECT, END_BY_SERVER
    }

    public static class CallParams {
        public TUICommonDefine.RoomId roomId = new TUICommonDefine.RoomId();
        public int timeout = 30;
        public String userData = "";
        public String chatGroupId = "";
        public boolean isEphemeralCall;
    }

    public static class RecentCallsFilter {
        public String callId = "";
        public CallRecords.Result result;
    }

    public static class CallObserverExtraInfo {
        public TUICommonDefine.RoomId roomId = new TUICommonDefine.RoomId();
        public String chatGroupId = "";
        public Role role = Role.None;
        public String userData = "";
    }

    public static class CallRecords {
        public enum Result {
            Unknown, Missed, Incoming, Outgoing;
            public static final Result UNKNOWN = Unknown;
            public static final Result MISSED = Missed;
            public static final Result INCOMING = Incoming;
            public static final Result OUTGOING = Outgoing;
        }

        public String callId = "";
        public String inviter = "";
        public List<String> inviteList = new ArrayList<>();
        public Scene scene = Scene.SINGLE_CALL;
        public MediaType mediaType = MediaType.Unknown;
        public String groupId = "";
        public Role role = Role.None;
        public Result result = Result.Unknown;
        public long beginTime;
        public long startTime;
        public long totalTime;
    }
}
