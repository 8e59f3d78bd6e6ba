/*
 * Empty interface over protobuf MessageLiteOrBuilder; it declares no accessors of its own.
 */
package com.belnotec.protocol;

public interface ProtoMessageLiteOrBuilder12 extends
		com.google.protobuf.MessageLiteOrBuilder {
}
