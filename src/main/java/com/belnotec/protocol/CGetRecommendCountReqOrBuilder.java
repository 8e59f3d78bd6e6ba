/*
 * Read view of the recommend-count request, inheriting all access from MessageOrBuilder.
 */
package com.belnotec.protocol;

public interface CGetRecommendCountReqOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
}
