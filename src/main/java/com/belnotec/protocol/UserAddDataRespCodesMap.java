/*
 * Converts a wire number into a User$EConstPBUserAddDataRespCodes constant by delegating to that
 * enum's valueOf(int) lookup.
 */
package com.belnotec.protocol;

final class UserAddDataRespCodesMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$EConstPBUserAddDataRespCodes> {
            public User$EConstPBUserAddDataRespCodes findValueByNumber(int number) {
              return User$EConstPBUserAddDataRespCodes.valueOf(number);
            }
          }
