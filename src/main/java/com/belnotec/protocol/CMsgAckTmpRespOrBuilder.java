package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgAckTmpResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgAckTmpRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
