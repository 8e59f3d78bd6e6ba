package com.belnotec.protocol;

/**
 * Read marker of User$CSetBrokerParamResp; adds nothing to MessageLiteOrBuilder.
 */
public interface User$CSetBrokerParamRespOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
