package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetNearVilageReq; adds nothing to MessageOrBuilder.
 */
public interface CGetNearVilageReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
