package com.belnotec.protocol;

/**
 * Read marker of Msg$CMsgPBContent; adds nothing to MessageOrBuilder.
 */
public interface PBContentOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
