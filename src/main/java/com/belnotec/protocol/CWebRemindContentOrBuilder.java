/*
 * Read view of the web remind content with no members of its own.
 */
package com.belnotec.protocol;

public interface CWebRemindContentOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
}
