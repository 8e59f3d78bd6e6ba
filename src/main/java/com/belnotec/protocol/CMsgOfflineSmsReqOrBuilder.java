package com.belnotec.protocol;

/**
 * Read marker of CMsgOfflineSmsReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgOfflineSmsReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
