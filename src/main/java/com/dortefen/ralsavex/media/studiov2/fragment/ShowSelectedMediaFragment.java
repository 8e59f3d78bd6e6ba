/*
 * Shows the media the user has picked as a horizontal strip, with a confirm button whose label
 * counts selections against a limit, and reports the current pick to a host. A MediaStudioVo
 * arrives through receive, which creates or reuses a ShowSelectedMediaPresenter and binds it. The
 * presenter then drives this view through refreshSelectedPictureToView,
 * notifySelectTemplatePositionChange and scrollToPosition. Because initView reads the presenter
 * and its observable, receive must run before the view is created. A local broadcast carries a
 * video-choice string from sendVideoChoose into this fragment, where it only changes the analytics
 * source sent on confirm. Nearly every method first offers its call to PatchProxy and returns the
 * proxied result when that result is supported.
 */
package com.dortefen.ralsavex.media.studiov2.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.adapter.ShowSelectedMediaAdapter;
import com.dortefen.ralsavex.media.studio.contract.IShowSelectedMediaContract;
import com.dortefen.ralsavex.media.studiov2.MediaStudioReceiver;
import com.dortefen.ralsavex.media.studiov2.MediaStudioVo;
import com.dortefen.ralsavex.media.studiov2.OnUpdateHomeUIStatusListener;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.media.album.presenter2.ShowSelectedMediaPresenter;
import app.util.ui.LegoLogger;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.impl.UtilRegistry;

import java.util.List;
import java.util.Observable;

@RouteParam
@Deprecated
@NBSInstrumented
public class ShowSelectedMediaFragment extends BaseFragment implements IShowSelectedMediaContract.View, MediaStudioReceiver, View.OnClickListener {

    public static final String TAG = "ShowSelectedMediaFragment";
    /**
     * Hook read by PatchProxy.proxy at the start of most methods; when the proxy reports
     * isSupported, the guarded method returns the proxied result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Caller-supplied source tag, passed unchanged as the fromSource value of the confirm-click
     * event; it stays null if setFromSource is never called.
     */
    private String mFromSource;

    /**
     * Injected by the router when present and defaults to true; it is handed to the adapter once,
     * in initView, so a later change does not reach an existing adapter.
     */
    @RouteParam(name = "key_for_pic_show_cover_mark")
    private boolean mShowCoverMark = true;//是否展示封面标识
    /**
     * When true, the confirm button is enabled and white even with zero images selected; it is
     * read on every showSelectedPictureToView.
     */
    private boolean mAllowEmptyPic;

    private View mContentView;
    private ZZTextView mPicSelectedCountTv;
    private ZZRecyclerView mShowSelectedPictureRv;

    private ShowSelectedMediaPresenter mPresenter;
    private ShowSelectedMediaAdapter mAdapter;

    /**
     * Set by setStudioMode; 1 and 2 make the count label use image totals and any other value uses
     * video totals, and getFrom also derives the analytics from value from it.
     */
    private int mStudioMode;
    private OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener;

    /**
     * Last videoChoose extra taken from a broadcast; it is null until one arrives and is only
     * compared with videoStore in getFrom.
     */
    private String mVideoChoose;
    private LocalBroadcastManager mLocalBroadcastManager;
    private VideoChooseBroadcastReceiver mVideoChooseBroadcastReceiver;


    @Override
    public BaseActivity getBaseActivity() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23773, new Class[0], BaseActivity.class);
        if (proxyResult.isSupported) {
            return (BaseActivity) proxyResult.result;
        }
        // Returns null while the fragment is not attached, because getActivity does.
        return (BaseActivity) getActivity();
    }

    @Override
    public int getRecordMode() {
        // Exposes the mode set by setStudioMode through the view contract.
        return mStudioMode;
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 23766, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // Inflation must finish before initView, which looks up child views by id and renders the
        // presenter's current list at once.
        View view = inflater.inflate(R.layout.a4t, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 23765, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so a choice broadcast at any point in the
        // fragment's life, even before the view exists, updates mVideoChoose.
        mVideoChooseBroadcastReceiver = new VideoChooseBroadcastReceiver();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        mLocalBroadcastManager.registerReceiver(mVideoChooseBroadcastReceiver, new IntentFilter("com.ralsavex.media.video.choose"));
    }

    /**
     * Inner, non-static receiver, so it writes straight into the enclosing fragment's
     * mVideoChoose.
     */
    public class VideoChooseBroadcastReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 23782, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            // Filters on the same action string that sendVideoChoose uses; a missing extra sets
            // mVideoChoose to null.
            if (intent != null && "com.ralsavex.media.video.choose".equals(intent.getAction())) {
                mVideoChoose = intent.getStringExtra("videoChoose");
            }
        }
    }


    /**
     * Static, so another screen can send a choice without holding this fragment; it uses the
     * application context, and only instances whose receiver is registered get the value.
     */
    public static void sendVideoChoose(String videoChoose) {
        if (PatchProxy.proxy(new Object[]{videoChoose}, null, changeQuickRedirect, true, 23779, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppHelper.appContext);
        Intent intent = new Intent("com.ralsavex.media.video.choose");
        intent.putExtra("videoChoose", videoChoose);
        localBroadcastManager.sendBroadcast(intent);
    }


    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23767, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mContentView = view.findViewById(R.id.a72);
        mPicSelectedCountTv = view.findViewById(R.id.cxs);
        mPicSelectedCountTv.setOnClickListener(this);

        mShowSelectedPictureRv = view.findViewById(R.id.e4v);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation makes the selected items a single scrolling row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mShowSelectedPictureRv.setLayoutManager(linearLayoutManager);

        mAdapter = new ShowSelectedMediaAdapter(mShowCoverMark);
        // Adapter edits are reported to the presenter created in receive, which is why receive
        // must come before view creation.
        mAdapter.setOnUpdatePictureListener(mPresenter);
        mShowSelectedPictureRv.setAdapter(mAdapter);
        mShowSelectedPictureRv.addItemDecoration(getItemDecoration());

        // Reads the presenter's image list through its own PatchProxy hook; without a patch, it
        // falls back to the observable's getImageViewVos, which gives null when nothing is bound.
        PatchProxyResult imageVosResult = PatchProxy.proxy(new Object[0], mPresenter, ShowSelectedMediaPresenter.changeQuickRedirect, false, 23785, new Class[0], List.class);
        List<ImageViewVo> imageVos;
        if (imageVosResult.isSupported) {
            imageVos = (List<ImageViewVo>) imageVosResult.result;
        } else {
            Observable model = mPresenter.observable;
            imageVos = model == null ? null : ((MediaStudioVo) model).getImageViewVos();
        }
        // Renders once at creation, so the strip and label already show the bound data before any
        // presenter refresh arrives.
        showSelectedPictureToView(imageVos, mPresenter.getSelectTemplatePosition(), -1);
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23768, new Class[0], RecyclerView.ItemDecoration.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ItemDecoration) proxyResult.result;
        }
        return new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // 12dp is converted to pixels once per decoration instance, not on every offset query.
            public int dp12 = DisplayUtils.dpToPx(12.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 23781, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // getChildLayoutPosition returns -1 for a view with no layout position, and the
                // check below keeps such a view from getting the extra right margin.
                int position = parent.getChildLayoutPosition(view);
                int count = parent.getAdapter().getItemCount();
                int left = dp12;
                int right = 0;
                // the last item also gets spacing on its right side
                if (position >= 0 && position == count - 1) {
                    right = dp12;
                }
                // Example with 3 items: positions 0 and 1 get 12dp on the left only, and position
                // 2 gets 12dp on both sides, so items sit 12dp apart and 12dp in from both ends.
                outRect.set(left, 0, right, 0);
            }
        };
    }

    @Override
    public void receive(Observable observable) {
        if (PatchProxy.proxy(new Object[]{observable}, this, changeQuickRedirect, false, 23780, new Class[]{Observable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast assumes the observable is a MediaStudioVo; any other type throws
        // ClassCastException.
        receive((MediaStudioVo) observable);
    }

    @Override
    public void receive(MediaStudioVo studioVo) {
        if (PatchProxy.proxy(new Object[]{studioVo}, this, changeQuickRedirect, false, 23774, new Class[]{MediaStudioVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The presenter is built from the fragment arguments on the first receive and reused
        // afterwards; later calls only rebind the model.
        if (mPresenter == null) {
            mPresenter = new ShowSelectedMediaPresenter(getArguments());
        }
        // The view is assigned before bind, so any view callback made during bind reaches this
        // fragment.
        mPresenter.view = this;
        mPresenter.bind(studioVo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only when onCreate returned early through the patch hook, in which case no receiver
        // was registered.
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mVideoChooseBroadcastReceiver);
        }
    }

    private String getFrom() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23776, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // Example: mode 3 with mVideoChoose equal to videoStore gives 4, mode 3 otherwise gives 3,
        // and modes 1, 2 or any other value give the mode number as text.
        switch (mStudioMode) {
            case 1:
            case 2:
                return String.valueOf(mStudioMode);
            case 3:
                if ("videoStore".equals(mVideoChoose)) {
                    return "4";
                }
                return "3";
            default:
                return String.valueOf(mStudioMode);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23775, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);

        // Only the count button, which initView registers with this listener, triggers a commit;
        // the event is logged after commitAndFinish with the mode and source current at that
        // moment.
        if (R.id.cxs == v.getId()) {
            mPresenter.commitAndFinish();
            String from = getFrom();
            LegoLogger.logEvent("newPhotoAlbum", "photoSelectedConfirmClick", "from", from, "fromSource", mFromSource);
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void refreshSelectedPictureToView(List<ImageViewVo> imageVos, int selectTemplatePosition, int mediaVoPosition) {
        if (PatchProxy.proxy(new Object[]{imageVos, selectTemplatePosition, mediaVoPosition}, this, changeQuickRedirect, false, 23770, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showSelectedPictureToView(imageVos, selectTemplatePosition, mediaVoPosition);
    }

    public void showSelectedPictureToView(List<ImageViewVo> imageVos, int selectTemplatePosition, int mediaVoPosition) {
        if (PatchProxy.proxy(new Object[]{imageVos, selectTemplatePosition, mediaVoPosition}, this, changeQuickRedirect, false, 23769, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // One emptiness flag both hides the content area and tells the host listener whether its
        // home tab should show.
        boolean isEmpty = UtilRegistry.getCollectionUtil().isEmpty(imageVos);
        mContentView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // The selected-image count comes from the presenter's patch hook when present; otherwise
        // it is read from the bound observable, which must be non-null here.
        PatchProxyResult countResult = PatchProxy.proxy(new Object[0], mPresenter, ShowSelectedMediaPresenter.changeQuickRedirect, false, 23793, new Class[0], Integer.TYPE);
        int selectedImageCount;
        if (countResult.isSupported) {
            selectedImageCount = (Integer) countResult.result;
        } else {
            selectedImageCount = mPresenter.observable.getSelectedImageCount();
        }
        // Example: with 0 selected and mAllowEmptyPic false, the label gets color ai5 and its
        // enabled state is left as it was; with 1 selected, it becomes enabled and white.
        if (mAllowEmptyPic || selectedImageCount != 0) {
            mPicSelectedCountTv.setEnabled(true);
            mPicSelectedCountTv.setTextColor(AppHelper.getColor2(R.color.white));
        } else {
            mPicSelectedCountTv.setTextColor(AppHelper.getColor2(R.color.ai5));
        }
        mPicSelectedCountTv.setText(getCountString(selectedImageCount));
        // The list and the selected position are both set before one full notifyDataSetChanged, so
        // every item redraws its selection state.
        mAdapter.setImageVos(imageVos);
        mAdapter.setSelectTemplatePosition(selectTemplatePosition);
        mAdapter.notifyDataSetChanged();
        if (onUpdateHomeUIStatusListener != null) {
            // The item at the selected template index supplies the template; when getItem yields
            // null, the host is told about a null template.
            ImageViewVo item = UtilRegistry.getCollectionUtil().getItem(imageVos, selectTemplatePosition);
            PictureTemplateVo templateVo = item == null ? null : item.getTemplateVo();
            onUpdateHomeUIStatusListener.onUpdatePictureTemplateView(templateVo);
            onUpdateHomeUIStatusListener.onUpdateHomeTabVisible(isEmpty);
        }

    }

    private String getCountString(int selectedImageCount) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{selectedImageCount}, this, changeQuickRedirect, false, 23771, new Class[]{Integer.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Both branches format the same string resource with a count and a limit, e.g. 3 and 9
        // images in mode 1; any other mode shows the video count against the video limit.
        switch (mStudioMode) {
            case 1:
            case 2: {
                PatchProxyResult imageLimitResult = PatchProxy.proxy(new Object[0], mPresenter, ShowSelectedMediaPresenter.changeQuickRedirect, false, 23789, new Class[0], Integer.TYPE);
                int imageLimit = imageLimitResult.isSupported ? (Integer) imageLimitResult.result : mPresenter.observable.getImageLimit();
                return String.format(AppHelper.getString4(R.string.bg1), selectedImageCount, imageLimit);
            }
            default: {
                PatchProxyResult videoCountResult = PatchProxy.proxy(new Object[0], mPresenter, ShowSelectedMediaPresenter.changeQuickRedirect, false, 23794, new Class[0], Integer.TYPE);
                int videoCount = videoCountResult.isSupported ? (Integer) videoCountResult.result : mPresenter.observable.getVideoCount();
                PatchProxyResult videoLimitResult = PatchProxy.proxy(new Object[0], mPresenter, ShowSelectedMediaPresenter.changeQuickRedirect, false, 23790, new Class[0], Integer.TYPE);
                int videoLimit = videoLimitResult.isSupported ? (Integer) videoLimitResult.result : mPresenter.observable.getVideoLimit();
                return String.format(AppHelper.getString4(R.string.bg1), videoCount, videoLimit);
            }
        }
    }

    @Override
    public void notifySelectTemplatePositionChange(int selectTemplatePosition, PictureTemplateVo templateVo) {
        if (PatchProxy.proxy(new Object[]{selectTemplatePosition, templateVo}, this, changeQuickRedirect, false, 23764, new Class[]{Integer.TYPE, PictureTemplateVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the highlighted position changes here; the list stays as the last show call set it.
        mAdapter.setSelectTemplatePosition(selectTemplatePosition);
        mAdapter.notifyDataSetChanged();
        if (onUpdateHomeUIStatusListener != null) {
            onUpdateHomeUIStatusListener.onUpdatePictureTemplateView(templateVo);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 23772, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An index past the end is clamped to the last item, so with 5 items a request for 7
        // becomes 4. With an empty adapter it becomes -1 and the scroll is skipped, and a negative
        // request never scrolls.
        if (mAdapter != null && position >= 0 && position >= mAdapter.getItemCount()) {
            position = mAdapter.getItemCount() - 1;
        }
        if (mShowSelectedPictureRv != null && position >= 0) {
            mShowSelectedPictureRv.scrollToPosition(position);
        }
    }

    /**
     * Host callback for template and tab updates; while it is null those updates are skipped.
     */
    public void setOnUpdateHomeUIStatusListener(OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener) {
        this.onUpdateHomeUIStatusListener = onUpdateHomeUIStatusListener;
    }

    public void setFromSource(String fromSource) {
        this.mFromSource = fromSource;
    }

    /**
     * Set this before the first render, since the count label and the confirm analytics both read
     * the mode.
     */
    public void setStudioMode(int mode) {
        this.mStudioMode = mode;
    }

    /**
     * Read on each render, so a change takes effect at the next showSelectedPictureToView.
     */
    public void setAllowEmptyPic(boolean allowEmptyPic) {
        this.mAllowEmptyPic = allowEmptyPic;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23762, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The session calls bracket the super call so the instrumentation times this lifecycle
        // step.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    public void commit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Lets a host confirm the selection the same way the count button does, but without
        // logging the click event.
        mPresenter.commitAndFinish();
    }
}
