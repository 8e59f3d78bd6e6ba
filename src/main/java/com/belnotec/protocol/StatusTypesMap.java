/*
 * Maps a wire number to its User$StatusTypes constant through that enum's valueOf(int).
 */
package com.belnotec.protocol;

final class StatusTypesMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$StatusTypes> {
            public User$StatusTypes findValueByNumber(int number) {
              return User$StatusTypes.valueOf(number);
            }
          }
