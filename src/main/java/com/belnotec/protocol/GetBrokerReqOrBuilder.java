/*
 * Empty interface extending protobuf MessageOrBuilder, so it inherits the reflection methods.
 */
package com.belnotec.protocol;

public interface GetBrokerReqOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
