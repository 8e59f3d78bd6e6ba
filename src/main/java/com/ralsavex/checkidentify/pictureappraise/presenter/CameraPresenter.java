package com.ralsavex.checkidentify.pictureappraise.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavex.checkidentify.pictureappraise.contract.CameraPageView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.core.CollectionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The appraisal camera page's presenter: while the page lets it take photos, it writes each photo
 * the camera takes to a file and hands it to the page, and tells the page whether it may close
 * without asking (not once a photo was taken and the page has not completed).
 */
public class CameraPresenter {

    private CameraPageView view;
    private String type;
    private boolean canTakePhoto;
    /** A photo was taken and the page has not completed yet. */
    private boolean photoTaken;

    public static CameraPresenter create() {
        return new CameraPresenter();
    }

    public void init(Bundle args, CameraPageView view) {
        this.view = view;
        this.type = args == null ? null : args.getString("type");
    }

    public void setCanTakePhoto(boolean canTakePhoto) {
        this.canTakePhoto = canTakePhoto;
    }

    public void handlePicture(byte[] picture) {
        if (!canTakePhoto || picture == null || picture.length == 0 || view == null) {
            return;
        }
        Context context = CollectionUtil.getAppUtil().getApplicationContext();
        File file = new File(context.getExternalFilesDir("picture"), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        } catch (IOException e) {
            CollectionUtil.getLogUtil().logInfo("CameraPresenter", e.toString());
            return;
        }
        photoTaken = true;
        ImageViewVo vo = new ImageViewVo();
        vo.setActualPath(file.getAbsolutePath());
        List<ImageViewVo> pictures = new ArrayList<>();
        pictures.add(vo);
        view.onPicturesChanged(pictures, true);
    }

    public boolean canFinishDirectly() {
        return !photoTaken;
    }

    public String getType() {
        return type;
    }

    public void onComplete() {
        photoTaken = false;
    }
}
