package com.ralsavex.module.live.liveroom;

/**
 * Results the live room's chat group reports to its listeners (joining, leaving): a code, 0 for
 * success, and the message that came with it.
 */
public final class LiveRoomResultDefs {

    private LiveRoomResultDefs() {
    }

    public static final class ResultInfo {
        public int code;
        public String msg;

        public ResultInfo() {
        }

        public ResultInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public boolean isSuccess() {
            return code == 0;
        }

        @Override
        public String toString() {
            return "ResultInfo{code=" + code + ", msg=" + msg + "}";
        }
    }
}
