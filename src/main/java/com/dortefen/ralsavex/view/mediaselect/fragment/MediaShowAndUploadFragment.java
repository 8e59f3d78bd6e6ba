/*
 * Shows a horizontal list of selected media and hands picking, editing, deleting, retrying and
 * submitting to a MediaShowAndUploadPresenter. Settings travel in the arguments Bundle built by
 * getInstance and are read back by the private getters. The host must call receive and the chained
 * setters before the view is created, because initView builds the presenter only once from those
 * fields. The presenter then pushes list and upload-progress changes back through the
 * Contract.View methods, which swap the adapter's data. Each method first calls PatchProxy.proxy,
 * and when the result reports isSupported, that result replaces the method body.
 */
package com.dortefen.ralsavex.view.mediaselect.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.mode.IMediaShowAndUpdateListener;
import com.dortefen.ralsavex.presentation.presenter.UploadMediaVoReceiver;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.dortefen.ralsavex.view.mediaselect.adapter.MediaShowAndUploadAdapter;
import com.dortefen.ralsavex.view.mediaselect.contract.MediaShowAndUploadContract;
import com.dortefen.ralsavex.view.mediaselect.presenter.MediaShowAndUploadPresenter;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.vo.VideoVo;

import app.util.text.StringUtils2;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选图片页面及上传页面Fragment
 */
@NBSInstrumented
public class MediaShowAndUploadFragment
        extends BaseFragment
        implements UploadMediaVoReceiver,
        MediaShowAndUploadContract.View,
        MediaShowAndUploadAdapter.IMediaItemClickListener {

    /**
     * Upper limit on selectable items, used when the arguments hold no max count or hold 0; being
     * static and non-final, a change here affects every instance created afterwards.
     */
    public static int DEFAULT_MAX_PIC_NUMBERS = 12;

    /**
     * Bundle keys written by getInstance and read by the private getters; each pair must use the
     * same constant or the getter silently falls back to its default.
     */
    public static final String KEY_MAX_PIC_NUMBERS = "key_max_pic_numbers";
    public static final String KEY_SPAN_COUNT = "key_span_count";
    public static final String KEY_NEED_SHOW_FIRST_PAGE = "key_need_show_first_page";
    public static final String KEY_PIC_SELECT_VIEW_WIDTH = "key_pic_select_view_width";
    public static final String KEY_PIC_ADD_PIC_ICON = "key_pic_add_pic_icon";
    public static final String KEY_NEED_SHOW_DELETE_ICON = "key_need_show_delete_icon";
    public static final String KEY_MEDIA_UPLOAD_SCENE = "key_media_upload_scene";

    /**
     * Passed to every PatchProxy.proxy call in this class; the anonymous decoration and touch
     * listener each declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only through receive and handed unchanged to the presenter constructor, so it is null
     * unless receive ran before onCreateView.
     */
    private ArrayList<PublishSelectedMediaVo> mMediaVosList;
    /**
     * Supplied by receive together with the media list and forwarded to the presenter; the
     * fragment itself never calls it.
     */
    private IMediaShowAndUpdateListener mListener;

    private MediaShowAndUploadPresenter mPresenter;

    private ZZRecyclerView mRecyclerView;

    /**
     * Gap in pixels placed to the right of items; getPicSelectWidth subtracts its own 10dp per
     * gap, so the two values must change together or the tiles no longer fit the given width.
     */
    private int mHorizontalDivider = DisplayUtils.dpToPx(10.0F);

    private MediaShowAndUploadAdapter mAdapter;

    /**
     * These four values are copied into the presenter once, inside initView, so the matching
     * setters only matter when they run before the view is created.
     */
    private String mExceedAvailableMaxSizeTip;
    private boolean mIsMaxCountIncludeVideo;
    private String mTakeVideoItemTip;
    private String mSelectPicPageTopTip;
    /**
     * Compared against Color.WHITE in initView, where only a non-white colour is applied to the
     * list; white leaves the layout's own background.
     */
    private int mBackgroundColor = Color.WHITE;

    /**
     * Returns 0 when no arguments or no icon key exist, and that 0 is passed on to the adapter as
     * the add-picture image.
     */
    private int getAddPicIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32197, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return getArguments() != null ? getArguments().getInt(KEY_PIC_ADD_PIC_ICON, 0) : 0;
    }

    /**
     * The two booleans are sent to PatchProxy as bytes of 1 or 0, while the Bundle stores them as
     * real booleans; all seven values are kept in arguments so they survive fragment recreation.
     */
    public static MediaShowAndUploadFragment getInstance(int maxSelectedFileSize,
                                                         int spanCount,
                                                         boolean isShouldShowFirstIcon,
                                                         int picWidth,
                                                         @DrawableRes int addPicImage,
                                                         boolean isShowDelete,
                                                         @NonNull String uploadScene) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{maxSelectedFileSize, spanCount,
                        (byte) (isShouldShowFirstIcon ? 1 : 0), picWidth, addPicImage, (byte) (isShowDelete ? 1 : 0),
                        uploadScene}, null, changeQuickRedirect, true, 32183,
                new Class[]{int.class, int.class, boolean.class, int.class, int.class, boolean.class, String.class},
                MediaShowAndUploadFragment.class);
        if (result.isSupported) {
            return (MediaShowAndUploadFragment) result.result;
        }
        MediaShowAndUploadFragment fragment = new MediaShowAndUploadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MAX_PIC_NUMBERS, maxSelectedFileSize);
        bundle.putInt(KEY_SPAN_COUNT, spanCount);
        bundle.putBoolean(KEY_NEED_SHOW_FIRST_PAGE, isShouldShowFirstIcon);
        bundle.putInt(KEY_PIC_SELECT_VIEW_WIDTH, picWidth);
        bundle.putInt(KEY_PIC_ADD_PIC_ICON, addPicImage);
        bundle.putBoolean(KEY_NEED_SHOW_DELETE_ICON, isShowDelete);
        bundle.putString(KEY_MEDIA_UPLOAD_SCENE, uploadScene);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Every item whose adapter position differs from the value returned by
     * StringUtils2.itemCountMinus(parent, 1) gets mHorizontalDivider as its right offset; the
     * check is skipped when the parent or its adapter is null.
     */
    private RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32182, new Class[0],
                RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        return new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 32201,
                        new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, void.class).isSupported) {
                    return;
                }
                if (null != parent && null != parent.getAdapter() && parent.getChildAdapterPosition(view) != StringUtils2.itemCountMinus(parent, 1)) {
                    outRect.right = mHorizontalDivider;
                }
            }
        };
    }

    /**
     * While a finger is down, the list asks its parent not to intercept touches so an enclosing
     * scroll container cannot take the horizontal drag. On ACTION_UP it allows interception again.
     * Returning false lets the RecyclerView still handle the event itself.
     */
    private View.OnTouchListener getOnTouchListener(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32181, new Class[0],
                View.OnTouchListener.class);
        if (result.isSupported) {
            return (View.OnTouchListener) result.result;
        }
        return new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false,
                        32200, new Class[]{View.class, MotionEvent.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        };
    }

    /**
     * Read only when the presenter is constructed, so setShowTipWin after onCreateView has no
     * effect on it.
     */
    public boolean showTipWin = true;

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32179, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32180, new Class[0], void.class).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Inflates the layout and calls initView between the NBSFragmentSession begin and end calls,
     * so the adapter and presenter exist once this method returns.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this,
                changeQuickRedirect, false, 32184, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class},
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
        View view = inflater.inflate(R.layout.a0u, container, false);
        initView(view);
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    // 获取最大可选数
    private int getMaxSelectedFileSize() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32193, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A stored 0 is treated like a missing value, so a caller cannot ask for zero items; it
        // falls back to DEFAULT_MAX_PIC_NUMBERS.
        return getArguments() != null && getArguments().getInt(KEY_MAX_PIC_NUMBERS) != 0
                ? getArguments().getInt(KEY_MAX_PIC_NUMBERS)
                : DEFAULT_MAX_PIC_NUMBERS;
    }

    // 获取列数
    private int getSpanCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32195, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Falls back to 4 both when there are no arguments and when the span key is absent.
        return getArguments() != null
                ? getArguments().getInt(KEY_SPAN_COUNT, 4)
                : 4;
    }

    @NonNull
    private String getUploadScene(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32194, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The fixed fallback name is used only when there are no arguments at all; when arguments
        // exist, whatever is stored under the scene key is returned as is.
        return getArguments() != null
                ? getArguments().getString(KEY_MEDIA_UPLOAD_SCENE)
                : "MediaShowAndUploadFragment";
    }

    // 是否展示第一页
    private boolean isShouldShowFirstIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32196, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // False when there are no arguments or the key is absent.
        return getArguments() != null && getArguments().getBoolean(KEY_NEED_SHOW_FIRST_PAGE, false);
    }

    /**
     * Splits the configured total width into getSpanCount() equal tiles after removing the 10dp
     * gaps between them. For example, a width of 1000 px with 4 columns and 10dp equal to 30 px
     * gives (1000 - 3 * 30) / 4 = 227 px, and integer division drops any remainder.
     */
    private int getPicSelectWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32192, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (getArguments() != null) {
            int totalWidth = getArguments().getInt(KEY_PIC_SELECT_VIEW_WIDTH);
            return (totalWidth - DisplayUtils.dpToPx(10.0F) * (getSpanCount() - 1)) / getSpanCount();
        }
        // Without arguments the tile width is 0.
        return 0;
    }

    /**
     * False when there are no arguments or the key is absent.
     */
    private boolean getNeedShowDelteIcon(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32198, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getArguments() != null && getArguments().getBoolean(KEY_NEED_SHOW_DELETE_ICON, false);
    }

    /**
     * Builds a new adapter from the current arguments on each call; the computed tile width is
     * passed for both of the adapter's size parameters.
     */
    public MediaShowAndUploadAdapter getAvailableItemAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32191, new Class[0],
                MediaShowAndUploadAdapter.class);
        if (result.isSupported) {
            return (MediaShowAndUploadAdapter) result.result;
        }
        return new MediaShowAndUploadAdapter(getMaxSelectedFileSize(), isShouldShowFirstIcon(), getPicSelectWidth(), getPicSelectWidth(), getAddPicIcon(), getNeedShowDelteIcon());
    }

    /**
     * Sets up the horizontal list, its gap decoration and its touch handling. Removing the item
     * animator makes the frequent notify calls made during uploads redraw without change
     * animations. The adapter is replaced on every view creation, but the presenter is created
     * only the first time and keeps its original list, listener and tips.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 32185, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        mRecyclerView = view.findViewById(R.id.arf);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(getItemDecoration());
        mRecyclerView.setOnTouchListener(getOnTouchListener());
        mRecyclerView.clearAnimation();
        mRecyclerView.setItemAnimator(null);
        mAdapter = getAvailableItemAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setMediaItemClickListener(this);
        if(mBackgroundColor != Color.WHITE){
            mRecyclerView.setBackgroundColor(mBackgroundColor);
        }
        if(mPresenter == null){
            // getActivity() is cast to TempBaseActivity, so the host activity must be of that type
            // or this throws ClassCastException.
            mPresenter = new MediaShowAndUploadPresenter(mListener, mMediaVosList, this, getMaxSelectedFileSize(), this, (TempBaseActivity) getActivity(), showTipWin, isShouldShowFirstIcon(),getUploadScene());
            // The chained calls copy the tip texts and the video-count flag, so setters called
            // after this point never reach the presenter.
            mPresenter
                    .exceedAvailableMaxSizeTip(mExceedAvailableMaxSizeTip)
                    .isMaxCountIncludeVideo(mIsMaxCountIncludeVideo)
                    .takeVideoItemTip(mTakeVideoItemTip)
                    .selectPicPageTopTip(mSelectPicPageTopTip);
        }
    }

    /**
     * Not routed through PatchProxy; only stores its arguments, which take effect when initView
     * creates the presenter.
     */
    @Override
    public void receive(ArrayList<PublishSelectedMediaVo> uploadMediaVoList, IMediaShowAndUpdateListener listener) {
        this.mMediaVosList = uploadMediaVoList;
        this.mListener = listener;
    }

    /**
     * Replaces the adapter's data and passes the upload status on to the adapter; calls that
     * arrive before the view exists are dropped because mAdapter is still null.
     */
    @Override
    public void showUploadPercent(int status, List<PublishSelectedMediaVo> publishSelectedMediaVos) {
        if (PatchProxy.proxy(new Object[]{status, publishSelectedMediaVos}, this, changeQuickRedirect, false, 32188,
                new Class[]{int.class, List.class}, void.class).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.setMediaVos(publishSelectedMediaVos);
            mAdapter.notifySetChangedPercent(status);
        }
    }

    /**
     * Called by the presenter after the selection changes; the whole list is rebound because the
     * item animator is disabled.
     */
    @Override
    public void showSelectedMedia(List<PublishSelectedMediaVo> mediaVos) {
        if (PatchProxy.proxy(new Object[]{mediaVos}, this, changeQuickRedirect, false, 32187, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.setMediaVos(mediaVos);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same refresh as showSelectedMedia but triggered by the presenter for upload status of every
     * item; ignored while no adapter exists.
     */
    @Override
    public void showUploadAllMediaStatus(List<PublishSelectedMediaVo> publishSelectedMediaVos) {
        if (PatchProxy.proxy(new Object[]{publishSelectedMediaVos}, this, changeQuickRedirect, false, 32189,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.setMediaVos(publishSelectedMediaVos);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * These builder-style setters return this for chaining and only fill fields; they must run
     * before onCreateView to reach the presenter.
     */
    public MediaShowAndUploadFragment exceedAvailableMaxSizeTip(String exceedAvailableMaxSizeTip){
        mExceedAvailableMaxSizeTip = exceedAvailableMaxSizeTip;
        return this;
    }

    public MediaShowAndUploadFragment takeVideoItemTip(String takeVideoItemTip){
        mTakeVideoItemTip = takeVideoItemTip;
        return this;
    }

    public MediaShowAndUploadFragment selectPicPageTopTip(String selectPicPageTopTip){
        mSelectPicPageTopTip = selectPicPageTopTip;
        return this;
    }

    public MediaShowAndUploadFragment isMaxCountIncludeVideo(boolean isMaxCountIncludeVideo){
        mIsMaxCountIncludeVideo = isMaxCountIncludeVideo;
        return this;
    }

    /**
     * Stored in showTipWin, which is used only when the presenter is built.
     */
    public MediaShowAndUploadFragment setShowTipWin(boolean isShowTipWin){
        showTipWin = isShowTipWin;
        return this;
    }

    /**
     * Stored here and applied to the list in initView, and only when it differs from white.
     */
    public MediaShowAndUploadFragment setBackgroundColor(int backgroundColor){
        mBackgroundColor = backgroundColor;
        return this;
    }

    /**
     * Dispatches adapter clicks by the clicked view's id. The edit and delete cases read the item
     * position from the view's tag; delete checks that the tag is an Integer first, while edit
     * casts it directly. Clicks before the presenter exists, or on other ids, do nothing.
     */
    @Override
    public void onItemClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32190, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.eh:
                mPresenter.jumpToPicSelectActivity(null, null);
                break;
            case R.id.fp9:
                mPresenter.retryUploadMedia();
                break;
            case R.id.dy8:
                mPresenter.jumpToPicEditActivity((Integer) v.getTag());
                break;
            case R.id.aaf:
                if (v.getTag() instanceof Integer) {
                    mPresenter.deleteMediaVo((Integer) v.getTag());
                }
                break;
        }
    }

    /**
     * Results without data or arriving before the presenter exists are ignored. Request code 1
     * passes the dataList extra plus optional videoData, but only when dataList is present. Code 2
     * passes a photo path and position. Code 3 passes the recordVideoVo extra, which may be null.
     * Other codes do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 32186,
                new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        if (data == null || mPresenter == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                ArrayList<String> dataList = data.getStringArrayListExtra("dataList");
                VideoVo videoVo = data.getParcelableExtra("videoData");
                if (dataList != null) {
                    mPresenter.addSelectedPath(dataList, videoVo);
                }
                break;
            case 2:
                // Stays -1 and null unless both extras are present; the presenter receives these
                // defaults rather than being skipped.
                int position = -1;
                String path = null;
                if (data.hasExtra("photo_position") && data.hasExtra("photo_path")) {
                    position = data.getIntExtra("photo_position", -1);
                    path = data.getStringExtra("photo_path");
                }
                mPresenter.updateMediaPath(path, position);
                break;
            case 3:
                VideoVo recordVideoVo = data.getParcelableExtra("recordVideoVo");
                mPresenter.addRecordVideo(recordVideoVo);
                break;
        }
    }

    /**
     * Public entry for the host to start the presenter's submit; calls before the view has been
     * created are ignored.
     */
    public void submit(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32199, new Class[0], void.class).isSupported) {
            return;
        }
        if(mPresenter != null){
            mPresenter.submit();
        }
    }
}
