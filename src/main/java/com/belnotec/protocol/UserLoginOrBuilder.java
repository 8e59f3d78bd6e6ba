/*
 * Read view of the login message with no methods beyond MessageLiteOrBuilder.
 */
package com.belnotec.protocol;

public interface UserLoginOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
