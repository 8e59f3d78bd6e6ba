package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgOfflineSmsResp; adds nothing to MessageOrBuilder.
 */
public interface OfflineSmsRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
