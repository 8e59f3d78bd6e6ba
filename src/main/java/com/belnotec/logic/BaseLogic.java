/*
 * Shared base for the logic classes: each subclass wraps a serialized protobuf payload in a client
 * request envelope and hands it to the ImControlManager singleton.
 */
package com.belnotec.logic;

import com.belnotec.protocol.ImBase$CProtocolClientReq;
import com.belnotec.imcontrol.ImControlManager;
import com.belnotec.protocol.ImBase;
import com.belnotec.protocol.ImBase$EConstSourceTypes;
import com.belnotec.protocol.ProtocolClientReqBuilder;
import com.google.protobuf.ByteString;

public class BaseLogic {

    /**
     * Static and shared by every logic instance; IMManager.setUid writes it, and requests built
     * before that carry 0.
     */
    public static long uid = 0L;

    protected final String logTag = getClass().getSimpleName();

    protected ImControlManager imControl = ImControlManager.getInstance();

    /**
     * Fills the fixed fields (version "1.0.0", mobile source type, empty extra) around the
     * caller's content; every caller passes the same sequence here and to sendRequest.
     */
    protected ImBase$CProtocolClientReq buildRequest(ByteString content,
            String serviceName, String protocolName, int sequence) {

        ProtocolClientReqBuilder builder = ImBase$CProtocolClientReq
                .newBuilder();

        builder.setServiceName(serviceName);
        builder.setProtocolName(protocolName);
        builder.setVersion("1.0.0");// Version
        builder.setUid(uid);
        builder.setSeq(sequence);
        builder.setSourceType(ImBase$EConstSourceTypes.CLIENT_TYPE_MOBILE_VALUE);
        builder.setProtocolContent(content);
        builder.setExtra("");

        return builder.build();
    }
}
