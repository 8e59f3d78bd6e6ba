/*
 * Represents one emoji as a face whose path is the emoji text itself. Instances come from the
 * static factories (char, code point or string), the path constructor, or a Parcel. Equality and
 * hashing use only the path, and parcelling writes sid, name and path in one fixed order.
 */
package com.dortefen.ralsavex.vo.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatEmojiVo extends ChatFaceVo implements Parcelable {

    /**
     * The category and page constants are not referenced inside this class.
     */
    public static final int EMOJI_NATURE = 1;
    public static final int EMOJI_OBJECTS = 2;
    public static final int EMOJI_PEOPLE = 3;
    public static final int EMOJI_PLACES = 4;
    public static final int EMOJI_SYMBOLS = 5;
    public static final int EMOJI_PAGE_ONE = 6;
    public static final int EMOJI_PAGE_TWO = 7;

    /**
     * The factories use this constructor, so their sid keeps its default of 0.
     */
    private ChatEmojiVo() {
    }

    public static ChatEmojiVo fromChar(char u) {
        ChatEmojiVo emojiVo = new ChatEmojiVo();
        emojiVo.path = Character.toString(u);
        return emojiVo;
    }

    /**
     * Turns the code point into text through newString, so code points above 0xFFFF become two
     * chars.
     */
    public static ChatEmojiVo fromCodePoint(int u) {
        ChatEmojiVo emojiVo = new ChatEmojiVo();
        emojiVo.path = newString(u);
        return emojiVo;
    }

    public static ChatEmojiVo fromChars(String c) {
        ChatEmojiVo emojiVo = new ChatEmojiVo();
        emojiVo.path = c;
        return emojiVo;
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<ChatEmojiVo> CREATOR = new Creator<ChatEmojiVo>() {
        @Override
        public ChatEmojiVo createFromParcel(Parcel p) {
            return new ChatEmojiVo(p);
        }

        @Override
        public ChatEmojiVo[] newArray(int size) {
            return new ChatEmojiVo[size];
        }
    };

    public ChatEmojiVo(String path) {
        // The sid is the path's hashCode; a null path gives 0.
        this.sid = path == null ? 0 : path.hashCode();
        this.path = path;
    }

    public ChatEmojiVo(Parcel p) {
        // The read order (sid, name, path) must match the write order in writeToParcel.
        this.sid = p.readLong();
        this.name = p.readString();
        this.path = p.readString();
    }

    /**
     * For example, 0x41 has charCount 1 and becomes "A", while 0x1F600 has charCount 2 and becomes
     * a two-char surrogate pair.
     */
    public static String newString(int u) {
        if (Character.charCount(u) == 1) {
            return String.valueOf((char) u);
        } else {
            return new String(Character.toChars(u));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two emoji are equal when their paths match; sid and name are ignored.
        return o != null &&
                o instanceof ChatEmojiVo &&
                this.path.equals(((ChatEmojiVo) o).path);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public void writeToParcel(Parcel p, int flag) {
        p.writeLong(sid);
        p.writeString(name);
        p.writeString(path);
    }

}
