/*
 * Shows the selected media of the recording page as a horizontal strip. Studio data arrives
 * through receive, which creates a SelectedMediaPresenter from the fragment arguments the first
 * time and binds the data to it. The presenter then calls back into refreshSelectedPictureToView,
 * notifySelectTemplatePositionChange and scrollToPosition. initView reads the presenter, so
 * receive must run before the view is created. A local broadcast receiver, registered in onCreate
 * and removed in onDestroy, stores the last video-choose string.
 */
package com.dortefen.ralsavex.media.studiov3.fragment;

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

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.contract.IShowSelectedMediaContract;
import com.dortefen.ralsavex.media.studiov3.OnXxUpdateHomeUIStatusListener;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioReceiver;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioVo;
import com.dortefen.ralsavex.media.studiov3.adapter.XxShowSelectedMediaAdapter;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.media.studio.presenter.SelectedMediaPresenter;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.impl.UtilRegistry;

import java.util.List;
import java.util.Observable;

/**
 * 在「录制」页面，展示已选媒体资源的Fragment
 */
@NBSInstrumented
@RouteParam
public class XxShowSelectedMediaFragment extends BaseFragment implements IShowSelectedMediaContract.View, XxMediaStudioReceiver, View.OnClickListener {

    public static final String TAG = "ShowSelectedMediaFragment";
    private View mContentView;
    private ZZRecyclerView mShowSelectedPictureRv;
    private SelectedMediaPresenter mPresenter;
    /**
     * Defaults to true and is handed to the adapter once in initView, so changes made later do not
     * reach an adapter that has already been built.
     */
    @RouteParam(name = "key_for_pic_show_cover_mark")
    private boolean mShowCoverMark = true;
    private XxShowSelectedMediaAdapter mAdapter;
    private OnXxUpdateHomeUIStatusListener onXxUpdateHomeUIStatusListener;
    private VideoChooseBroadcastReceiver mVideoChooseBroadcastReceiver;
    private String mVideoChoose;
    /**
     * Mode 1 keeps the strip hidden even when media exist. It is set through setStudioMode and
     * reported by getRecordMode.
     */
    private int mStudioMode;
    private LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Builds the list with an adapter whose picture updates go to the presenter, then renders the
     * presenter's current data with editMediaIndex -1. mPresenter is created only in receive, so
     * this fails if it is still null.
     */
    private void initView(View view) {
        mContentView = view.findViewById(R.id.a72);
        mShowSelectedPictureRv = view.findViewById(R.id.e4v);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mShowSelectedPictureRv.setLayoutManager(linearLayoutManager);
        mAdapter = new XxShowSelectedMediaAdapter(mShowCoverMark);
        mAdapter.setOnUpdatePictureListener(mPresenter);
        mShowSelectedPictureRv.setAdapter(mAdapter);
        mShowSelectedPictureRv.addItemDecoration(getItemDecoration());

        Observable observable = mPresenter.observable;
        // Before any data is bound the observable can be null, and then a null list is rendered.
        List<ImageViewVo> imageViewVos = observable == null ? null : ((XxMediaStudioVo) observable).getImageViewVos();
        showSelectedPictureToView(imageViewVos, mPresenter.getSelectTemplatePosition(), -1);
    }

    /**
     * 视频选择的广播
     */
    public static void sendVideoChoose(String videoChoose) {
        // Uses the application context, so it can be called without a fragment instance.
        // LocalBroadcastManager delivers the intent to every receiver registered for this action
        // in the process.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(AppHelper.appContext);
        Intent intent = new Intent("com.ralsavex.media.video.choose");
        intent.putExtra("videoChoose", videoChoose);
        broadcastManager.sendBroadcast(intent);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Gives each item a 12dp left gap and only the last item an extra 12dp right gap, so the strip
     * is padded at both ends.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            public int dp12 = DisplayUtils.dpToPx(12.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildLayoutPosition(view);
                int count = parent.getAdapter().getItemCount();
                int right = 0;
                // The pos >= 0 guard matters when the view has no adapter position: with an empty
                // adapter count - 1 is -1, which would otherwise match a pos of -1. With 3 items,
                // positions 0 and 1 get (12,0,0,0) dp and position 2 gets (12,0,12,0) dp.
                if (pos >= 0 && pos == count - 1) {
                    right = dp12;
                }
                outRect.set(dp12, 0, right, 0);
            }
        };

    }

    @Override
    public int getRecordMode() {
        return mStudioMode;
    }

    @Override
    public void notifySelectTemplatePositionChange(int position, final PictureTemplateVo vo) {
        mAdapter.setSelectTemplatePosition(position);
        mAdapter.notifyDataSetChanged();
        if (onXxUpdateHomeUIStatusListener != null) {
            onXxUpdateHomeUIStatusListener.onUpdatePictureTemplateView(vo);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoChooseBroadcastReceiver = new VideoChooseBroadcastReceiver();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // Registered once per fragment instance and unregistered in onDestroy.
        mLocalBroadcastManager.registerReceiver(mVideoChooseBroadcastReceiver, new IntentFilter("com.ralsavex.media.video.choose"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.a4v, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mVideoChooseBroadcastReceiver);
        }
    }

    @Override
    public void receive(Observable observable) {
        // 接收观察者发来的消息
        receive((XxMediaStudioVo) observable);
    }

    @Override
    public void refreshSelectedPictureToView(List<ImageViewVo> list, int selectTemplatePosition, int editMediaIndex) {
        showSelectedPictureToView(list, selectTemplatePosition, editMediaIndex);
    }

    @Override
    public void scrollToPosition(int position) {
        if (mAdapter != null) {
            if (position >= 0 && position >= mAdapter.getItemCount()) {
                position = mAdapter.getItemCount() - 1;
            }
        }
        if (mShowSelectedPictureRv != null
                && position >= 0) {
            mShowSelectedPictureRv.scrollToPosition(position);
        }
    }

    public void setOnXxUpdateHomeUIStatusListener(OnXxUpdateHomeUIStatusListener onXxUpdateHomeUIStatusListener) {
        this.onXxUpdateHomeUIStatusListener = onXxUpdateHomeUIStatusListener;
    }

    public void setStudioMode(int studioMode) {
        this.mStudioMode = studioMode;
    }

    /**
     * Uses mContentView and mAdapter without null checks, so it needs initView to have run. The
     * listener gets the template of the item at selectPosition, or null when getItem yields none.
     * It is told to show the home tab only when there is no media.
     */
    public void showSelectedPictureToView(List<ImageViewVo> list, int selectPosition, int editMediaIndex) {
        boolean hasMedia = !UtilRegistry.getCollectionUtil().isEmpty(list);
        // In mode 1 the strip stays hidden; otherwise it is visible only when the list has media.
        if (mStudioMode == 1) {
            mContentView.setVisibility(View.GONE);
        } else {
            mContentView.setVisibility(hasMedia ? View.VISIBLE : View.GONE);
        }
        mAdapter.setImageVos(list);
        mAdapter.setSelectTemplatePosition(selectPosition);
        mAdapter.notifyDataSetChanged();

        if (onXxUpdateHomeUIStatusListener != null) {
            ImageViewVo vo = UtilRegistry.getCollectionUtil().getItem(list, selectPosition);
            onXxUpdateHomeUIStatusListener.onUpdatePictureTemplateView(vo == null ? null : vo.getTemplateVo());
            onXxUpdateHomeUIStatusListener.onUpdateHomeTabVisible(!hasMedia);
        }
    }

    // 监听视频的广播
    public class VideoChooseBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent data) {
            if (data != null && "com.ralsavex.media.video.choose".equals(data.getAction())) {
                mVideoChoose = data.getStringExtra("videoChoose");
            }
        }
    }

    @Override
    public void receive(XxMediaStudioVo vo) {
        if (this.mPresenter == null) {
            this.mPresenter = new SelectedMediaPresenter(getArguments());
        }
        this.mPresenter.view = this;
        // 回显新的选中图片的数据。
        mPresenter.bind(vo);
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
