package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgGetOfflineMsgReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgGetOfflineMsgReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
