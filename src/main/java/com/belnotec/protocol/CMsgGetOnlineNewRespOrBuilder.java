package com.belnotec.protocol;

/**
 * Read marker of CMsgGetOnlineNewResp; adds nothing to MessageOrBuilder.
 */
public interface CMsgGetOnlineNewRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
