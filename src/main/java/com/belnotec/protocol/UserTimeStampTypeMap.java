/*
 * Looks up the User$EConstTimeStampType constant for a wire number with the enum's valueOf(int).
 */
package com.belnotec.protocol;

final class UserTimeStampTypeMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$EConstTimeStampType> {
            public User$EConstTimeStampType findValueByNumber(int number) {
              return User$EConstTimeStampType.valueOf(number);
            }
          }
