/*
 * Maps a wire number onto a User$EConstUserField constant via that enum's valueOf(int).
 */
package com.belnotec.protocol;

final class UserFieldMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$EConstUserField> {
            public User$EConstUserField findValueByNumber(int number) {
              return User$EConstUserField.valueOf(number);
            }
          }
