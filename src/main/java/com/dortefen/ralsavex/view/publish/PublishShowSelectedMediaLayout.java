/*
 * Shows the chosen images and video in a horizontal list and routes taps and picker results to
 * SelectedMediaPresenter. onCreate wires the separate add button, the RecyclerView, its adapter, a
 * touch listener and spacing. receive builds the presenter once, passing the picture limit, the
 * base view's fragment and the activity. onActivityResult turns three request codes into presenter
 * calls. The contract callbacks push list, video and upload state back into the adapter. Taps
 * inside the list arrive through onItemClick, and the separate add button is hidden once the list
 * has any item.
 */
package com.dortefen.ralsavex.view.publish;

import android.content.Intent;
import android.graphics.Rect;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.publish.SelectedMediaAdapter;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.SelectedMediaPresenter;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.SelectedMediaContract;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.publish.PublishSelectedMediaVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.vo.VideoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片视频
 */
public class PublishShowSelectedMediaLayout extends PublishAbstractBaseView implements View.OnClickListener, SelectedMediaAdapter.OnItemClickListener, SelectedMediaContract.View2 {
    /**
     * Add button shown while nothing is selected; hidden by showSelectedMedia once the list is
     * non-empty.
     */
    private View layoutAddMedia;
    private ZZRecyclerView rvSelectedMedia;

    private TempBaseActivity activity;
    private SelectedMediaPresenter presenter;
    private SelectedMediaAdapter mediaAdapter;
    /**
     * 10 dp converted to pixels when the layout is constructed; used as the left gap of every item
     * and the right gap of the last one.
     */
    private int mHorizontalDivider = DensityUtils.dip2px(10.0F);
    /**
     * Read only when receive first creates the presenter, so changing this static value later
     * affects only presenters created after the change.
     */
    public static int DEFAULT_MAX_PIC_NUMBERS = 12;

    @Override
    public PublishAbstractBaseView onCreate(View rootView) {
        if (WormholeHelper.isHooked(937452100)) {
            WormholeHelper.hook("2a46f8ed4ccf069afda9cdf4597a795b");
        }
        activity = (TempBaseActivity)rootView.getContext();
        layoutAddMedia = rootView.findViewById(R.id.bwd);
        layoutAddMedia.setOnClickListener(this);

        rvSelectedMedia = (ZZRecyclerView) rootView.findViewById(R.id.bwc);
        rvSelectedMedia.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, notifyDataSetChanged from the progress callbacks redraws items
        // without any item animation.
        rvSelectedMedia.setItemAnimator(null);
        //解决滑动冲突
        rvSelectedMedia.setOnTouchListener(getOnTouchListener());
        // Adds the gaps described in getItemDecoration.
        rvSelectedMedia.addItemDecoration(getItemDecoration());

        mediaAdapter = new SelectedMediaAdapter();
        rvSelectedMedia.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(this);

        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHelper.isHooked(467461166)) {
            WormholeHelper.hook("54a8b6d2fcc4ae97e5b1bddf57bbacfe");
        }
        // Results are dropped when there is no Intent or when receive has not yet created the
        // presenter.
        if(data == null || presenter == null) {
            return;
        }
        ArrayList<String> imgPathList = null;
        VideoVo videoVo = null;
        switch (requestCode) {
            // Picker result: an image path list under "dataList" and an optional video under
            // "videoData". The result is forwarded and traced only when the list is present, so a
            // result with no list is ignored even if it carries a video.
            case 1:
                imgPathList = data.getStringArrayListExtra("dataList");
                videoVo = data.getParcelableExtra("videoData");
                if(imgPathList != null) {
                    presenter.onMediaSelected(imgPathList, videoVo);
                    //选择图片或视频成功埋点
                    ActionLogUtils.trace("pageNewPublish", "photoSelected");
                }
                break;
            // Recorded video result; forwarded even when the extra is missing, in which case
            // videoVo is null.
            case 111:
                videoVo = data.getParcelableExtra("recordVideoVo");
                presenter.onVideoRecorded(videoVo);
                break;
            // Edited photo result. Both extras must be present; otherwise the presenter receives a
            // null path and position -1.
            case 2:
                String photoPath = null;
                int imgPos = -1;
                if (data.hasExtra("photo_position") && data.hasExtra("photo_path")) {
                    imgPos = data.getIntExtra("photo_position", -1);
                    photoPath = data.getStringExtra("photo_path");
                }
                presenter.onPhotoChanged(photoPath, imgPos);
                break;
        }
    }

    @Override
    public void onStop() {
        if (WormholeHelper.isHooked(-1453696114)) {
            WormholeHelper.hook("df8322bcc24fcad31435f647c92611d4");
        }
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(1427738890)) {
            WormholeHelper.hook("968e20fcffaa8b9a2c31e9a3fbe3794f");
        }
    }

    @Override
    public void receive(PublishSubmitVo vo) {
        if (WormholeHelper.isHooked(-2057436768)) {
            WormholeHelper.hook("bf18bc31c5392f0f3cef08d5e5529611");
        }
        if (presenter == null) {
            // Built once, with the value DEFAULT_MAX_PIC_NUMBERS holds at this moment, which is 12
            // unless it was changed.
            presenter = new SelectedMediaPresenter(this,
                    DEFAULT_MAX_PIC_NUMBERS, fragment, activity);
        }

        if (vo != null) {
            // A null vo still creates the presenter but leaves the submit data unset.
            presenter.setSubmitVo(vo);
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(-64165130)) {
            WormholeHelper.hook("fe5d4c6972c8595e44f14e7fe7ce03b2");
        }
        switch (v.getId()){
            case R.id.bwd://添加照片
            //点击添加图片或视频埋点
            ActionLogUtils.trace("pageNewPublish", "newPublishAddPhotos");
                if(presenter != null) {
                    presenter.addMedia();
                }
                break;
        }
    }

    @Override
    public void onItemClick(View v) {
        if (WormholeHelper.isHooked(1461617385)) {
            WormholeHelper.hook("330ccdfbc465fe2e4714f3d59ce44493");
        }
        if(presenter == null) {
            return;
        }
        switch (v.getId()) {
            // The tag is cast without a check, so the delete view's tag must be an Integer index
            // for deleteMedia.
            case R.id.bqw:
                //删除已选图片或视频
                presenter.deleteMedia((Integer) v.getTag());
                break;
            case R.id.bqy://播放视频
                presenter.playVideo();
                break;
            case R.id.bqz:
                // Any tag that is not an Integer is ignored, so no preview opens.
                if(v.getTag() instanceof Integer) {
                    presenter.previewMedia((Integer) v.getTag());
                }
                break;
            case R.id.a3j:
            //点击添加图片或视频埋点
            ActionLogUtils.trace("pageNewPublish", "newPublishAddPhotos");
                // A tag of 0 starts the same addMedia flow as the separate add button; any other
                // value calls selectMoreMedia. The tag must be an Integer or the unboxing throws.
                if(((Integer)v.getTag()).intValue() == 0){
                    presenter.addMedia();
                }else{
                    presenter.selectMoreMedia();
                }
                break;
        }
    }

    @Override
    public void showSelectedMedia(List<PublishSelectedMediaVo> mediaList) {
        if (WormholeHelper.isHooked(494329372)) {
            WormholeHelper.hook("46efe9a16b410faf1bccec24f8e3ee33");
        }
        // The adapter's list is replaced and every item is redrawn.
        mediaAdapter.setMediaList(mediaList);
        mediaAdapter.notifyDataSetChanged();
        // An empty list does not make the add button visible again here; it stays in whatever
        // state it already has.
        if (!ListUtils2.isEmpty(mediaList)){
            layoutAddMedia.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeVideoStatus(boolean isPlayingVideo) {
        if (WormholeHelper.isHooked(1820740537)) {
            WormholeHelper.hook("5ea712b8eb2a60ca767bc04329f5ebf5");
        }
        if(mediaAdapter != null) {
            // The adapter receives the playing flag and decides how to redraw the video item.
            mediaAdapter.setVideoPlaying(isPlayingVideo);
        }
    }

    @Override
    public void showUploadPercent(int percent) {
        if (WormholeHelper.isHooked(-129709258)) {
            WormholeHelper.hook("6ba01a37f308fc1f77ddb6ea6819819f");
        }
        if(mediaAdapter != null) {
            mediaAdapter.setUploadPercent(percent);
        }
    }

    @Override
    public void showUploadAllMediaStatus() {
        if (WormholeHelper.isHooked(1314847905)) {
            WormholeHelper.hook("3b9b8f93562491d1a5711a2a42a1c908");
        }
        if(mediaAdapter != null) {
            // Redraws every item so each one can show its final upload state.
            mediaAdapter.notifyDataSetChanged();
        }
    }

    // 解决手势滑动冲突
    private View.OnTouchListener getOnTouchListener() {
        if (WormholeHelper.isHooked(1699390581)) {
            WormholeHelper.hook("57ab58befb5121e93405d1a9f1d26267");
        }
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (WormholeHelper.isHooked(-1042948980)) {
                    WormholeHelper.hook("a68d0bf03613c25f641926658919adc8");
                }
                // Every touch event asks the parents not to intercept, so horizontal drags scroll
                // this list instead of the enclosing page. ACTION_UP hands interception back.
                // Returning false lets the RecyclerView still handle the event itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        };
    }

    private RecyclerView.ItemDecoration getItemDecoration() {
        if (WormholeHelper.isHooked(1689227732)) {
            WormholeHelper.hook("aff0df1d8a9a1b889b54257426b0aa1e");
        }
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHelper.isHooked(1288871921)) {
                    WormholeHelper.hook("dd73bdf0e10973d3eb62d2d598e96598");
                }
                // With 3 items, positions 0 to 2 each get a left gap of mHorizontalDivider and
                // position 2 also gets a right gap. That gives equal space before the first item,
                // between all items and after the last. Spacing is skipped when there is no
                // adapter.
                if (parent != null && parent.getAdapter() != null) {
                    outRect.left = mHorizontalDivider;
                    if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                        outRect.right = mHorizontalDivider;
                    }
                }
            }
        };
    }
}
