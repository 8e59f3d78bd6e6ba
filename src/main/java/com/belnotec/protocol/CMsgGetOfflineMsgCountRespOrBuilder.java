package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgGetOfflineMsgCountResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgGetOfflineMsgCountRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
