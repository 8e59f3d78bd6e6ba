/*
 * Fixed int literals for named resources. The three quick-reply fields are blank finals assigned
 * in the static block, so unlike the others they are not compile-time constants and are read at
 * run time.
 */
package app.activity.tracker;

/**
 * Array resource ids.
 */
public final class MiscRes {
    public static final int chat_buy_quick_reply;
    public static final int chat_common_quick_reply;
    public static final int chat_sell_quick_reply;
    public static final int entries_private_sms = 2130903045;
    public static final int loop_hours = 2130903047;
    public static final int module_image_editor_photo_editor_emoji = 2130903048;
    public static final int notification_id = 2130903049;
    public static final int notification_name = 2130903050;

    static {
        chat_buy_quick_reply = 2130903042;
        chat_common_quick_reply = 2130903043;
        chat_sell_quick_reply = 2130903044;
    }
}
