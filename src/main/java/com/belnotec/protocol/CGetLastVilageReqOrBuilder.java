package com.belnotec.protocol;

/**
 * Read marker of Sign$CGetLastVilageReq; adds nothing to MessageOrBuilder.
 */
public interface CGetLastVilageReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
