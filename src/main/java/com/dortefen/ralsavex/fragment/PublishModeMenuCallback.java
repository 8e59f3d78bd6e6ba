/*
 * Handles a two-item publish menu. Position 0 sets the upload status back to not uploaded and asks
 * the step-one fragment to upload images with argument 2. Position 1 submits through the owner.
 * Other positions and the two-argument overload do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;

class PublishModeMenuCallback implements MenuModuleCallBack {
    private final PublishInfoFragment owner;

    PublishModeMenuCallback(PublishInfoFragment owner) {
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
            case 1:
                owner.submit();
                break;
        }
    }
}
