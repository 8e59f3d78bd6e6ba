package com.ralsavex.check.base.check_media_select.util;

import android.text.TextUtils;

import com.ralsavex.check.base.check_media_select.entity.MediaSelectEntity;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the media pages' picture lists.
 */
public final class MediaSelectHelper {

    public static final MediaSelectHelper instance = new MediaSelectHelper();

    private MediaSelectHelper() {
    }

    /**
     * True when the picture belongs to a template slot. An empty id or "-1" marks an extra picture
     * the user added beyond the template.
     */
    public static boolean isTemplateId(String templateId) {
        return !(CollectionUtil.getStringUtil().isEmpty(templateId, true)
                || CollectionUtil.getStringUtil().isEqual(templateId, "-1"));
    }

    /**
     * The upload pictures as chosen local images (actual path = the picture's local file).
     */
    public List<ImageViewVo> toImageViewVoList(List<UploadPictureVo> uploadPictureVos) {
        List<ImageViewVo> imageViewVos = new ArrayList<>();
        for (int i = 0; i < CollectionUtil.getListUtil().getSize(uploadPictureVos); i++) {
            UploadPictureVo vo = uploadPictureVos.get(i);
            if (vo != null && !TextUtils.isEmpty(vo.getFilePath())) {
                ImageViewVo imageViewVo = new ImageViewVo();
                imageViewVo.setActualPath(vo.getFilePath());
                imageViewVo.setSelected(true);
                imageViewVos.add(imageViewVo);
            }
        }
        return imageViewVos;
    }

    /**
     * Chooses a local image: it joins the chosen images, and goes into the selected template slot
     * of the upload list (replacing that slot's picture), or else is added as an extra picture.
     */
    public static void select(MediaSelectEntity entity, ImageViewVo image) {
        if (entity == null || image == null || TextUtils.isEmpty(image.getActualPath())) {
            return;
        }
        if (entity.getSelectedLocalImages() == null) {
            entity.setSelectedLocalImages(new ArrayList<ImageViewVo>());
        }
        entity.addSelectedLocalImage(image, "album");
        List<UploadPictureVo> uploadPictureVos = entity.getUploadPictureList();
        if (uploadPictureVos == null) {
            uploadPictureVos = new ArrayList<>();
            entity.setUploadPictureList(uploadPictureVos);
        }
        for (UploadPictureVo vo : uploadPictureVos) {
            if (vo != null && vo.isPicSelected() && isTemplateId(vo.getTemplateId())) {
                if (!TextUtils.isEmpty(vo.getFilePath())) {
                    ImageViewVo old = new ImageViewVo();
                    old.setActualPath(vo.getFilePath());
                    entity.deleteSelectedLocalImage(old, "album");
                }
                vo.setFilePath(image.getActualPath());
                vo.setRemoteUrlName("");
                vo.setPrecent(0.0F);
                return;
            }
        }
        UploadPictureVo vo = new UploadPictureVo(image.getActualPath());
        vo.setTemplateId("-1");
        uploadPictureVos.add(vo);
    }

    /**
     * Un-chooses a local image: a template slot holding it is emptied, an extra picture is removed.
     */
    public static void unselect(MediaSelectEntity entity, ImageViewVo image) {
        if (entity == null || image == null) {
            return;
        }
        entity.deleteSelectedLocalImage(image, "album");
        List<UploadPictureVo> uploadPictureVos = entity.getUploadPictureList();
        for (int i = 0; i < CollectionUtil.getListUtil().getSize(uploadPictureVos); i++) {
            UploadPictureVo vo = uploadPictureVos.get(i);
            if (vo != null && TextUtils.equals(vo.getFilePath(), image.getActualPath())) {
                if (isTemplateId(vo.getTemplateId())) {
                    vo.setFilePath("");
                    vo.setRemoteUrlName("");
                } else {
                    uploadPictureVos.remove(i);
                }
                return;
            }
        }
    }
}
