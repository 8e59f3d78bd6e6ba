package com.belnotec.protocol;

/**
 * Read marker of Msg$CSmsNotifyReq; adds nothing to MessageOrBuilder.
 */
public interface CSmsNotifyReqOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
