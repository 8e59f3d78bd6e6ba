package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgSendTmpResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgSendTmpRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
