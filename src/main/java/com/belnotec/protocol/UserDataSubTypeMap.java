/*
 * Looks up the User$UserDataSubType constant for a wire number with the enum's valueOf(int).
 */
package com.belnotec.protocol;

final class UserDataSubTypeMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$UserDataSubType> {
            public User$UserDataSubType findValueByNumber(int number) {
              return User$UserDataSubType.valueOf(number);
            }
          }
