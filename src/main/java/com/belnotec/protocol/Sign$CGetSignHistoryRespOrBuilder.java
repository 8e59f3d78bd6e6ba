package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetSignHistoryResp; adds nothing to MessageOrBuilder.
 */
public interface Sign$CGetSignHistoryRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
