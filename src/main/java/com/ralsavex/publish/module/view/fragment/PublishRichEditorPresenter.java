/*
 * Turns picked image paths into rich-edit image items, has the view show them, and uploads each
 * one through PicUploader, with this presenter acting as the uploader's callback. Each upload
 * entity carries the token of the item it was built from, and the progress and success callbacks
 * search the constructor's item list for that token to write back the percent, upload URL and md5.
 * onStart registers a local broadcast receiver whose "postRetryUploadImage" intent rebuilds the
 * uploads from every type-1 item in that list; onDestroy unregisters it. startUpload and
 * onComplete set and clear goodInfo's upload-in-progress flag around a batch.
 */
package com.ralsavex.publish.module.view.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.module.picservcie.PicUploader;
import com.ralsavex.module.picservcie.entity.PicUploadEntity;
import com.ralsavex.publish.module.contract.EditorContract;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.dortefen.ralsavex.view.publish.RichEditItemVo;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.common.AppUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Marked deprecated, yet still wires a complete upload flow; type 1 marks an image item in every
 * check below.
 */
@Deprecated
public class PublishRichEditorPresenter implements PicUploader.UploadCallback {
    /**
     * Static hook read by every PatchProxy guard in the outer class; when a guard reports the call
     * as supported, the method returns without running its body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final String TAG = getClass().getSimpleName();
    private EditorContract.EditorView view;
    private BaseActivity activity;
    private Fragment fragment;
    private LocalBroadcastManager localBroadcastManager;
    private PostRetryUploadImageReceiver uploadRetryReceiver;
    /**
     * List supplied by the constructor; the upload callbacks, restartUpload and showPreview all
     * read it, and null entries are skipped where checked.
     */
    private List<RichEditItemVo> richEditItems;
    private GoodInfoWrapper goodInfo;
    /**
     * Set by addImages on each call and by restartUpload only when still null; later retries reuse
     * it through restartUpload(List).
     */
    private PicUploader uploader;
    public PublishRichEditorPresenter(EditorContract.EditorView view, Fragment fragment, BaseActivity activity, GoodInfoWrapper goodInfo, List<RichEditItemVo> richEditItems) {
        this.view = view;
        this.fragment = fragment;
        this.activity = activity;
        this.goodInfo = goodInfo;
        this.richEditItems = richEditItems;
    }

    /**
     * Builds one item and one upload entity per path, then shows the new items and starts a fresh
     * uploader for just this batch; a null list does nothing. For two paths, two items and two
     * entities are built and one uploader is started.
     */
    public void addImages(ArrayList<String> images) {
        if (PatchProxy.proxy(new Object[]{images}, this, changeQuickRedirect, false, 49142, new Class[]{ArrayList.class},
                void.class).isSupported) {
            return;
        }
        if (images == null) {
            return;
        }
        List<RichEditItemVo> richEditItems = new ArrayList<>();
        List<PicUploadEntity> uploadEntities = new LinkedList<>();
        for (int i = 0; i < AppUtils.listUtil().getSize(images); i++) {
            RichEditItemVo itemVo = new RichEditItemVo();
            // Index 0 of the returned array is the width and index 1 the height; both are copied
            // onto the item so the view can size it before upload.
            int[] imageSize = ImageUtils.getImageSize(images.get(i));
            Log.e(TAG, "file uri=" + images.get(i) + ",width:" + imageSize[0] + ",height:" + imageSize[1]);
            itemVo.setType(1);
            itemVo.setContent(images.get(i));
            itemVo.setImgWidth(imageSize[0]);
            itemVo.setImgHeight(imageSize[1]);
            richEditItems.add(itemVo);
            PicUploadEntity uploadEntity = new PicUploadEntity();
            uploadEntity.setLocalImagePath(images.get(i));
            uploadEntity.setServerUrl("https://mediaproxy.example/media/picture/upload/");
            // The item's token is the only link between this entity and its item; the callbacks
            // below match on it.
            uploadEntity.setToken(itemVo.getToken());
            uploadEntities.add(uploadEntity);
        }
        // Only this batch goes to the view; these items are not added to the constructor's list
        // here.
        refreshItems(richEditItems);
        // The raw local paths are appended to goodInfo's full picture list, which removeImage and
        // onStart read back.
        goodInfo.appendTotalImage(images);
        // With no activity, the uploader gets a null fragment manager.
        uploader = new PicUploader(uploadEntities, this, activity == null ? null : activity.getSupportFragmentManager());
        uploader.startUpload();
    }

    /**
     * Rebuilds entities from every type-1 item in the constructor list, including ones that
     * already have an upload URL, so a retry resends them all.
     */
    private void restartUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49143, new Class[0], void.class).isSupported) {
            return;
        }
        List<PicUploadEntity> uploadEntities = new LinkedList<>();
        for (RichEditItemVo richEditItem : richEditItems) {
            if(richEditItem == null){
                continue;
            }
            if (richEditItem.getType() == 1) {
                PicUploadEntity uploadEntity = new PicUploadEntity();
                uploadEntity.setLocalImagePath(richEditItem.getContent());
                uploadEntity.setServerUrl("https://mediaproxy.example/media/picture/upload/");
                uploadEntity.setToken(richEditItem.getToken());
                uploadEntities.add(uploadEntity);
            }
        }
        // With no uploader yet, a new one is created and started. Otherwise the current one is
        // cancelled and started again with the fresh list.
        if (uploader != null) {
            uploader.cancelAll();
        }
        if (uploader == null) {
            uploader = new PicUploader(uploadEntities, this, activity == null ? null : activity.getSupportFragmentManager());
            uploader.startUpload();
        } else {
            uploader.restartUpload(uploadEntities);
        }
    }

    /**
     * Pushes a batch of items to the view for display.
     */
    private void refreshItems(List<RichEditItemVo> richEditItems) {
        if (PatchProxy.proxy(new Object[]{richEditItems}, this, changeQuickRedirect, false, 49144, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        view.showItems(richEditItems);
    }

    /**
     * Registers the retry receiver with the application context's LocalBroadcastManager, so only
     * broadcasts sent inside this app reach it.
     */
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49145, new Class[0], void.class).isSupported) {
            return;
        }
        localBroadcastManager = LocalBroadcastManager.getInstance(AppUtils.appUtil().getApplicationContext());
        uploadRetryReceiver = new PostRetryUploadImageReceiver();
        IntentFilter commitFilter = new IntentFilter("postRetryUploadImage");
        localBroadcastManager.registerReceiver(uploadRetryReceiver, commitFilter);
        // A null goodInfo skips the initial description and picture fill.
        if (goodInfo != null) {
            view.setDescInfo(goodInfo.getDesc(), goodInfo.getDescHint(), goodInfo.getTotalPicList());
        }
    }

    /**
     * localBroadcastManager stays null when onStart never ran, and then nothing is unregistered.
     */
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49146, new Class[0], void.class).isSupported) {
            return;
        }
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(uploadRetryReceiver);
        }
    }

    /**
     * Non-static inner class so that onReceive can call the outer presenter's restartUpload.
     */
    public class PostRetryUploadImageReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        public PostRetryUploadImageReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 49154,
                    new Class[]{Context.class, Intent.class}, void.class).isSupported) {
                return;
            }
            // Repeats the filter's action check before restarting the uploads.
            if ("postRetryUploadImage".equals(intent.getAction())) {
                restartUpload();
            }
        }
    }

    /**
     * Called by the uploader when a batch begins; the flag stays true until onComplete clears it.
     */
    @Override
    public void startUpload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49147, new Class[0], void.class).isSupported) {
            return;
        }
        goodInfo.setUploadImage(true);
    }

    @Override
    public void update(double progress) {

    }

    @Override
    public void onUploadStart(PicUploadEntity uploadEntity) {

    }

    /**
     * Linear search for the first type-1 item whose non-null token equals the entity's token; it
     * gets the server URL and md5, and the loop stops there, so a later item with the same token
     * is left unchanged. No view refresh is requested here.
     */
    @Override
    public void onUploadSuccess(PicUploadEntity uploadEntity) {
        if (PatchProxy.proxy(new Object[]{uploadEntity}, this, changeQuickRedirect, false, 49148,
                new Class[]{PicUploadEntity.class}, void.class).isSupported) {
            return;
        }
        if (uploadEntity == null || richEditItems == null || view == null) {
            return;
        }
        for (int i = 0; i < richEditItems.size(); i++) {
            RichEditItemVo itemVo = richEditItems.get(i);
            if (itemVo == null) {
                continue;
            }
            if (itemVo.getToken() != null && itemVo.getToken().equals(uploadEntity.getToken()) && itemVo.getType() == 1) {
                itemVo.setUploadUrl(uploadEntity.getUploadUrl());
                itemVo.setMd5(uploadEntity.getMd5());
                break;
            }
        }
    }

    /**
     * A failed item keeps no upload URL; a retry happens only when the retry broadcast arrives.
     */
    @Override
    public void onUploadFailed(PicUploadEntity uploadEntity) {

    }

    @Override
    public void onUploadNotwifiCancel() {

    }

    @Override
    public void onComplete() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49149, new Class[0], void.class).isSupported) {
            return;
        }
        goodInfo.setUploadImage(false);
    }

    /**
     * Same token match as onUploadSuccess, but it copies the upload percent and asks the view to
     * redraw just that item.
     */
    @Override
    public void onUploadProgress(PicUploadEntity uploadEntity) {
        if (PatchProxy.proxy(new Object[]{uploadEntity}, this, changeQuickRedirect, false, 49150,
                new Class[]{PicUploadEntity.class}, void.class).isSupported) {
            return;
        }
        if (uploadEntity == null || richEditItems == null || view == null) {
            return;
        }
        for (int i = 0; i < richEditItems.size(); i++) {
            RichEditItemVo itemVo = richEditItems.get(i);
            if (itemVo == null) {
                continue;
            }
            if (itemVo.getToken() != null && itemVo.getToken().equals(uploadEntity.getToken()) && itemVo.getType() == 1) {
                itemVo.setPercent(uploadEntity.getUploadPercent());
                view.updateItem(itemVo);
                break;
            }
        }
    }

    /**
     * Removes both the upload URL and the local path, since the picture list may hold either form
     * for the item. ArrayList.remove(Object) drops only the first equal entry, and a null upload
     * URL matches a null element.
     */
    public void removeImage(RichEditItemVo itemVo) {
        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 49151,
                new Class[]{RichEditItemVo.class}, void.class).isSupported) {
            return;
        }
        if (itemVo != null) {
            ArrayList<String> imageUrls = goodInfo.getTotalPicList();
            imageUrls.remove(itemVo.getUploadUrl());
            imageUrls.remove(itemVo.getContent());
        }
    }

    /**
     * Collects every type-1 item in list order, converting non-local paths with
     * convertImageUrl(url, 0), and opens the viewer at the matching token's position. With items
     * [text, imgA, imgB] and imgB tapped, the viewer gets [A, B] and starts at 1; with no match it
     * starts at 0.
     */
    public void showPreview(RichEditItemVo itemVo){
        if (PatchProxy.proxy(new Object[]{itemVo}, this, changeQuickRedirect, false, 49152,
                new Class[]{RichEditItemVo.class}, void.class).isSupported) {
            return;
        }
        if(itemVo==null){
            return;
        }
        ArrayList<String> totalImages=new ArrayList<>();
        int startPos=0;
        for(RichEditItemVo item:richEditItems){
            if(item.getType()==1){
                String url=item.getContent();
                if(!PublishUtils.isNativePicturePath(url)){
                    url=ImageUtils.convertImageUrl(url,0);
                }
                totalImages.add(url);
                if(itemVo.getToken().equals(item.getToken())){
                    startPos=totalImages.size()-1;
                }
            }
        }
        LocalImageView imageView = new LocalImageView();
        imageView.setMode("REVIEW_MODE");
        imageView.setImages(totalImages, totalImages, totalImages.size());
        imageView.setInitPosition(startPos);
        imageView.show(fragment.getFragmentManager());
    }
}
