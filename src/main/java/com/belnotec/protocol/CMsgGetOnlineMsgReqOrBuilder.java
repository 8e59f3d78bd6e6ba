package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgGetOnlineMsgReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgGetOnlineMsgReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
