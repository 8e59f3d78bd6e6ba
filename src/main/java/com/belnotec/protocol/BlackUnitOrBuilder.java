/*
 * Read-only view type for a black-list unit that adds nothing to MessageOrBuilder.
 */
package com.belnotec.protocol;

public interface BlackUnitOrBuilder extends
      com.google.protobuf.MessageOrBuilder {
}
