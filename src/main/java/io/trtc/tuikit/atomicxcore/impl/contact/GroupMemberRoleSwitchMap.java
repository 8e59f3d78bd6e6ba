/*
 * Builds a lookup table from GroupMemberRole ordinals to the numbers 1 to 4 (OWNER, ADMIN, MEMBER,
 * ALL), used to switch over a role. Each assignment catches NoSuchFieldError, so a constant
 * missing at run time leaves its slot at 0 instead of failing class initialization.
 */
package io.trtc.tuikit.atomicxcore.impl.contact;

import io.trtc.tuikit.atomicxcore.api.contact.GroupMemberRole;

public abstract class GroupMemberRoleSwitchMap {
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$contact$GroupMemberRole;

    static {
        GroupMemberRole.values();
        // Four slots indexed by ordinal, covering ordinals 0 to 3.
        int[] map = new int[4];
        try {
            map[GroupMemberRole.OWNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[GroupMemberRole.ADMIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[GroupMemberRole.MEMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[GroupMemberRole.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$contact$GroupMemberRole = map;
    }
}
