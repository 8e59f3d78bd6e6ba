package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgGetOfflineMsgResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgGetOfflineMsgRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
