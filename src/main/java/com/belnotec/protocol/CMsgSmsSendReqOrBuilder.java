package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgSmsSendReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgSmsSendReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
