/*
 * Drives a rich editor for publishing: it shows the vo's title, group section and content on the
 * view, and adds picked images as editor items. Those images are uploaded through
 * PublishImageUploadUtil, for which this presenter is also the listener. Upload callbacks find the
 * matching editor item by token and store progress, the uploaded URL and the MD5 on it, while
 * startUpload and onComplete toggle the vo's upload flag. onStart registers with EventProxy and
 * requests the group section list, and eventCallBackMainThread passes the reply to the view. Retry
 * events either repeat that request or restart the image uploads. The imageUploadUtil field is
 * shared by addSelectedPath, onUploadNotwifiCancel and the upload retry.
 */
package com.dortefen.ralsavex.presentation.presenter.publish;

import androidx.fragment.app.Fragment;
import android.util.Log;

import com.dortefen.ralsavex.components.pictureselect.LocalImageViewVersionTwo;
import com.dortefen.ralsavex.event.PostRetryUploadImageEvent;
import com.dortefen.ralsavex.event.publish.GroupSectionListEvent;
import com.dortefen.ralsavex.event.publish.RetryObtainGroupSectionEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.presentation.data.PsActionDescription;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishRichEditorContract;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.publish.PublishImageUploadEntity;
import com.dortefen.ralsavex.utils.publish.PublishImageUploadUtil;
import com.dortefen.ralsavex.vo.publish.GroupSectionListVo;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PublishRichEditorPresenter extends BaseObserver<PublishSubmitVo, PsActionDescription> implements IEventCallBack, PublishRichEditorContract.Presenter, PublishImageUploadUtil.UploadListener {

    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    private PublishRichEditorContract.View view;
    /**
     * Editor items supplied by the caller; the upload callbacks, showReview and the upload retry
     * all scan this list, and image items are those of type 1.
     */
    private List<RichEditItemVo> richEditItemVos;
    private WeakReference<LocalImageViewVersionTwo> mBigImageView;
    private BaseActivity activity;
    private Fragment fragment;
    /**
     * Expected non-null: onStart, addSelectedPath and deleteImage call it directly.
     */
    private PublishSubmitVo submitVo;
    /**
     * Null until the first selection, and set back to null by onUploadNotwifiCancel.
     */
    private PublishImageUploadUtil imageUploadUtil;

    public PublishRichEditorPresenter(PublishRichEditorContract.View view, Fragment fragment, BaseActivity activity, PublishSubmitVo submitVo, List<RichEditItemVo> richEditItemVos) {
        this.view = view;
        this.fragment = fragment;
        this.activity = activity;
        this.submitVo = submitVo;
        this.richEditItemVos = richEditItemVos;
    }

    /**
     * 添加一张图
     */
    public void addImage(RichEditItemVo richEditItemVo) {
        List<RichEditItemVo> dataSource = new ArrayList<>();
        dataSource.add(richEditItemVo);
        view.addData(dataSource);
    }

    /**
     * Hands the items to the view only; neither the richEditItemVos field nor the vo changes here.
     */
    public void addImage(List<RichEditItemVo> dataSource) {
        view.addData(dataSource);
    }

    @Override
    public void addSelectedPath(ArrayList<String> selectedImagePaths) {
        if (selectedImagePaths != null) {
            // This local list shadows the field; the new items reach the view through addImage,
            // and the field itself is not touched.
            List<RichEditItemVo> richEditItemVos = new ArrayList<>();
            List<PublishImageUploadEntity> imgUploadEntitys = new LinkedList<>();
            for (int i = 0; i < ListUtils.getSize(selectedImagePaths); i++) {
                RichEditItemVo richEditItemVo = new RichEditItemVo();
                // Width is at index 0 and height at index 1; both are copied onto the item and
                // logged.
                int [] wh = ImageUtils.getImageWidthHeightByPath(selectedImagePaths.get(i));
                Log.e(TAG, "file uri="+ selectedImagePaths.get(i) +",width:" + wh[0] + ",height:" + wh[1]);

                richEditItemVo.setType(1);
                richEditItemVo.setContent(selectedImagePaths.get(i));
                richEditItemVo.setImgWidth(wh[0]);
                richEditItemVo.setImgHeight(wh[1]);

                richEditItemVos.add(richEditItemVo);

                PublishImageUploadEntity editImage = new PublishImageUploadEntity();
                editImage.setLocalImagePath(selectedImagePaths.get(i));
                editImage.setUrl("https://upload.cdn.example/");
                // The upload entity carries the item's token, which is how the upload callbacks
                // later find this item.
                editImage.setToken(richEditItemVo.getToken());
                imgUploadEntitys.add(editImage);
            }

            addImage(richEditItemVos);

            // The local paths are also appended to the vo's total image list.
            submitVo.appendTotalImage(selectedImagePaths);
            // A new uploader is created only when none exists yet; otherwise the images are added
            // to the existing one.
            if (imageUploadUtil == null) {
                imageUploadUtil = new PublishImageUploadUtil(imgUploadEntitys, this, activity == null ? null : activity.getSupportFragmentManager());
                imageUploadUtil.startUpload();
            } else {
                imageUploadUtil.addImage(imgUploadEntitys);
            }
        }
    }

    public void deleteImage(RichEditItemVo richEditItemVo) {
        if (richEditItemVo != null) {
            // Both the upload URL and the local path are removed, covering whichever form the list
            // holds for this image.
            ArrayList<String> formerlyImage = submitVo.getTotalPicList();
            formerlyImage.remove(richEditItemVo.getUploadUrl());
            formerlyImage.remove(richEditItemVo.getContent());
        }
    }

    public void showReview(RichEditItemVo richEditItemVo) {
        if (richEditItemVo != null) {
            ArrayList<String> cachePath = new ArrayList<>();
            int pos = 0;
            // Collects the content of every type-1 item in list order and records the index of the
            // one whose token matches the tapped item; e.g. items [text, image A, image B] with B
            // tapped give [A, B] and position 1. With no match the position stays 0. The tapped
            // item needs a non-null token.
            for (RichEditItemVo richEditItemVo1 : richEditItemVos) {
                if (richEditItemVo1.getType() == 1) {
                    cachePath.add(richEditItemVo1.getContent());
                    if (richEditItemVo.getToken().equals(richEditItemVo1.getToken())) {
                        pos = cachePath.size() - 1;
                    }
                }
            }

            LocalImageViewVersionTwo imageView = new LocalImageViewVersionTwo();
            mBigImageView = new WeakReference<>(imageView);
            imageView.setMode("REVIEW_MODE");
            imageView.setImages(cachePath, cachePath, cachePath.size());
            imageView.setInitPosition(pos);
            imageView.show(fragment.getFragmentManager());
        }
    }

    @Override
    protected boolean needRefresh(PsActionDescription data) {
        return false;
    }

    @Override
    protected void onVoUpdated(PsActionDescription action) {
        // Copies title, selected group section with its note, description with its hint, the
        // picture list and the group activity id to the view.
        if (submitVo != null) {
            view.setGoodTitle2View(submitVo.getTitle());
            view.setSelectedGroupSection2View(submitVo.getGroupSectionId(), submitVo.getSectionNote());
            view.setContent2View(submitVo.getDesc(), submitVo.getDescHint(), submitVo.getTotalPicList());
            view.setGroupActivityId(submitVo.getGroupActivityId());

        }
    }

    @Override
    public void onStart() {
        EventProxy.register(this);
        GroupSectionListEvent sectionListEvent = new GroupSectionListEvent();
        sectionListEvent.setGroupId(submitVo.getGroupId());
        // Built the same way as in the RetryObtainGroupSectionEvent handler; the reply returns to
        // eventCallBackMainThread.
        sectionListEvent.setFrom("2");
        sectionListEvent.setRequestQueue(activity.getRequestQueue());
        sectionListEvent.setCallBack(this);
        EventProxy.postEventToModule(sectionListEvent);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        EventProxy.unregister(this);
    }

    @Override
    public void eventCallBack(BaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Busy state is cleared for any reply, ending the busy state the retry handler sets; a
        // null section list leaves the view unchanged.
        if (activity != null) {
            activity.setOnBusy(false);
        }
        if (event instanceof GroupSectionListEvent) {
            GroupSectionListVo groupSectionListVo = (GroupSectionListVo) event.getData();
            if (groupSectionListVo != null) {
                view.setGroupSection2View(groupSectionListVo);
            }
        }
    }

    @Override
    public void startUpload() {
        Logger.e(TAG, "startUpload");
        // Marks the vo as uploading until onComplete clears the flag.
        submitVo.setUploadImage(true);
    }

    @Override
    public void onStart(PublishImageUploadEntity imgUploadEntity) {
        Logger.e(TAG, "onStart:" + imgUploadEntity);
    }

    @Override
    public void onLoadingPercent(PublishImageUploadEntity editImage) {
        if (editImage != null && richEditItemVos != null && view != null) {
            for (int i = 0; i < richEditItemVos.size(); i++) {
                RichEditItemVo richEditItemVo = richEditItemVos.get(i);
                // Only an image item with the same token matches, and the loop stops at the first
                // match, so one progress update touches one item.
                if (richEditItemVo != null && richEditItemVo.getToken() != null && richEditItemVo.getToken().equals(editImage.getToken()) && richEditItemVo.getType() == 1) {
                    richEditItemVo.setPercent(editImage.getProgress());
                    Logger.e("asdf","persent:"+editImage.getProgress());
                    view.showUploadPercent(richEditItemVo);
                    break;
                }
            }
        }
    }

    @Override
    public void onSuccess(PublishImageUploadEntity editImage) {
        if (editImage != null && richEditItemVos != null && view != null) {
            for (int i = 0; i < richEditItemVos.size(); i++) {
                RichEditItemVo richEditItemVo = richEditItemVos.get(i);
                if (richEditItemVo != null && richEditItemVo.getToken() != null && richEditItemVo.getToken().equals(editImage.getToken()) && richEditItemVo.getType() == 1) {
                    // This uploaded URL is one of the two forms deleteImage later removes from the
                    // vo's picture list.
                    richEditItemVo.setUploadUrl(editImage.getUpLoadUrl());
                    richEditItemVo.setMd5(editImage.getMd5());
                    break;
                }
            }
        }
    }

    @Override
    public void onError(PublishImageUploadEntity editImage) {
    }

    @Override
    public void update(double percentage) {
        Logger.e(TAG,"update:"+percentage);
    }

    @Override
    public void onUploadNotwifiCancel() {
        Logger.e(TAG, "onUploadNotwifiCancel");
        // The declined uploader keeps its images but starts no more, so the next selection
        // gets a new one.
        imageUploadUtil = null;
    }

    @Override
    public void onComplete() {
        Logger.e(TAG, "onComplete");
        submitVo.setUploadImage(false);
    }

    public void onEventMainThread(PostRetryUploadImageEvent event) {
        List<PublishImageUploadEntity> imgUploadEntitys = new LinkedList<>();
        // Builds an upload entity for every image item, not only failed ones, using the same
        // upload URL and token rule as addSelectedPath.
        for (RichEditItemVo richEditItemVo : richEditItemVos) {
            if (richEditItemVo != null && richEditItemVo.getType() == 1) {
                PublishImageUploadEntity editImage = new PublishImageUploadEntity();
                editImage.setLocalImagePath(richEditItemVo.getContent());
                editImage.setUrl("https://upload.cdn.example/");
                editImage.setToken(richEditItemVo.getToken());
                imgUploadEntitys.add(editImage);
            }
        }
        // cancelAll leaves the field set, so an existing uploader receives the rebuilt list
        // through addImage; a new uploader is built and started only when none existed.
        if(imageUploadUtil != null){
            imageUploadUtil.cancelAll();
        }
        if(imageUploadUtil == null){
            imageUploadUtil = new PublishImageUploadUtil(imgUploadEntitys, this, activity == null ? null : activity.getSupportFragmentManager());
            imageUploadUtil.startUpload();
        }else{
            imageUploadUtil.addImage(imgUploadEntitys);
        }
    }

    //获取组合版块
    public void onEventMainThread(RetryObtainGroupSectionEvent event) {
        // Without an activity there is no request queue, so nothing is sent. The busy state set
        // here is cleared in eventCallBackMainThread.
        if (activity != null) {
            activity.setOnBusy(true);
            GroupSectionListEvent sectionListEvent = new GroupSectionListEvent();
            sectionListEvent.setGroupId(submitVo.getGroupId());
            sectionListEvent.setFrom("2");
            sectionListEvent.setRequestQueue(activity.getRequestQueue());
            sectionListEvent.setCallBack(this);
            EventProxy.postEventToModule(sectionListEvent);
        }
    }
}
