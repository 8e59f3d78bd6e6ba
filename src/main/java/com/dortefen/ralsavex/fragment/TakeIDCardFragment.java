/*
 * Runs a camera screen that takes one photo, an identity card by default, optionally shrinks it to
 * a set width, saves it as a JPEG and returns its absolute path to the hosting activity. obtain
 * packs the options into arguments, and onCreateView reads them through initView before takeIDCard
 * shows the capture layout. A capture click ends in onPictureTaken, which decodes, scales and
 * saves the image, then posts preViewIDCard to switch to preview mode, from which the user can
 * retake the photo or complete. Every method first offers its call to PatchProxy and, when that
 * reports isSupported, returns its result and skips the body.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.IDCardCoverView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.wizcamera.CameraErrorListener;
import com.ralsavex.wizcamera.CameraView;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.core.base.util.AppHelper;
import app.util.LegoUtils2;
import app.util.ImageUtils;
import app.util.TextSpanUtils;
import app.util.AppUtil2;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.module.camera.CameraListener;

import java.io.File;

/**
 * Description 拍摄身份证
 */
@NBSInstrumented
public class TakeIDCardFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument keys shared by obtain, which writes them, and initView, which reads them back with
     * defaults.
     */
    private static final String KEY_FOR_IS_FRONT = "isFront";
    private static final String KEY_FOR_TIP = "tip";
    private static final String KEY_FOR_PATH = "path";
    private static final String KEY_FOR_QUALITY = "quality";
    private static final String KEY_FOR_WIDTH = "width";
    private static final String KEY_FOR_TYPE = "type";
    private static final String KEY_FOR_SWITCH_CAMERA = "switchCamera";
    /**
     * Intent extra that carries the saved file's absolute path back to the caller; it is sent
     * together with RESULT_CODE_SUCCESS.
     */
    public static final String RESULT_PATH_KEY = "resultPathKey";
    public static final int RESULT_CODE_SUCCESS = 100;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CameraView mCameraView;
    public View mCaptureButton;
    public TextView mReTakeButton;
    public TextView mCompleteButton;
    public SimpleDraweeView mPreview;
    public IDCardCoverView mCoverView;
    public ImageView mSwitchCameraBT;
    public TextView mTvTitleContent;

    public boolean isFront;//是否是正面
    public boolean switchCamera;//true 可切换摄像头 false 不可切换摄像头
    /**
     * Default folder, the images subfolder of the cache directory; initView replaces it when a
     * path argument is present.
     */
    public String mIDCardPath = getIDCardPath();       //身份证本地存储路径
    /**
     * JPEG quality passed to ImageUtils.saveJpeg; obtain only stores values in 1..100, so anything
     * else leaves this at 100.
     */
    public int mQuality = 100;                 //身份证照片质量
    /**
     * Target width in pixels; -1 turns resizing off in onPictureTaken.
     */
    public int mWidth = -1;                    //身份证图片宽度
    /**
     * Read by takeIDCard to decide between the card overlay and plain-photo mode.
     */
    public String mIDCardType;                   // 1 或空为身份证, 其他为普通照片

    /**
     * Blank paths and out-of-range qualities are left out of the bundle, so initView falls back to
     * its defaults for them. Width, type and tip are always stored, even when they are -1 or null.
     */
    public static TakeIDCardFragment obtain(boolean isFront, String tip, int quality, int width, String path, String idCardType, boolean switchCamera) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Byte.valueOf(isFront ? (byte) 1 : (byte) 0), tip, Integer.valueOf(quality), Integer.valueOf(width), path, idCardType, Byte.valueOf(switchCamera ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 15180, new Class[]{Boolean.TYPE, String.class, Integer.TYPE, Integer.TYPE, String.class, String.class, Boolean.TYPE}, TakeIDCardFragment.class);
        if (result.isSupported) {
            return (TakeIDCardFragment) result.result;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FOR_IS_FRONT, isFront);
        bundle.putString(KEY_FOR_TIP, tip);
        if (TextSpanUtils.notBlank(path)) {
            bundle.putString(KEY_FOR_PATH, path);
        }
        if (quality > 0 && quality <= 100) {
            bundle.putInt(KEY_FOR_QUALITY, quality);
        }
        bundle.putInt(KEY_FOR_WIDTH, width);
        bundle.putString(KEY_FOR_TYPE, idCardType);
        bundle.putBoolean(KEY_FOR_SWITCH_CAMERA, switchCamera);
        final TakeIDCardFragment takeIDCardFragment = new TakeIDCardFragment();
        takeIDCardFragment.setArguments(bundle);
        return takeIDCardFragment;
    }

    private String getIDCardPath() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15174, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return StringUtils2.appendTwoStringsBuild(new StringBuilder().append(AppHelper.getCacheDirPath()), File.separator, "images");
    }

    /**
     * Builds a fresh file name from the current time in milliseconds, for example
     * images/<millis>.jpg, so successive captures do not overwrite each other.
     */
    private String getIDCardFilePath() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15175, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mIDCardPath + File.separator + System.currentTimeMillis() + ".jpg";
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15171, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15172, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        // initView must run before takeIDCard, because takeIDCard reads mIDCardType, switchCamera
        // and the view fields that initView fills in.
        View view = inflater.inflate(R.layout.a5n, container, false);
        initView(view);
        takeIDCard();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15178, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // The camera is started here and stopped in onPause, so it only runs while the fragment is
        // in the foreground.
        mCameraView.start();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15179, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        mCameraView.stop();
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15173, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clicks on this view, and on the three buttons below, all go to onClick, which dispatches
        // on the view id.
        view.findViewById(R.id.jr).setOnClickListener(this);
        mReTakeButton = (TextView) view.findViewById(R.id.d7z);
        mCaptureButton = view.findViewById(R.id.ec7);
        mCompleteButton = (TextView) view.findViewById(R.id.a5q);
        mSwitchCameraBT = view.findViewById(R.id.ea6);
        mCaptureButton.setOnClickListener(this);
        mReTakeButton.setOnClickListener(this);
        mSwitchCameraBT.setOnClickListener(this);
        mCameraView = view.findViewById(R.id.u7);
        // The camera listener receives the raw captured bytes. The UI work at its end is sent
        // through mCameraView.post, so it runs on the view's thread whatever thread the callback
        // comes from.
        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(final byte[] bytes) {
                if (PatchProxy.proxy(new Object[]{bytes}, this, changeQuickRedirect, false, 15186, new Class[]{byte[].class}, Void.TYPE).isSupported) {
                    return;
                }
                Bitmap bitmap;
                final boolean saveSuccess;
                final File imageFile;
                if (mWidth != -1) {
                    // read bounds only
                    PatchProxyResult optionsResult = PatchProxy.proxy(new Object[]{bytes}, null, ImageUtils.changeQuickRedirect, true, 27954, new Class[]{byte[].class}, BitmapFactory.Options.class);
                    BitmapFactory.Options options;
                    // The bounds-only decode fills outWidth and outHeight without allocating
                    // pixels.
                    if (optionsResult.isSupported) {
                        options = (BitmapFactory.Options) optionsResult.result;
                    } else {
                        options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length, options);
                    }
                    // Images no wider than mWidth are decoded as they are and never enlarged.
                    if (options.outWidth > mWidth) {
                        // The target height keeps the aspect ratio: for 4000x3000 bytes and mWidth
                        // 1000 it gives round(1000*3000/4000) = 750.
                        int height = Math.round(mWidth * 1f * options.outHeight / options.outWidth);
                        int reqWidth = mWidth;
                        int reqHeight = height;
                        int sample = 1;
                        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
                            final int halfHeight = options.outHeight / 2;
                            final int halfWidth = options.outWidth / 2;

                            // Calculate the largest sample size that is a power of 2 and keeps both
                            // height and width larger than the requested height and width.
                            while ((halfHeight / sample) >= reqHeight
                                    && (halfWidth / sample) >= reqWidth) {
                                // The sample size doubles while half the source divided by it
                                // still covers the target. For 4000x3000 to 1000x750 it goes 1→2→4
                                // and stops when 1500/4 = 375 < 750, so the decode yields
                                // 1000x750.
                                sample *= 2;
                            }
                        }
                        // inJustDecodeBounds must be reset so that this second decode returns real
                        // pixels.
                        options.inSampleSize = sample;
                        options.inJustDecodeBounds = false;
                        Bitmap sampledBitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length, options);

                        // Sampling only goes down by powers of two, so scaleBitmap brings the
                        // decoded image to exactly mWidth x height. The sampled copy is then
                        // recycled because only the scaled one is saved.
                        bitmap = ImageUtils.scaleBitmap(sampledBitmap, mWidth, height);
                        sampledBitmap.recycle();
                    } else {
                        bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
                    }
                } else {
                    bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
                }
                // A new timestamped path is taken for every capture, so a retake writes a new file
                // instead of replacing the previous one.
                String savePath = getIDCardFilePath();
                imageFile = ImageUtils.saveJpeg(bitmap, mQuality, savePath);
                // The save only counts as a success when saveJpeg returned a file that exists on
                // disk.
                saveSuccess = (imageFile != null && imageFile.exists());
                if (saveSuccess) {
                    // With logging enabled, the saved file size is shown in a toast, posted to the
                    // main looper because Toast needs a UI thread.
                    if (AppConfig.enableLog) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15187, new Class[0], Void.TYPE).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                Toast.makeText(UtilExport.APP.getApplicationContext(), StringUtils2.newBuilderWithString("图片大小").append(Formatter.formatShortFileSize(UtilExport.APP.getApplicationContext(), imageFile.length())).toString(), Toast.LENGTH_SHORT).show();
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                    }
                }
                if (mCameraView != null) {
                    mCameraView.post(
                            new Runnable() {
                                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15188, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    NBSRunnableInstrumentation.preRunMethod(this);
                                    // In both outcomes the busy state set by the capture click is
                                    // cleared, either inside preViewIDCard or here on failure.
                                    if (saveSuccess) {
                                        preViewIDCard(imageFile);
                                    } else {
                                        setOnBusy(false);
                                        Toaster.makeWithStyle("图片保存失败", ToastStyle.ERROR).show();
                                        AppUtil2.reportCatchException(TakeIDCardFragment.class.getSimpleName(), "图片保存失败");
                                    }
                                    NBSRunnableInstrumentation.sufRunMethod(this);
                                }
                            }
                    );
                }
            }
        });
        // Both the error and the event callbacks clear the busy state, show an error toast and
        // report the details. A null exception is reported as an empty string.
        mCameraView.setErrorListener(new CameraErrorListener() {
            @Override
            public void onCameraError(Exception e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 15189, new Class[]{Exception.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                Toaster.makeWithStyle("打开相机出错", ToastStyle.ERROR).show();
                AppUtil2.reportCatchException("onCameraError", e == null ? "" : e.toString());
            }

            @Override
            public void onCameraEvent(String event, String detail) {
                if (PatchProxy.proxy(new Object[]{event, detail}, this, changeQuickRedirect, false, 15190, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                setOnBusy(false);
                Toaster.makeWithStyle("打开相机失败", ToastStyle.ERROR).show();
                AppUtil2.reportCatchException("onCameraEvent", "s:" + event + ",s1:" + detail);
            }
        });
        mPreview = (SimpleDraweeView) view.findViewById(R.id.b9b);

        mCoverView = (IDCardCoverView) view.findViewById(R.id.a8o);

        mTvTitleContent = (TextView) view.findViewById(R.id.fk4);

        // With no arguments, the field defaults stay in place: back camera side flag false,
        // default path, quality 100, width -1.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isFront = arguments.getBoolean(KEY_FOR_IS_FRONT);
            switchCamera = arguments.getBoolean(KEY_FOR_SWITCH_CAMERA);
            mCoverView.setIconAndTip(isFront, arguments.getString(KEY_FOR_TIP));
            // The path default is rebuilt here because the bundle lacks the key whenever obtain
            // got a blank path.
            mIDCardPath = arguments.getString(KEY_FOR_PATH, getIDCardPath());
            mQuality = arguments.getInt(KEY_FOR_QUALITY, 100);
            mWidth = arguments.getInt(KEY_FOR_WIDTH, -1);

            // Bundle.getString with a default also returns "1" when the stored type is null, so
            // obtain's null type ends up meaning identity card.
            mIDCardType = arguments.getString(KEY_FOR_TYPE, "1");
        }


        LegoUtils2.sendTraceWithParam("pageTakeIdCard", "takeIdCardShow", "isFront", isFront ? "1" : "0");
    }

    private void takeIDCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15176, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Both an empty type and "1" count as an identity card and show the cover overlay; any
        // other value hides it and shows a plain-photo title.
        if (UtilRegistry.getStringUtil().isEmpty(mIDCardType) || "1".equals(mIDCardType)) {
            mCoverView.setVisibility(View.VISIBLE);
            mTvTitleContent.setText("拍摄身份证");
        } else {
            mCoverView.setVisibility(View.GONE);
            mTvTitleContent.setText("拍摄照片");
        }

        mCameraView.setVisibility(View.VISIBLE);
        mPreview.setVisibility(View.GONE);
        mReTakeButton.setVisibility(View.GONE);
        mCaptureButton.setVisibility(View.VISIBLE);
        mCompleteButton.setVisibility(View.GONE);
        // The switch-camera button only appears in capture mode, and only when switchCamera was
        // requested.
        mSwitchCameraBT.setVisibility(switchCamera ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches the screen into preview mode for the saved file. It needs a content URI from
     * FileProvider, and it only enables completing once that URI exists.
     */
    private void preViewIDCard(final File file) {
        if (PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 15177, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        // The busy state is cleared before anything else, so the early return below after a URI
        // failure also leaves the screen responsive.
        setOnBusy(false);
        mCameraView.setVisibility(View.GONE);
        mPreview.setVisibility(View.VISIBLE);
        mCoverView.setVisibility(View.GONE);
        mReTakeButton.setVisibility(View.VISIBLE);
        mCaptureButton.setVisibility(View.GONE);
        mCompleteButton.setVisibility(View.VISIBLE);
        mSwitchCameraBT.setVisibility(View.GONE);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(AppHelper.appContext, "com.dortefen.ralsavex.file-provider", file);
        } catch (Throwable e) {
            Toaster.makeWithStyle("图片获取失败,请重拍", ToastStyle.ERROR).show();// 退回到拍照
            // When FileProvider cannot map the file, the screen goes back to capture mode instead
            // of showing an empty preview.
            takeIDCard();
            return;
        }
        mPreview.setImageURI(uri);
        // The listener is replaced on every preview, so completing always returns the file from
        // the latest capture.
        mCompleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15191, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (getActivity() != null) {
                    LegoUtils2.sendTraceWithParam("pageTakeIdCard", "takeIdCardFinishedClick", "isFront", isFront ? "1" : "0");
                    // The path is added to the activity's own launching intent when there is one,
                    // so its existing extras go back with the result.
                    Intent intent = getActivity().getIntent();
                    if (intent == null) {
                        intent = new Intent();
                    }
                    intent.putExtra(RESULT_PATH_KEY, file.getAbsolutePath());
                    getActivity().setResult(RESULT_CODE_SUCCESS, intent);
                    getActivity().finish();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        LegoUtils2.sendTraceWithParam("pageTakeIdCard", "takeIdCardPreViewShow", "isFront", isFront ? "1" : "0");
    }

    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15182, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        onPageBack();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15181, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // jr goes back, d7z retakes by returning to capture mode, ec7 captures, and ea6 toggles
        // between the front and back cameras.
        switch (v.getId()) {
            case R.id.jr: {
                onPageBack();
            }
            break;
            case R.id.d7z: {
                takeIDCard();
                LegoUtils2.sendTraceWithParam("pageTakeIdCard", "takeIdCardReTakeClick", "isFront", isFront ? "1" : "0");
            }
            break;
            case R.id.ec7: {
                //拍照
                mCameraView.captureImage();
                // Busy is set right after the capture request. It is cleared by preViewIDCard, by
                // the save-failure branch or by the camera error callbacks.
                setOnBusy(true, false);
                LegoUtils2.sendTraceWithParam("pageTakeIdCard", "takeIdCardCaptureClick", "isFront", isFront ? "1" : "0");
            }
            break;
            case R.id.ea6: {
                mCameraView.toggleFacing();
            }
            break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onPageBack() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15183, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An unconfirmed photo is visible only while the preview is shown, so only that case asks
        // for confirmation before leaving. Otherwise the activity finishes at once.
        if (mPreview != null && mPreview.isShown()) {
            DialogLauncher launcher = DialogLauncher.create();
            launcher.token = "titleContentLeftAndRightTwoBtnType";
            ArgsBuilder<String> args = new ArgsBuilder<>();
            args.message = AppHelper.getString4(R.string.ny);
            args.items = new String[]{AppHelper.getString4(R.string.tc), AppHelper.getString4(R.string.nq)};
            launcher.params = args;
            DialogConfig config = new DialogConfig();
            // The dialog cannot be dismissed by touching outside it, so the user has to pick one
            // of its two buttons.
            config.canceledOnTouch = false;
            config.showMask = false;
            config.type = 0;
            launcher.config = config;
            launcher.callback = new DialogCallback() {
                @Override
                public void callback(DialogResult result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 15192, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Only a dialog result code of 1001 finishes the activity; any other result
                    // keeps the preview open.
                    if (result.code == 1001 && getActivity() != null) {
                        getActivity().finish();
                    }
                }
            };
            launcher.show(getFragmentManager());
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

}
