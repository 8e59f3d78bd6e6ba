package com.belnotec.protocol;

/**
 * Read marker of Msg$COnlineMsgData; adds nothing to MessageOrBuilder.
 */
public interface COnlineMsgDataOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
