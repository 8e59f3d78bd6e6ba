package com.belnotec.protocol;

/**
 * Read marker of Msg$CSmsNotifyResp; adds nothing to MessageOrBuilder.
 */
public interface CSmsNotifyRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
