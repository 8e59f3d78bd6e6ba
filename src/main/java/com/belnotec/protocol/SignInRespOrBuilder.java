/*
 * Empty interface extending protobuf MessageOrBuilder; it declares no fields or accessors.
 */
package com.belnotec.protocol;

public interface SignInRespOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
