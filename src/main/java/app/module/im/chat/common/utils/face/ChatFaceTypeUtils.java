package app.module.im.chat.common.utils.face;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Reads the kind of a face group from its type bits: bit 2 marks dynamic (animated) faces, and
 * groups with bit 1 set show no names under their faces.
 */
public final class ChatFaceTypeUtils {

    public static final ChatFaceTypeUtils INSTANCE = new ChatFaceTypeUtils();

    public static ChangeQuickRedirect changeQuickRedirect;

    private ChatFaceTypeUtils() {
    }

    /**
     * 是否动态表情组，例如 type 2、3 是，1 不是
     */
    public boolean isDynamic(int type) {
        return 2 == (type & 2);
    }

    /**
     * 是否展示表情名称，例如 type 2 展示，1、3 不展示
     */
    public boolean isNameShown(int type) {
        return 1 != (type & 1);
    }
}
