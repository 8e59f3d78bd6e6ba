package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetVilageRankReq; adds nothing to MessageOrBuilder.
 */
public interface Sign$CGetVilageRankReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
