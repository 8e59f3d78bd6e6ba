/*
 * Empty interface over protobuf MessageLiteOrBuilder; it declares no accessors of its own.
 */
package com.belnotec.protocol;

public interface CContactInfoOrBuilder extends
		com.google.protobuf.MessageLiteOrBuilder {
}
