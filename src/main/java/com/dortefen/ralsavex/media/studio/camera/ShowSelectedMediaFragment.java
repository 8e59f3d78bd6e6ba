/*
 * Shows the media a user has picked in a horizontal strip with a count label, and commits the
 * selection when that label is tapped. A MediaStudioVo arrives through receive, which creates and
 * binds a ShowSelectedMediaPresenter with this fragment as its view; the contract methods below
 * then refresh the list, the selected template, the label and the scroll position. Because
 * initView reads the presenter and its observable, receive must run before onCreateView. The
 * host-set studio mode, exclusive picture-or-video flag and allow-empty flag choose the count
 * text, whether the label is enabled, and the source value logged on commit, while a local
 * broadcast delivers the video choice used in that logging.
 */
package com.dortefen.ralsavex.media.studio.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.dortefen.ralsavex.media.studio.MediaStudioReceiver;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.OnUpdateHomeUIStatusListener;
import com.dortefen.ralsavex.media.studio.adapter.ShowSelectedMediaAdapter;
import com.dortefen.ralsavex.media.studio.contract.IShowSelectedMediaContract;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.media.album.presenter.ShowSelectedMediaPresenter;
import app.util.ui.LegoLogger;
import app.camera.presenter.ObservablePresenter;
import app.core.common.util.AppHelper;
import app.util.DisplayUtils;
import app.util.impl.UtilRegistry;

import java.util.List;
import java.util.Observable;

/**
 * Most methods first ask PatchProxy whether the call is redirected; when the result reports
 * isSupported, the method returns at once, with the proxy's result if it returns a value, and its
 * own body never runs.
 */
@RouteParam
@NBSInstrumented
public class ShowSelectedMediaFragment extends BaseFragment implements IShowSelectedMediaContract.View, MediaStudioReceiver, View.OnClickListener {
    public static final String TAG = "ShowSelectedMediaFragment";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Defaults to true and is read only once, when initView passes it to the adapter's
     * constructor, so a change after the view exists has no effect on the current adapter.
     */
    @RouteParam(name = "key_for_pic_show_cover_mark")
    private boolean mShowCoverMark = true;

    private View mContentView;

    private ZZRecyclerView mShowSelectedPictureRv;
    private ShowSelectedMediaAdapter mAdapter;
    private OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener;

    private TextView mPicSelectedCountTv;
    /**
     * When true, the count label stays enabled and white even with zero selected images.
     */
    private boolean mAllowEmptyPic;

    private ShowSelectedMediaPresenter mPresenter;

    /**
     * Only the values 1, 2 and 3 are branched on, in getFrom, getCountString and
     * refreshSelectedPictureToView; any other value is treated like the default case.
     */
    private int mStudioMode;

    private String mFromSource;

    private VideoChooseBroadcastReceiver mVideoChooseBroadcastReceiver;
    private LocalBroadcastManager mLocalBroadcastManager;

    private boolean isPicVideoExclusiveMode;
    /**
     * Holds the last videoChoose extra from the local broadcast and is read only by getFrom; it
     * stays null until a broadcast arrives, and a broadcast without the extra sets it back to
     * null.
     */
    private String mVideoChoose;

    /**
     * Inner (non-static) receiver, so it can write mVideoChoose on the enclosing fragment; it
     * ignores null intents and any action other than the one sendVideoChoose uses.
     */
    public class VideoChooseBroadcastReceiver extends BroadcastReceiver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 23209, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            if (intent != null && "com.ralsavex.media.video.choose".equals(intent.getAction())) {
                mVideoChoose = intent.getStringExtra("videoChoose");
            }
        }
    }

    /**
     * 广播视频选择结果
     */
    public static void sendVideoChoose(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 23206, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Uses the application context, so the broadcast can be sent from anywhere in the process
        // without a fragment; only receivers registered on LocalBroadcastManager in this process
        // get it.
        LocalBroadcastManager mLocalBroadcastManager = LocalBroadcastManager.getInstance(AppHelper.context);
        Intent intent = new Intent("com.ralsavex.media.video.choose");
        intent.putExtra("videoChoose", str);
        mLocalBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 23193, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy ties the receiver to the whole
        // fragment lifetime, not the view's, so a choice sent while the view is torn down is still
        // recorded.
        mVideoChooseBroadcastReceiver = new VideoChooseBroadcastReceiver();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        mLocalBroadcastManager.registerReceiver(mVideoChooseBroadcastReceiver,
                new IntentFilter("com.ralsavex.media.video.choose"));
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23205, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate returned early through PatchProxy and
        // never created the manager or registered the receiver.
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mVideoChooseBroadcastReceiver);
        }
    }

    /**
     * 设置来源
     */
    public void setFromSource(String source) {
        this.mFromSource = source;
    }

    /**
     * Requires mPresenter to be set already: it is handed to the adapter as its update listener,
     * and its observable is read here for the initial list.
     */
    private void initView(View contentView) {
        if (PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 23195, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // This container is shown or hidden as a whole by showSelectedPictureToView, depending on
        // whether the list is empty.
        mContentView = contentView.findViewById(R.id.a72);
        mPicSelectedCountTv = contentView.findViewById(R.id.cxs);
        mPicSelectedCountTv.setOnClickListener(this);
        mShowSelectedPictureRv = contentView.findViewById(R.id.e4v);
        // Horizontal orientation lays the selected items out as a single row that scrolls
        // sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mShowSelectedPictureRv.setLayoutManager(layoutManager);
        mAdapter = new ShowSelectedMediaAdapter(mShowCoverMark);
        mAdapter.setOnUpdatePictureListener(mPresenter);
        mShowSelectedPictureRv.setAdapter(mAdapter);
        mShowSelectedPictureRv.addItemDecoration(getItemDecoration());
        // Reads the image list through the presenter's own PatchProxy check rather than a method
        // call: a redirected result is used as-is, otherwise the list comes from the bound
        // MediaStudioVo, or null when the presenter has no observable yet.
        ObservablePresenter presenter = mPresenter;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], presenter, ShowSelectedMediaPresenter.changeQuickRedirect, false, 23400, new Class[0], List.class);
        List<ImageViewVo> imageViewVos;
        if (result.isSupported) {
            imageViewVos = (List<ImageViewVo>) result.result;
        } else {
            Observable observable = presenter.observable;
            imageViewVos = observable == null ? null : ((MediaStudioVo) observable).getImageViewVos();
        }
        // Fills the strip right away with the current selection and the presenter's selected
        // template position, so the view is not empty before the first refresh.
        showSelectedPictureToView(imageViewVos, mPresenter.getSelectTemplatePosition());
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23196, new Class[0], RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        return new RecyclerView.ItemDecoration() {

            public static ChangeQuickRedirect changeQuickRedirect;

            // Converted once per decoration instance, when getItemDecoration creates it, not on
            // every offset query.
            public int dp12 = DisplayUtils.dpToPx(12.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 23208, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each item gets 12dp on the left, and only the last item also gets 12dp on the
                // right. With 3 items, positions 0 and 1 get (12dp, 0) and position 2 gets (12dp,
                // 12dp); a view with no layout position (negative) gets no right inset.
                final int itemPosition = parent.getChildLayoutPosition(view);
                int count = parent.getAdapter().getItemCount();
                int right = dp12;
                if (itemPosition < 0 || itemPosition != count - 1) {
                    right = 0;
                }
                outRect.set(dp12, 0, right, 0);
            }
        };
    }

    public void showSelectedPictureToView(List<ImageViewVo> imageViewVos, int selectTemplatePosition) {
        if (PatchProxy.proxy(new Object[]{imageViewVos, new Integer(selectTemplatePosition)}, this, changeQuickRedirect, false, 23197, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Hides the whole container when the collection util reports the list empty, so no blank
        // strip is shown.
        mContentView.setVisibility(UtilRegistry.getCollectionUtil().isEmpty(imageViewVos) ? View.GONE : View.VISIBLE);
        // The selected count is read through the presenter's PatchProxy check; without a redirect
        // it casts the observable to MediaStudioVo, so the presenter must be bound first.
        ObservablePresenter presenter = mPresenter;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], presenter, ShowSelectedMediaPresenter.changeQuickRedirect, false, 23410, new Class[0], Integer.TYPE);
        int selectedCount;
        if (result.isSupported) {
            selectedCount = (Integer) result.result;
        } else {
            selectedCount = ((MediaStudioVo) presenter.observable).getSelectedImageCount();
        }
        // The label is shown white when there is a selection or an empty selection is allowed.
        // Otherwise it uses the ai5 color and stays clickable only for selected videos.
        if (mAllowEmptyPic || selectedCount != 0) {
            mPicSelectedCountTv.setEnabled(true);
            mPicSelectedCountTv.setTextColor(AppHelper.getColor(com.dortefen.ralsavex.R.color.white));
        } else {
            mPicSelectedCountTv.setEnabled(mPresenter.getVideoCount2() > 0);
            mPicSelectedCountTv.setTextColor(AppHelper.getColor(com.dortefen.ralsavex.R.color.ai5));
        }
        mPicSelectedCountTv.setText(getCountString(selectedCount));
        // The adapter gets both the new list and the selected position before one full
        // notifyDataSetChanged, so rows never show a new list with an old selection.
        mAdapter.setImageVos(imageViewVos);
        mAdapter.setSelectTemplatePosition(selectTemplatePosition);
        mAdapter.notifyDataSetChanged();
        if (onUpdateHomeUIStatusListener != null) {
            // Tells the home listener which template belongs to the selected item; when the util
            // returns no item for that position, the listener receives null.
            ImageViewVo selectedImageViewVo = UtilRegistry.getCollectionUtil().getItem(imageViewVos, selectTemplatePosition);
            PictureTemplateVo templateVo = selectedImageViewVo == null ? null : selectedImageViewVo.getTemplateVo();
            onUpdateHomeUIStatusListener.onUpdatePictureTemplateView(templateVo);
        }

    }

    @Override
    public void notifySelectTemplatePositionChange(int selectTemplatePosition, @Nullable PictureTemplateVo selectTemplateVo) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectTemplatePosition), selectTemplateVo}, this, changeQuickRedirect, false, 23192, new Class[]{Integer.TYPE, PictureTemplateVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the highlight moves; the list data is unchanged, but the whole adapter is still
        // redrawn.
        mAdapter.setSelectTemplatePosition(selectTemplatePosition);
        mAdapter.notifyDataSetChanged();
        if (onUpdateHomeUIStatusListener != null) {
            onUpdateHomeUIStatusListener.onUpdatePictureTemplateView(selectTemplateVo);
        }
    }

    /**
     * Every branch formats the same ax4 string with two integers, a count followed by a limit.
     * Outside exclusive mode, or in modes 1 and 2, it uses the image count and image limit; in
     * exclusive mode with any other mode it uses the video numbers, so with 2 of 9 videos it
     * formats ax4 with 2 and 9.
     */
    private String getCountString(int count) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 23199, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (!isPicVideoExclusiveMode) {
            return String.format(AppHelper.getString(com.dortefen.ralsavex.R.string.ax4), count, mPresenter.getImageLimit2());
        } else {
            if (mStudioMode != 1 && mStudioMode != 2) {
                int videoCount = mPresenter.getVideoCount2();
                int videoLimit = mPresenter.getVideoLimit2();
                return String.format(AppHelper.getString(com.dortefen.ralsavex.R.string.ax4), videoCount, videoLimit);
            } else {
                return String.format(AppHelper.getString(com.dortefen.ralsavex.R.string.ax4), count, mPresenter.getImageLimit2());
            }
        }
    }

    @Override
    public void refreshSelectedPictureToView(List<ImageViewVo> imageViewVos, int removedPosition, int newSelectPosition) {
        if (PatchProxy.proxy(new Object[]{imageViewVos, new Integer(removedPosition), new Integer(newSelectPosition)}, this, changeQuickRedirect, false, 23198, new Class[]{List.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // In exclusive mode 3, reaching the video limit commits at once and skips the UI refresh.
        // With a limit of 1, picking one video gives videoCount 1 == videoLimit 1, so the
        // selection is committed directly.
        if (isPicVideoExclusiveMode && mStudioMode == 3) {
            int videoCount = mPresenter.getVideoCount2();
            int videoLimit = mPresenter.getVideoLimit2();
            if (videoCount == videoLimit) {
                mPresenter.commitSelection();
                return;
            }
        }
        // Any other case shows the new list and moves the highlight to newSelectPosition.
        showSelectedPictureToView(imageViewVos, newSelectPosition);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, viewGroup, savedInstanceState}, this, changeQuickRedirect, false, 23194, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The NBS begin and end calls bracket inflation and initView so the monitoring session can
        // time view creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, viewGroup);

        View inflate = inflater.inflate(com.dortefen.ralsavex.R.layout.a4t, viewGroup, false);
        initView(inflate);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);

        return inflate;
    }

    @Override
    public void scrollToPosition(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 23200, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Positions past the end are clamped to the last item, for example 9 becomes 4 with 5
        // items. With an empty adapter the clamp gives -1, and the check below then skips
        // scrolling; negative input is never scrolled to.
        if (mAdapter != null && position >= 0 && position >= mAdapter.getItemCount()) {
            position = mAdapter.getItemCount() - 1;
        }
        if (mShowSelectedPictureRv != null && position >= 0) {
            mShowSelectedPictureRv.scrollToPosition(position);
        }
    }

    @Override
    public void receive(Observable o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 23207, new Class[]{Observable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Narrows to the MediaStudioVo overload; an Observable of any other type fails the cast.
        receive((MediaStudioVo) o);
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    public void receive(MediaStudioVo recordVo) {
        if (PatchProxy.proxy(new Object[]{recordVo}, this, changeQuickRedirect, false, 23202, new Class[]{MediaStudioVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The presenter is created once from the fragment arguments and reused; later calls only
        // reattach this view and bind the new record.
        if (mPresenter == null) {
            mPresenter = new ShowSelectedMediaPresenter(getArguments());
        }
        mPresenter.view = this;
        mPresenter.bind(recordVo);
    }

    @Override
    public BaseActivity getBaseActivity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23201, new Class[0], BaseActivity.class);
        if (result.isSupported) {
            return (BaseActivity) result.result;
        }
        return (BaseActivity) getActivity();
    }

    /**
     * 设置首页UI状态更新的回调
     */
    public void setOnUpdateHomeUIStatusListener(OnUpdateHomeUIStatusListener onUpdatePictureListener) {
        this.onUpdateHomeUIStatusListener = onUpdatePictureListener;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23203, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Only the count label triggers a commit. The event logs the source from getFrom along
        // with mFromSource, which stays null unless setFromSource was called.
        if (R.id.cxs == v.getId()) {
            mPresenter.commitSelection();
            LegoLogger.logEvent("newPhotoAlbum", "photoSelectedConfirmClick", "from", getFrom(), "fromSource", mFromSource);
        }
        // Must pair with onClickEventEnter above, so the click body above must not return early
        // between them.
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 设置是否允许空图片
     */
    public void setAllowEmptyPic(boolean allow) {
        mAllowEmptyPic = allow;
    }

    /**
     * 设置工作室模式
     */
    public void setStudioMode(int studioMode) {
        mStudioMode = studioMode;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23190, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23191, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public int getRecordMode() {
        return mStudioMode;
    }

    private String getFrom() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23204, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Modes 1 and 2 report their own number, and mode 3 reports "4" when the last broadcast
        // choice was "videoStore" and "3" otherwise. Any other mode also reports its own number,
        // so mode 0 gives "0".
        if (mStudioMode == 1 || mStudioMode == 2) {
            return String.valueOf(mStudioMode);
        } else if (mStudioMode == 3) {
            if ("videoStore".equals(mVideoChoose)) {
                return "4";
            } else {
                return "3";
            }
        } else {
            return String.valueOf(mStudioMode);
        }
    }

    /**
     * Read by getCountString and refreshSelectedPictureToView; it only takes effect on the next
     * label or list refresh.
     */
    public void setModePicVideoExclusive(boolean z) {
        isPicVideoExclusiveMode = z;
    }
}
