/*
 * Empty interface extending protobuf MessageOrBuilder; it declares no fields or accessors.
 */
package com.belnotec.protocol;

public interface GetStateRespOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
