package com.belnotec.protocol;

/**
 * Read marker of Msg$CSysFakeMsgResp; adds nothing to MessageOrBuilder.
 */
public interface CSysFakeMsgRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
