/*
 * Image dialog that keeps all filling and click handling of ImageContentDialog and only supplies
 * the style-C layout from getLayoutId.
 */
package com.dortefen.ralsavex.view.dialog.module;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 类的功能描述:带图片的通用对话框（样式C）
 */
public class ImageContentDialogStyleC extends ImageContentDialog {
    @Override
    protected int getLayoutId() {
        if (Wormhole.check(871832915)) {
            Wormhole.hook("41c09fd020e8e43da3d0c21bcab5412e");
        }
        return R.layout.common_dialog_layout_image_content_style_c;
    }
}
