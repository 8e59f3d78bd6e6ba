package com.belnotec.protocol;

/**
 * Read marker of User$CUserPassportLoginResp; adds nothing to MessageLiteOrBuilder.
 */
public interface User$CUserPassportLoginRespOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
