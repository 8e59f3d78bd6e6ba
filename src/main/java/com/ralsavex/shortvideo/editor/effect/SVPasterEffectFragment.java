/*
 * Runs the sticker ("paster") step of the short-video editor. It loads the available pasters in
 * the background, shows them in a horizontal list, and turns each tap into a movable operation
 * view inside the host activity's layer group. Every later change (add, rotate, slider move,
 * delete) rebuilds the editor's paster list from all views in that group, so the group decides
 * what the editor draws. On confirm, each view's position, rotation, scale and time range is
 * written to the shared EffectItemManager. When the effect list next arrives, those items are read
 * back into new views. Every method first asks the patch proxy whether it is replaced and returns
 * early if so.
 */
package com.ralsavex.shortvideo.editor.effect;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.ralsavex.shortvideo.editor.adapter.EffectAdapter;
import com.ralsavex.shortvideo.utils.effect.SVEffectCacheHelper;
import com.ralsavex.shortvideo.view.effect.PasterOperationView;
import com.ralsavex.shortvideo.view.effect.TCLayerOperationView;
import com.ralsavex.shortvideo.view.effect.TCLayerViewGroup;
import com.ralsavex.shortvideo.view.effect.VideoThumbProgressView;
import com.ralsavex.shortvideo.vo.EffectPasterVo;
import com.ralsavex.shortvideo.vo.VideoEffectVo;
import com.ralsavex.uilib.common.ZZTextView;

import app.lib.shortvideo.R;
import app.shortvideo.effect.PasterViewFactory;
import app.shortvideo.effect.model.EffectItem;
import app.shortvideo.effect.model.EffectItemManager;
import app.core.shortvideo.record.PublishStats;
import app.shortvideo.util.TimeFormatUtil;
import app.video.effect.PasterErrorAction;
import app.video.effect.PasterListAction;
import app.video.effect.PasterLoader;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Implements four listener roles: taps on list items, results of the effect-list load, buttons on
 * a placed paster, and taps on the empty area of the layer group.
 */
@NBSInstrumented
public class SVPasterEffectFragment extends SVBaseEffectFragment implements EffectAdapter.OnItemClickListener, SVEffectCacheHelper.OnGetEffectInfosListener, TCLayerOperationView.IOperationViewClickListener, TCLayerViewGroup.OnClickLayerListener {

    public static final String TAG = "SVPasterEffectFragment";
    /**
     * Handle that the patch proxy checks at the top of every method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private EffectAdapter mAdapter;

    /**
     * Lives in the activity's layout, not in this fragment's view. It holds one
     * PasterOperationView per placed paster, and onItemClick refuses to add a sixth.
     */
    private TCLayerViewGroup mTCPasterLayerViewGroup;
    private TXVideoEditer mTXVideoEditor;
    private ShortVideoEffectActivity mActivity;
    /**
     * The cut bounds come from the activity in initData. The slider ranges below are given as
     * offsets from mCutterStartTime.
     */
    private long mCutterStartTime;
    private long mCutterEndTime;
    private VideoThumbProgressView mVideoThumbProgressView;

    private ZZTextView mEffectTipTv;


    @Override
    public void onAttach(Context context) {
        // When the patch proxy reports that it handles this call, the method returns at once. The
        // same guard opens each method below, and methods with a result return the proxy's result
        // instead.
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 87402, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The host must be a ShortVideoEffectActivity, or this cast throws. It is stored here
        // because onAttach runs before onCreateView, which needs mActivity.
        this.mActivity = (ShortVideoEffectActivity) context;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87400, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Monitoring hooks bracket the super call as a begin and end pair. The same pattern is
        // used in onResume and onCreateView.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87401, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onSubmitEffectToVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87403, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onSubmitEffectToVideo();
        // Saved before finishing, so the placed pasters are already in EffectItemManager when the
        // activity closes.
        savePasterIntoManager();
        PublishStats.trackEvent("liteVideoPaster", "confirmButtonClick", "effectSource", mEffectSource);
        mActivity.finish();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 87404, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.fragment_sv_paster_effect, container, false);
        // initView must run before initData, because initData writes to mEffectTipTv, which
        // initView assigns.
        initView(view);
        initData();
        PublishStats.trackEvent("liteVideoPaster", "viewShow", "effectSource", mEffectSource);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87406, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stays busy until onGetEffectInfos clears the flag.
        setOnBusy(true);
        // Register as listener and load the paster effects; the result arrives in onGetEffectInfos
        SVEffectCacheHelper helper = SVEffectCacheHelper.Holder.INSTANCE;
        // Unless the patch proxy replaces this registration, the fragment becomes the helper's
        // listener and starts the load.
        if (!PatchProxy.proxy(new Object[]{this}, helper, SVEffectCacheHelper.changeQuickRedirect, false, 89261, new Class[]{SVEffectCacheHelper.OnGetEffectInfosListener.class}, Void.TYPE).isSupported) {
            helper.listener = this;
            // A single empty-string emission is moved to the io scheduler. PasterLoader maps it
            // there, off the main thread. The outcome is then delivered on the main thread to
            // PasterListAction, or to PasterErrorAction on error.
            Observable observable = ScalarSynchronousObservable.create("").observeOn(Schedulers.io());
            PasterLoader loader = new PasterLoader(helper);
            observable.map(loader).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PasterListAction(helper), new PasterErrorAction(helper));
        }
        // These are read synchronously while the load is still running. onItemClick and the slider
        // handlers use the cut bounds.
        mTXVideoEditor = mActivity.getTXVideoEditor();
        mCutterStartTime = mActivity.getCutterStartTime();
        mCutterEndTime = mActivity.getCutterEndTime();
        mEffectTipTv.setText(UtilRegistry.getAppUtil().getStringById(R.string.effect_paster_default_tip));
    }

    @Override
    public void onGetEffectInfos(List<VideoEffectVo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 87407, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        setOnBusy(false);
        if (mAdapter != null) {
            mAdapter.setEffectVos(list);
        }
        // Restore runs only after the list is filled, each time results are delivered.
        recoverPasterFromManager();
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 87405, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tip text and progress view belong to the activity, so this fragment writes into views
        // outside its own layout.
        mEffectTipTv = mActivity.getEffectTipTv();
        mVideoThumbProgressView = mActivity.getVideoThumbProgressView();
        mTCPasterLayerViewGroup = mActivity.findViewById(R.id.video_effect_group);
        // Taps on the group's empty area come back through onLayerViewGroupClick.
        mTCPasterLayerViewGroup.setOnClickLayerListener(this);
        RecyclerView pasterListView = view.findViewById(R.id.paster_list);
        pasterListView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new EffectAdapter();
        mAdapter.setOnItemClickListener(this);
        pasterListView.setAdapter(mAdapter);
    }


    @Override
    public void onItemClick(int position, VideoEffectVo vo) {
        if (PatchProxy.proxy(new Object[]{position, vo}, this, changeQuickRedirect, false, 87413, new Class[]{int.class, VideoEffectVo.class}, Void.TYPE).isSupported) {
            return;
        }
        ZLog.infoFormat("SVPasterEffectFragment#onItemClick:effectVo:%s", vo);
        EffectPasterVo pasterVo = vo.getPasterVo();
        PublishStats.trackEvent("liteVideoPaster", "pasterSelected", "pasterId", pasterVo.id, "effectSource", mEffectSource);
        // The limit is checked before pausing, so a refused tap leaves playback and the layer
        // group untouched.
        if (mTCPasterLayerViewGroup.getChildCount() >= 5) {
            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.add_paster_max_count, 5), ToastStyle.DEFAULT).show();
            return;
        }
        mActivity.pausePlay();
        mTCPasterLayerViewGroup.setVisibility(View.VISIBLE);
        String path = null;
        Bitmap bitmap = null;
        //handle paster type
        if (pasterVo.type == 1) {
            path = pasterVo.paster;
            bitmap = NBSBitmapFactoryInstrumentation.decodeFile(path);
        } else if (pasterVo.type == 2) {
            return;
        }
        // A new paster first spans the whole cut range, and the preview jumps to its start.
        long startTime = mCutterStartTime;
        long endTime = mCutterEndTime;
        mActivity.previewAtTime(startTime);
        mEffectTipTv.setText(UtilRegistry.getAppUtil().getStringById(R.string.move_slider_select_paster_duration));
        PasterOperationView pasterView = PasterViewFactory.createPasterOperationView(mActivity);
        mTCPasterLayerViewGroup.addOperationView(pasterView);
        pasterView.setPasterPath(path);
        pasterView.setChildType(pasterVo.type);
        pasterView.setImageBitmap(bitmap);
        pasterView.setCenter(mTCPasterLayerViewGroup.getMeasuredWidth() / 2, mTCPasterLayerViewGroup.getMeasuredHeight() / 2); //圆心放在这个点
        pasterView.startTime = startTime;
        pasterView.endTime = endTime;
        pasterView.setOperationViewClickListener(this);
        pasterView.setPasterId(pasterVo.id);
        pasterView.toString();
        mVideoThumbProgressView.setSeekSliderVisible(true);
        // Offsets from the cut start. For example, a cut of 2000..8000 ms gives a slider range of
        // 0..6000.
        mVideoThumbProgressView.updateSliderRange(startTime - mCutterStartTime, endTime - mCutterStartTime);
        mVideoThumbProgressView.setLinePercent(mCutterStartTime);
        // Posting defers the rebuild to a later turn of the UI thread's queue, after the new view
        // has been added and set up.
        mTCPasterLayerViewGroup.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87426, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                addPasterListVideo();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    private void addPasterListVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87419, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The animated list is never filled here, so the editor always gets it empty. Only type 1
        // views become static pasters.
        ArrayList<TXVideoEditConstants.TXAnimatedPaster> animatedPasterList = new ArrayList<>();
        ArrayList<TXVideoEditConstants.TXPaster> pasterList = new ArrayList<>();
        // Walks every child and casts it to PasterOperationView, so the group must hold only those
        // views.
        for (int i = 0; i < mTCPasterLayerViewGroup.getChildCount(); i++) {
            PasterOperationView operationView = (PasterOperationView) mTCPasterLayerViewGroup.getOperationView(i);
            TXVideoEditConstants.TXRect rect = new TXVideoEditConstants.TXRect();
            rect.x = operationView.getImageX();
            rect.y = operationView.getImageY();
            rect.width = operationView.getImageWidth();
            if (operationView.getChildType() == 1) {
                TXVideoEditConstants.TXPaster paster = new TXVideoEditConstants.TXPaster();
                paster.pasterImage = operationView.getRotateBitmap();
                paster.startTime = operationView.getStartTime();
                paster.endTime = operationView.getEndTime();
                paster.frame = rect;
                pasterList.add(paster);
            }
        }
        // Both lists replace the editor's previous ones wholesale, so a view removed from the
        // group also drops out of the video.
        mTXVideoEditor.setAnimatedPasterList(animatedPasterList);
        mTXVideoEditor.setPasterList(pasterList);
    }


    @Override
    public void notifyStartPlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87410, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The field is null until initView has run.
        if (mTCPasterLayerViewGroup != null) {
            mTCPasterLayerViewGroup.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void notifyResumePlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87409, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mTCPasterLayerViewGroup != null) {
            mTCPasterLayerViewGroup.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void notifyPausePlay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87408, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The editor redraws the current frame. The overlay is then shown again, so pasters stay
        // editable while paused.
        mTXVideoEditor.refreshOneFrame();
        if (mTCPasterLayerViewGroup != null) {
            mTCPasterLayerViewGroup.setVisibility(View.VISIBLE);
            // An index of -1 means no paster is selected, so the slider is shown only for a
            // selection.
            if (mTCPasterLayerViewGroup.getSelectedViewIndex() != -1 && mVideoThumbProgressView != null) {
                mVideoThumbProgressView.setSeekSliderVisible(true);
            }
        }
    }

    /**
     * Restores the pasters saved in EffectItemManager into the layer view group.
     */
    private void recoverPasterFromManager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EffectItemManager effectItemManager = EffectItemManager.getInstance();
        TXCLog.i(TAG, "recoverFromManager, manager.size = " + effectItemManager.size());
        // EffectItem fields are reused: width holds rotation, height holds scale, text the image
        // path, and fontFamily the paster id. savePasterIntoManager writes the same mapping, so
        // change both together.
        for (int i = 0; i < effectItemManager.size(); i++) {
            // Item lookup may be handled by the patch proxy. Otherwise it reads the manager's
            // items list by index.
            PatchProxyResult itemResult = PatchProxy.proxy(new Object[]{new Integer(i)}, effectItemManager, EffectItemManager.changeQuickRedirect, false, 87474, new Class[]{int.class}, EffectItem.class);
            EffectItem item;
            if (itemResult.isSupported) {
                item = (EffectItem) itemResult.result;
            } else {
                item = UtilRegistry.getListUtil().getItem(effectItemManager.items, i);
            }
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(item.text);
            // An item whose image file no longer decodes is skipped. The next save clears the
            // manager and writes only live views, so that item is then gone.
            if (bitmap != null) {
                PasterOperationView pasterView = PasterViewFactory.createPasterOperationView(mActivity);
                mTCPasterLayerViewGroup.addOperationView(pasterView);
                pasterView.setImageBitmap(bitmap);
                pasterView.setChildType(item.type);
                pasterView.setCenter(item.x, item.y);
                pasterView.setImageRotate(item.width);
                pasterView.setImageScale(item.height);
                pasterView.setPasterPath(item.text);
                pasterView.setPasterId(item.fontFamily);
                pasterView.setOperationViewClickListener(this);
                pasterView.startTime = item.startTime;
                pasterView.endTime = item.endTime;
                mTCPasterLayerViewGroup.setVisibility(View.VISIBLE);
            }
        }
        // After restoring, nothing is selected, so no slider or selection frame shows yet.
        mTCPasterLayerViewGroup.unselectOperationView();
    }

    public void savePasterIntoManager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        EffectItemManager effectItemManager = EffectItemManager.getInstance();
        // Cleared first, so the manager ends up mirroring the current views exactly. An empty
        // group leaves it empty.
        effectItemManager.clear();
        for (int i = 0; i < mTCPasterLayerViewGroup.getChildCount(); i++) {
            PasterOperationView operationView = (PasterOperationView) mTCPasterLayerViewGroup.getOperationView(i);
            operationView.getCenterX();
            operationView.getCenterY();
            operationView.getStartTime();
            operationView.getEndTime();

            EffectItem effectItem = new EffectItem();
            effectItem.x = operationView.getCenterX();
            effectItem.y = operationView.getCenterY();
            // Rotation and scale go into width and height, matching the reads in
            // recoverPasterFromManager.
            effectItem.width = operationView.getImageRotate();
            effectItem.height = operationView.getImageScale();
            effectItem.text = operationView.getPasterPath();
            effectItem.startTime = operationView.getStartTime();
            effectItem.endTime = operationView.getEndTime();
            effectItem.fontFamily = operationView.getPasterId();
            effectItem.type = operationView.getChildType();
            // Unless the patch proxy handles the add, the item is appended directly to the
            // manager's items.
            if (!PatchProxy.proxy(new Object[]{effectItem}, effectItemManager, EffectItemManager.changeQuickRedirect, false, 87471, new Class[]{EffectItem.class}, Void.TYPE).isSupported) {
                effectItemManager.items.add(effectItem);
            }
        }
    }

    public void showClosePageDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87412, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder args = new ArgsBuilder<>();
        args.title = UtilRegistry.getAppUtil().getStringById(R.string.effect_cancel_paster_add_to_video);
        // Button texts in order: cancel, then confirm.
        args.items = new String[]{
                UtilRegistry.getAppUtil().getStringById(R.string.short_video_cancel),
                UtilRegistry.getAppUtil().getStringById(R.string.short_video_confirm)};
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        // The dialog cannot be dismissed by touching outside it, so the user must press a button.
        config.canceledOnTouch = false;
        config.touchOutside = false;
        config.animated = false;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 87425, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // With result code 1002, the editor's lists and the saved items are emptied before
                // finishing, which discards every paster. Any other code changes nothing here.
                if (dialogResult.code == 1002) {
                    mTXVideoEditor.setAnimatedPasterList(new ArrayList<>());
                    mTXVideoEditor.setPasterList(new ArrayList<>());
                    EffectItemManager.getInstance().clear();
                    mActivity.finish();
                }

            }
        };
        launcher.show(mActivity.getSupportFragmentManager());
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87411, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // With no pasters placed there is nothing to lose, so the page closes without asking.
        if (mTCPasterLayerViewGroup.isEmpty()) {
            mActivity.finish();
        } else {
            showClosePageDialog();
        }
        // The superclass value is returned in both branches.
        return super.onBackPressedDispatch();
    }


    @Override
    public void onLayerOperationViewItemClick(TCLayerOperationView operationView, int position, int serial) {
        if (PatchProxy.proxy(new Object[]{operationView, new Integer(position), new Integer(serial)}, this, changeQuickRedirect, false, 87420, new Class[]{TCLayerOperationView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mVideoThumbProgressView.setSeekSliderVisible(true);
        // Shows the tapped paster's own time range, as offsets from the cut start, as in
        // onItemClick.
        mVideoThumbProgressView.updateSliderRange(operationView.getStartTime() - mCutterStartTime, operationView.getEndTime() - mCutterStartTime);
        // The tip shows the length of the range, formatted from the end and start times.
        String tip = UtilRegistry.getAppUtil().getStringById(R.string.effect_paster_select_duration_tip, TimeFormatUtil.formatDuration(operationView.getEndTime(), operationView.getStartTime()));
        mEffectTipTv.setText(tip);
    }

    @Override
    public void onLayerViewGroupClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87421, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A tap on blank space ends the selection and restores the default tip and hidden slider.
        mTCPasterLayerViewGroup.unselectOperationView();
        mEffectTipTv.setText(UtilRegistry.getAppUtil().getStringById(R.string.effect_paster_default_tip));
        mVideoThumbProgressView.setSeekSliderVisible(false);
    }

    @Override
    public void onOperationRotateClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Rotation changes the bitmap that addPasterListVideo reads, so the editor's list is
        // rebuilt.
        addPasterListVideo();
    }

    @Override
    public void onMoveSliderRate(long currentStartTime, long currentEndTime) {
        if (PatchProxy.proxy(new Object[]{new Long(currentStartTime), new Long(currentEndTime)}, this, changeQuickRedirect, false, 87422, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the selected view is changed. With no selection, slider moves are ignored.
        TCLayerOperationView operationView = mTCPasterLayerViewGroup.getSelectedLayerOperationView();
        if (operationView != null) {
            // The slider's times are stored as given and pushed to the editor on the next line.
            operationView.startTime = currentStartTime;
            operationView.endTime = currentEndTime;
            String tip = UtilRegistry.getAppUtil().getStringById(R.string.effect_paster_select_duration_tip, TimeFormatUtil.formatDuration(operationView.getEndTime(), operationView.getStartTime()));
            mEffectTipTv.setText(tip);
            addPasterListVideo();
        }
    }

    @Override
    public void onOperationDeleteClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the selected view is a PasterOperationView, as every child added here
        // is.
        PasterOperationView operationView = (PasterOperationView) mTCPasterLayerViewGroup.getSelectedLayerOperationView();
        if (operationView != null) {
            mTCPasterLayerViewGroup.removeOperationView(operationView);
            mVideoThumbProgressView.setSeekSliderVisible(false);
        }
        // Whether or not something was selected, an empty group resets the tip and hides the
        // slider.
        if (mTCPasterLayerViewGroup.getChildCount() == 0) {
            mEffectTipTv.setText(UtilRegistry.getAppUtil().getStringById(R.string.effect_paster_default_tip));
            mVideoThumbProgressView.setSeekSliderVisible(false);
        }
        // Always rebuilt, so the editor stops drawing the removed paster.
        addPasterListVideo();
    }

    @Override
    public void onPreviewVideoProgress(long positionMs) {
        if (PatchProxy.proxy(new Object[]{new Long(positionMs)}, this, changeQuickRedirect, false, 87423, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onPreviewVideoProgress(positionMs);
        // Lets the group update its pasters for the current preview position in milliseconds.
        mTCPasterLayerViewGroup.updateByTime(positionMs);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87416, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Detach from the cache helper
        SVEffectCacheHelper helper = SVEffectCacheHelper.Holder.INSTANCE;
        // Dropping the listener keeps the helper from calling back into this fragment after it is
        // destroyed.
        if (helper.listener != null) {
            helper.listener = null;
        }
    }
}
