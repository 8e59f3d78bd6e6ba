/*
 * Builds three lookup tables, fixed at class load, for MessageListType, MessageFetchDirection and
 * MessageMediaFileType constants. Each table turns a constant's ordinal into a 1-based case
 * number, so callers can branch on an int instead of the enum. A slot never assigned stays 0,
 * which matches no case.
 */
package io.trtc.tuikit.atomicxcore.impl.message;

import io.trtc.tuikit.atomicxcore.api.message.MessageFetchDirection;
import io.trtc.tuikit.atomicxcore.api.message.MessageListType;
import io.trtc.tuikit.atomicxcore.api.message.MessageMediaFileType;

public abstract class MessageEnumSwitchMaps {
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$message$MessageListType;
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$message$MessageFetchDirection;
    public static final int[] $SwitchMap$io$trtc$tuikit$atomicxcore$api$message$MessageMediaFileType;

    static {
        MessageListType.values();
        int[] iArr = new int[4];
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError. That leaves only its slot at 0 and still builds the rest of the table.
        try {
            iArr[MessageListType.HISTORY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MessageListType.MERGED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MessageListType.PINNED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[MessageListType.REPLIED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        // Example: MERGED.ordinal() indexes a slot holding 2, so a caller switching on this table
        // takes its second case for MERGED.
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$message$MessageListType = iArr;
        MessageFetchDirection.values();
        int[] iArr2 = new int[3];
        try {
            iArr2[MessageFetchDirection.OLDER.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[MessageFetchDirection.NEWER.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        // Only OLDER and NEWER get case numbers, 1 and 2 in that order.
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$message$MessageFetchDirection = iArr2;
        MessageMediaFileType.values();
        int[] iArr3 = new int[7];
        try {
            iArr3[MessageMediaFileType.THUMB_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[MessageMediaFileType.LARGE_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[MessageMediaFileType.ORIGINAL_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[MessageMediaFileType.VIDEO_SNAPSHOT.ordinal()] = 4;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr3[MessageMediaFileType.VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr3[MessageMediaFileType.SOUND.ordinal()] = 6;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr3[MessageMediaFileType.FILE.ordinal()] = 7;
        } catch (NoSuchFieldError unused13) {
        }
        // Media file types run from THUMB_IMAGE as 1 through FILE as 7, in the order assigned
        // above.
        $SwitchMap$io$trtc$tuikit$atomicxcore$api$message$MessageMediaFileType = iArr3;
    }
}
