/*
 * Resolves a wire number to its User$EConstUserBrokerType constant via the enum's valueOf(int).
 */
package com.belnotec.protocol;

final class UserBrokerTypeMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$EConstUserBrokerType> {
            public User$EConstUserBrokerType findValueByNumber(int number) {
              return User$EConstUserBrokerType.valueOf(number);
            }
          }
