package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgSendResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgSendRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
