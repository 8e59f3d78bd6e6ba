/*
 * Converts a wire number into its User$EConstPBUserSetRespCodes constant using that enum's
 * valueOf(int) method.
 */
package com.belnotec.protocol;

final class UserSetRespCodesMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$EConstPBUserSetRespCodes> {
            public User$EConstPBUserSetRespCodes findValueByNumber(int number) {
              return User$EConstPBUserSetRespCodes.valueOf(number);
            }
          }
