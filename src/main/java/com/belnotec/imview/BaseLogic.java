/*
 * Builds the common envelope for protocol requests sent by the logic classes. Subclasses serialize
 * their own payload and call getProtocolClientReq with a command, sub-command and sequence number,
 * and it adds the shared static uid and version.
 */
package com.belnotec.imview;

import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.protocol.ImBase$EConstSourceTypes;
import com.belnotec.protocol.ProtocolClientReqBuilder;
import com.belnotec.imcontrol.IMControlManager;
import com.belnotec.protocol.ImBase;
import com.google.protobuf.ByteString;

public class BaseLogic {
    /**
     * Static, so one value is shared by every logic instance and stamped into every request built
     * afterwards; IMLogicManager.setUid writes it.
     */
    public static long uid = 0;// 用户uid
    public static String VERSION = "1.0.0";// 版本号

    protected IMControlManager mControl;
    /**
     * Uses the runtime class, so a MessageLogic instance gets the tag MessageLogic.
     */
    protected final String mTag = getClass().getSimpleName();

    public BaseLogic() {
        mControl = IMControlManager.getInstance();
    }

    protected String getTag() {
        return mTag;
    }

    protected ImBase$CProtocolClientReq getProtocolClientReq(ByteString protocolContent, String cmd, String subCmd, int seq) {
        ProtocolClientReqBuilder builder = ImBase$CProtocolClientReq.newBuilder();
        builder.setCmd(cmd);
        builder.setSubCmd(subCmd);

        if (VERSION == null) {
            VERSION = "1.0.0";
        }

        builder.setVersion(VERSION);
        builder.setUid(uid);
        builder.setSeq(seq);

        builder.setSourceType(ImBase$EConstSourceTypes.CLIENT_TYPE_MOBILE_VALUE);
        builder.setProtocolContent(protocolContent);
        builder.setSourceDetail("");

        return builder.build();
    }
}
