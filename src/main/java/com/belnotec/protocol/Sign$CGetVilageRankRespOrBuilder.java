package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetVilageRankResp; adds nothing to MessageOrBuilder.
 */
public interface Sign$CGetVilageRankRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
