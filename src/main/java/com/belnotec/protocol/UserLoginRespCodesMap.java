/*
 * Converts a wire number into its User$EConstPBUserLoginRespCodes constant using that enum's
 * valueOf(int) lookup.
 */
package com.belnotec.protocol;

final class UserLoginRespCodesMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$EConstPBUserLoginRespCodes> {
            public User$EConstPBUserLoginRespCodes findValueByNumber(int number) {
              return User$EConstPBUserLoginRespCodes.valueOf(number);
            }
          }
