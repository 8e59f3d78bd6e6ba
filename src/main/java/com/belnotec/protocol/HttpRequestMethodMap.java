/*
 * Maps a wire number to the User$HttpRequestMethod constant through that enum's valueOf(int).
 */
package com.belnotec.protocol;

final class HttpRequestMethodMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$HttpRequestMethod> {
            public User$HttpRequestMethod findValueByNumber(int number) {
              return User$HttpRequestMethod.valueOf(number);
            }
          }
