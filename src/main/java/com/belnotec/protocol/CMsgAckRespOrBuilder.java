package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgAckResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgAckRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
