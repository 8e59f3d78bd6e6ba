/*
 * Keeps all behaviour of the parent image-content dialog and only supplies the taller full-frame
 * layout from getLayoutId.
 */
package app.dialog.image;

import com.ralsavex.uilib.dialog.module.ImageContentDialog;

import app.ui.dialog.OcdChannelManager;

/**
 * 图片带有弹窗内容的弹窗（满框，高度比较高）
 */
public class ImageContentHighDialog extends ImageContentDialog {

    @Override
    public int getLayoutId() {
        return OcdChannelManager.common_dialog_layout_image_content_all_high;
    }
}
