package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgCommonResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgCommonRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
