package com.belnotec.protocol;

/**
 * Read marker of Msg$COnlineMsgDataNew; adds nothing to MessageOrBuilder.
 */
public interface COnlineMsgDataNewOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
