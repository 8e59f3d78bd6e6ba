/*
 * Resolves a wire number to the matching User$EConstPBUserKickOtherTerminalRespCodes constant by
 * delegating to that enum's own valueOf(int).
 */
package com.belnotec.protocol;

final class UserKickOtherTerminalRespCodesMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$EConstPBUserKickOtherTerminalRespCodes> {
            public User$EConstPBUserKickOtherTerminalRespCodes findValueByNumber(int number) {
              return User$EConstPBUserKickOtherTerminalRespCodes.valueOf(number);
            }
          }
