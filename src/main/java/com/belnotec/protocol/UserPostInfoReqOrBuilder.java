/*
 * Empty interface extending protobuf MessageLiteOrBuilder, so no descriptor-based reflection
 * methods.
 */
package com.belnotec.protocol;

public interface UserPostInfoReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}
