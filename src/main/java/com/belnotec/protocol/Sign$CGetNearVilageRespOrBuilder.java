package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetNearVilageResp; adds nothing to MessageOrBuilder.
 */
public interface Sign$CGetNearVilageRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
