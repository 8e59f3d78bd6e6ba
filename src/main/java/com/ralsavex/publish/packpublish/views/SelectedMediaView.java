/*
 * Publish-page component that shows the chosen photos and videos in a horizontal list, with a
 * separate add-media entry. bindView must run first, because it creates the views and the
 * SelectedMediaAdapter. bindGoodInfo then lazily builds a PublishShowSelectedMediaPresenter. Until
 * that presenter exists, activity results and item clicks are ignored. User actions (item clicks,
 * returned pickers, previews and recordings) flow into the presenter. The presenter calls back
 * through MediaContract.View2 (showSelectedMedia, showMediaCount, setMediaEnabled) to refresh the
 * adapter and to choose whether the list or the add entry is visible.
 */
package com.ralsavex.publish.packpublish.views;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.res.ModuleResources;
import com.ralsavex.publish.module.presenter.PublishShowSelectedMediaPresenter;
import com.ralsavex.publish.module.presenter2.BasePublishPresenter;
import com.ralsavex.publish.module.presenter2.MediaContract;
import com.ralsavex.publish.packpublish.adapter.SelectedMediaAdapter;
import com.ralsavex.publish.utils.PublishLogger;
import com.ralsavex.publish.vo.GoodInfoWrapper;
import com.ralsavex.publish.vo.PublishSelectedMediaVo;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectedMediaView extends BasePublishPresenter implements View.OnClickListener, MediaContract.View2, SelectedMediaAdapter.ItemClickListener {

    private ZZRecyclerView mediaRecyclerView;    //用于展示上传图片view

    //媒体presenter
    private PublishShowSelectedMediaPresenter mediaPresenter;

    private View addMediaView;

    private SelectedMediaAdapter mediaAdapter;

    /**
     * Eight density-independent pixels, converted to pixels once when the object is built; used as
     * the gap between list items.
     */
    private int mHorizontalDivider = ServiceRegistry.getMathUtils().dp2px(8f);

    @Override
    public BaseActivity getActivity() {
        return this.activity;
    }


    /**
     * 媒体View事件拦截调用
     */
    private View.OnTouchListener getOnTouchListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks the parent not to intercept on every touch, so horizontal drags in the list
                // are not taken by an enclosing scrolling container; interception is allowed again
                // on ACTION_UP.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the RecyclerView itself, so scrolling and
                // item clicks still work.
                return false;
            }
        };
    }

    /**
     * 列表项间距
     */
    private RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent == null || parent.getAdapter() == null) {
                    return;
                }
                // Every item gets a left gap; only the last item also gets a right gap. With 3
                // items, only position 2 has both, so the list ends with a trailing margin.
                outRect.left = mHorizontalDivider;
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = mHorizontalDivider;
                }
            }
        };
    }

    /**
     * 创建监听滚动条程序
     */
    private RecyclerView.OnScrollListener createScrollListener() {
        return new RecyclerView.OnScrollListener() {
            // Both values live in this listener instance, so the event below fires at most once
            // for each bindView.
            int scrollX = 0;
            boolean halfReported = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滑动二分之一则上报
                scrollX += dx;
                if ((!halfReported && scrollX > SelectedMediaAdapter.itemWidth / 2.0F)) {
                    halfReported = true;
                    PublishLogger.logPageEvent("imageDidScroll");
                }
            }
        };
    }

    @Override
    public BasePublishPresenter bindView(View rootView) {
        this.activity = (BaseActivity) rootView.getContext();
        addMediaView = rootView.findViewById(ModuleResources.id.layout_add_media);
        addMediaView.setOnClickListener(this);
        mediaRecyclerView = (ZZRecyclerView) rootView.findViewById(ModuleResources.id.rv_selected_media);
        mediaRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        // A null animator turns off change animations, so the full notifyDataSetChanged refreshes
        // do not flicker.
        mediaRecyclerView.setItemAnimator(null);
        mediaRecyclerView.setOnTouchListener(getOnTouchListener());
        mediaRecyclerView.addOnScrollListener(createScrollListener());
        mediaRecyclerView.addItemDecoration(getItemDecoration());
        this.mediaAdapter = new SelectedMediaAdapter();
        mediaRecyclerView.setAdapter(this.mediaAdapter);
        // The click listener is set after the adapter is attached; the adapter reports clicks on
        // items through onItemClick.
        this.mediaAdapter.setItemClickListener(this);
        return this;
    }

    /**
     * 跳转页面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //请求页面的回调
        if (data == null) {
            return;
        }
        // The presenter only exists after bindGoodInfo; results that arrive earlier are dropped.
        if (mediaPresenter != null) {
            switch (requestCode) {
                //选择图片跳转activity
                case 1010: {
                    ArrayList<String> dataList = data.getStringArrayListExtra("dataList");
                    ArrayList<ImageViewVo> images = data.getParcelableArrayListExtra("imageVo");
                    VideoVo videoVo = data.getParcelableExtra("videoData");
                    // Only the path list is required; a null video or image list is passed on as
                    // it is.
                    if (dataList != null) {
                        mediaPresenter.addSelectedMedia(dataList, videoVo, images);
                        PublishLogger.logEvent("pageNewPublish", "photoSelected");
                    }
                    break;
                }
                case 222: {
                    VideoVo recordVideoVo = data.getParcelableExtra("recordVideoVo");
                    // Passed on even when the "recordVideoVo" extra is missing, in which case it
                    // is null.
                    this.mediaPresenter.addRecordVideo(recordVideoVo);
                    break;
                }
                case 1011: {
                    int lastSelectPosition = -1;
                    String imagePath = null;
                    // Both extras must be present; otherwise the presenter gets a null path and
                    // position -1.
                    if (data.hasExtra("photo_position") && data.hasExtra("photo_path")) {
                        lastSelectPosition = data.getIntExtra("photo_position", -1);
                        imagePath = data.getStringExtra("photo_path");
                    }
                    this.mediaPresenter.updateMediaPath(imagePath, lastSelectPosition);
                    break;
                }
                case 10001: {
                    // The preview result is not in the Intent; it is read from a static list
                    // shared with the preview screen.
                    List<ImageViewVo> totalImages = SelectPicturePreviewVo.totalImageViewVos;
                    this.mediaPresenter.updatePreviewImages(totalImages);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 信息更新
     */
    @Override
    public void bindGoodInfo(GoodInfoWrapper goodInfo) {
        //如果是空则初始化
        if (this.mediaPresenter == null) {
            // The 12, fragment and activity are passed as they stand; fragment and activity are
            // not declared here, so they come from the superclass.
            this.mediaPresenter = new PublishShowSelectedMediaPresenter(this, 12, fragment, activity);
        }
        if (goodInfo != null) {
            this.mediaPresenter.setGoodInfo(goodInfo);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ModuleResources.id.layout_add_media) {
            PublishLogger.logEvent("pageNewPublish", "newPublishAddPhotos");
            // Opens the recording page with request code 998 and the pack-sale extras, then tells
            // the presenter that the add entry was clicked.
            RouterBuilder.create().setTradeLine("shortVideo")
                    .setPageType("tencentRecord")
                    .setAction("jump")
                    .putExtra("isPackSell", 1)
                    .putExtra("publishPackSaleType", 1)
                    .setRequestCode(998).navigate(getActivity());
            mediaPresenter.onAddMediaClick();
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void showMediaCount(int notifySetChangedPercent) {
        if (this.mediaAdapter != null) {
            // The value is forwarded to the adapter unchanged; nothing happens before bindView has
            // created the adapter.
            this.mediaAdapter.notifySetChangedPercent(notifySetChangedPercent);
        }
    }

    /**
     * 设置是否可用
     */
    @Override
    public void setMediaEnabled(boolean enabled) {
        if (this.mediaAdapter != null) {
            this.mediaAdapter.setItemsEnabled(enabled);
        }
    }

    /**
     * 媒体动作click事件
     */
    @Override
    public void onItemClick(View view) {
        if (mediaPresenter == null) {
            return;
        }
        int id = view.getId();
        // View tags hold the item's position. Delete is skipped when the tag is not an Integer,
        // whereas preview casts the tag directly.
        if (id == ModuleResources.id.delete_media) {
            if (view.getTag() instanceof Integer) {
                mediaPresenter.deleteMediaVo((int) view.getTag());
            }
        } else if (id == ModuleResources.id.select_media_sdv) {
            this.mediaPresenter.previewMedia((Integer) view.getTag());
        } else if (id == ModuleResources.id.upload_status) {
            this.mediaPresenter.retryUploadMedia();
        } else if (id == ModuleResources.id.add_media_btn) {
            if (view.getTag() instanceof Integer) {
                int mediaIndex = (int) view.getTag();
                // Index 0 opens the picture picker with the given arguments; any other index asks
                // the presenter to add more media.
                if (mediaIndex == 0) {
                    this.mediaPresenter.jumpToPicSelectActivity("continueChoosePhoto", "2");
                } else {
                    this.mediaPresenter.addMoreMedia();
                }
            }
        }
    }

    @Override
    public void showSelectedMedia(List<PublishSelectedMediaVo> goodMedia) {
        boolean containsVideo = false;
        // A null or empty list, and null entries, leave containsVideo false, so the add entry is
        // shown and the list is hidden.
        if (!ServiceRegistry.getCollectionUtils().isEmpty(goodMedia)) {
            for (PublishSelectedMediaVo goodMediaVo : goodMedia) {
                if (goodMediaVo != null) {
                    if (goodMediaVo.getMediaType() == 1) {
                        containsVideo = true;
                    }
                }
            }
        }

        // One item of media type 1 is enough to switch the page from the add entry to the list.
        if (containsVideo) {
            addMediaView.setVisibility(View.GONE);
            mediaRecyclerView.setVisibility(View.VISIBLE);
        } else {
            addMediaView.setVisibility(View.VISIBLE);
            mediaRecyclerView.setVisibility(View.GONE);
        }
        // Needs bindView to have run first, because the adapter and both views are created there;
        // the adapter then gets the new list and a full refresh.
        this.mediaAdapter.setMediaVos(goodMedia);
        this.mediaAdapter.notifyDataSetChanged();
    }
}
