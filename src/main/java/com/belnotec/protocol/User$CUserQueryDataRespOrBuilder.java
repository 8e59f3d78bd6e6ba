package com.belnotec.protocol;

/**
 * Read marker of User$CUserQueryDataResp; adds nothing to MessageLiteOrBuilder.
 */
public interface User$CUserQueryDataRespOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
