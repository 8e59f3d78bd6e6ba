package uilib.portrait;

import android.net.Uri;
import android.text.TextUtils;

import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

import app.image.LabelControllerFactory;
import app.image.PhotoBorderLabelController;

/**
 * One portrait to draw into an avatar layout: the portrait url, the border image url and the
 * portrait's size within the layout (portrait size = layout size * scale / unit). show() puts them
 * on the layout through its {@link PhotoBorderLabelController}. An empty url leaves that image as
 * it was.
 */
public class PortraitRequest {

    private final ZZPhotoWithConnerAndBorderLayout layout;
    private final PhotoBorderLabelController controller;
    private Uri borderUri;

    public PortraitRequest(ZZPhotoWithConnerAndBorderLayout layout) {
        this.layout = layout;
        this.controller = LabelControllerFactory.createWithBorder(layout);
    }

    public PortraitRequest portrait(String url) {
        controller.setPhotoUri(url);
        return this;
    }

    public PortraitRequest border(String url) {
        if (!TextUtils.isEmpty(url)) {
            borderUri = Uri.parse(url);
        }
        return this;
    }

    public PortraitRequest size(int unit, int scale) {
        controller.setBorderStyle(unit, scale);
        return this;
    }

    public void show() {
        if (borderUri != null) {
            layout.borderImageUri = borderUri;
        }
        controller.show();
    }
}
