/*
 * Empty interface extending protobuf MessageOrBuilder, so it inherits the reflection methods.
 */
package com.belnotec.protocol;

public interface StatisBangQueryReqOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
