package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgSmsSendResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgSmsSendRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
