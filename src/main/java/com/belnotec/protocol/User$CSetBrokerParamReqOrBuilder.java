package com.belnotec.protocol;

/**
 * Read marker of User$CSetBrokerParamReq; adds nothing to MessageLiteOrBuilder.
 */
public interface User$CSetBrokerParamReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
