package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetBrokerResp; adds nothing to MessageOrBuilder.
 */
public interface CGetBrokerRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
