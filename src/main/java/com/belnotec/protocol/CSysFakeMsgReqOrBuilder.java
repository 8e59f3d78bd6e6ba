package com.belnotec.protocol;

/**
 * Read marker of Msg$CSysFakeMsgReq; adds nothing to MessageOrBuilder.
 */
public interface CSysFakeMsgReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
