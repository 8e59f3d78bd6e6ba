package com.belnotec.protocol;

/**
 * Read marker of Msg$CPushMsgPBContent; adds nothing to MessageOrBuilder.
 */
public interface CPushMsgPBContentOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
