/*
 * Drives a camera capture screen that either records video in parts or takes pictures; mode code 3
 * takes the video path and any other value the picture path. The fragment is the view side for
 * RecordPresenter: it forwards clicks, long presses and panel changes to the presenter, and the
 * presenter calls back through the View2 methods to update the torch, progress, time text and
 * preview. Every mode change ends in applyRecordMode, which sizes the preview, container, progress
 * bar and bottom panel from the shared screen size and the mode item's screen mode. Camera work
 * starts only once the fragment is both resumed and visible, after the permission request.
 * bindData must run before onCreateView, because view setup calls the presenter at once.
 */
package com.dortefen.ralsavex.media.studio.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.PhotoAlbumCallback;
import com.dortefen.ralsavex.media.studio.RecordModeItem;
import com.dortefen.ralsavex.media.studio.util.ButtonDrawableFactory;
import com.dortefen.ralsavex.media.studio.util.DurationFormatter;
import com.dortefen.ralsavex.media.studio.contract.RecordContract;
import com.dortefen.ralsavex.media.studio.contract.presenter.RecordPresenter;
import com.dortefen.ralsavex.media.studio.view.MultiCamOperationLayout;
import com.dortefen.ralsavex.module.log.core.Logger;
import com.dortefen.ralsavex.utils.ActionTracker;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.view.MultiMediaRecordButton;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.permission.PermissionManager;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.shortvideo.utils.PanelAnimUtils;
import com.ralsavex.shortvideo.view.BeautySettingPanel;
import com.ralsavex.shortvideo.view.FilterSettingPanel;
import com.ralsavex.shortvideo.view.RecordProgressView;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.soundeffect.SoundEffectSettingPanel;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogParam;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import com.ralsavex.wormhole.WormholeHook;

public class MultiCamFragment extends BaseFragment
    implements GestureDetector.OnGestureListener, View.OnClickListener, RecordContract.View2, MultiCamOperationLayout.Listener, MultiMediaRecordButton.OnPressListener {
    /**
     * Icon edge in pixels for the torch state drawable, computed once from 17dp when the class
     * loads.
     */
    private static final int iconSize = UtilRegistry.dimension().dp2px(17f);

    private RecordPresenter presenter;
    private final static int screenWidth = UtilRegistry.screen().getScreenWidth();
    /**
     * Not final: the content layout listener overwrites it with the measured content height, and
     * because it is static the new value is shared by every instance of this class.
     */
    private static int screenHeight = UtilRegistry.screen().getScreenHeight();
    /**
     * Capture mode code. 3 selects the video layout with progress bar and timer, and any other
     * value selects the picture layout. It is stored even while hidden, so refreshRecordState can
     * apply it later.
     */
    private int recordMode;
    /**
     * Together with isResume, this gates the permission request and the presenter calls; both
     * flags must be true.
     */
    private boolean visibleToUser;
    private PhotoAlbumCallback recordListener;
    private GestureDetector mGestureDetector;
    /**
     * Top padding in pixels, used only by the 1:1 screen mode, where the preview sits below the
     * top bar.
     */
    private final int previewOffset = UtilRegistry.dimension().dp2px(44f);
    private boolean isResume;
    private ZZImageView torchButton, albumButton, switchCameraButton, backButton;
    private ZZTextView timeText;
    private ZZVideoView videoView;
    private ZZLinearLayout bottomContainer;
    private View bottomPanel, topBackground;
    private RecordProgressView progressView;
    private MultiCamOperationLayout operationLayout;
    private FilterSettingPanel filterPanel;
    private BeautySettingPanel beautyPanel;
    private SoundEffectSettingPanel soundEffectPanel;
    /**
     * Kept so that onDestroyView can remove this same listener instance from the activity content
     * view.
     */
    private View.OnLayoutChangeListener contentLayoutListener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When WormholeHook reports this id as enabled, the arguments go to dispatch first. Its
        // result is ignored, so the normal body below still runs. Most methods in this class open
        // with the same pattern.
        if (WormholeHook.isEnabled(1572613600)) {
            WormholeHook.dispatch("f03d75fc69082a65632b39d451fdc623", inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(R.layout.o0, container, false);
        // The detector is fed only from onTouchEvent, and only for single-pointer events.
        mGestureDetector = new GestureDetector(getActivity(), this);
        initView(view);
        // initView comes first because it reads the presenter's durations and torch state and
        // wires the panels to it. A null presenter at this point means bindData was not called.
        presenter.onStart();
        return view;
    }

    private void initView(View view) {
        if (WormholeHook.isEnabled(353069145)) {
            WormholeHook.dispatch("39853ab2693ecdf5993ca0c0fd65bf28", view);
        }
        topBackground = view.findViewById(R.id.azy);
        backButton = view.findViewById(R.id.q_);
        backButton.setOnClickListener(this);
        switchCameraButton = view.findViewById(R.id.b00);
        switchCameraButton.setOnClickListener(this);
        torchButton = view.findViewById(R.id.azz);
        torchButton.setOnClickListener(this);
        albumButton = view.findViewById(R.id.b01);
        albumButton.setOnClickListener(this);

        progressView = view.findViewById(R.id.azx);
        // The operation layout gets the same max and min durations below, so the bar and the
        // button share one range.
        progressView.setMaxDuration(presenter.getMaxDuration());
        progressView.setMinDuration(presenter.getMinDuration());

        bottomContainer = view.findViewById(R.id.azt);
        videoView = view.findViewById(R.id.a4u);
        videoView.enableHardwareDecode(true);
        // A touch on the preview sets the focus point at the touch coordinates. Returning false
        // leaves the event unconsumed, so other handlers still receive it.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (WormholeHook.isEnabled(679720857)) {
                    WormholeHook.dispatch("24381680cc9d09b7ed8b4a92d3da599f", v, event);
                }
                videoView.onTouchFocus((int) event.getX(), (int) event.getY());
                return false;
            }
        });
        timeText = view.findViewById(R.id.azv);

        bottomPanel = view.findViewById(R.id.azu);
        operationLayout = view.findViewById(R.id.azw);
        operationLayout.setMultiCamOperationListener(this);
        operationLayout.setPressListener(this);
        operationLayout.setDurationRange(presenter.getMaxDuration(), presenter.getMinDuration());

        filterPanel = view.findViewById(R.id.at5);
        filterPanel.setOnClickListener(this);
        filterPanel.setVisibility(View.GONE);
        // The filter, beauty and sound effect panels all report their changes straight to the
        // presenter. They start GONE and are opened through hidePanel.
        filterPanel.setOnParamsChangeListener(presenter);
        filterPanel.setThemeStyle(UtilRegistry.resources().getColor(R.color.s5), R.color.ck, R.drawable.nn, R.drawable.lw);

        beautyPanel = view.findViewById(R.id.b02);
        beautyPanel.setOnClickListener(this);
        beautyPanel.setOnParamsChangeListener(presenter);
        beautyPanel.setVisibility(View.GONE);
        beautyPanel.setThemeStyle(UtilRegistry.resources().getColor(R.color.s5), R.drawable.cr, R.color.ul, R.drawable.nn, R.drawable.lw);

        soundEffectPanel = view.findViewById(R.id.b03);
        soundEffectPanel.setVisibility(View.GONE);
        soundEffectPanel.setThemeType(1);
        soundEffectPanel.setSelectSoundEffectListener(presenter);

        // Before any preview starts, the torch button takes the presenter's current torch state
        // and lock. setTorchState also toggles the recorder's torch when a recorder exists.
        setTorchState(presenter.isTorchOn());
        setTorchLocked(presenter.isTorchLocked());

        contentLayoutListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (WormholeHook.isEnabled(1353902196)) {
                    WormholeHook.dispatch("5e1d64c03ba9140966b41dc5d64a31ba", v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                }
                // Only a real change of the content height reruns setRecordMode, so relayouts at
                // the same size do nothing. For example, if the content view shrinks from 2340 to
                // 2214 pixels, screenHeight becomes 2214 and every size in applyRecordMode is
                // recomputed from it.
                if (screenHeight != v.getHeight()) {
                    screenHeight = v.getHeight();
                    setRecordMode(recordMode);
                }
            }
        };
        // Registered on the activity's content view rather than on this fragment's view, so it has
        // to be removed in onDestroyView.
        getActivity().findViewById(android.R.id.content).addOnLayoutChangeListener(contentLayoutListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (WormholeHook.isEnabled(-646282898)) {
            WormholeHook.dispatch("541a5a4df4fdb197fe2a72c021c37c92", isVisibleToUser);
        }
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before or after onResume; refreshRecordState does its work only once
        // both flags are true.
        visibleToUser = isVisibleToUser;
        refreshRecordState();
    }

    @Override
    public void onResume() {
        if (WormholeHook.isEnabled(1127251541)) {
            WormholeHook.dispatch("41368393b7694d4ce16399a739eab291");
        }
        super.onResume();
        // Set before refreshRecordState so that the resumed check inside it passes.
        isResume = true;
        refreshRecordState();
    }

    @Override
    public void onPause() {
        if (WormholeHook.isEnabled(-2086994865)) {
            WormholeHook.dispatch("f1c327140016fd4febae286d4e5a925a");
        }
        super.onPause();
        // Clearing the flag stops later setRecordMode calls from reaching the presenter until the
        // next resume.
        isResume = false;
        presenter.onPause();
    }

    private void refreshRecordState() {
        if (WormholeHook.isEnabled(270639238)) {
            WormholeHook.dispatch("ec7e6685137a2338b4b04b39bb7ab0dc");
        }
        // Permissions are requested each time the fragment becomes visible and resumed. After
        // that, the stored mode is pushed to the presenter and the views.
        if (visibleToUser && isResume) {
            requestPermissionsThenRecord();
            setRecordMode(recordMode);
        }
    }

    private void trackPageShow() {
        if (WormholeHook.isEnabled(1333116084)) {
            WormholeHook.dispatch("7645b6c691575c1138d29e573205d6d2");
        }
        // Exposure events differ by mode. Mode 3 sends the source from the presenter, mode 2 sends
        // a plain event, and any other value sends nothing.
        if (recordMode == 3) {
            ActionTracker.traceWithParam("newPhotoAlbum", "recordVideoShow", "fromSource", presenter.getFromSource());
        } else if (recordMode == 2) {
            ActionTracker.trace("newPhotoAlbum", "takePhotoShow");
        }
    }

    private void requestPermissionsThenRecord() {
        if (WormholeHook.isEnabled(-48809449)) {
            WormholeHook.dispatch("dae27ecea1a7c50b8f30febbf72c9e72");
        }
        // The mode item is applied either at once, when requestPermissions returns true, or later
        // from doNext. onCancel only runs the hook and leaves the screen unchanged.
        if (PermissionManager.getInstance().requestPermissions(getHostActivity(), new PermissionManager.Callback() {
            @Override
            public void doNext() {
                if (WormholeHook.isEnabled(1749283498)) {
                    WormholeHook.dispatch("45e423d8688b5460de842f9eb1cf4b25");
                }
                applyRecordMode(presenter.getModeItem(recordMode));
            }

            @Override
            public void onCancel() {
                if (WormholeHook.isEnabled(-1461837458)) {
                    WormholeHook.dispatch("4f292f04167ae6c827b4e0bf297f74e4");
                }
            }
        }, false,
                new PermissionValue(Manifest.permission.CAMERA, true),
                new PermissionValue(Manifest.permission.RECORD_AUDIO, true),
                new PermissionValue(Manifest.permission.READ_PHONE_STATE, true),
                new PermissionValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true))) {
            applyRecordMode(presenter.getModeItem(recordMode));
        }

    }

    public void setRecordMode(int recordMode) {
        if (WormholeHook.isEnabled(825230817)) {
            WormholeHook.dispatch("795cadf03f82f499279ad02ea7c9891a", recordMode);
        }
        // The mode is saved first even when the fragment is hidden or paused; refreshRecordState
        // replays it once both flags are set.
        this.recordMode = recordMode;
        if (visibleToUser && isResume) {
            presenter.setRecordMode(recordMode);
            operationLayout.setRecordMode(recordMode);
            // Video mode hides the album button, shows the progress bar and timer, and redraws the
            // time from the presenter's recorded duration.
            if (this.recordMode == 3) {
                albumButton.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.VISIBLE);
                updateRecordTime(presenter.getRecordedDuration());
                applyRecordMode(presenter.getVideoModeItem());
            } else {
                // Picture mode shows the album button and hides the timer with INVISIBLE, so the
                // timer still takes its space. It also re-enables mode switching in the host
                // callback.
                progressView.setVisibility(View.GONE);
                albumButton.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.INVISIBLE);
                applyRecordMode(presenter.getPictureModeItem());
                if (recordListener != null) {
                    recordListener.setModeSwitchEnabled(true);
                }
            }
            trackPageShow();
        }
    }

    public void bindData(MediaStudioVo data) {
        if (WormholeHook.isEnabled(818075915)) {
            WormholeHook.dispatch("52dbd3d67f8f85fcfaf8b0dd44e6f981", data);
        }
        // The presenter is created on the first bind and reused on later binds, so a second bind
        // only changes its data.
        if (presenter == null) {
            presenter = new RecordPresenter(this);
        }
        presenter.setData(data);
    }

    @Override
    public void setTorchState(boolean selected) {
        if (WormholeHook.isEnabled(1905269967)) {
            WormholeHook.dispatch("829426432eadaacaedf7f5cc4a406ee1", selected);
        }
        // The button state is set even without a recorder; the recorder's torch is toggled only
        // once the presenter has a recorder.
        torchButton.setSelected(selected);
        if (presenter.getRecorder() != null) {
            presenter.getRecorder().toggleTorch(selected);
        }
    }

    @Override
    public void setTorchLocked(boolean locked) {
        if (WormholeHook.isEnabled(-378569341)) {
            WormholeHook.dispatch("21fea767032a9a53aab0bd43c358a9fb", locked);
        }
        // A locked torch disables the button rather than hiding it.
        setTorchButtonEnabled(!locked);
    }

    public void setTorchButtonEnabled(boolean enabled) {
        if (WormholeHook.isEnabled(67078459)) {
            WormholeHook.dispatch("9eb7902121ce34a13b4245149c5ad142", enabled);
        }
        // The disabled state is shown by dimming the icon to 30% opacity.
        if (enabled) {
            torchButton.setEnabled(true);
            torchButton.setAlpha(1.0f);
        } else {
            torchButton.setEnabled(false);
            torchButton.setAlpha(0.3F);
        }
    }

    @Override
    public FragmentActivity getHostActivity() {
        if (WormholeHook.isEnabled(-1009797320)) {
            WormholeHook.dispatch("98cf25834a9f90701271cf8639312bdb");
        }
        // Returns mActivity from BaseFragment. The dialog callback in onBackPressedDispatch checks
        // the result for null before finishing it.
        return mActivity;
    }

    /**
     * 更新录制时间
     *
     * @param recordedDurationMs 已录制的时长
     */
    @Override
    public void updateRecordTime(long recordedDurationMs) {
        if (WormholeHook.isEnabled(-1523861227)) {
            WormholeHook.dispatch("61203d21e9603a4e491d3dc080af51f6", recordedDurationMs);
        }
        // Outside video mode the call is ignored, so picture mode never shows timer text. In video
        // mode, a duration of 0 unlocks mode switching and shows the hold-to-record hint. Any
        // other value locks switching and shows the formatted time; for example, 2500 ms reaches
        // the formatter as 2.5 seconds.
        if (recordMode == 3) {
            progressView.setProgress(recordedDurationMs);
            if (recordedDurationMs == 0) {
                if (recordListener != null) {
                    recordListener.setModeSwitchEnabled(true);
                }
                timeText.setText("长按拍摄视频");
            } else {
                if (recordListener != null) {
                    recordListener.setModeSwitchEnabled(false);
                }
                timeText.setText(DurationFormatter.getInstance().format(recordedDurationMs / 1000.0f));
            }
            // The operation layout receives the same raw milliseconds, matching the duration range
            // set in initView.
            operationLayout.setRecordTime(recordedDurationMs);
        }
    }

    @Override
    public void resetRecordProgress() {
        if (WormholeHook.isEnabled(-1369996229)) {
            WormholeHook.dispatch("d499b968f11931a693401e00a68dd77e");
        }
        progressView.reset();
    }

    @Override
    public boolean startCameraPreview(TXUGCRecord ugcRecord,
                                      TXRecordCommon.TXUGCCustomConfig videoRecordConfig) {
        if (WormholeHook.isEnabled(498943762)) {
            WormholeHook.dispatch("9f7c335e1646659cacf28c8e92da8b1d", ugcRecord, videoRecordConfig);
        }
        // The preview renders into videoView. A return code of 0 counts as success and any other
        // value as failure, and the code is logged either way.
        int result = ugcRecord.startCameraCustomPreview(videoRecordConfig, videoView);
        Logger.w("TencentRecordFragment#startCameraPreview,result:" + result);
        return result == 0;
    }

    /**
     * 一段视频录制完毕
     *
     * @param totalDurationMs 录制的总时长
     */
    @Override
    public void onPartRecorded(long totalDurationMs) {
        if (WormholeHook.isEnabled(594918610)) {
            WormholeHook.dispatch("f5aca6207decdac5a41e9d9a4d643e60", totalDurationMs);
        }
        // The current part is closed on the progress bar before the time is updated with the new
        // total.
        progressView.completeCurrentPart();
        updateRecordTime(totalDurationMs);
    }

    /**
     * 删除所有的片段
     */
    @Override
    public void deleteAllParts() {
        if (WormholeHook.isEnabled(-323307636)) {
            WormholeHook.dispatch("1f1e43c874b4a86e58ce750a49bfe65a");
        }
        progressView.deleteAllParts();
        // Passing 0 resets the timer text and unlocks mode switching through updateRecordTime.
        updateRecordTime(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener sits on the activity's content view, which outlives this view hierarchy.
        // Removing it stops later layout changes from calling setRecordMode on destroyed views.
        // Nulling it makes a repeated call do nothing.
        if (contentLayoutListener != null && getActivity() != null) {
            getActivity().findViewById(android.R.id.content).removeOnLayoutChangeListener(contentLayoutListener);
            contentLayoutListener = null;
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHook.isEnabled(-69655391)) {
            WormholeHook.dispatch("5e984b2ff4f37beb77a27a73b9793000");
        }
        super.onDestroy();
        // The null checks cover a fragment that is destroyed before onCreateView or bindData ran.
        if (progressView != null) {
            progressView.release();
        }
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public BaseFragment getPageFragment() {
        if (WormholeHook.isEnabled(1603596971)) {
            WormholeHook.dispatch("f0b7b23ea1fa4db3c2286c7a296c6114");
        }
        return this;
    }

    @Override
    public void stopProgressAnimation() {
        if (WormholeHook.isEnabled(-1998728980)) {
            WormholeHook.dispatch("ff172a1b2031d997d148c11267d7b4e6");
        }
        progressView.stopAnimation();
    }

    @Override
    public void onClick(View v) {
        if (WormholeHook.isEnabled(1695818791)) {
            WormholeHook.dispatch("3aa65f66b53d59b400d7b1f33c7cf3ab", v);
        }
        int id = v.getId();
        // Dispatch is by view id: switch camera, torch, back and album. The album button steps to
        // the presenter's next mode item and applies it, which also replaces its own icon. Clicks
        // on the filter and beauty panels match no branch and do nothing, but the registered
        // listener makes those panels consume their taps.
        if (id == R.id.b00) {
            presenter.switchCamera();
            trackClick("switchCameraClick");
        } else if (id == R.id.azz) {
            presenter.toggleTorch();
            trackClick("switchTorchClick");
        } else if (id == R.id.q_) {
            getHostActivity().onBackPressed();
        } else if (id == R.id.b01) {
            applyRecordMode(presenter.nextModeItem());
        }
    }

    @Override
    public void trackClick(String action, String... data) {
        if (WormholeHook.isEnabled(1218521490)) {
            WormholeHook.dispatch("c0954cc19c212f8dda325c395b3faa0c", action, data);
        }
        // Copies the caller's values and appends a page pair at the end. A null array gives length
        // 2; otherwise two slots are added. For example, data {"a","b"} in mode 2 gives
        // {"a","b","page","2"}, and no varargs in mode 3 gives {"page","3"}. Any mode other than 2
        // is reported as 3.
        String[] newData = new String[data == null ? 2 : data.length + 2];
        if (data != null && data.length > 0) {
            System.arraycopy(data, 0, newData, 0, data.length);
        }
        newData[newData.length - 2] = "page";
        if (recordMode == 2) {
            newData[newData.length - 2 + 1] = "2";
        } else {
            newData[newData.length - 2 + 1] = "3";
        }
        ActionTracker.traceWithParams("newPhotoAlbum", action, newData);
    }

    @Override
    public boolean onBackPressedDispatch() {
        if (WormholeHook.isEnabled(462413302)) {
            WormholeHook.dispatch("94650f8d85c574b15a3c6d069155a811");
        }
        // An open panel is closed first, and the method returns false. Otherwise the close event
        // is tracked. In video mode with at least one recorded part, a confirmation dialog is
        // shown and false is returned. Every other case returns true.
        if (!dismissOpenPanel()) {
            trackClick("closeClick");
            if (recordMode == 3) {
                if (presenter.getRecordedPartCount() > 0) {
                    DialogManager.getInstance()
                            .setDialogType("titleContentLeftAndRightTwoBtnType")
                            .setParam(new DialogParam()
                                    .setTitle(ResourceUtils.getString(R.string.k4))
                                    .setButtons(new String[]{
                                            ResourceUtils.getString(R.string.k1),
                                            ResourceUtils.getString(R.string.gj)}))
                            .setConfig(new DialogConfig().setStyle(0))
                            .setCallback(new DialogCallback() {
                                @Override
                                public void callback(DialogResult event) {
                                    if (WormholeHook.isEnabled(883677414)) {
                                        WormholeHook.dispatch("4d213b52f4543896bd31496f2261ac8b", event);
                                    }
                                    // Only button position 1001 finishes the host activity; any
                                    // other position does nothing here.
                                    switch (event.getPosition()) {
                                        case 1001:
                                            if (getHostActivity() != null) {
                                                getHostActivity().finish();
                                            }
                                            break;

                                        default:
                                            break;
                                    }

                                }
                            }).show(getFragmentManager());
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private void applyThemeDrawables(boolean dark) {
        if (WormholeHook.isEnabled(-1076113351)) {
            WormholeHook.dispatch("e8782cff20aad373757afa59017e6f16", dark);
        }
        // The dark style, used by full screen and 4:3, gives a transparent top bar. The light
        // style, used by 1:1, gives a white top bar. The torch drawable is a state drawable sized
        // iconSize by iconSize, and its first drawable differs per style.
        if (dark) {
            topBackground.setBackgroundColor(Color.TRANSPARENT);
            backButton.setImageDrawable(UtilRegistry.resources().getDrawable(R.drawable.u1));
            torchButton.setImageDrawable(ButtonDrawableFactory.createStateDrawable(R.drawable.a8j, R.drawable.a8l, iconSize, iconSize));
            switchCameraButton.setImageDrawable(UtilRegistry.resources().getDrawable(R.drawable.a5w));
        } else {
            topBackground.setBackgroundColor(Color.WHITE);
            backButton.setImageDrawable(UtilRegistry.resources().getDrawable(R.drawable.xa));
            torchButton.setImageDrawable(ButtonDrawableFactory.createStateDrawable(R.drawable.a8i, R.drawable.a8l, iconSize, iconSize));
            switchCameraButton.setImageDrawable(UtilRegistry.resources().getDrawable(R.drawable.a5v));
        }
    }

    private void applyRecordMode(RecordModeItem modeItem) {
        if (WormholeHook.isEnabled(299425534)) {
            WormholeHook.dispatch("96c0d3490c6d6cf62fe65480ead9350c", modeItem);
        }
        // The mode item's drawable becomes the album button icon. The item is stored in the
        // presenter before any sizes are computed.
        albumButton.setImageDrawable(modeItem.getDrawable());
        presenter.setModeItem(modeItem);
        // The defaults match full screen. A screen mode other than 0, 1 or 2 keeps full-screen
        // sizes but skips applyThemeDrawables, so the previous theme stays in place.
        int containerHeight = screenHeight;
        int videoHeight = screenHeight;
        int panelColor = UtilRegistry.resources().getColor(R.color.aa);
        int panelTopMargin = 0;
        boolean showPanelCornor = true;
        boolean showPanelDragLine = true;
        Drawable recordBtnDrawable = UtilRegistry.resources().getDrawable(R.drawable.ev);
        //全屏
        if (modeItem.getScreenMode() == 0) {
            containerHeight = screenHeight;
            videoHeight = screenHeight;
            applyThemeDrawables(true);
        }
        //4:3
        else if (modeItem.getScreenMode() == 1) {
            // A 4:3 example on a 1080 x 2340 screen with dp2px(166f) = 498 gives a container of
            // 2340 - 498 = 1842 and a preview of 1080 * 4 / 3 = 1440.
            containerHeight = screenHeight - UtilRegistry.dimension().dp2px(166f);
            videoHeight = (int) (screenWidth * 4f / 3f);
            applyThemeDrawables(true);
            showPanelDragLine = false;
            panelColor = Color.WHITE;
            recordBtnDrawable = UtilRegistry.resources().getDrawable(R.drawable.eu);
        }
        //1:1
        else if (modeItem.getScreenMode() == 2) {
            // A 1:1 example on a 1080 x 2340 screen with previewOffset 132 and dp2px(166f) = 498
            // gives top padding 132, a container of 2340 - 498 - 132 = 1710, and a square preview
            // of 1080.
            panelTopMargin = previewOffset;
            containerHeight = screenHeight - UtilRegistry.dimension().dp2px(166f) - panelTopMargin;
            videoHeight = screenWidth;
            applyThemeDrawables(false);
            showPanelCornor = false;
            panelColor = Color.WHITE;
            showPanelDragLine = false;
            recordBtnDrawable = UtilRegistry.resources().getDrawable(R.drawable.eu);
        }

        // The preview height is set first, then the container, then the progress margin. The
        // margin is the height left below the preview and the padding; with the 4:3 numbers it is
        // 2340 - 1440 - 0 = 900.
        setPreviewHeight(videoHeight);
        updateContainerLayout(containerHeight, panelTopMargin, modeItem.getScreenMode() == 2);
        setProgressBottomMargin(screenHeight - videoHeight - panelTopMargin);

        // The bottom panel is sized only while the fragment is visible and has a host callback.
        // Its height is the space below the preview minus two fixed bands of 84dp and 56dp. With
        // the 4:3 numbers at 3 pixels per dp: 2340 - 1440 - 252 - 168 = 480. In full screen the
        // result is negative, and applyPanelHeight raises it to its 110dp floor.
        if (visibleToUser && recordListener != null) {
            int realPanelHeight =
                    screenHeight - videoHeight - panelTopMargin - UtilRegistry.dimension().dp2px(84f) - UtilRegistry.dimension().dp2px(56f);
            realPanelHeight = applyPanelHeight(realPanelHeight, panelColor);
            recordListener.updatePanel(realPanelHeight, showPanelCornor, showPanelDragLine);
        }

        // When the presenter reports that the current mode cannot record or capture, a third
        // drawable replaces the one chosen by screen mode.
        if (recordMode == 3) {
            if (!presenter.canRecordVideo()) {
                recordBtnDrawable = UtilRegistry.resources().getDrawable(R.drawable.et);
            }
        } else {
            if (!presenter.canTakePicture()) {
                recordBtnDrawable = UtilRegistry.resources().getDrawable(R.drawable.et);
            }
        }

        operationLayout.setRecordBtnBackground(recordBtnDrawable);

    }

    private void updateContainerLayout(int height, int paddingTop, boolean originAtTop) {
        if (WormholeHook.isEnabled(-1726635960)) {
            WormholeHook.dispatch("615745971654ba2aaf2b95ca5d429337", height, paddingTop, originAtTop);
        }
        // Skipped until the container has layout parameters. The cast assumes a RelativeLayout
        // parent.
        if (bottomContainer == null || bottomContainer.getLayoutParams() == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) bottomContainer.getLayoutParams();
        // Only 1:1 passes true, which pins the content to the top on white. The other modes center
        // it on black.
        if (originAtTop) {
            bottomContainer.setGravity(Gravity.TOP);
            bottomContainer.setBackgroundColor(Color.WHITE);
        } else {
            bottomContainer.setGravity(Gravity.CENTER);
            bottomContainer.setBackgroundColor(Color.BLACK);
        }
        layoutParams.height = height;
        // Padding, not margin, carries the 1:1 offset, so the white background also fills the gap
        // above the preview.
        bottomContainer.setPadding(0, paddingTop, 0, 0);
        bottomContainer.setLayoutParams(layoutParams);
    }

    private void setPreviewHeight(int targetHeight) {
        if (WormholeHook.isEnabled(-1519592539)) {
            WormholeHook.dispatch("3247b1d47be39b31926e80590f98fcb0", targetHeight);
        }
        if (videoView == null || videoView.getLayoutParams() == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) videoView.getLayoutParams();
        // The cast assumes videoView sits in a LinearLayout. The new height takes effect on the
        // layout pass that requestLayout schedules.
        layoutParams.height = targetHeight;
        videoView.requestLayout();
    }

    private int applyPanelHeight(int targetHeight, int backgroundColor) {
        if (WormholeHook.isEnabled(-1902563351)) {
            WormholeHook.dispatch("6441c2a6c0e0c88b9d3843c98101e7bd", targetHeight, backgroundColor);
        }
        // The 110dp floor is also returned when the panel has no layout parameters, so the host
        // still receives a usable height.
        int result = UtilRegistry.dimension().dp2px(110f);
        if (bottomPanel == null || bottomPanel.getLayoutParams() == null) {
            return result;
        }
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) bottomPanel.getLayoutParams();
        // Small or negative heights are raised to the floor: at 3 pixels per dp, 480 stays 480 but
        // -420 becomes 330.
        result = Math.max(targetHeight, result);
        layoutParams.height = result;
        bottomPanel.requestLayout();
        bottomPanel.setBackgroundColor(backgroundColor);
        return result;
    }

    private void setProgressBottomMargin(int bottom) {
        if (WormholeHook.isEnabled(-1806522955)) {
            WormholeHook.dispatch("4583537ba9a6597b4e4f78864e3375be", bottom);
        }
        if (progressView == null || progressView.getLayoutParams() == null) {
            return;
        }
        // The margin is never below 250dp, so the 0 that full screen produces becomes 750 pixels
        // at 3 pixels per dp. No requestLayout follows, so the margin shows on the next layout
        // pass.
        bottom = Math.max(UtilRegistry.dimension().dp2px(250f), bottom);
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, bottom);
    }

    @Override
    public void onRecordStateChanged(boolean recording) {
        if (WormholeHook.isEnabled(-593629737)) {
            WormholeHook.dispatch("5f9919a223d63eef7b7fe7ca6f275904", recording);
        }
        // The recording flag is not read. The current mode item is reapplied so that sizes and the
        // record button drawable follow the presenter's state.
        if (recordMode == 3) {
            applyRecordMode(presenter.getVideoModeItem());
        } else {
            applyRecordMode(presenter.getPictureModeItem());
        }
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        if (WormholeHook.isEnabled(-1349177233)) {
            WormholeHook.dispatch("f96778901bc6f4232d55f8f4b03c8e1d", i, i1, intent);
        }
        super.onActivityResult(i, i1, intent);
        // Results that carry no data are not forwarded to the presenter.
        if (presenter != null && intent != null) {
            presenter.onActivityResult(i, i1, intent);
        }
    }

    public void setRecordListener(PhotoAlbumCallback recordListener) {
        if (WormholeHook.isEnabled(1911180398)) {
            WormholeHook.dispatch("124bfd475e8199a35f14d1e5866d90d3", recordListener);
        }
        // May be null; every use in this class checks for null first.
        this.recordListener = recordListener;
    }

    /**
     * 录制视频
     */
    @Override
    public boolean onLongPress() {
        if (WormholeHook.isEnabled(-767098814)) {
            WormholeHook.dispatch("865045b24060c76b0e6677331d7eb196");
        }
        ActionTracker.trace("newPhotoAlbum",
                "recordVideo");
        // Recording starts only when the presenter allows another video; otherwise a notice toast
        // is shown and false is returned. Before starting, the delete button is unselected and the
        // host bottom bar is hidden. The presenter's start result is returned as is.
        if (!presenter.canRecordVideo()) {
            ZZToast.makeText("最多只能添加一个视频", ToastStyle.NOTICE).show();
        } else {
            operationLayout.getDeleteVideoClipBtn().setSelected(false);
            if (recordListener != null) {
                recordListener.setBottomBarVisible(false);
            }
            boolean ok = presenter.startRecord();
            Logger.formatLog("startRecord:%s", ok);
            return ok;
        }
        return false;
    }

    /**
     * 录制视频结束
     */
    @Override
    public boolean onLongPressUp() {
        if (WormholeHook.isEnabled(-1663107817)) {
            WormholeHook.dispatch("91eae1d0307bc060df01b9fc9616f92b");
        }
        // The bottom bar is restored before the stop call, whether or not a recording had started.
        if (recordListener != null) {
            recordListener.setBottomBarVisible(true);
        }
        boolean ok = presenter.stopRecord();
        Logger.formatLog("stopRecord:%s", ok);
        return ok;
    }

    @Override
    public void onCapturePicture() {
        if (WormholeHook.isEnabled(1681872827)) {
            WormholeHook.dispatch("da3606ff229615159d4098251aadd9dc");
        }
        // The presenter is asked for the picture and the snapshot is tracked; no result of the
        // capture is read here.
        presenter.takePicture();
        ActionTracker.trace("newPhotoAlbum",
                "snapshotClick");
    }

    @Override
    public void onFilterClick() {
        if (WormholeHook.isEnabled(-1869332743)) {
            WormholeHook.dispatch("ecfbcf659f91a7e5b6cf7647e617d42d");
        }
        hidePanel(filterPanel);
        trackClick("filterBtnClick");
    }

    private void hidePanel(View targetPanel) {
        if (WormholeHook.isEnabled(-1958280269)) {
            WormholeHook.dispatch("c10d33da16e4f857b7ca4af254e41e53", targetPanel);
        }
        // Opens the target panel: the bottom panel becomes INVISIBLE, the host bar is hidden, and
        // PanelAnimUtils shows the panel. dismissOpenPanel reverses these steps.
        bottomPanel.setVisibility(View.INVISIBLE);
        if (recordListener != null) {
            recordListener.setBottomBarVisible(false);
        }
        PanelAnimUtils.show(targetPanel);
    }

    @Override
    public void onBeautyClick() {
        if (WormholeHook.isEnabled(-817297100)) {
            WormholeHook.dispatch("71f1817ffc686a7562ce91afa823600b");
        }
        hidePanel(beautyPanel);
        trackClick("beautifyBtnClick");
    }

    @Override
    public void onSoundEffectClick() {
        if (WormholeHook.isEnabled(1408520344)) {
            WormholeHook.dispatch("318ad7ec8921465a1592a6dd4abd333d");
        }
        hidePanel(soundEffectPanel);
        trackClick("soundEffectBtnClick");
    }

    @Override
    public void onDeleteClick() {
        if (WormholeHook.isEnabled(880751515)) {
            WormholeHook.dispatch("58791ef2ea51e183b2630d2432f08edb");
        }
        View view = operationLayout.getDeleteVideoClipBtn();
        // The current selected state goes to the presenter, and the button toggles only when
        // handleDeletePart returns true.
        if (presenter.handleDeletePart(view.isSelected())) {
            view.setSelected(!view.isSelected());
        }
        trackClick("deletePartClick");
    }

    @Override
    public void onConfirmClick() {
        if (WormholeHook.isEnabled(-2144628597)) {
            WormholeHook.dispatch("48286594fe13257a077ade7dab2cd183");
        }
        presenter.confirm();
        // The selection is cleared after confirm, the same reset that onLongPress does before a
        // new recording.
        operationLayout.getDeleteVideoClipBtn().setSelected(false);
        trackClick("confirmClick");
    }

    private boolean dismissOpenPanel() {
        if (WormholeHook.isEnabled(40236521)) {
            WormholeHook.dispatch("78ff587bd72be3bc454a9ebd60772b35");
        }
        View selected = null;
        // Panels are checked in a fixed order, beauty then filter then sound effect, and only the
        // first visible one is closed. Any running animation is cancelled before the panel is set
        // GONE. Returns true when a panel was closed; the back and tap handlers use that to stop
        // further handling.
        if (beautyPanel.getVisibility() == View.VISIBLE) {
            selected = beautyPanel;
        } else if (filterPanel.getVisibility() == View.VISIBLE) {
            selected = filterPanel;
        } else if (soundEffectPanel.getVisibility() == View.VISIBLE) {
            selected = soundEffectPanel;
        }
        if (selected != null) {
            Animation animation = selected.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            selected.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.VISIBLE);
            if (recordListener != null) {
                recordListener.setBottomBarVisible(true);
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (WormholeHook.isEnabled(1862224838)) {
            WormholeHook.dispatch("45b1acae4c0889a71697bccb8af8949b", event);
        }
        // Multi-pointer events never reach the detector. The result is true only when the detector
        // reports the event as handled.
        if (event.getPointerCount() == 1 && mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (WormholeHook.isEnabled(-487417408)) {
            WormholeHook.dispatch("d29f4aa881153c061134979d886d48e7", e);
        }
        // Returning false means the down event is not reported as handled through onTouchEvent.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        if (WormholeHook.isEnabled(1379929923)) {
            WormholeHook.dispatch("363caa06bb9d544240d826f7f792e426", e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (WormholeHook.isEnabled(-1014413768)) {
            WormholeHook.dispatch("2de8db535fd3c0bf8df79242621f0d9f", e);
        }
        // A single tap closes an open panel, and it counts as handled only if a panel was open.
        return dismissOpenPanel();
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (WormholeHook.isEnabled(1802053297)) {
            WormholeHook.dispatch("68be605e7900edb076fbeeb13d7fc084", e1, e2, distanceX, distanceY);
        }
        // Scroll, fling, show-press and the gesture long press have no action; closing a panel on
        // a single tap is the only gesture response.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (WormholeHook.isEnabled(-39896796)) {
            WormholeHook.dispatch("c18280d3c427faa4a4f3811466c7dfdc", e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (WormholeHook.isEnabled(-1501052952)) {
            WormholeHook.dispatch("cb0ac6d9ac6187b3aecdb4f806a12cd7", e1, e2, velocityX, velocityY);
        }
        return false;
    }
}
