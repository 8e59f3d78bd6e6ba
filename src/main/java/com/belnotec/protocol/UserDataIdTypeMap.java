/*
 * Turns a wire number into a User$UserDataIdType constant using the enum's valueOf(int).
 */
package com.belnotec.protocol;

final class UserDataIdTypeMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$UserDataIdType> {
            public User$UserDataIdType findValueByNumber(int number) {
              return User$UserDataIdType.valueOf(number);
            }
          }
