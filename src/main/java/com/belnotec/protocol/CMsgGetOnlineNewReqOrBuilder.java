package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgGetOnlineNewReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgGetOnlineNewReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
