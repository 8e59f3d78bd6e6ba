/*
 * Turns a wire number into the matching User$EConstPBUserQuickConnectRespCodes constant by
 * delegating to that enum's own valueOf(int) lookup.
 */
package com.belnotec.protocol;

final class UserQuickConnectRespCodesMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$EConstPBUserQuickConnectRespCodes> {
            public User$EConstPBUserQuickConnectRespCodes findValueByNumber(int number) {
              return User$EConstPBUserQuickConnectRespCodes.valueOf(number);
            }
          }
