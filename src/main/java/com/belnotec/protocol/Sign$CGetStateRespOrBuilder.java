package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetStateResp; adds nothing to MessageOrBuilder.
 */
public interface Sign$CGetStateRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
