/*
 * Captures one photo with the system camera and returns its path to the caller. onCreate checks
 * external storage, picks a target path, inserts a MediaStore row for it and starts the camera
 * with that row's Uri as the output. On RESULT_OK, returnPictureResult sends the path back with
 * result code 111, finishes, then registers the file in the gallery on an IO thread. picturePath
 * is kept across recreation through the saved instance state, since the camera may run while this
 * activity is destroyed.
 */
package com.ralsavex.check.base.pictureselect.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.ralsavex.base.permission.PermissionHelper;
import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.page.CheckBusinessBaseActivity;
import com.ralsavex.check.base.util.ToastUtil;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.io.File;
import java.util.ArrayList;

import rx.functions.Action1;

public class ZZTakePictureActivity extends CheckBusinessBaseActivity {

    /**
     * The photo's absolute file path, set in onCreate and read back when the camera returns.
     */
    private String picturePath;
    /**
     * One key serves three roles: the intent extra for a preset path, the saved-state key, and the
     * subdirectory type passed to getExternalFilesDir.
     */
    private static String PICTURE_KEY = "picture";

    private static String TOKEN_KEY = "take_picture_token";
    /**
     * The request code for the camera launch, compared in onActivityResult.
     */
    private int requestCode = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without mounted external storage the camera is never launched.
        if (!isExternalStorageMounted()) {
            return;
        }
        // The camera is launched only on first creation. After recreation it has already been
        // started, so only the path is restored.
        if (savedInstanceState == null) {
            Intent cameraIntent = new Intent();
            cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            picturePath = resolvePicturePath();

            try {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.ImageColumns.DATA, picturePath);
                // The Uri returned by insert goes to the camera as EXTRA_OUTPUT, so the full-size
                // image is written to that MediaStore entry.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
            } catch (Exception e) {
                // If the insert throws, storage permission is requested and the camera still
                // starts, but with no EXTRA_OUTPUT.
                PermissionHelper.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (Build.VERSION.SDK_INT >= 12) {
                // setFlags replaces any existing flags. FLAG_INCLUDE_STOPPED_PACKAGES exists only
                // from API 12, hence the guard.
                cameraIntent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            try {
                // If no camera app can handle the intent, the launch throws, and the activity just
                // closes with no result.
                startActivityForResult(cameraIntent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }

        } else {
            picturePath = savedInstanceState.getString(PICTURE_KEY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored here.
        if (requestCode == this.requestCode){
            if (resultCode == RESULT_OK) {
                returnPictureResult();
            } else {
                finish();
            }
        }
    }

    private void returnPictureResult() {
        // With an empty path no result is set, so the caller receives the default RESULT_CANCELED.
        if (!TextUtils.isEmpty(picturePath)) {
            Intent result = new Intent();
            Bundle bundle = new Bundle();
            ArrayList<ImageViewVo> takePhotoResults = new ArrayList<ImageViewVo>();
            ImageViewVo imageViewVo = new ImageViewVo();
            imageViewVo.setActualPath(picturePath);
            takePhotoResults.add(imageViewVo);
            bundle.putParcelableArrayList("takePhotoResult", takePhotoResults);
            result.putExtras(bundle);
            // The custom code 111 is used instead of RESULT_OK, so callers must check for 111 and
            // read the "takePhotoResult" list, which holds one ImageViewVo.
            setResult(111, result);
        }
        finish();
        // The gallery save comes after finish(), which does not destroy the activity at once. The
        // save work uses AppConfig.getContext() rather than this activity.
        saveCapturedPicture();
    }

    /**
     * 保存图片
     */
    public void saveCapturedPicture() {
        if (!TextUtils.isEmpty(picturePath)) {
            // just emits the single path, and observeOn moves the subscriber's call onto an
            // IO-scheduler thread, so the provider insert and broadcast run off the main thread.
            rx.Observable.just(picturePath)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String path) {
                            if (!TextUtils.isEmpty(path)) {
                                addImageToGallery(path);
                            }
                        }
                    });
        }
    }

    /**
     * 保存图片到相册中
     */
    private void addImageToGallery(String path) {
        ContentValues values = new ContentValues();

        // With no known location, both latitude and longitude are stored as 0.0.
        values.put(MediaStore.Images.Media.LATITUDE, AppConfig.location == null ?
                0.0 : AppConfig.location.getLat());
        values.put(MediaStore.Images.Media.LONGITUDE, AppConfig.location == null ?
                0.0 : AppConfig.location.getLng());
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        ContentProviderClient client = null;

        try {
            ContentResolver cr = AppConfig.getContext().getContentResolver();
            if (cr == null) {
                return;
            }
            // "media" is the MediaStore authority. The client is released in finally on every path
            // once acquired.
            client = cr.acquireContentProviderClient("media");
            if (client == null) {
                return;
            }
            client.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // Asks the media scanner to index the file so it shows in gallery apps.
            Intent scannerIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri data = Uri.fromFile(new File(path));
            scannerIntent.setData(data);
            AppConfig.getContext().sendBroadcast(scannerIntent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (client != null) {
                client.release();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (null != outState) {
            // The path is saved so onCreate can restore it when the activity is recreated while
            // the camera is open.
            outState.putString(PICTURE_KEY, picturePath);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 媒体是否加载
     */
    private boolean isExternalStorageMounted() {
        boolean canSaveToExternal = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (!canSaveToExternal) ToastUtil.show("", ToastStyle.ERROR);
        return canSaveToExternal;
    }

    /**
     * 获取图片路径
     */
    private String resolvePicturePath() {
        // A non-empty "picture" extra is used as given. Otherwise a timestamped file goes under
        // the app's external "picture" directory, for example .../picture/1234567890123.jpg.
        if (getIntent() == null || !getIntent().hasExtra(PICTURE_KEY)
                || TextUtils.isEmpty(getIntent().getStringExtra(PICTURE_KEY))) {
            return new File(getExternalFilesDir(PICTURE_KEY), System.currentTimeMillis() + ".jpg").getAbsolutePath();
        } else {
            return getIntent().getStringExtra(PICTURE_KEY);
        }
    }

    /**
     * Only the token extra is sent, so the path is generated by resolvePicturePath. The launch
     * goes through the fragment, so the result is delivered to the fragment's onActivityResult
     * with the caller's requestCode, not the internal 100.
     */
    public static void startForResult(Fragment fragment, Activity activity, int id, int cmd, String log, String token, int requestCode) {
        if (activity != null) {
            Intent cameraIntent = new Intent(activity, ZZTakePictureActivity.class);
            cameraIntent.putExtra(TOKEN_KEY, token);
            fragment.startActivityForResult(cameraIntent, requestCode);
        }
    }

}
