/*
 * Shows one face group that is not yet downloaded, with its cover image, its name and a download
 * button that swaps places with a progress bar. onCreateView runs initView and then bindData,
 * which registers this fragment under TAG with ChatFaceDownloadManager and restores the download
 * state either from the saved bundle or from the manager's maps keyed by group id. A click starts
 * the download or, while one runs, stops it and opens a dialog to continue or to stop and delete
 * the temp directory. Download callbacks drive the progress bar, and onDestroy removes the
 * listener.
 */
package com.ralsavex.module.im.business.chat.face;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.im.common.utils.face.ChatFaceProxy;
import com.ralsavex.module.im.common.utils.face.ChatFaceRemoteModule;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.log.ZLog;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.util.impl.UtilRegistry;
import app.activity.tracker.ViewIds;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.StringRes2;
import app.im.chat.support.FileUtil2;
import app.chat.face.ChatFaceFileUtils;
import app.chat.face.ChatFaceDownloadManager;
import app.util.text.StringUtils2;

import java.util.List;

import rx.Subscription;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 展示需要下载的表情组
 */
@NBSInstrumented
public class ChatFaceNeedDownloadFragment extends ChatFaceDisplayBaseFragment implements View.OnClickListener,
        ChatFaceRemoteModule.IDownloadListener {

    /**
     * View fields are null until initView runs, which is why showProgressbar and notifyProgressbar
     * check them before use.
     */
    public ZZSimpleDraweeView sdvFaceItem;
    public ZZTextView tvFaceName;
    public ZZButton btnDownload;
    public View layoutDownloading;
    public ZZProgressBar progressBar;
    public ZZImageView imgStop;

    /**
     * Progress bar range: a download fraction from 0 to 1 is scaled by this, so 0.25 becomes 250.
     */
    public final int PROGRESS_MAX = 1000;
    /**
     * Smallest change, in progress units, that is redrawn; 10 of 1000 is one percent.
     */
    public final int PROGRESS_GAP = 10;

    /**
     * Chooses the onClick branch and is written to the saved state.
     */
    public boolean isDownloading;
    /**
     * Set to -1 when no progress is known; once notifyProgressbar draws, it holds the last integer
     * progress drawn rather than a fraction.
     */
    public float lastScale;

    private void initView(View view) {
        sdvFaceItem = view.findViewById(ViewIds.sdv_face_item);
        tvFaceName = view.findViewById(ViewIds.tv_face_name);
        btnDownload = view.findViewById(ViewIds.btn_download);
        layoutDownloading = view.findViewById(ViewIds.layout_downloading);
        imgStop = view.findViewById(ViewIds.img_stop_download);
        progressBar = view.findViewById(ViewIds.progress_bar);
        progressBar.setMax(PROGRESS_MAX);

        btnDownload.setOnClickListener(this);
        imgStop.setOnClickListener(this);

        // Falls back to an empty group so the getName and getGid calls below do not hit a null
        // page.
        if (mPageItem == null) {
            mPageItem = new ChatFaceProxy.FacePage(new ChatFaceGroupVo());
        }

        tvFaceName.setText(mPageItem.group.getName());

        // Builds two URIs for the group's cover; setFirstAvailableImageRequests loads the first
        // one Fresco finds available, so the true-flag URI is tried before the false-flag one.
        Uri trueUri = ChatFaceFileUtils.getFaceUri(mPageItem.group.getGid(), true);
        Uri falseUri = ChatFaceFileUtils.getFaceUri(mPageItem.group.getGid(), false);

        // The listener gets the group id, face key "-2" and the fallback URI as its image URL, or
        // an empty string when that URI is null.
        ChatNormalFaceDisplayFragment.FaceImageListener listener = new ChatNormalFaceDisplayFragment.FaceImageListener();
        listener.gid = mPageItem.group.getGid();
        listener.faceKey = String.valueOf(-2);
        listener.imageUrl = falseUri == null ? "" : falseUri.toString();
        ImageRequest[] requests = new ImageRequest[]{
                ImageRequest.fromUri(trueUri),
                ImageRequest.fromUri(falseUri)
        };
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setFirstAvailableImageRequests(requests)
                .setOldController(sdvFaceItem.getController())
                .setAutoPlayAnimations(true);
        AbstractDraweeController controller = builder.setControllerListener(listener).build();
        sdvFaceItem.setController(controller);
    }

    private void bindData(@Nullable Bundle savedInstanceState) {
        ZLog.traceMessage(TAG + " -> bindData " + (savedInstanceState != null));
        // Registering first lets progress callbacks reach this fragment; the same TAG is removed
        // in onDestroy and in showCancelDialog.
        ChatFaceDownloadManager.getInstance().addListener(TAG, this);

        // 需要比对gid
        if (savedInstanceState != null && (savedInstanceState.getLong("gid") == mPageItem.group.getGid())) {
            isDownloading = savedInstanceState.getBoolean("isDownloading", false);
            // The saved value is integer progress, so it is divided back into a fraction for
            // notifyProgressbar, which multiplies again: 250 becomes 0.25, which draws 250.
            lastScale = savedInstanceState.getFloat("lastScale", 0) / PROGRESS_MAX;
        } else {
            // Without usable saved state, the manager's maps are read by gid, with FALSE when the
            // group has no downloading entry and null when it has no progress.
            boolean downloading = ChatFaceDownloadManager.getInstance().downloadingMap
                    .get(mPageItem.group.getGid(), Boolean.FALSE);
            Float storedScale = ChatFaceDownloadManager.getInstance().progressMap.get(mPageItem.group.getGid());
            // 没有记录的进度时为 -1
            float scale = storedScale == null ? -1 : storedScale;
            ZLog.traceMessage(TAG + " -> initView scale:" + scale + " lastScale:" + lastScale);
            // 下载已在进行中时恢复进度
            if (downloading && scale >= 0) {
                isDownloading = true;
                lastScale = scale;
            } else {
                isDownloading = false;
                lastScale = -1;
            }
        }
        // Visibility is switched first, then the restored progress is pushed to the bar.
        showProgressbar(isDownloading);
        notifyProgressbar(lastScale);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutRes2.fragment_need_download_face, container, false);

        initView(view);
        bindData(savedInstanceState);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        StringUtils2.appendStrings(new StringBuilder(), TAG, " -> onDestroy");
        super.onDestroy();
        // Unregisters under the same TAG used in bindData so the manager no longer calls back into
        // a destroyed fragment.
        ChatFaceDownloadManager.getInstance().removeListener(TAG);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        StringUtils2.appendBoolean(new StringBuilder().append(TAG).append(" -> onSaveInstanceState "),
                outState != null);
        super.onSaveInstanceState(outState);

        // The gid is saved with the flag and progress so bindData can reject state that belongs to
        // a different group.
        if (outState != null) {
            // 是否在下载
            outState.putBoolean("isDownloading", isDownloading);
            // 进度
            outState.putFloat("lastScale", lastScale);
            // 下载的表情
            outState.putLong("gid", mPageItem.group.getGid());
        }
    }

    /**
     * The flag is stored even when the views are missing, so state set before the view exists is
     * kept; hiding the bar also resets it to 0.
     */
    private void showProgressbar(boolean downloading) {
        isDownloading = downloading;

        if (layoutDownloading == null || progressBar == null || btnDownload == null) {
            return;
        }

        btnDownload.setVisibility(downloading ? View.INVISIBLE : View.VISIBLE);
        layoutDownloading.setVisibility(downloading ? View.VISIBLE : View.INVISIBLE);
        if (!downloading) {
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onClick(View v) {
        // While downloading, a click opens the stop/continue flow; otherwise the download starts
        // and the bar shows at once, before the first progress callback.
        if (isDownloading) {
            showCancelDialog();
        } else {
            // 触发下载
            ChatFaceDownloadManager.getInstance().startDownload(mPageItem.group, TAG, this);

            showProgressbar(true);
        }
    }

    private void showCancelDialog() {
        // 先停止下载，弹窗中可选择继续
        ChatFaceDownloadManager manager = ChatFaceDownloadManager.getInstance();
        ChatFaceGroupVo group = mPageItem.group;
        String tag = TAG;
        manager.removeListener(tag);
        ChatFaceRemoteModule remoteModule = manager.remoteModule;
        StringUtils2.appendStrings(new StringBuilder(), remoteModule.logTag, " -> stopDownload");
        if (group != null) {
            Subscription subscription = remoteModule.subscriptions.get(group.getGid());
            if (subscription != null) {
                ZLog.traceMessage(remoteModule.logTag + " -> stopDownload unsubscribe");
                subscription.unsubscribe();
            }
            remoteModule.subscriptions.remove(group.getGid());
        }
        if (group != null) {
            manager.progressMap.remove(group.getGid());
            manager.downloadingMap.remove(group.getGid());
        }

        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = UtilRegistry.getAppUtil().getStringById(StringRes2.cancel_download_face_group_prompt);
        args.btnText = new String[]{UtilRegistry.getAppUtil().getStringById(StringRes2.continue_download_face_group),
                UtilRegistry.getAppUtil().getStringById(StringRes2.stop_download_download_face_group)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {

            @Override
            public void callback(DialogResult result) {
                // Codes 1000 and 1001 both restart the download; 1002 hides the bar and deletes
                // the group's temp directory.
                switch (result.code) {
                    case 1000:
                    case 1001: // 继续下载
                        ChatFaceDownloadManager.getInstance().startDownload(mPageItem.group, TAG,
                                ChatFaceNeedDownloadFragment.this);
                        break;
                    case 1002: // 停止下载
                        showProgressbar(false);
                        // The temp directory is deleted in a subscription on the io scheduler, so
                        // file removal runs off the calling thread.
                        ScalarSynchronousObservable.create(0).subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.schedulers.Schedulers.immediate())
                                .subscribe(integer -> {
                                    FileUtil2.deleteAndMeasure(
                                            ChatFaceFileUtils.getTmpDir(mPageItem.group.getGid()));
                                });
                        break;
                    default:
                        break;
                }
            }

        };
        launcher.show(getFragmentManager());
    }

    /**
     * Success only logs; the views are left as they are.
     */
    @Override
    public void onSuccess(ChatFaceGroupVo groupVo, List<ChatFaceVo> list) {
        StringUtils2.appendStrings(new StringBuilder(), TAG, " -> downloadFaceGroup onSuccess");
    }

    @Override
    public void onFailure(ChatFaceGroupVo groupVo) {
        ZLog.traceMessage(TAG + " -> downloadFaceGroup onFailure");
        // When hasCancelCallback() is true the failure is ignored and the views stay unchanged;
        // otherwise the button comes back and a failure toast shows.
        if (hasCancelCallback()) {
            return;
        }

        showProgressbar(false);
        Toast.makeText(getActivity(), StringRes2.download_face_group_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(ChatFaceGroupVo groupVo, float scale) {
        ZLog.traceMessage(TAG + " -> downloadFaceGroup onProgress " + scale);
        // The same hasCancelCallback() check skips progress updates.
        if (hasCancelCallback()) {
            return;
        }

        notifyProgressbar(scale);
    }

    /**
     * Scales the fraction to 0..PROGRESS_MAX and redraws only when the change reaches
     * PROGRESS_GAP: with lastScale 250, a scale of 0.255 gives 255 and is skipped, while 0.26
     * gives 260, is drawn, and becomes lastScale.
     */
    private void notifyProgressbar(float scale) {
        if (progressBar != null) {
            int progress = (int) (scale * PROGRESS_MAX);

            // 进度变化小于间隔时不刷新
            if (Math.abs(progress - lastScale) < PROGRESS_GAP) {
                return;
            }
            lastScale = progress;
            progressBar.setProgress((progress));
        }
    }
}
