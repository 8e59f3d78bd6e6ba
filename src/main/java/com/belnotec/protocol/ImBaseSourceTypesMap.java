/*
 * Looks up the ImBase$EConstSourceTypes constant for a wire number via the enum's valueOf(int).
 */
package com.belnotec.protocol;

final class ImBaseSourceTypesMap implements
          com.google.protobuf.Internal.EnumLiteMap<ImBase$EConstSourceTypes> {
            public ImBase$EConstSourceTypes findValueByNumber(int number) {
              return ImBase$EConstSourceTypes.valueOf(number);
            }
          }
