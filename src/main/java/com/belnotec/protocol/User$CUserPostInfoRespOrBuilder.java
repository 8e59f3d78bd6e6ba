package com.belnotec.protocol;

/**
 * Read marker of User$CUserPostInfoResp; adds nothing to MessageLiteOrBuilder.
 */
public interface User$CUserPostInfoRespOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
