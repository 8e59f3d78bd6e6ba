/*
 * Controls the "+" panel of the chat input bar, which holds camera, album and video buttons. The
 * constructor finds these views under the root view and registers this object as their click
 * listener. The IChatInputUnity methods show or hide the panel by visibility. Camera and video
 * clicks launch pages for a result with TAKE_PICTURE_REQUEST_CODE and RECORD_VIDEO_REQUEST_CODE.
 * The photo file chosen before the camera launch is kept so the host can read it through
 * getFileTakePhoto when the result returns.
 */
package com.dortefen.ralsavex.utils.chat;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dortefen.recorder.RecordConfiguration;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.activity.ZZTakePictureActivity;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.File;

/**
 * 按钮点击代理，显示拍照、相册、发短视频等功能按钮
 */

public class ChatPlusFuncProxy implements View.OnClickListener, ChatInputProxy.IChatInputUnity {
    /**
     * The constant SELECT_PICTURE_REQUEST_CODE.
     * 开相册
     */
    public static final int SELECT_PICTURE_REQUEST_CODE = 1;
    /**
     * The constant TAKE_PICTURE_REQUEST_CODE.
     * 相机拍照
     */
    public static final int TAKE_PICTURE_REQUEST_CODE = 2;
    /**
     * The constant RECORD_VIDEO_REQUEST_CODE.
     * 视频录制
     */
    public static final int RECORD_VIDEO_REQUEST_CODE = 3;

    /* 图片文件 */
    private File mFileTakePhoto;

    /**
     * Supplies the window token when the soft keyboard is hidden.
     */
    private EditText mEditText;

    /* 触发+号展开的view */
    private View mViewPlusFunc;

    /* 展开页面 */
    private View mLayoutPlusFunc;

    /* 拍照按钮 */
    private View mFuncCamera;

    /* 相册按钮 */
    private View mFuncAlbum;

    /* 视频发送按钮 */
    private View mFuncVideo;

    /* 输入法管理器 */
    private InputMethodManager mInputManager;

    public ChatPlusFuncProxy(View rootView, EditText editText) {
        mEditText = editText;
        mViewPlusFunc = rootView.findViewById(R.id.ib_plus);
        mLayoutPlusFunc = rootView.findViewById(R.id.layout_plus_func);
        mFuncCamera = rootView.findViewById(R.id.plus_camera);
        mFuncAlbum = rootView.findViewById(R.id.plus_album);
        mFuncVideo = rootView.findViewById(R.id.plus_video);
        mFuncCamera.setOnClickListener(this);
        mFuncAlbum.setOnClickListener(this);
        mFuncVideo.setOnClickListener(this);

        // The video button is removed from layout unless ChatExtUtils allows sending video.
        mFuncVideo.setVisibility(ChatExtUtils.isAllowSendVideo() ? View.VISIBLE : View.GONE);

        // The input method manager is looked up once from the root view's context.
        mInputManager = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    private void enterSelectPicture(Context context) {
        /* 开选择图片页面 */
        if (context instanceof Activity) {
            // The album picker opens only for an Activity context, with a 10-picture limit; the
            // too-many message is formatted with the same 10.
            SelectPictureActivityVersionTwo.JumpToPicSelectPage(((Activity) context), null, 10, null,
                    1, String.format(AppUtils.context.getString(R.string.select_too_many_picture), 10), true, false, false, false);
        }
    }

    private void enterTakePicture(Context context) {
        /* 开拍照页面 */
        if (context instanceof Activity) {
            // The file name is the current time in milliseconds, with no extension.
            String filePath = String.valueOf(System.currentTimeMillis());
            String cameraCacheDir = AppUtils.getDefaultStorageCacheDir();
            // Without a default cache dir the photo goes to the app's external "picture"
            // directory. Only the cache-dir branch creates parent directories explicitly.
            if (cameraCacheDir == null) {
                mFileTakePhoto = new File(context.getExternalFilesDir("picture"),
                        filePath);
            } else {
                mFileTakePhoto = new File(cameraCacheDir, filePath);
                FileUtil.createParentDir(mFileTakePhoto);
            }
            // The field is overwritten on each launch, so getFileTakePhoto always refers to the
            // latest camera request.
            ZZTakePictureActivity.jumpTakePicturePageForResult(((Activity) context), getClass().getName(), mFileTakePhoto.getAbsolutePath(), TAKE_PICTURE_REQUEST_CODE);
        }
    }

    /**
     * Routes to the core recordVideo page for a result with RECORD_VIDEO_REQUEST_CODE. It passes
     * the RecordConfiguration working video folder as the target folder, along with the record
     * type, time and source extras.
     */
    private void enterVideoRecord(Activity activity) {
        /* 视频消息跳转 */
        RouterBuilder.newRoute().setModule("core").setPage("recordVideo").setAction("jump")
                .setRequestCode(RECORD_VIDEO_REQUEST_CODE)
                .putInt("recordType", 2)
                .putInt("recordTime", 9000)
                .putString("recordFolder", RecordConfiguration.getInstance(activity).workingVideoFolder)
                .putString("recordFromSource", "1")
                .navigate(activity);
    }


    private void hideSoftInput() {
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Gets file take photo.
     *
     * @return the file take photo
     */
    public File getFileTakePhoto() {
        return mFileTakePhoto;
    }

    @Override
    public View getTriggerView() {
        return mViewPlusFunc;
    }

    @Override
    public boolean isShown() {
        // View.isShown also requires every ancestor to be visible and the view to be attached, so
        // it can be false after show().
        return mLayoutPlusFunc.isShown();
    }

    @Override
    public void show() {
        mLayoutPlusFunc.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        mLayoutPlusFunc.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // Clicks dispatch by view id. The video branch casts the context to Activity directly,
        // while the other two branches check it first.
        switch (v.getId()) {
            case R.id.plus_camera:
                enterTakePicture(context);
                break;
            case R.id.plus_album:
                enterSelectPicture(context);
                break;
            case R.id.plus_video:
                enterVideoRecord(((Activity) context));
                // The trace is logged after navigation has been requested.
                LegoUtils.trace("PAGECHAT", "chatVideoRecordButtonClick");
                break;
            default:
                break;
        }
    }
}
