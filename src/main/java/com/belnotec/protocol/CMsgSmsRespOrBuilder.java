package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgSmsResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgSmsRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
