/*
 * Turns a wire number into the matching friend black-list response code by delegating to that
 * enum's valueOf(int).
 */
package com.belnotec.protocol;

final class FriendBlackRespCodesMap implements
          com.google.protobuf.Internal.EnumLiteMap<Friend.EConstPBFriendBlackRespCodes> {
            public Friend.EConstPBFriendBlackRespCodes findValueByNumber(int number) {
              return Friend.EConstPBFriendBlackRespCodes.valueOf(number);
            }
          }
