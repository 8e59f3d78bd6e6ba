package com.belnotec.protocol;

/**
 * Read marker of CMsgOfflineMsgCountNotifyReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgOfflineMsgCountNotifyReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
