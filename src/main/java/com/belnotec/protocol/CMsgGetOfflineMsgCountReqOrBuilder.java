package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgGetOfflineMsgCountReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgGetOfflineMsgCountReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
