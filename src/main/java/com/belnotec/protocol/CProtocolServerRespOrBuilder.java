/*
 * Read view of the server response that adds no accessors to MessageOrBuilder.
 */
package com.belnotec.protocol;

public interface CProtocolServerRespOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

}
