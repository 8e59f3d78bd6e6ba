package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.event.NameCountEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.ImageUploadCallback;
import com.dortefen.ralsavex.utils.ImageUploadManager;
import com.dortefen.ralsavex.utils.KeyboardUtils;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Form page with a picture area (the older picture-select base of the feedback, return-goods and
 * arbitration forms). Pictures come from the selector or the camera; uploadPictures sends the
 * selected ones and then calls submitData, where joinUploadedUrls gives their remote URLs.
 * Subclasses name the picture area, its limit and the camera's intent type.
 */
public abstract class PictureSelectFragment2 extends BaseFragment implements ImageSelectView.ISelectPictureListener,
        LocalImagePager.IImageRefresh, EventCallback, ProgressDialog.ProgressDialogCompleteListener {

    private static final int REQUEST_CODE_SELECT_PICTURE = 0;

    protected ImageSelectView imageSelectView;
    private WeakReference<LocalImageView> imageViewerRef;
    private ImageUploadManager pictureUploader;
    ProgressDialog progressDialog;
    /** Remote URLs of the last finished upload; null until one finishes or when nothing was sent. */
    private String[] uploadedUrls;
    float uploadProgress;
    int uploadIndex;
    /** Passed to the uploader as its Wi-Fi warning flag; cleared once an upload starts. */
    boolean wifiWarning = true;

    public PictureSelectFragment2() {
        Class<Hack> hackClass = Hack.class;
    }

    /** The "intent_type" the camera page gets; its photo comes back as a NameCountEvent of that count. */
    protected abstract int getIntentType();

    /** The picture area, or null while it is not in the view yet. */
    protected abstract ImageSelectView createImageSelectView();

    protected abstract int getMaxPicture();

    /** Sends the form; runs after the upload, or at once when no picture is selected. */
    protected abstract void submitData();

    /** Pages that build their view in onCreateView leave this as it is. */
    @Override
    protected void createViews(LayoutInflater inflater, ViewGroup container) {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initImageSelect();
    }

    /**
     * Sets the picture area up once it exists; a page that shows it later calls this again then.
     */
    protected void initImageSelect() {
        ImageSelectView view = createImageSelectView();
        if (view == null || getActivity() == null) {
            return;
        }
        imageSelectView = view;
        EventManager.register2(this);
        imageSelectView.setMaxPicture(getMaxPicture());
        imageSelectView.setFragmentManager(getActivity().getSupportFragmentManager());
        imageSelectView.setSelectPictureListener(this);
    }

    @Override
    public void onSelectPicture() {
        KeyboardUtils.hideKeyboard(rootView);
        Intent intent = new Intent(getActivity(), SelectPictureActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable("SELECTED_PICTURE", imageSelectView.getPictureData());
        extras.putInt("SIZE", getMaxPicture());
        intent.putExtras(extras);
        startActivityForResult(intent, REQUEST_CODE_SELECT_PICTURE);
    }

    @Override
    public void onTakePicture() {
        KeyboardUtils.hideKeyboard(rootView);
        Intent intent = new Intent(getActivity(), TakePictureActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("intent_type", getIntentType());
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector answers 51201 with the whole new selection under "dataList".
        if (requestCode == REQUEST_CODE_SELECT_PICTURE && resultCode == 51201 && data != null
                && data.hasExtra("dataList") && imageSelectView != null) {
            @SuppressWarnings("unchecked")
            ArrayList<String> dataList = (ArrayList<String>) data.getExtras().getSerializable("dataList");
            if (dataList != null) {
                imageSelectView.addPictureData(dataList, false);
            }
        }
    }

    /** A photo taken for this page's intent type is appended; other pages' photos are ignored. */
    public void onEventMainThread(NameCountEvent event) {
        if (event == null || event.getCount() != getIntentType() || imageSelectView == null
                || TextUtils.isEmpty(event.getName())) {
            return;
        }
        List<String> list = new ArrayList<String>();
        list.add(event.getName());
        imageSelectView.addPictureData(list, true);
    }

    @Override
    public void onClickPicture(List<String> urls, String url) {
        if (urls == null || urls.size() == 0) {
            return;
        }
        int index = TextUtils.isEmpty(url) ? 0 : Math.max(urls.indexOf(url), 0);
        // Held weakly; onImageDelete acts only while the viewer is still reachable.
        LocalImageView viewer = new LocalImageView();
        imageViewerRef = new WeakReference<>(viewer);
        viewer.setMode("DELETE_MODE");
        viewer.setImages(urls);
        viewer.setInitPosition(index);
        viewer.show(getActivity().getSupportFragmentManager());
        viewer.setRefreshListener(this);
    }

    @Override
    public void onFinishLoadPictureSuccess() {
    }

    @Override
    public void onFinishLoadPictureFail() {
    }

    @Override
    public void onImageDelete(List<String> pictures, int index) {
        if (imageViewerRef != null && imageViewerRef.get() != null) {
            imageViewerRef.get().onImageDelete(pictures, index);
            imageSelectView.addPictureData(pictures, false);
        }
    }

    @Override
    public void onImageSelected(String url, boolean isSelected) {
    }

    @Override
    public void onEdit(String url, int position) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * Uploads the selected pictures and then calls submitData; with none selected submitData runs
     * at once. While an upload runs, another call only shows its progress again.
     */
    protected void uploadPictures() {
        List<String> pictures = imageSelectView == null ? null : imageSelectView.getPictureData();
        if (pictures == null || pictures.size() == 0) {
            uploadedUrls = null;
            submitData();
            return;
        }
        showUploadProgress(pictures);
        if (pictureUploader != null) {
            return;
        }
        uploadedUrls = null;
        pictureUploader = new ImageUploadManager(pictures, new UploadCallback(), getFragmentManager());
        pictureUploader.setWifiWarningEnabled(wifiWarning);
        pictureUploader.start();
        pictureUploader.setClassName(TAG);
    }

    /** The uploaded URLs joined with "|", empty ones left out; "" when none was uploaded. */
    protected String joinUploadedUrls() {
        if (uploadedUrls == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String url : uploadedUrls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("|");
            }
            builder.append(url);
        }
        return builder.toString();
    }

    private void showUploadProgress(List<String> pictures) {
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity(), this);
        }
        progressDialog.setState(pictures.size(), pictures.size(), uploadProgress, uploadIndex);
        progressDialog.show();
    }

    void closeProgress() {
        if (progressDialog != null) {
            progressDialog.close();
        }
    }

    @Override
    public void complete() {
    }

    @Override
    public void onCancel() {
        // The dialog goes away but the upload goes on: the page stays busy until it is sent.
        setOnBusy(true);
    }

    @Override
    public void eventCallBack(RequestEvent event) {
    }

    @Override
    public void eventCallBackMainThread(RequestEvent event) {
    }

    @Override
    public void onDestroy() {
        EventManager.unregister2(this);
        if (pictureUploader != null) {
            pictureUploader.cancel();
            pictureUploader = null;
        }
        closeProgress();
        super.onDestroy();
    }

    /** Keeps the progress, and on the last picture hands the URLs to submitData. */
    private class UploadCallback implements ImageUploadCallback {
        @Override
        public void onStart2() {
            wifiWarning = false;
        }

        @Override
        public void onItemStarted(int index) {
        }

        @Override
        public void onItemProgress(int index, float progress) {
        }

        @Override
        public void onProgressUpdate(float progress, int index) {
            uploadProgress = progress;
            uploadIndex = index;
            if (progressDialog != null && getView() != null && getView().isShown()) {
                progressDialog.setState(uploadProgress, uploadIndex);
            }
        }

        @Override
        public void onItemCompleted(int index) {
            DebugLog.log("ImageUploadUtil:" + index);
        }

        @Override
        public void onAllCompleted(String[] urls) {
            pictureUploader = null;
            uploadProgress = 0;
            uploadIndex = 0;
            uploadedUrls = urls;
            closeProgress();
            // A result after the page is gone is dropped.
            if (getActivity() == null) {
                return;
            }
            if (urls == null || urls.length == 0) {
                setOnBusy(false);
                Crouton.makeText("图片上传失败", Style.FAIL).show();
                return;
            }
            submitData();
        }

        @Override
        public void onFinished() {
        }
    }
}
