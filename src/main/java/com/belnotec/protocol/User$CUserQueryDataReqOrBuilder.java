package com.belnotec.protocol;

/**
 * Read marker of User$CUserQueryDataReq; adds nothing to MessageLiteOrBuilder.
 */
public interface User$CUserQueryDataReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
