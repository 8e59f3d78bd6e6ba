package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgSmsReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgSmsReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
