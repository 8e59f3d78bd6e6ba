package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetStateReq; adds nothing to MessageOrBuilder.
 */
public interface Sign$CGetStateReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
