package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgCommonReq; adds nothing to MessageOrBuilder.
 */
public interface CMsgCommonReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
