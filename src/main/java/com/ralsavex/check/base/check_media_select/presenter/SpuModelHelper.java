package com.ralsavex.check.base.check_media_select.presenter;

import android.text.TextUtils;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.check_media_select.contract.SpuModelContract;
import com.ralsavex.check.base.check_media_select.entity.MediaSelectEntity;
import com.ralsavex.check.base.check_media_select.util.MediaSelectHelper;
import com.ralsavex.check.base.check_media_select.view.PictureSelectCallbacks;
import com.ralsavex.check.base.check_media_select.viewmodel.SimpleMediaLiveData;
import com.ralsavex.check.base.pictureselect.callback.PictureSelectCallback;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

/**
 * Presenter of the chosen-pictures strip: it selects the slot that the next album pick fills,
 * removes pictures (after a confirm) and hands the list to the strip.
 */
public class SpuModelHelper implements PictureSelectCallbacks.ItemIndexListener {
    private final BaseFragment fragment;
    private final SpuModelContract.Callback callback;
    private SimpleMediaLiveData liveData;
    private String editMode;
    private boolean coverEditable;
    private boolean showTipWin;
    private boolean loading;
    private PictureSelectCallback pictureSelectCallback;

    public SpuModelHelper(BaseFragment fragment, SpuModelContract.Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public void bindLiveData(SimpleMediaLiveData liveData) {
        this.liveData = liveData;
    }

    public SpuModelHelper setEditMode(String editMode) {
        this.editMode = editMode;
        return this;
    }

    public SpuModelHelper setCoverEditable(boolean coverEditable) {
        this.coverEditable = coverEditable;
        return this;
    }

    public SpuModelHelper setPictureSelectCallback(PictureSelectCallback pictureSelectCallback) {
        this.pictureSelectCallback = pictureSelectCallback;
        return this;
    }

    public SpuModelHelper setShowTipWin(boolean showTipWin) {
        this.showTipWin = showTipWin;
        return this;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** Hands the current picture list to the strip. */
    public void loadData() {
        MediaSelectEntity entity = getEntity();
        callback.onPictureListUpdated(null == entity ? null : entity.getUploadPictureList(), coverEditable);
    }

    private MediaSelectEntity getEntity() {
        return null == liveData || null == liveData.getMediaData() ? null : liveData.getMediaData().getValue();
    }

    private List<UploadPictureVo> getPictures() {
        MediaSelectEntity entity = getEntity();
        return null == entity ? null : entity.getUploadPictureList();
    }

    private void notifyChanged() {
        if (null != liveData && null != liveData.getMediaData()) {
            liveData.getMediaData().setValue(getEntity());
        }
    }

    /**
     * Selects the picture at position (only it); -1 (the add cell) selects none, so the next pick
     * is added as a new picture.
     */
    @Override
    public void onItemSelected(int position) {
        List<UploadPictureVo> pictures = getPictures();
        if (CollectionUtil.getListUtil().isEmpty(pictures)) {
            if (position == -1 && null != pictureSelectCallback) {
                pictureSelectCallback.onAddClick(position);
            }
            return;
        }
        for (int i = 0; i < pictures.size(); i++) {
            UploadPictureVo vo = pictures.get(i);
            if (vo != null) {
                vo.setPicSelected(i == position);
            }
        }
        getEntity().setSelectionFixed(position == -1);
        if (null != pictureSelectCallback) {
            if (position == -1) {
                pictureSelectCallback.onAddClick(position);
            } else {
                pictureSelectCallback.onPositionSelected(position);
            }
        }
        notifyChanged();
    }

    /**
     * After a confirm, a template slot is emptied and an extra picture removed; its local image is
     * un-chosen too.
     */
    @Override
    public void onItemRemoved(final int position) {
        final UploadPictureVo vo = CollectionUtil.getListUtil().getItem(getPictures(), position);
        if (null == vo || null == fragment) {
            return;
        }
        String title = !TextUtils.isEmpty(vo.getDesc()) ? vo.getDesc() : "是否删除图片";
        DialogBuilder.create()
                .setDialogType("CheckTitleContentLeftAndRightTwoBtnType")
                .setParams(new DialogParams().setTitle(title).setContent("确定删除该照片？")
                        .setBtnText(new String[]{"取消", "删除"}))
                .setOptions(new DialogLayoutParams().setPosition(0))
                .setCallBack(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        super.callback(result);
                        if (result.getPosition() == 1002) {
                            removePicture(vo);
                        }
                    }
                })
                .show(fragment.getFragmentManager());
    }

    private void removePicture(UploadPictureVo vo) {
        MediaSelectEntity entity = getEntity();
        List<UploadPictureVo> pictures = getPictures();
        if (null == entity || null == pictures || !pictures.contains(vo)) {
            return;
        }
        if (!TextUtils.isEmpty(vo.getFilePath())) {
            ImageViewVo image = new ImageViewVo();
            image.setActualPath(vo.getFilePath());
            entity.deleteSelectedLocalImage(image, "album");
        }
        if (MediaSelectHelper.isTemplateId(vo.getTemplateId())) {
            vo.setFilePath("");
            vo.setRemoteUrlName("");
        } else {
            pictures.remove(vo);
        }
        notifyChanged();
    }

    /**
     * A picture whose upload failed is set back to the start, so that the page that uploads the
     * returned pictures sends it again.
     */
    @Override
    public void onItemChanged(int position) {
        UploadPictureVo vo = CollectionUtil.getListUtil().getItem(getPictures(), position);
        if (vo != null && !vo.isPicUploadSuccess()) {
            vo.setCode(0);
            vo.setPrecent(0.0F);
            notifyChanged();
        }
    }
}
