/*
 * Empty interface extending protobuf MessageOrBuilder; it declares no fields or accessors.
 */
package com.belnotec.protocol;

public interface GetBrokerRespOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
