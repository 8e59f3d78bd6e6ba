/*
 * Scans the device's images for SelectPictureActivity off the main thread and feeds the result
 * back into that activity's fields. onPreExecute clears the owner's loading flag, gives it a fresh
 * ImageGallery and shows the busy state. The background step calls the owner's listAllDir, which
 * fills that gallery while it builds the list. onPostExecute stores the whole list under the
 * all-images key and refreshes the grid with either that list or the chosen folder's images. The
 * untyped overrides only cast and forward to the typed ones.
 */
package com.dortefen.ralsavex.activity;

import android.os.AsyncTask;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.components.pictureselect.ImageGallery;
import com.dortefen.ralsavex.components.pictureselect.LocalImage;

import app.toast.ToastStyle;
import app.toast.Toaster;

import java.util.ArrayList;

/**
 * 后台读取本地所有图片，完成后刷新选择页的列表
 */
@NBSInstrumented
public class ImageLoadTask extends AsyncTask {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler;
    /**
     * The activity whose fields this task reads and writes. It is held until the task object
     * itself is released.
     */
    private final SelectPictureActivity owner;

    public ImageLoadTask(SelectPictureActivity activity) {
        nbsHandler = new NBSRunnableInspect();
        this.owner = activity;
    }

    @Override
    public void onPreExecute() {
        // Each method here first asks PatchProxy whether the call is handled elsewhere, and
        // returns at once if so.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1448, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        owner.mIsLoadingFinish = false;
        if (owner.mImageGallery != null) {
            owner.mImageGallery = null;
        }
        // A new gallery for each load, so listAllDir, which puts every found image into it, never
        // mixes its results with an earlier scan.
        owner.mImageGallery = new ImageGallery();
        owner.setOnBusy(true);
    }

    @Override
    public Object doInBackground(Object[] params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 1452, new Class[]{Object[].class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The framework calls this untyped form. The cast holds because refreshData starts the
        // task with a Void array.
        ArrayList<LocalImage> images = doInBackground((Void[]) params);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return images;
    }

    public ArrayList<LocalImage> doInBackground(Void... params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 1449, new Class[]{Void[].class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        ArrayList<LocalImage> testPhotoAll;
        testPhotoAll = owner.listAllDir();
        NBSRunnableInstrumentation.sufRunMethod(this);
        return testPhotoAll;
    }

    @Override
    public void onPostExecute(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1451, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        onPostExecute((ArrayList) result);
    }

    public void onPostExecute(ArrayList<LocalImage> listAllImage) {
        if (PatchProxy.proxy(new Object[]{listAllImage}, this, changeQuickRedirect, false, 1450, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Set before the finishing check, so the flag reads as done even when the activity is
        // closing and the list is dropped.
        owner.mIsLoadingFinish = true;
        if (owner.isFinishing()) {
            return;
        }
        // With an empty or null result, only a toast is shown and nothing is stored in the
        // gallery.
        if (listAllImage == null || listAllImage.size() == 0) {
            Toaster.makeWithStyle("本地暂无图片", ToastStyle.DEFAULT).show();
        } else {
            owner.mImageGallery.add("&/*/%/$/@/#folder_all_images", listAllImage);
        }
        owner.setOnBusy(false);
        // With no folder chosen, the full list is shown. Otherwise the gallery filled during the
        // scan supplies that folder's images, and the grid is left as it is when the lookup
        // returns null.
        if (owner.mFolderPath == null) {
            owner.refreshListView(listAllImage);
        } else {
            ArrayList<LocalImage> listChooseDirImage = (ArrayList<LocalImage>) owner.mImageGallery.getImagesByFolderPath(owner.mFolderPath);
            if (listChooseDirImage != null) {
                owner.refreshListView(listChooseDirImage);
            }
        }
    }
}
