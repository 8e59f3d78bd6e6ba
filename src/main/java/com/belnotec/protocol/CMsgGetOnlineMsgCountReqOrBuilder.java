package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgGetOnlineMsgCountReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgGetOnlineMsgCountReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
