package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetSignHistoryReq; adds nothing to MessageOrBuilder.
 */
public interface Sign$CGetSignHistoryReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
