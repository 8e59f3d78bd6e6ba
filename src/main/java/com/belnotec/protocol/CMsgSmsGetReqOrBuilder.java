package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgSmsGetReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgSmsGetReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
