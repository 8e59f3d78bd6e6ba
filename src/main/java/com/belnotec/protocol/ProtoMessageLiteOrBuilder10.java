/*
 * Empty interface over protobuf MessageLiteOrBuilder; it declares no accessors of its own.
 */
package com.belnotec.protocol;

public interface ProtoMessageLiteOrBuilder10 extends
    com.google.protobuf.MessageLiteOrBuilder {

}
