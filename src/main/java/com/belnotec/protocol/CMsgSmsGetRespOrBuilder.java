package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgSmsGetResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgSmsGetRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
