/*
 * Shows a chat face group that is not yet on the device, with its name, its large icon, a download
 * button and a progress bar, and drives the group's download through the shared
 * ChatFaceDownloadProxy. onCreateView builds the views, then bindData registers this fragment as a
 * listener under TAG and restores the download state, either from the saved bundle or from the
 * proxy. Taps start the download, or stop it and ask whether to resume or abandon it. Progress and
 * failure callbacks from the proxy update the bar, and onDestroy removes the listener again.
 * isDownloading and lastScale are the state shared across these steps and kept in the saved
 * bundle.
 */
package com.dortefen.ralsavex.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChatActivity;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZProgressBar;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.chat.ChatFaceConfig;
import com.dortefen.ralsavex.utils.chat.ChatFaceDownloadProxy;
import com.dortefen.ralsavex.utils.chat.ChatFaceRemoteModule;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;
import com.dortefen.ralsavex.vo.chat.ChatFaceVo;

import java.util.List;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChatFaceNeedDownloadFragment extends ChatFaceDisplayBaseFragment implements View.OnClickListener, ChatFaceRemoteModule.IDownloadListener{
    ZZSimpleDraweeView sdvFaceItem;
    ZZTextView tvFaceName;
    ZZButton btnDownload;
    ZZImageView imgStop;
    ZZProgressBar progressBar;
    View layoutDownloading;
    /**
     * True while the progress layout is shown; onClick uses it to choose between starting a
     * download and showing the cancel dialog.
     */
    boolean isDownloading;
    /**
     * Holds either a fraction from the proxy (bindData) or a bar value in 0..PROGRESS_MAX (after
     * notifyProgressbar); -1 when no download is known.
     */
    float lastScale;
    /**
     * Maximum of the progress bar; a fractional scale is multiplied by this to get the bar value.
     */
    final int PROGRESS_MAX = 1000;
    /**
     * Smallest change in bar value worth redrawing; smaller steps are dropped.
     */
    final int PROGRESS_GAP = 10;
    /**
     * Must run before bindData, because showProgressbar and notifyProgressbar do nothing when
     * these views are still null.
     */
    private void initView(View view) {
        if (Wormhole.check(2143639160)) {
            Wormhole.hook("b25ac47e9fcad6487ebe4abb3c7034d8");
        }
        sdvFaceItem = (ZZSimpleDraweeView) view.findViewById(R.id.sdv_face_item);
        tvFaceName = (ZZTextView) view.findViewById(R.id.tv_face_name);
        btnDownload = (ZZButton) view.findViewById(R.id.btn_download);
        layoutDownloading = view.findViewById(R.id.layout_downloading);
        imgStop = (ZZImageView) view.findViewById(R.id.img_stop_download);
        progressBar = (ZZProgressBar) view.findViewById(R.id.progress_bar);
        progressBar.setMax(PROGRESS_MAX);
        // Both the button and the stop icon share onClick, which decides by isDownloading rather
        // than by which view was tapped.
        btnDownload.setOnClickListener(this);
        imgStop.setOnClickListener(this);

        tvFaceName.setText(mPageItem.group.getName());

        // The two URIs differ only in the boolean passed to getFaceGroupIconLarge; the second one
        // also feeds the listener's url.
        Uri uriLarge = ChatFaceConfig.getFaceGroupIconLarge(mPageItem.group.getGid(), true);
        Uri uriLargeHttp = ChatFaceConfig.getFaceGroupIconLarge(mPageItem.group.getGid(), false);
        ChatNormalFaceDisplayFragment.FaceLoadingListener faceLoadingListener = new ChatNormalFaceDisplayFragment.FaceLoadingListener();
        faceLoadingListener.gid = mPageItem.group.getGid();
        faceLoadingListener.sid = String.valueOf(-2);
        // Falls back to "" so toString is never called on a null URI.
        faceLoadingListener.url = uriLargeHttp == null ? "" : uriLargeHttp.toString();

        // setFirstAvailableImageRequests tries these in array order and shows the first one that
        // can be loaded.
        ImageRequest imageRequest[] = { ImageRequest.fromUri(uriLarge), ImageRequest.fromUri(uriLargeHttp) };
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        // Passing the old controller lets the drawee reuse it instead of building its state again.
        AbstractDraweeController controller = builder.setFirstAvailableImageRequests(imageRequest)
                .setOldController(sdvFaceItem.getController())
                .setAutoPlayAnimations(true)
                .setControllerListener(faceLoadingListener)
                .build();
        sdvFaceItem.setController(controller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-1827606979)) {
            Wormhole.hook("9b330b11d04ed44649b56246ed4d70a6");
        }
        View view = inflater.inflate(R.layout.fragment_need_download_face, container, false);
        initView(view);
        bindData(savedInstanceState);
        return view;
    }

    private void bindData(Bundle savedInstanceState) {
        if (Wormhole.check(1433521464)) {
            Wormhole.hook("2e03d35218cdcbdb983565c2feb658f2");
        }
        // Registers before reading the state, so progress reported from now on reaches this
        // fragment; onDestroy removes it under the same TAG.
        Logger.d(TAG, "bindData " + (savedInstanceState != null));
        ChatFaceDownloadProxy.getInstance().addListener(TAG, this);
        // The saved bundle is trusted only when it belongs to the same face group; otherwise the
        // live state comes from the proxy.
        if (savedInstanceState == null || savedInstanceState.getLong("gid") != mPageItem.group.getGid()) {
            boolean isDownloading = ChatFaceDownloadProxy.getInstance().isDownloading(mPageItem.group.getGid());
            float scale = ChatFaceDownloadProxy.getInstance().getDownloadProgress(mPageItem.group.getGid());
            Logger.d(TAG, "initView scale:" + scale + " lastScale:" + lastScale);
            // A negative scale is treated as no usable progress, so the button is shown again and
            // lastScale becomes -1.
            if(isDownloading && scale >= 0) {
                this.isDownloading = true;
                lastScale = scale;
            } else {
                this.isDownloading = false;
                lastScale = -1;
            }
        } else {
            // The saved lastScale is a bar value, so dividing by PROGRESS_MAX turns it back into a
            // fraction: a saved 520 becomes 0.52, which notifyProgressbar scales back to 520.
            this.isDownloading = savedInstanceState.getBoolean("isDownloading", false);
            this.lastScale = savedInstanceState.getFloat("lastScale", 0) / PROGRESS_MAX;
        }
        showProgressbar(this.isDownloading);
        notifyProgressbar(this.lastScale);
    }

    private void notifyProgressbar(float scale) {
        if (Wormhole.check(-628261210)) {
            Wormhole.hook("09af7c3cd59cb8eae9f333efed2686e1");
        }
        if(progressBar != null) {
            // Bar value from a fraction: a scale of 0.52 gives 520.
            final int progress = (int) (PROGRESS_MAX * scale);
            // Throttles redraws. With lastScale 500, a scale of 0.505 gives 505, a gap of 5, and
            // is skipped, while 0.52 gives 520 and is drawn.
            if(Math.abs(progress - lastScale) < PROGRESS_GAP) {
                return;
            }
            // From here on lastScale is in bar units, which is what onSaveInstanceState stores.
            lastScale = progress;
            progressBar.setProgress(progress);
        }
    }
    private void showProgressbar(boolean show) {
        if (Wormhole.check(2145531446)) {
            Wormhole.hook("e0b5cd6a2a7b41cd603c55282ea02cf7");
        }
        // The flag is set even if the views are not built yet, so the state stays correct for
        // onClick and onSaveInstanceState.
        this.isDownloading = show;
        if(layoutDownloading == null || progressBar == null || btnDownload == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps the layout from shifting when the button and the
        // progress area swap.
        btnDownload.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        layoutDownloading.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        // Resets the bar when it is hidden, so a later download starts from empty.
        if(!show) {
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onClick(View view) {
        if (Wormhole.check(-1597842962)) {
            Wormhole.hook("929c37747c9cd082d05be5d00633f779");
        }
        if(isDownloading) {
            showCancelDialog();
        } else {
            // The proxy gets TAG and this fragment as the listener for the new download; the bar
            // is shown at once, before any progress arrives.
            ChatFaceDownloadProxy.getInstance().download(this.mPageItem.group, TAG, this);
            showProgressbar(true);
        }
    }

    private void showCancelDialog() {
        if (Wormhole.check(1988624793)) {
            Wormhole.hook("2395c44ede1d5554a21cf7cf3bb8616f");
        }
        // The download is stopped before the dialog appears, so choosing to continue has to start
        // it again through download().
        ChatFaceDownloadProxy.getInstance().stopDownload(this.mPageItem.group, TAG);
        DialogCommand.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                .setParam(new DialogParam()
                        .setTitle(AppUtils.getString(R.string.cancel_download_face_group_prompt))
                    .setBtnText(new String[]{AppUtils.getString(R.string.continue_download_face_group),
                            AppUtils.getString(R.string.stop_download_download_face_group)}))
                .setDialogWindowStyle(new DialogWindowStyle().setPosition(0))
                .setCallback(new DialogCallBack() {
                    @Override
                    public void callback(DialogCallBackEntity entity) {
                        if (Wormhole.check(-693436763)) {
                            Wormhole.hook("c639ab8cbcf21415b5c3c0e3825e7ca9");
                        }
                        // Cleared first, because any button closes the dialog that set the flag to
                        // true.
                        ChatActivity.setIsDialogShow(false);
                        switch (entity.getPosition()) {
                            // Positions 1000 and 1001 both resume the same group's download with
                            // this fragment as listener.
                            case 1000:
                            case 1001:
                                ChatFaceDownloadProxy.getInstance().download(mPageItem.group, TAG, ChatFaceNeedDownloadFragment.this);
                                break;
                            // Position 1002 abandons the download: it hides the progress area and
                            // then removes the zip file for this group.
                            case 1002:
                                showProgressbar(false);
                                // delete the partly downloaded zip off the main thread
                                rx.Observable.just(0)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new Action1<Integer>() {
                                            @Override
                                            public void call(Integer s) {
                                                if (Wormhole.check(-1605652980)) {
                                                    Wormhole.hook("33ff502ae182ec583230ab200209f429");
                                                }
                                                FileUtil.deleteFile(ChatFaceConfig.getFaceGroupZipFilePath(mPageItem.group.getGid()));
                                            }
                                        });
                                break;
                            default:
                                break;
                        }
                    }
                })
                .show(getFragmentManager());
        // Set after show() so ChatActivity knows a dialog is open until the callback clears it.
        ChatActivity.setIsDialogShow(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (Wormhole.check(676052853)) {
            Wormhole.hook("66939b6aca6a110bd4e962377da1a60f");
        }
        Logger.d(TAG, "onSaveInstanceState " +(outState != null));
        super.onSaveInstanceState(outState);
        // All three values are read back by bindData; the gid lets it tell whether the bundle
        // belongs to this group.
        if(outState != null) {
            outState.putBoolean("isDownloading", this.isDownloading);
            outState.putFloat("lastScale", this.lastScale);
            outState.putLong("gid", this.mPageItem.group.getGid());
        }
    }

    @Override
    public void onDestroy() {
        if (Wormhole.check(-1057213592)) {
            Wormhole.hook("29f4e0caf555748c5324d9315f4b7118");
        }
        Logger.d(TAG, "onDestroy");
        super.onDestroy();
        // Removed after super.onDestroy so the proxy stops calling back into a destroyed fragment.
        ChatFaceDownloadProxy.getInstance().removeListener(TAG);
    }

    @Override
    public void onSuccess(ChatFaceGroupVo vo, List<ChatFaceVo> list) {
        if (Wormhole.check(-1290358555)) {
            Wormhole.hook("97376c2819656931f76c4ee398a12af3");
        }
        // Success only logs here; the bar and button are left as they are.
        Logger.d(TAG, "downloadFaceGroup " + "onSuccess");
    }

    @Override
    public void onFailure(ChatFaceGroupVo vo) {
        if (Wormhole.check(-110329680)) {
            Wormhole.hook("5a44c0b397ea42ddf4da0a5d6d0e3d2a");
        }
        Logger.d(TAG, "downloadFaceGroup " + "onFailure");
        // When hasCancelCallback() is true, the failure is ignored and the progress area and toast
        // are skipped.
        if(hasCancelCallback()) {
            return;
        }
        // Shows the download button again so the user can retry.
        showProgressbar(false);
        Toast.makeText(getActivity(), R.string.download_face_group_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(ChatFaceGroupVo vo, float scale) {
        if (Wormhole.check(-963878819)) {
            Wormhole.hook("c6182bb67fbbf4ee73b14709963ae44e");
        }
        Logger.d(TAG, "downloadFaceGroup " + "onProgress " + scale);
        // Progress is dropped under the same condition as failures; otherwise notifyProgressbar
        // applies its gap check.
        if(hasCancelCallback()) {
            return;
        }
        notifyProgressbar(scale);
    }
}
