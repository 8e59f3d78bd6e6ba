/*
 * Maps a wire number to its User$EConstUserQueryType constant through the enum's valueOf(int).
 */
package com.belnotec.protocol;

final class UserQueryTypeMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$EConstUserQueryType> {
            public User$EConstUserQueryType findValueByNumber(int number) {
              return User$EConstUserQueryType.valueOf(number);
            }
          }
