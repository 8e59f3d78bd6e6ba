/*
 * Reads flags from a face group's integer type, where bit 1 hides face names and bit 2 marks
 * animated images.
 */
package com.dortefen.ralsavex.utils.chat;

public class ChatFaceTypeControl {

    static ChatFaceTypeControl sInstance = new ChatFaceTypeControl();

    /**
     * 是否隐藏表情名字
     */
    private final int TYPE_HIDE_FACE_NAME = 1;

    /**
     * 是否是动态图片
     */
    private final int TYPE_IS_ANIMATED_IMAGE = 2;


    public static ChatFaceTypeControl getInstance() {
        return sInstance;
    }

    private boolean hasBit(int typeValue, int typeBit) {
        // True only when every bit in typeBit is set; for type 3 both flags are set.
        return typeBit == (typeValue & typeBit);
    }

    public boolean isAnimatedImage(int type) {
        return hasBit(type, TYPE_IS_ANIMATED_IMAGE);
    }


    public boolean showFaceName(int type) {
        return !hasBit(type, TYPE_HIDE_FACE_NAME);
    }

}
