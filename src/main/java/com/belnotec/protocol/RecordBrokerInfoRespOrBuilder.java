package com.belnotec.protocol;

/**
 * Read marker of User$CRecordBrokerInfoResp; adds nothing to MessageLiteOrBuilder.
 */
public interface RecordBrokerInfoRespOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
