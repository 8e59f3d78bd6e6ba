package com.belnotec.protocol;

/**
 * Read marker of User$CUserQueryReq; adds nothing to MessageLiteOrBuilder.
 */
public interface QueryReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
