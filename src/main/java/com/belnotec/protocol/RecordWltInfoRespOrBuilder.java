package com.belnotec.protocol;

/**
 * Read marker of User$CRecordWltInfoResp; adds nothing to MessageLiteOrBuilder.
 */
public interface RecordWltInfoRespOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
