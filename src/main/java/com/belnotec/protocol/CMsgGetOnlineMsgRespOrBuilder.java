package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgGetOnlineMsgResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgGetOnlineMsgRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
