/*
 * Empty interface extending protobuf MessageOrBuilder; it adds no accessors of its own.
 */
package com.belnotec.protocol;

public interface BrokerInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
