package com.belnotec.protocol;

/**
 * Read marker of User$CRecordWltInfoReq; adds nothing to MessageLiteOrBuilder.
 */
public interface RecordWltInfoReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
