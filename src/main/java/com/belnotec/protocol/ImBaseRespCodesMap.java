/*
 * Converts a wire number into an ImBase$EConstPBRespCodes constant by calling the enum's
 * valueOf(int).
 */
package com.belnotec.protocol;

final class ImBaseRespCodesMap implements
          com.google.protobuf.Internal.EnumLiteMap<ImBase$EConstPBRespCodes> {
            public ImBase$EConstPBRespCodes findValueByNumber(int number) {
              return ImBase$EConstPBRespCodes.valueOf(number);
            }
          }
