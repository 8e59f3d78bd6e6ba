/*
 * Shows the images picked so far in a horizontal strip, keeps one slot marked as the current
 * template slot, and reports counts and readiness to the host through ViewCallBack and
 * OnUpdateHomeUIStatusListener. A ShowSelectedMediaPresenter2 is created lazily in receive when a
 * MediaStudioVo arrives. The presenter holds that MediaStudioVo as its observable, and both the
 * fragment and the presenter read and write the current template position on it. receive must run
 * before onCreateView, because initView hands the presenter to the adapter and only picks a
 * default slot when a presenter exists. A local broadcast records the chosen video source so that
 * the confirm click can log it.
 */
package com.dortefen.ralsavex.media.studio.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.MediaStudioReceiver;
import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.OnUpdateHomeUIStatusListener;
import com.dortefen.ralsavex.media.studio.adapter.ShowSelectedMediaAdapterV3;
import com.dortefen.ralsavex.media.studio.contract.IShowSelectedMediaContract;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.preview.MediaUtils;
import com.ralsavex.base.preview.PicInfoVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.apibridge.AppConfig;
import app.media.album.presenter.ShowSelectedMediaPresenter2;
import app.util.ui.LegoLogger;
import app.base.core.util.AppHelper;
import app.util.DisplayUtils;
import app.home.util.ScreenUtils;
import app.lib.util.export.UtilExport;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 选择图片展示fragment
 */
@NBSInstrumented
@RouteParam
public class ShowSelectedMediaFragmentV3 extends BaseFragment implements IShowSelectedMediaContract.View3, MediaStudioReceiver, View.OnClickListener {

    public static final String TAG = "ShowSelectedMediaFragmentV3";
    /**
     * Created on the first receive call and reused afterwards; most methods below dereference it
     * without a null check, so they need receive to have run first.
     */
    private ShowSelectedMediaPresenter2 mPresenter;
    private ZZRecyclerView mShowSelectedPictureRv;
    private ShowSelectedMediaAdapterV3 mAdapter;
    private OnUpdateHomeUIStatusListener onUpdateHomeUIStatusListener;
    private View mContentView;
    /**
     * 4dp converted to pixels once, when the fragment is constructed.
     */
    private int itemRadius = UtilExport.math().dp2px(4f);
    private ViewCallBack viewCallBack;
    private String mFromSource;

    /**
     * Read only in initView, where the value is passed to the adapter constructor, so a change
     * made after onCreateView does not reach the current adapter.
     */
    @RouteParam(name = "key_for_pic_show_cover_mark")
    private boolean mShowCoverMark = true;

    /**
     * 是否允许图片列表没有图片
     */
    private boolean mAllowEmptyPic;
    /**
     * 标识进入到此页面的方式
     */
    private int mStudioMode;

    private PictureTemplateVo exampleTemplateVo;

    /**
     * Final, so the request settings chosen in the constructor stay fixed for the fragment's whole
     * life.
     */
    private final ImageRequestBuilder mRequestBuilder;

    /**
     * 图片视频互斥
     */
    private boolean isPicVideoExclusiveMode;

    /**
     * Configures the request builder to decode a single static image with no preview frame and no
     * local thumbnail previews, resized to 50dp by 50dp, with Uri.EMPTY as its starting source.
     */
    public ShowSelectedMediaFragmentV3() {
        ImageDecodeOptions decodeOption = ImageDecodeOptions.newBuilder()
                .setDecodeAllFrames(false)
                .setForceStaticImage(true)
                .setDecodePreviewFrame(false).build();
        mRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.EMPTY)
                .setImageDecodeOptions(decodeOption)
                .setLocalThumbnailPreviewsEnabled(false)
                .setResizeOptions(new ResizeOptions(ScreenUtils.dipToPx(50.0F), ScreenUtils.dipToPx(50.0F)));
    }


    /**
     * The host must be a BaseActivity or the cast fails; before the fragment is attached,
     * getActivity gives null.
     */
    @Override
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    /**
     * Modes 1, 2 and 3 select branches in getFrom, getCountString and
     * refreshSelectedPictureToView; any other value is logged as its own number.
     */
    public void setStudioMode(int studioMode) {
        this.mStudioMode = studioMode;
    }

    /**
     * Switches getCountString to video counts outside modes 1 and 2, and enables the auto-commit
     * in refreshSelectedPictureToView.
     */
    public void setModePicVideoExclusive(boolean modePicVideoExclusive) {
        isPicVideoExclusiveMode = modePicVideoExclusive;
    }

    public void setOnUpdateHomeUIStatusListener(OnUpdateHomeUIStatusListener listener) {
        this.onUpdateHomeUIStatusListener = listener;
    }

    public void setViewCallBack(ViewCallBack viewCallBack) {
        this.viewCallBack = viewCallBack;
    }

    /**
     * Both lifecycle overrides only wrap the super call in the begin and end marks of an
     * instrumentation session.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void receive(Observable observable) {
        // The observable must be a MediaStudioVo; any other type fails this cast.
        receive((MediaStudioVo) observable);
    }

    @Override
    public void receive(MediaStudioVo mediaStudioVo) {
        // Arguments are read only when the presenter is first built, so later argument changes do
        // not reach it.
        if (mPresenter == null) {
            mPresenter = new ShowSelectedMediaPresenter2(getArguments());
        }
        // The view is set again on every call, so the presenter points at this fragment before
        // bind runs.
        mPresenter.view = this;
        mPresenter.bind(mediaStudioVo);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View contentView = inflater.inflate(R.layout.a4u, container, false);
        initView(contentView);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return contentView;
    }

    private void initView(View contentView) {
        // This container is hidden whenever the image list is empty.
        mContentView = contentView.findViewById(R.id.a72);
        mShowSelectedPictureRv = (ZZRecyclerView) contentView.findViewById(R.id.e4v);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mShowSelectedPictureRv.setLayoutManager(linearLayoutManager);
        mAdapter = new ShowSelectedMediaAdapterV3(mShowCoverMark);
        // If receive has not run yet, mPresenter is null here and the adapter gets no listener.
        mAdapter.setOnUpdatePictureListener(mPresenter);
        mShowSelectedPictureRv.setAdapter(mAdapter);
        mShowSelectedPictureRv.addItemDecoration(getItemDecoration());

        if (mPresenter != null) {
            //默认选中第一张图片地址为空的位置，都不为空时选中最后一张
            List<ImageViewVo> selectedImageVos = ((MediaStudioVo) mPresenter.observable).getSelectedImageVos();
            int position = 0;
            for (ImageViewVo imageVo : selectedImageVos) {
                // A beautified image that has a stored path uses that file path; any other image
                // falls back to its thumbnail path for the configured size.
                String path = imageVo.isBeautified() && !TextUtils.isEmpty(imageVo.getBeautifiedPath())
                        ? "file://" + imageVo.getBeautifiedPath()
                        : imageVo.getSchemaThumbnailPath(AppConfig.thumbnailSize);
                // The first empty path marks the first unfilled slot.
                if (TextUtils.isEmpty(path)) {
                    break;
                }
                position++;
            }
            // Example: paths [a, b, empty, empty] stop the loop at 2. Four filled paths leave
            // position at 4, which becomes 3. An empty list gives -1.
            int defaultPosition = position >= selectedImageVos.size() ? selectedImageVos.size() - 1 : position;
            ((MediaStudioVo) mPresenter.observable).setCurrentSelectTemplatePosition(defaultPosition);

            showSelectedPictureToView(mPresenter.getImageViewVos2(), mPresenter.getSelectTemplatePosition());
            // When every slot is filled, the first template is selected; otherwise the stored
            // selected image position is refreshed.
            if (mPresenter.getSelectedImageCount2() >= mPresenter.getImageViewVos2().size()) {
                selectFirstTemplatePosition();
            } else {
                //默认刷新一下选中图
                selectTemplatePosition(((MediaStudioVo) mPresenter.observable).getSelectedImagePosition());
            }
        }
    }

    /**
     * Puts a 6dp gap to the left of each item and an extra 6dp to the right of the last one; top
     * and bottom stay 0.
     */
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            int dp6 = DisplayUtils.dpToPx(6f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int childAdapterPosition = parent.getChildLayoutPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                int left = 0;
                int top = 0;
                int right = 0;
                // A view that is not laid out reports -1, and the >= 0 check stops it from
                // matching itemCount - 1 when the adapter is empty.
                if (childAdapterPosition >= 0 && childAdapterPosition == itemCount - 1) {
                    right = dp6;
                }
                // Arguments are left, top, right, bottom; the last one passes the zero held in
                // left.
                outRect.set(dp6, top, right, left);
            }
        };
    }

    /**
     * Redraws the strip from imageVos and tells the host the count, whether the count fills every
     * slot, the selected slot and whether it may proceed.
     */
    public void showSelectedPictureToView(List<ImageViewVo> imageVos, int selectTemplatePosition) {
        mContentView.setVisibility(UtilExport.array().isEmpty(imageVos) ? View.GONE : View.VISIBLE);
        int selectedImageCount = mPresenter.getSelectedImageCount2();
        if (viewCallBack != null) {
            viewCallBack.viewCount(selectedImageCount);
            // True when the selected count equals the number of slots, e.g. 3 selected of 3 slots.
            viewCallBack.maxLength(selectedImageCount == imageVos.size());
            // -1 means no slot is selected, so the host is not given a position.
            if (selectTemplatePosition != -1) {
                viewCallBack.selectedPosition(selectTemplatePosition);
            }
        }
        // callback(false) is sent only when empty selections are disallowed and nothing is
        // selected; every other case sends true.
        if (!mAllowEmptyPic) {
            if (selectedImageCount == 0) {
                if (viewCallBack != null) {
                    viewCallBack.callback(false);
                }
            } else {
                if (viewCallBack != null) {
                    viewCallBack.callback(true);
                }
            }
        } else {
            if (viewCallBack != null) {
                viewCallBack.callback(true);
            }
        }
        mAdapter.setImageVos(imageVos);
        mAdapter.setSelectTemplatePosition(selectTemplatePosition);
        mAdapter.notifyDataSetChanged();
        if (onUpdateHomeUIStatusListener != null) {
            // The home UI gets the template of the selected slot, or null when the lookup yields
            // no item.
            ImageViewVo selectTemplatePositionVo = UtilExport.array().getItem(imageVos, selectTemplatePosition);
            onUpdateHomeUIStatusListener.onUpdatePictureTemplateView(selectTemplatePositionVo == null ? null : selectTemplatePositionVo.getTemplateVo());
        }
    }

    @Override
    public void onClick(View v) {
        // The handler is bracketed by instrumentation enter and exit calls, and the auto-track
        // call is recorded before the switch.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            // Only the confirm button is handled. The selection is committed first, then the click
            // is logged with the code from getFrom and with mFromSource.
            case R.id.cxs:
                //点击确定
                mPresenter.commitSelection();

                LegoLogger.logEvent("newPhotoAlbum", "photoSelectedConfirmClick",
                        "from", getFrom(),
                        "fromSource", mFromSource);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 设置图片点击事件
     */
    public void setItemClick(boolean clickItem) {
        // Forwards to the presenter, which must already exist.
        mPresenter.setClickItem(clickItem);
    }

    /**
     * 通过刷新选择模板位置第一个被选中的模板信息
     */
    public void selectFirstTemplatePosition() {
        // Does nothing unless the first slot has a template. Otherwise slot 0 becomes current in
        // the shared MediaStudioVo, and the change goes through mPresenter.view, which receive set
        // to this fragment.
        ImageViewVo imageVo = UtilExport.array().getItem(mPresenter.getImageViewVos2(), 0);
        if (imageVo != null && imageVo.getTemplateVo() != null) {
            int selectedPosition = 0;
            ((MediaStudioVo) mPresenter.observable).setCurrentSelectTemplatePosition(selectedPosition);
            mPresenter.view.notifySelectTemplatePositionChange(selectedPosition, imageVo.getTemplateVo());
        }
    }

    /**
     * 点击模板时刷新图片选中位置，以及刷新模板信息
     *
     * @param position 被点击模板位置
     */
    public void selectTemplatePosition(int position) {
        // List.get throws for an index outside the list, so callers must pass a position within
        // getImageViewVos2.
        ImageViewVo imageVo = mPresenter.getImageViewVos2().get(position);
        // Only a slot whose template has no picture yet can become current; a filled slot leaves
        // the selection as it was.
        if (imageVo != null && imageVo.getTemplateVo() != null && !imageVo.getTemplateVo().hasPicture) {
            ((MediaStudioVo) mPresenter.observable).setCurrentSelectTemplatePosition(position);
            mPresenter.view.notifySelectTemplatePositionChange(position, imageVo.getTemplateVo());
        }
    }

    /**
     * 刷新模板选择位置
     *
     * @param selectedPosition 选中图片位置
     * @param template         选中模板信息
     */
    @Override
    public void notifySelectTemplatePositionChange(int selectedPosition, PictureTemplateVo template) {
        // Updates only the highlight and the home UI template; the adapter's image list is left
        // unchanged.
        mAdapter.setSelectTemplatePosition(selectedPosition);
        mAdapter.notifyDataSetChanged();
        if (onUpdateHomeUIStatusListener != null) {
            onUpdateHomeUIStatusListener.onUpdatePictureTemplateView(template);
        }
    }

    public void setAllowEmptyPic(boolean allowEmptyPic) {
        this.mAllowEmptyPic = allowEmptyPic;
    }

    public void setFromSource(String fromSource) {
        this.mFromSource = fromSource;
    }

    /**
     * Host hooks fired by showSelectedPictureToView on every redraw.
     */
    public interface ViewCallBack {
        //图片数量改变
        void viewCount(int size);

        //是否执行下一步
        void callback(boolean can);

        //个数上限
        void maxLength(boolean is);

        //选中位置
        void selectedPosition(int position);
    }

    @Override
    public void showBigPicture(ImageViewVo imageVo) {
        // Wraps one image in a single-item list and opens the review at index 0; a null image
        // still yields one empty PicInfoVo.
        ArrayList<PicInfoVo> picInfoVos = new ArrayList<>();
        PicInfoVo vo = new PicInfoVo();
        if (imageVo != null) {
            // The actual path fills both the picture and local fields, and the create time is
            // passed as a string.
            vo.pic = imageVo.getActualPath();
            vo.fromLocal = imageVo.getActualPath();
            vo.createTimeStr = String.valueOf(imageVo.getCreateTime());
        }
        picInfoVos.add(vo);
        MediaUtils.showMediaReview(getFragmentManager(), convertToVo(null, picInfoVos), 0);
    }

    /**
     * 展示大图
     */
    public void showBigPicture(List<PicInfoVo> detailUrlList, int index) {
        // A null or empty list opens nothing; otherwise index goes to the review as given.
        if (detailUrlList == null || detailUrlList.isEmpty()) return;
        MediaUtils.showMediaReview(getFragmentManager(), convertToVo(null, detailUrlList), index);
    }

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so mVideoChoose changes
     * only between those two calls.
     */
    private VideoChooseBroadcastReceiver mVideoChooseBroadcastReceiver;
    private LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVideoChooseBroadcastReceiver = new VideoChooseBroadcastReceiver();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // The action must match the one sent by sendVideoChoose and checked in onReceive.
        mLocalBroadcastManager.registerReceiver(mVideoChooseBroadcastReceiver, new IntentFilter("com.ralsavex.media.video.choose"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unregistering when onCreate never set the manager.
        if (null != mLocalBroadcastManager) {
            mLocalBroadcastManager.unregisterReceiver(mVideoChooseBroadcastReceiver);
        }
    }

    /**
     * A non-static inner class, so it writes straight into this fragment's mVideoChoose.
     */
    public class VideoChooseBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                if ("com.ralsavex.media.video.choose".equals(intent.getAction())) {
                    // A missing extra stores null, which getFrom treats like any value other than
                    // videoStore.
                    mVideoChoose = intent.getStringExtra("videoChoose");
                }
            }
        }
    }

    /**
     * Holds the last value broadcast through sendVideoChoose; only getFrom reads it.
     */
    private String mVideoChoose;

    /**
     * Builds the review list with videos first, tagged 1, then pictures, tagged 3. Videos are
     * copied field by field into new VideoVo objects, and pictures are cloned.
     */
    private List<MediaVo> convertToVo(List<VideoVo> videoVos, List<PicInfoVo> picInfoVos) {
        List<MediaVo> list = new ArrayList<>();
        if (videoVos != null) {
            for (int i = 0; i < videoVos.size(); i++) {
                VideoVo vo = new VideoVo();
                vo.setPicUrl(videoVos.get(i).getPicUrl());
                vo.setRecordTime(videoVos.get(i).getRecordTime());
                vo.setVideoSize(videoVos.get(i).getVideoSize());
                vo.setVideoUrl(videoVos.get(i).getVideoUrl());
                vo.setWidth(videoVos.get(i).getWidth());
                vo.setHeight(videoVos.get(i).getHeight());
                list.add(new MediaVo(1, vo));
            }
        }
        if (picInfoVos != null) {
            for (int i = 0; i < picInfoVos.size(); i++) {
                PicInfoVo vo = null;
                try {
                    // If cloning is not supported, the original object goes into the list instead
                    // of a copy.
                    vo = (PicInfoVo) picInfoVos.get(i).clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                    vo = picInfoVos.get(i);
                }
                list.add(new MediaVo(3, vo));
            }
        }
        return list;
    }

    private String getFrom() {
        // Example: mode 3 with mVideoChoose "videoStore" gives "4", mode 3 with any other value
        // gives "3", and mode 1 gives "1".
        switch (mStudioMode) {
            case 1:
            case 2:
                return String.valueOf(mStudioMode);
            case 3:
                if ("videoStore".equals(mVideoChoose)) {
                    return "4";
                } else {
                    return "3";
                }
            default:
                return String.valueOf(mStudioMode);

        }
    }

    /**
     * Static and using the application context, so a caller needs no fragment or activity.
     * LocalBroadcastManager delivers only inside this process, and only to a fragment between
     * onCreate and onDestroy.
     */
    public static void sendVideoChoose(String fromSource){
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppHelper.appContext);
        Intent intent = new Intent("com.ralsavex.media.video.choose");
        intent.putExtra("videoChoose", fromSource);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Formats R.string.ax4 with a count and a limit. Video count and limit are used only in
     * exclusive mode with a mode other than 1 or 2; every other case uses the selected image count
     * and the image limit.
     */
    private String getCountString(int selectedImageCount) {
        if (isPicVideoExclusiveMode) {
            if (mStudioMode == 1 || mStudioMode == 2) {
                return String.format(AppHelper.getString(R.string.ax4), selectedImageCount, mPresenter.getImageLimit3());
            } else {
                return String.format(AppHelper.getString(R.string.ax4), mPresenter.getVideoCount3(), mPresenter.getVideoLimit3());
            }
        }
        return String.format(AppHelper.getString(R.string.ax4), selectedImageCount, mPresenter.getImageLimit3());
    }

    public void commit() {
        // Same commit as the confirm click, but without the logged event.
        mPresenter.commitSelection();
    }

    /**
     * 刷新被选中的图片，同时改变页面显示以及计数
     */
    @Override
    public void refreshSelectedPictureToView(List<ImageViewVo> selectedImageVos, int selectedPosition, int isImagePublish) {
        // In exclusive mode 3, reaching exactly the video limit commits the selection instead of
        // redrawing the strip.
        if (isPicVideoExclusiveMode
                && mStudioMode == 3
                && mPresenter.getVideoCount3() == mPresenter.getVideoLimit3()) {
            mPresenter.commitSelection();
        } else {
            showSelectedPictureToView(selectedImageVos, selectedPosition);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Example: with 5 items, position 7 scrolls to 4. With 0 items the clamp gives -1, which
        // the next check skips, and a negative position never scrolls.
        if (mAdapter != null && position >= 0 && position >= mAdapter.getItemCount()) {
            position = mAdapter.getItemCount() - 1;
        }
        if (mShowSelectedPictureRv != null && position >= 0) {
            mShowSelectedPictureRv.scrollToPosition(position);
        }
    }

    @Override
    public int getRecordMode() {
        // Reports mStudioMode unchanged as the record mode.
        return mStudioMode;
    }
}
