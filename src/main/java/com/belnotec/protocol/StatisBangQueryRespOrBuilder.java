/*
 * Empty interface extending protobuf MessageOrBuilder; it declares no fields or accessors.
 */
package com.belnotec.protocol;

public interface StatisBangQueryRespOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
