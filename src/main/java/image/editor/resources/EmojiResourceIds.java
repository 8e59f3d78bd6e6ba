/*
 * Holds one int resource id, set at class initialisation, so callers never inline it.
 */
package image.editor.resources;

public final class EmojiResourceIds {
    public static final int module_image_editor_photo_editor_emoji;

    static {
        module_image_editor_photo_editor_emoji = 2130903048;
    }
}
