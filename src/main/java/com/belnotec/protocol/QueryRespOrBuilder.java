package com.belnotec.protocol;

/**
 * Read marker of User$CUserQueryResp; adds nothing to MessageLiteOrBuilder.
 */
public interface QueryRespOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
