package com.belnotec.protocol;

/**
 * Read marker of Msg$COfflineMsgData; adds nothing to MessageOrBuilder.
 */
public interface COfflineMsgDataOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
