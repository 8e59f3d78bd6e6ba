/*
 * Lets a subclass screen pick pictures from a gallery or a camera screen, preview and delete them,
 * upload them, and then read back the server addresses. Subclasses supply the picture view, the
 * maximum count and the camera source type. initImageSelectView binds that view and refills it
 * from the list stored in the arguments under KEY_FOR_DATA_LIST. Picker and camera results are
 * written both into those arguments and into the view, so a remade view is refilled. Upload goes
 * through one ImageUploadUtil at a time: uploadImage starts it, the upload callbacks drive a
 * progress dialog, and onComplete stores the addresses for getPicUrl and calls
 * onPicUploadComplete.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.activity.SelectPictureActivity;
import com.dortefen.ralsavex.activity.TakePictureActivity;
import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.view.custompopwindow.progress.ProgressDialog;
import com.ralsavex.base.preview.LocalImagePager;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.publish.upload.ImageUploadUtil;

import app.util.text.StringUtils2;
import app.event.ClearVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import common2.DebugLog;
import app.util.AppHelper;
import app.util.TextSpanUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 本fragment只作为图片选择模块集成
 * init方法需要在xml接入完成之后进入
 * 会回填传值的上个页面存储的数组
 *
 */
@Deprecated
@NBSInstrumented
public abstract class CommonPicSelectFragment extends CommonBaseFragment implements IEventCallBack, View.OnClickListener,
        ImageSelectView.ISelectPictureListener, LocalImagePager.IImageRefresh, ProgressDialog.ProgressDialogCompleteListener, ImageUploadUtil.UploadListener {

    /**
     * 选择图片返回传值
     */
    public static final String KEY_FOR_DATA_LIST = "dataList";
    /**
     * Set by initImageSelectView and null until the subclass returns a view; uploadImage and
     * getPicNum check for null, while the picture, preview and dialog paths expect it to be set.
     */
    public ImageSelectView mImageSelectView;
    /**
     * Non-null from the start of an upload until onComplete; while it is set, uploadImage reopens
     * the progress dialog instead of starting a second upload.
     */
    private ImageUploadUtil util;
    private ProgressDialog dialog;
    /**
     * Together with currPercent, this holds the last progress from update, so a reopened dialog
     * shows where the upload stands; both return to 0 in onComplete.
     */
    private int currPage;
    private float currPercent;
    /**
     * 是否处于需要检测wifi的状态
     */
    private boolean needCheckWifi = true;
    /**
     * Addresses from the last finished upload; uploadImage nulls them first, so getPicUrl returns
     * "" until onComplete sets them again.
     */
    private String[] serverUrls;

    /**
     * Held weakly so the fragment does not keep a closed preview alive; onImageDelete does nothing
     * once the viewer is gone.
     */
    private WeakReference<LocalImageView> mBigImageView;
    private static final int SELECT_PICTURE_REQUEST_CODE = 0;
    /**
     * The camera result is accepted only with this result code, not with Activity.RESULT_OK.
     */
    public static final int TAKE_PICTURE_RESULT_CODE = 100;
    private static final int TAKE_PICTURE_REQUEST_CODE = 101;
    public static final String TAKE_PIC_PATH = "takePicPath";

    /**
     * Sends the current pictures and the limit so the picker can show what is already chosen; its
     * reply comes back in onActivityResult under SELECT_PICTURE_REQUEST_CODE.
     */
    private void enterSelectPicture() {
        Intent selectIntent = new Intent(AppHelper.appContext, SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SELECTED_PICTURE", mImageSelectView.getPictureData());
        bundle.putInt("SIZE", getMaxSelectCount());
        selectIntent.putExtras(bundle);
        startActivityForResult(selectIntent, SELECT_PICTURE_REQUEST_CODE);
    }

    public abstract int getMaxSelectCount();

    /**
     * 进入拍照获取的时候页面的来源
     * @return int 入参
     */
    public abstract int getTypeWhenEnterTakePicPage();

    /**
     * 获取图片选择控件
     * @return 返回控件模块
     */
    public abstract ImageSelectView getImageSelectView();

    /**
     * Runs once per picture view: it returns early while the subclass still returns the view set
     * here, so a view inflated anew (the fragment's view made again) is set up too, and it retries
     * on a later call if the subclass still returns null. Event registration happens only on the
     * path that gets a view.
     */
    public void initImageSelectView() {
        ImageSelectView imageSelectView = getImageSelectView();
        if (mImageSelectView != null && mImageSelectView == imageSelectView) {
            return;
        }
        mImageSelectView = imageSelectView;
        if (mImageSelectView == null) {
            return;
        }
        EventProxy.register2(this);
        mImageSelectView.showHeadIcon(false);
        mImageSelectView.setMaxPicture(getMaxSelectCount());
        mImageSelectView.setFragmentManager(getActivity().getSupportFragmentManager());
        mImageSelectView.setSelectPictureListener(this);
        // The stored list is refilled by onActivityResult, so a view built again after a picker or
        // camera round trip gets the same pictures back.
        if (getArguments() != null && getArguments().getSerializable(KEY_FOR_DATA_LIST) != null) {
            mImageSelectView.addPictureData((List<String>) getArguments().getSerializable(KEY_FOR_DATA_LIST), false);
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initImageSelectView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    public void onEventMainThread(final ClearVo event) {
        if (mImageSelectView != null && event != null && getTypeWhenEnterTakePicPage() != 0) {
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void eventCallBack(CallbackEvent callbackEvent) {

    }

    @Override
    public void eventCallBackMainThread(CallbackEvent callbackEvent) {

    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {//left blank for BaseFrag

    }

    @Override
    public void onSelectPicture() {
        enterSelectPicture();
    }

    @Override
    public void onTakePicture() {
        Intent takePicIntent = new Intent(AppHelper.appContext, TakePictureActivity.class);
        takePicIntent.putExtra("intent_type", getTypeWhenEnterTakePicPage());
        startActivityForResult(takePicIntent, TAKE_PICTURE_REQUEST_CODE);
    }

    @Override
    public void onClickPicture(List<String> paths, String currentPicPath) {
        // The paths argument is not used; the list and index come from the view, and indexOf gives
        // -1 when currentPicPath is not in the list, which is then passed as the start position.
        showReview(mImageSelectView.getPictureData(), mImageSelectView.getPictureData().indexOf(currentPicPath));
    }

    @Override
    public void onImageSelected(String path, boolean isCamera) {

    }

    @Override
    public void onEdit(String path, int position) {
    }


    @Override
    public void onFinishLoadPictureFail() {
    }

    @Override
    public void onFinishLoadPictureSuccess() {
    }

    public abstract void onPicUploadComplete();


    private void showPercentDialog(Context context) {
        if (context == null) {
            return;
        }
        // Passes the picture count as both totals, with the stored percent and page, so a dialog
        // reopened mid-upload resumes at the last progress.
        setOnBusy(false);
        if (dialog == null) {
            dialog = new ProgressDialog(context, this);
        }
        dialog.show();
        dialog.setState(mImageSelectView.getPictureData().size(), mImageSelectView.getPictureData().size(), currPercent, currPage);
    }

    private void showReview(ArrayList<String> list, int index) {
        if (list == null || list.size() == 0) {
            return;
        }
        // A new viewer is made on each call and opens in delete mode with this fragment as its
        // refresh listener, so deletions come back through onImageDelete.
        LocalImageView viewer = new LocalImageView();
        mBigImageView = new WeakReference<>(viewer);
        viewer.setMode("DELETE_MODE");
        viewer.setImages(list, mImageSelectView.getPictureData(), mImageSelectView.getPictureData().size());
        viewer.setRefreshListener(this);
        viewer.setInitPosition(index);
        viewer.show(getFragmentManager());
    }

    @Override
    public void onImageDelete(List<String> list, int position) {
        // Forwards the delete to the viewer, then replaces the view's list in place with the
        // remaining paths before handing them to the view again.
        if (mBigImageView != null && mBigImageView.get() != null) {
            mBigImageView.get().onImageDelete(list, position);
            mImageSelectView.getPictureData().clear();
            mImageSelectView.getPictureData().addAll(list);
            mImageSelectView.addPictureData(list, false);
        }
    }

    /**
     * Dropping the reference makes showPercentDialog build a fresh dialog next time.
     */
    public void closeDialog() {
        if (dialog != null) {
            dialog.close();
            dialog = null;
        }
    }

    @Override
    public void onCancel() {
        setOnBusy(true);
    }

    @Override
    public void complete() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void update(float percent, int page) {
        currPercent = percent;
        currPage = page;
        if (dialog != null) {//判断非空防止crash
            if (getView() != null && getView().isShown()) {//界面存活状态下才刷新dialog
                dialog.setState(currPercent, currPage);
            }
        }
        DebugLog.info("zdstest", "upload pic : upload some percent update");
    }

    public void uploadImage() {
        if (mImageSelectView == null) {
            return;
        }
        // With no pictures, this completes at once and serverUrls stays null, so getPicUrl then
        // gives "".
        serverUrls = null;
        if (mImageSelectView.getPictureData().size() != 0) {
            if (util != null) {
                showPercentDialog(getActivity());
            } else {
                // The view stays disabled until onComplete re-enables it; the first upload asks
                // the util to check for Wi-Fi, and startUpload turns that off for later uploads.
                mImageSelectView.setEnabled(false);
                util = new ImageUploadUtil("android_" + getClass().getSimpleName(), mImageSelectView.getPictureData(), this, CommonPicSelectFragment.this.getFragmentManager());
                util.setWifiOnly(needCheckWifi);
                util.prepare();
            }
        } else {
            onPicUploadComplete();
        }
    }

    @Override
    public void startUpload() {
        // Called once the upload actually begins; from then on, later uploads in this fragment
        // skip the Wi-Fi check.
        showPercentDialog(getActivity());
        needCheckWifi = false;
        DebugLog.info("zdstest", "upload pic : startupload");
    }

    @Override
    public void onComplete(String[] serverUrls) {
        // When the fragment is detached, this returns before any reset, so util, the dialog and
        // the disabled view are left as they were.
        if (getActivity() == null) {
            return;
        }
        mImageSelectView.setEnabled(true);
        this.serverUrls = serverUrls;
        util = null;
        currPage = 0;
        currPercent = 0;
        closeDialog();
        setOnBusy(false);
        onPicUploadComplete();
        DebugLog.info("zdstest", "upload pic : upload complete");
    }

    public int getPicNum(){
        return mImageSelectView != null ? mImageSelectView.getPictureData().size() : 0;
    }

    /**
     * A "|" is added after each non-empty address unless it is the last element, so {"a", "", "b"}
     * gives "a|b" and {"a", ""} gives "a|".
     */
    public String getPicUrl() {
        if (serverUrls == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < serverUrls.length; i++) {
            String url = serverUrls[i];
            if (!TextSpanUtils.isNullOrEmptyString(url)) {
                builder.append(url);
            }
            if (!(i == serverUrls.length - 1) && !TextSpanUtils.isNullOrEmptyString(url)) {
                builder.append("|");
            }
        }
        return builder.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_PICTURE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The returned list is always saved to the arguments, but the view's list is
                    // replaced only when the result is non-empty, so an empty result leaves the
                    // shown pictures as they were.
                    if (data != null && data.hasExtra(KEY_FOR_DATA_LIST)) {
                        ArrayList<String> dataList = (ArrayList<String>) data.getExtras().getSerializable(KEY_FOR_DATA_LIST);
                        if (getArguments() == null) {
                            setArguments(new Bundle());
                        }
                        getArguments().putSerializable(KEY_FOR_DATA_LIST, dataList);
                        if (mImageSelectView != null && dataList != null && dataList.size() > 0) {
                            // 用返回的数据替换当前的图片列表
                            mImageSelectView.getPictureData().clear();
                            mImageSelectView.getPictureData().addAll(dataList);
                            mImageSelectView.addPictureData(dataList, false);
                        }
                    }
                }
                break;
            case TAKE_PICTURE_REQUEST_CODE:
                if (data != null && resultCode == TAKE_PICTURE_RESULT_CODE) {
                    String path = data.getStringExtra(TAKE_PIC_PATH);
                    if (getArguments() == null) {
                        setArguments(new Bundle());
                    }
                    // Builds on the list stored in the arguments rather than on the view's list; a
                    // non-blank path is added once, so a repeated camera result with the same path
                    // does not duplicate it.
                    ArrayList<String> dataList = (ArrayList<String>) getArguments().getSerializable(KEY_FOR_DATA_LIST);
                    if (dataList == null) {
                        dataList = new ArrayList<String>();
                    }
                    if (TextSpanUtils.notBlank(path)) {//检测路径是否有效并且是否已经在存储列表中
                        if (!dataList.contains(path)) {
                            dataList.add(path);
                        }
                    }
                    // The arguments get the list back even when the path was blank, so a fresh
                    // empty list is stored the first time.
                    getArguments().putSerializable(KEY_FOR_DATA_LIST, dataList);
                    if (mImageSelectView != null) {
                        mImageSelectView.addPictureData(dataList, false);
                    }
                }
                break;
        }
    }

    @Override
    public void onUploadNotwifiCancel() {
        DebugLog.info("zdstest", "upload pic ： upload start");
    }

    @Override
    public void onStart(int current) {
        DebugLog.info("zdstest", "upload pic ： upload start");
    }

    @Override
    public void onSuccess(int current) {
        DebugLog.info("zdstest", StringUtils2.concatStringInt("upload pic : success at ", current));
    }

    @Override
    public void onLoadingPercent(int current, float percent) {
        DebugLog.info("zdstest", "upload pic ： onLoadingPercent " + " at " + current + " per = " + percent);
    }
}
