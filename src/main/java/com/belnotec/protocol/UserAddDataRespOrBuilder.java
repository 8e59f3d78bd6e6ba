/*
 * Empty interface extending protobuf MessageLiteOrBuilder, so no descriptor-based reflection
 * methods.
 */
package com.belnotec.protocol;

public interface UserAddDataRespOrBuilder extends
		com.google.protobuf.MessageLiteOrBuilder {
}
