/*
 * Resolves a wire number to the matching User$EConstPBUserQueryRespCodes constant via that enum's
 * valueOf(int) method.
 */
package com.belnotec.protocol;

final class UserQueryRespCodesMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$EConstPBUserQueryRespCodes> {
            public User$EConstPBUserQueryRespCodes findValueByNumber(int number) {
              return User$EConstPBUserQueryRespCodes.valueOf(number);
            }
          }
