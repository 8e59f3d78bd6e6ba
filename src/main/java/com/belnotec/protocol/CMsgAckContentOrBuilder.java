package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgAckContent; adds nothing to MessageOrBuilder.
 */
public interface CMsgAckContentOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
