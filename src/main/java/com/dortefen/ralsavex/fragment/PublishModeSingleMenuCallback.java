/*
 * Single-item variant of the publish menu handler. Only position 0 is acted on: it sets the upload
 * status back to not uploaded, then asks the step-one fragment to upload images with argument 2.
 * Other positions and the two-argument overload do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class PublishModeSingleMenuCallback implements MenuModuleCallBack {
    private final PublishInfoFragment owner;

    PublishModeSingleMenuCallback(PublishInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void callback(MenuCallbackEntity entity, int callbackType) {

    }

    @Override
    public void callback(MenuCallbackEntity entity) {
        switch (entity.getPosition()) {
            case 0:
                owner.publishActivity.setUploadStatus(PublishActivity.UN_UPLOAD);
                owner.publishActivity.getPublishStepOneFragment().uploadImage(2);
                break;
        }
    }
}
