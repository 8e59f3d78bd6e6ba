package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetLastVilageResp; adds nothing to MessageOrBuilder.
 */
public interface CGetLastVilageRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
