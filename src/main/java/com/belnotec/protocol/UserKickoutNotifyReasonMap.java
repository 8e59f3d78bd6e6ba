/*
 * Turns a wire number into the matching User$UserKickoutNotifyReason constant through the enum's
 * valueOf(int).
 */
package com.belnotec.protocol;

final class UserKickoutNotifyReasonMap implements
          com.google.protobuf.Internal.EnumLiteMap<User$UserKickoutNotifyReason> {
            public User$UserKickoutNotifyReason findValueByNumber(int number) {
              return User$UserKickoutNotifyReason.valueOf(number);
            }
          }
