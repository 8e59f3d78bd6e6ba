/*
 * Resolves a wire number to its ImBase$EConstPackTypes constant using the enum's valueOf(int).
 */
package com.belnotec.protocol;

final class ImBasePackTypesMap implements
          com.google.protobuf.Internal.EnumLiteMap<ImBase$EConstPackTypes> {
            public ImBase$EConstPackTypes findValueByNumber(int number) {
              return ImBase$EConstPackTypes.valueOf(number);
            }
          }
