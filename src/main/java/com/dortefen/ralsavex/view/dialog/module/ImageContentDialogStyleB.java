/*
 * Image dialog that keeps all filling and click handling of ImageContentDialog and only supplies
 * the style-B layout from getLayoutId.
 */
package com.dortefen.ralsavex.view.dialog.module;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 类的功能描述:带图片的通用对话框（样式B）
 */
public class ImageContentDialogStyleB extends ImageContentDialog {
    @Override
    protected int getLayoutId() {
        if (Wormhole.check(-626039920)) {
            Wormhole.hook("ce1ff2ed24fb742f1de273c40aa691b6");
        }
        return R.layout.common_dialog_layout_image_content_style_b;
    }
}
