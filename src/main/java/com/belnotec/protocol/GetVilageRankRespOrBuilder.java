/*
 * Empty interface extending protobuf MessageOrBuilder; it declares no fields or accessors.
 */
package com.belnotec.protocol;

public interface GetVilageRankRespOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
