package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgGetOnlineMsgCountResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgGetOnlineMsgCountRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
