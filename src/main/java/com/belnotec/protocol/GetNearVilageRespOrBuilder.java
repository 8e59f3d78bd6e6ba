/*
 * Empty interface extending protobuf MessageOrBuilder; it declares no fields or accessors.
 */
package com.belnotec.protocol;

public interface GetNearVilageRespOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

}
