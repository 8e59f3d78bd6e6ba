/*
 * Lets the user add up to five text bubbles over the trimmed video, edit each one's text, colour
 * and time span, and apply them to the editor as subtitles. The caption list loads off the main
 * thread through SVEffectCacheHelper, and onGetEffectInfos fills the adapter and restores bubbles
 * saved in CaptionItemManager. Every edit (add, text change, delete, rotate, slider move) rebuilds
 * the full subtitle list from the bubble views in the activity's layer group. The activity must be
 * set in onAttach before onCreateView, because initView and initData read views and times from it.
 * Submitting saves the bubbles into CaptionItemManager, and confirming the close dialog clears
 * that manager.
 */
package com.ralsavex.shortvideo.editor.effect;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.ralsavex.shortvideo.editor.adapter.EffectAdapter;
import com.ralsavex.shortvideo.utils.effect.SVEffectCacheHelper;
import com.ralsavex.shortvideo.view.effect.TCLayerOperationView;
import com.ralsavex.shortvideo.view.effect.TCLayerViewGroup;
import com.ralsavex.shortvideo.view.effect.TCWordBubbleView;
import com.ralsavex.shortvideo.view.effect.VideoThumbProgressView;
import com.ralsavex.shortvideo.vo.EffectCaptionVo;
import com.ralsavex.shortvideo.vo.VideoEffectVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.res2.LayoutIds;
import app.res2.ResourceIds;
import app.res2.StringRes2;
import app.shortvideo.dialog.BubbleEditorDialog;
import app.shortvideo.effect.WordBubbleViewFactory;
import app.shortvideo.effect.model.CaptionItem;
import app.shortvideo.effect.model.CaptionItemManager;
import app.core.shortvideo.record.PublishStats;
import app.shortvideo.util.TimeFormatUtil;
import app.video.effect.CaptionErrorAction;
import app.video.effect.CaptionListAction;
import app.video.effect.CaptionLoader;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.support.AnimIds;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * 描述：气泡特效
 */
@NBSInstrumented
public class SVBubbleEffectFragment extends SVBaseEffectFragment implements EffectAdapter.OnItemClickListener, SVEffectCacheHelper.OnGetEffectInfosListener, TCLayerViewGroup.OnClickLayerListener, TCLayerOperationView.IOperationViewClickListener {
    public static final String TAG = "SVBubbleEffectFragment";
    /**
     * Passed to every PatchProxy.proxy call below; when a call reports isSupported, its result is
     * used and the rest of the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZZTextView mEffectTipTv;
    private EffectAdapter mAdapter;
    /**
     * Host activity, set by the cast in onAttach; it owns the tip text, thumbnail progress view,
     * layer group and video editor that this fragment drives.
     */
    private ShortVideoEffectActivity mActivity;

    /**
     * Overlay in the activity that holds the editable bubble views; its children are read back as
     * TCWordBubbleView when building subtitles and when saving.
     */
    private TCLayerViewGroup mTCBubbleLayerViewGroup;

    /**
     * Thumbnail strip whose seek slider sets the selected bubble's start and end times through
     * onMoveSliderRate.
     */
    private VideoThumbProgressView mVideoThumbProgressView;

    /**
     * Receives the rebuilt subtitle list and repaints a frame on pause.
     */
    private TXVideoEditer mTXVideoEditor;

    /**
     * Bounds of the trimmed clip, read from the activity in initData; a new bubble spans the whole
     * range by default.
     */
    private long mCutterStartTime;
    private long mCutterEndTime;

    @Override
    public void onPreviewVideoProgress(long currentTimeMS) {
        // Every method starts with this PatchProxy check; when it reports supported, the method
        // returns at once without its normal behaviour.
        if (PatchProxy.proxy(new Object[]{new Long(currentTimeMS)}, this, changeQuickRedirect, false, 87393, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onPreviewVideoProgress(currentTimeMS);
        // Keeps the overlay bubbles in step with the preview's current time in milliseconds.
        mTCBubbleLayerViewGroup.updateByTime(currentTimeMS);
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 87373, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity, since all
        // later setup needs this activity.
        mActivity = (ShortVideoEffectActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 87374, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The NBSFragmentSession begin and end calls bracket the whole view creation, so any new
        // setup goes between them.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(LayoutIds.fragment_sv_bubble_effect, container, false);
        // initView must run before initData, because initData writes to mEffectTipTv, which
        // initView fetches.
        initView(view);
        initData();
        // Logs a view-show event tagged with mEffectSource from the base class.
        PublishStats.trackEvent("liteVideoCaption", "viewShow", "effectSource", mEffectSource);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87375, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tip, progress view and layer group come from the activity's layout, not the inflated
        // fragment view.
        mEffectTipTv = mActivity.getEffectTipTv();
        mVideoThumbProgressView = mActivity.getVideoThumbProgressView();
        mTCBubbleLayerViewGroup = (TCLayerViewGroup) mActivity.findViewById(ResourceIds.video_effect_group);
        mTCBubbleLayerViewGroup.setOnClickLayerListener(this);
        RecyclerView bubbleList = view.findViewById(ResourceIds.bubble_list);
        // Caption styles are shown in one horizontal, non-reversed row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
        bubbleList.setLayoutManager(layoutManager);
        mAdapter = new EffectAdapter();
        mAdapter.setOnItemClickListener(this);
        bubbleList.setAdapter(mAdapter);
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the fragment busy until onGetEffectInfos clears it after the list arrives.
        setOnBusy(true);
        mTXVideoEditor = mActivity.getTXVideoEditor();
        mCutterStartTime = mActivity.getCutterStartTime();
        mCutterEndTime = mActivity.getCutterEndTime();
        SVEffectCacheHelper helper = SVEffectCacheHelper.Holder.INSTANCE;
        // The helper's own PatchProxy check sits inline here; when it is not supported, this
        // fragment becomes the helper's listener and loading starts.
        if (!PatchProxy.proxy(new Object[]{this}, helper, SVEffectCacheHelper.changeQuickRedirect, false, 89263, new Class[]{SVEffectCacheHelper.OnGetEffectInfosListener.class}, Void.TYPE).isSupported) {
            helper.listener = this;
            rx.plugins.RxJavaObservableExecutionHook hook = rx.plugins.RxJavaPlugins.getInstance().getObservableExecutionHook();
            // 异步加载特效列表，结果回到主线程
            Observable observable = ScalarSynchronousObservable.create("").observeOn(Schedulers.io());
            // The scalar Observable only triggers the work: CaptionLoader runs on the io
            // scheduler, and its result is handled on the Android main thread.
            CaptionLoader loader = new CaptionLoader(helper);
            // CaptionListAction handles the loaded list and CaptionErrorAction handles a failure;
            // both get the helper, whose listener is this fragment.
            observable.map(loader).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CaptionListAction(helper), new CaptionErrorAction(helper));
        }
        // Shows the default bubble hint while the list is loading.
        mEffectTipTv.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.effect_bubble_default_tip));
    }

    @Override
    public void onGetEffectInfos(List<VideoEffectVo> effectVos) {
        if (PatchProxy.proxy(new Object[]{effectVos}, this, changeQuickRedirect, false, 87378, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clears the busy state set in initData before the list is shown.
        setOnBusy(false);
        if (mAdapter != null) {
            mAdapter.setEffectVos(effectVos);
        }
        // Saved bubbles are restored only once the caption list has arrived, so a restored
        // fragment rebuilds its overlay from CaptionItemManager at this point.
        recoverBubbleFromManager();
    }

    @Override
    public void onItemClick(int position, VideoEffectVo effect) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), effect}, this, changeQuickRedirect, false, 87379, new Class[]{Integer.TYPE, VideoEffectVo.class}, Void.TYPE).isSupported) {
            return;
        }
        EffectCaptionVo captionVo = effect.getCaptionVo();
        PublishStats.trackEvent("liteVideoCaption", "captionSelcted", "captionId", captionVo.getId(), "effectSource", mEffectSource);
        // Caps the overlay at five children; the sixth pick only shows a toast with the limit and
        // adds nothing.
        if (mTCBubbleLayerViewGroup.getChildCount() >= 5) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(StringRes2.add_bubble_max_count, 5), ToastStyle.DEFAULT).show();
            return;
        }
        mTCBubbleLayerViewGroup.setVisibility(View.VISIBLE);
        // Each pick makes a fresh bubble view, so picking the same style twice adds two
        // independent bubbles.
        TCWordBubbleView bubbleView = WordBubbleViewFactory.createWordBubbleView(mActivity);
        bubbleView.setBubbleParams(captionVo);
        // Centres the bubble using the layer group's current size, e.g. a 1080 by 1920 group puts
        // it at (540, 960).
        bubbleView.setCenter(mTCBubbleLayerViewGroup.getWidth() / 2, mTCBubbleLayerViewGroup.getHeight() / 2); // 设置到中心
        // A new bubble starts out covering the whole trimmed clip, e.g. 2000 to 12000 ms.
        bubbleView.startTime = mCutterStartTime;
        bubbleView.endTime = mCutterEndTime;
        bubbleView.setOperationViewClickListener(this);
        mVideoThumbProgressView.setSeekSliderVisible(true);
        mVideoThumbProgressView.setLinePercent(mCutterStartTime); // 设置进度
        // The range is relative to the trim start, so its left end is always 0; with the example
        // above it becomes 0 to 10000.
        mVideoThumbProgressView.updateSliderRange(mCutterStartTime - mCutterStartTime, mCutterEndTime - mCutterStartTime); // 更新滑块区间
        mEffectTipTv.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.move_slider_select_bubble_duration));
        // The bubble joins the overlay before the deferred subtitle rebuild below, so that rebuild
        // includes it.
        mTCBubbleLayerViewGroup.addOperationView(bubbleView);
        // Posting defers the rebuild to a later main-thread message, after this click handler
        // returns.
        mTCBubbleLayerViewGroup.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87397, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                addSubtitlesIntoVideo();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    @Override
    public void onLayerViewGroupClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87382, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mTCBubbleLayerViewGroup.unselectOperationView();
        mEffectTipTv.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.effect_bubble_default_tip));
        mVideoThumbProgressView.setSeekSliderVisible(false);
    }

    @Override
    public void onLayerOperationViewItemClick(TCLayerOperationView view, int position, int selectViewIndex) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position), new Integer(selectViewIndex)}, this, changeQuickRedirect, false, 87381, new Class[]{TCLayerOperationView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tapping the bubble that is already selected opens the text editor; tapping another
        // bubble shows its time range on the slider.
        if (position == selectViewIndex) {
            EffectCaptionVo bubbleParams = ((TCWordBubbleView) view).getBubbleParams();
            showInputDialog(bubbleParams);
        } else {
            // Shows the slider set to the tapped bubble's own start and end, and the tip shows its
            // duration, formatted from end and start.
            mVideoThumbProgressView.setSeekSliderVisible(true);
            mVideoThumbProgressView.updateSliderRange(view.getStartTime(), view.getEndTime());
            mEffectTipTv.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.effect_bubble_select_duration_tip, TimeFormatUtil.formatDuration(view.getEndTime(),view.getStartTime())));
        }
    }

    private void showInputDialog(EffectCaptionVo captionVo) {
        if (PatchProxy.proxy(new Object[]{captionVo}, this, changeQuickRedirect, false, 87384, new Class[]{EffectCaptionVo.class}, Void.TYPE).isSupported) {
            return;
        }
        BubbleEditorDialog.BubbleParams bubbleParams = new BubbleEditorDialog.BubbleParams();
        bubbleParams.text = captionVo.getText();
        // The editor's length limit comes from the caption's config, so each style can allow a
        // different text length.
        bubbleParams.maxLength = captionVo.getConfig().getMaxTextCount();
        bubbleParams.color = captionVo.getTextColor();
        DialogLauncher inputDialog = DialogLauncher.create();
        inputDialog.token = "SVBubbleEditorDialog";
        ArgsBuilder<BubbleEditorDialog.BubbleParams> argsBuilder = new ArgsBuilder<>();
        argsBuilder.data = bubbleParams;
        inputDialog.params = argsBuilder;
        DialogConfig dialogConfig = new DialogConfig();
        // The dialog can't be dismissed by touching outside it and shows no close button.
        dialogConfig.canceledOnTouch = false;
        dialogConfig.touchOutside = false;
        dialogConfig.showClose = false;
        // An animation is set only when its resource id is non-zero; otherwise the config keeps
        // its default.
        if (AnimIds.slideInFromBottom != 0) {
            dialogConfig.enterAnimRes = AnimIds.slideInFromBottom;
        }
        if (AnimIds.slideOutToBottom != 0) {
            dialogConfig.exitAnimRes = AnimIds.slideOutToBottom;
        }
        dialogConfig.type = 0;
        inputDialog.config = dialogConfig;
        inputDialog.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult value) {
                if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 87398, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.callback(value);
                // Only result code 1 with BubbleParams data applies an edit; other results leave
                // the bubble unchanged.
                if (value.code == 1){
                    Object data = value.data;
                    if (data instanceof BubbleEditorDialog.BubbleParams){
                        BubbleEditorDialog.BubbleParams dialogContent = (BubbleEditorDialog.BubbleParams) data;
                        // The edit goes to whichever bubble is selected when the dialog returns,
                        // not necessarily the one the dialog opened for.
                        TCWordBubbleView selectedLayerOperationView = (TCWordBubbleView) mTCBubbleLayerViewGroup.getSelectedLayerOperationView();
                        if (selectedLayerOperationView != null){
                            EffectCaptionVo bubbleParams = selectedLayerOperationView.getBubbleParams();
                            bubbleParams.setText(dialogContent.text);
                            bubbleParams.setTextColor(dialogContent.color);
                            // Setting the changed params again makes the view redraw the new text
                            // and colour.
                            selectedLayerOperationView.setBubbleParams(bubbleParams);
                        }
                        // Runs even when nothing is selected, so the editor's subtitles still
                        // match the overlay.
                        addSubtitlesIntoVideo();
                    }
                }
            }
        };
        inputDialog.show(mActivity.getSupportFragmentManager());
    }

    @Override
    public void onOperationDeleteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87385, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the selected bubble can be deleted; with no selection nothing is removed.
        TCWordBubbleView selectLayerOperationView = (TCWordBubbleView) mTCBubbleLayerViewGroup.getSelectedLayerOperationView();
        if (selectLayerOperationView != null) {
            mTCBubbleLayerViewGroup.removeOperationView(selectLayerOperationView);
            mVideoThumbProgressView.setSeekSliderVisible(false);
        }
        // Rebuilds the subtitles after the removal so the deleted bubble leaves the video too.
        addSubtitlesIntoVideo();
    }

    @Override
    public void onOperationRotateClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87386, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Rotation changes the rendered bitmap and position, so the subtitles are rebuilt with the
        // new image.
        addSubtitlesIntoVideo();
    }

    /**
     * 气泡时移回调
     */
    @Override
    public void onMoveSliderRate(long leftMillons, long rightMillons) {
        if (PatchProxy.proxy(new Object[]{new Long(leftMillons), new Long(rightMillons)}, this, changeQuickRedirect, false, 87387, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Slider moves with no bubble selected are ignored.
        TCLayerOperationView selectLayerOperationView = mTCBubbleLayerViewGroup.getSelectedLayerOperationView();
        if (selectLayerOperationView != null) {
            // Copies the slider's times straight onto the bubble, e.g. 1000 and 4000 make it show
            // from 1000 ms to 4000 ms.
            selectLayerOperationView.startTime = leftMillons;
            selectLayerOperationView.endTime = rightMillons;
            mEffectTipTv.setText(UtilRegistry.getAppUtil().getStringById(StringRes2.effect_bubble_select_duration_tip, TimeFormatUtil.formatDuration(selectLayerOperationView.getEndTime(),selectLayerOperationView.getStartTime())));
            // Applies the new time span to the editor at once.
            addSubtitlesIntoVideo();
        }
    }

    private void addSubtitlesIntoVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87383, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Rebuilds the whole list on each call instead of patching one entry, so order and content
        // always follow the overlay's children.
        ArrayList<TXVideoEditConstants.TXSubtitle> subtitles = new ArrayList<>();
        // Casts every child to TCWordBubbleView, so any other child type in the layer group throws
        // ClassCastException here.
        for (int i = 0; i < mTCBubbleLayerViewGroup.getChildCount(); i++) {
            TCWordBubbleView wordBubbleView = (TCWordBubbleView) mTCBubbleLayerViewGroup.getOperationView(i);
            TXVideoEditConstants.TXSubtitle subtitle = new TXVideoEditConstants.TXSubtitle();
            subtitle.titleImage = wordBubbleView.getRotateBitmap();
            subtitle.startTime = wordBubbleView.getStartTime();
            subtitle.endTime = wordBubbleView.getEndTime();
            // The frame is filled with the bubble's x, y and width only.
            TXVideoEditConstants.TXRect frame = new TXVideoEditConstants.TXRect();
            frame.x = wordBubbleView.getImageX();
            frame.y = wordBubbleView.getImageY();
            frame.width = wordBubbleView.getImageWidth();
            subtitle.frame = frame;
            subtitles.add(subtitle);
        }
        // Replaces the editor's full subtitle list; an empty overlay sends an empty list.
        mTXVideoEditor.setSubtitleList(subtitles);
    }

    @Override
    public void notifyStartPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mTCBubbleLayerViewGroup != null) {
            // Hides the editable overlay during playback so only the subtitles rendered by the
            // editor are shown.
            mTCBubbleLayerViewGroup.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void notifyResumePlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87391, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mTCBubbleLayerViewGroup != null) {
            // Handled the same as a start: the overlay stays hidden while playing.
            mTCBubbleLayerViewGroup.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void notifyPausePlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87392, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Repaints the paused frame before the editable overlay is shown again.
        mTXVideoEditor.refreshOneFrame();
        if (mTCBubbleLayerViewGroup != null) {
            mTCBubbleLayerViewGroup.setVisibility(View.VISIBLE);
            // An index of -1 means no bubble is selected; otherwise the slider comes back so the
            // user can keep adjusting its range.
            if (mTCBubbleLayerViewGroup.getSelectedViewIndex() != -1) {
                if (mVideoThumbProgressView != null) {
                    mVideoThumbProgressView.setSeekSliderVisible(true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87380, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        SVEffectCacheHelper helper = SVEffectCacheHelper.Holder.INSTANCE;
        // Drops the helper's reference to this fragment so a load that ends later no longer calls
        // back into it.
        if (helper.listener != null) {
            helper.listener = null;
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87394, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // With no bubbles the page closes directly; otherwise the user must confirm dropping them.
        if (mTCBubbleLayerViewGroup.isEmpty()) {
            mActivity.finish();
        } else {
            showClosePageDialog();
        }
        // Returns the base class's result whatever branch ran above.
        return super.onBackPressedDispatch();
    }

    public void showClosePageDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87395, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher useTip = DialogLauncher.create();
        // The token picks a title with two buttons; items supplies their labels, cancel first and
        // confirm second.
        useTip.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder<String[]> argsBuilder = new ArgsBuilder<>();
        argsBuilder.title = UtilRegistry.getAppUtil().getStringById(StringRes2.effect_cancel_bubble_add_to_video);
        argsBuilder.items = new String[]{UtilRegistry.getAppUtil().getStringById(StringRes2.short_video_cancel), UtilRegistry.getAppUtil().getStringById(StringRes2.short_video_confirm)};
        useTip.params = argsBuilder;
        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.canceledOnTouch = false;
        dialogConfig.showMask = true;
        dialogConfig.type = 0;
        useTip.config = dialogConfig;
        useTip.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult value) {
                if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 87399, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only result code 1002 discards the bubbles; any other result keeps the page open
                // with its bubbles.
                if (value.code == 1002) {
                    mTXVideoEditor.setSubtitleList(new ArrayList<>());
                    // Clearing the shared manager stops the discarded bubbles from being restored
                    // next time.
                    CaptionItemManager.getInstance().clear();
                    mActivity.finish();
                }
            }
        };
        useTip.show(mActivity.getSupportFragmentManager());
    }

    @Override
    public void onSubmitEffectToVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onSubmitEffectToVideo();
        // Saving before finish lets a later fragment restore these bubbles in
        // recoverBubbleFromManager.
        saveBubbleIntoManager();
        PublishStats.trackEvent("liteVideoCaption", "confirmButtonClick", "effectSource", mEffectSource);
        // Closes the activity after logging the confirm event.
        mActivity.finish();
    }

    private void recoverBubbleFromManager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87389, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CaptionItemManager itemManager = CaptionItemManager.getInstance();

        // Walks the manager's items by index; when a count or item proxy call is supported, its
        // result replaces the direct list access.
        int i = 0;
        while (true) {
            PatchProxyResult countResult = PatchProxy.proxy(new Object[0], itemManager, CaptionItemManager.changeQuickRedirect, false, 87469, new Class[0], Integer.TYPE);
            // The count is read again on each pass, from the proxy result or items.size().
            if (i >= (countResult.isSupported ? ((Integer) countResult.result).intValue() : itemManager.items.size())) {
                break;
            }
            // Fetches item i through the proxy, falling back to items.get(i) when it is not
            // supported.
            PatchProxyResult itemResult = PatchProxy.proxy(new Object[]{new Integer(i)}, itemManager, CaptionItemManager.changeQuickRedirect, false, 87468, new Class[]{Integer.TYPE}, CaptionItem.class);
            CaptionItem item;
            if (itemResult.isSupported) {
                item = (CaptionItem) itemResult.result;
            } else {
                item = itemManager.items.get(i);
            }
            EffectCaptionVo caption = item.caption;
            TCWordBubbleView bubbleView = WordBubbleViewFactory.createWordBubbleView(mActivity);
            bubbleView.setBubbleParams(caption);
            // Restores the saved centre, rotation, scale and times so the bubble comes back as it
            // was saved.
            bubbleView.setCenter(item.positionX, item.positionY);
            bubbleView.setImageRotate(item.rotation);
            bubbleView.setImageScale(item.scale);
            bubbleView.setOperationViewClickListener(this);
            bubbleView.startTime = item.startTime;
            bubbleView.endTime = item.endTime;
            // Adds items in saved order, which is also the order saveBubbleIntoManager wrote them
            // from the overlay's children.
            mTCBubbleLayerViewGroup.addOperationView(bubbleView);
            i++;
        }
        // Leaves no bubble selected once recovery is done.
        mTCBubbleLayerViewGroup.unselectOperationView();
    }

    public void saveBubbleIntoManager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        CaptionItemManager itemManager = CaptionItemManager.getInstance();
        // The manager is emptied first, so it ends up holding exactly the overlay's current
        // bubbles.
        itemManager.clear();
        for (int i = 0; i < mTCBubbleLayerViewGroup.getChildCount(); i++) {
            TCWordBubbleView bubbleView = (TCWordBubbleView) mTCBubbleLayerViewGroup.getOperationView(i);
            CaptionItem item = new CaptionItem();
            item.positionX = bubbleView.getCenterX();
            item.positionY = bubbleView.getCenterY();
            item.rotation = bubbleView.getImageRotate();
            item.caption = bubbleView.getBubbleParams();
            item.startTime = bubbleView.getStartTime();
            item.endTime = bubbleView.getEndTime();
            item.scale = bubbleView.getImageScale();
            // The caption object now belongs to the saved item, and the view's reference to it is
            // set to null.
            bubbleView.setBubbleParams(null);
            // The manager's add method is inlined here: when its proxy call is not supported, the
            // item goes straight into items.
            if (!PatchProxy.proxy(new Object[]{item}, itemManager, CaptionItemManager.changeQuickRedirect, false, 87465, new Class[]{CaptionItem.class}, Void.TYPE).isSupported) {
                itemManager.items.add(item);
            }
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBSFragmentSession resume hooks bracket super.onResume.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87371, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The NBSFragmentSession start hooks bracket super.onStart.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
