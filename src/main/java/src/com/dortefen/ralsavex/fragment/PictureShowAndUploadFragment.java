package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.PictureAdapter2;
import com.dortefen.ralsavex.presentation.data.PictureData;
import com.dortefen.ralsavex.presentation.presenter.PictureUploadPresenter;
import com.dortefen.ralsavex.presentation.presenter.contract.upload.PictureUploadContract;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.wormhole.WormholeHook;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal picture strip with an add button, serving as the picture view for the upload
 * presenter. The presenter drives the content through showPictures and updateUploadProgress.
 */
public class PictureShowAndUploadFragment extends CommonBaseFragment implements View.OnClickListener, PictureUploadContract.PictureView {
    private String editMode;
    /**
     * 图片列表
     */
    private RecyclerView picRecyclerView;
    /**
     * 圖片數據結構
     */
    private List<PictureData> pictureDataList;

    /**
     * 圖片高度
     */
    private int itemHeight = (int) ResourceUtils.getContext().getResources().getDimension(R.dimen.a38);
    /**
     * 圖片寬度
     */
    private int itemWidth = (int) ResourceUtils.getContext().getResources().getDimension(R.dimen.a38);
    /**
     * 图片适配器
     */
    private PictureAdapter2 pictureAdapter;
    /**
     * 增加按钮
     */
    private ZZImageView addButton;
    /**
     * 圖片最大個數
     */
    public static int DEFAULT_MAX_PIC_NUMBERS = 3;

    /**
     * Read only when the adapter is first created, so changes after the first showPictures call
     * have no effect.
     */
    private boolean showFirstPage = true;
    public boolean showTipWin = true;
    private RecyclerView.SmoothScroller smoothScroller;
    private PictureUploadPresenter uploadPresenter;

    public PictureShowAndUploadFragment(){
        this.editMode = "COVER_EDIT_MODE";// 默认是选择封面的Edit Mode
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHook.isEnabled(1504773507)) {
            WormholeHook.invoke("32678f7630900de9f5e1a4e694d2d512", inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(R.layout.uz, container, false);
        picRecyclerView = (RecyclerView) view.findViewById(R.id.aiu);
        picRecyclerView.setLayoutManager(new LinearLayoutManager(ResourceUtils.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // 无动画
        picRecyclerView.setItemAnimator(null);
        // 加号按钮
        addButton = (ZZImageView) view.findViewById(R.id.bkl);
        addButton.setOnClickListener(this);
        addButton.setVisibility(View.GONE);
        // Gives the add button the same height as each thumbnail so it lines up with the strip.
        ViewGroup.LayoutParams lp = addButton.getLayoutParams();
        lp.height = itemHeight;
        addButton.setLayoutParams(lp);

        // Called only after the views are bound, so presenter callbacks made during init find
        // picRecyclerView in place.
        if(uploadPresenter != null){
            uploadPresenter.init();
        }
        return view;
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container) {
        if (WormholeHook.isEnabled(1540562046)) {
            WormholeHook.invoke("44ebd4c0d1c3aa4443ac62faf6c36a26", inflater, container);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (WormholeHook.isEnabled(-778469311)) {
            WormholeHook.invoke("9e437660b7e0723fb06c94520fc024b9", savedInstanceState);
        }
    }

    @Override
    public void showPictures(List<String> pictures, boolean hasAddButton) {
        if (WormholeHook.isEnabled(1182974566)) {
            WormholeHook.invoke("039c661d776c132d8f21f65ea3bd3db5", pictures, hasAddButton);
        }
        // Calls that arrive before the view exists are dropped, not queued.
        if (picRecyclerView == null) {
            return;
        }
        // The adapter is created once, so the maximum picture count is fixed by the arguments
        // present at the first call.
        if (pictureAdapter == null) {
            // 最大照片数设定
            pictureAdapter = new PictureAdapter2(getMaxSelectedFileSize());
            pictureAdapter.setWidth(itemWidth);
            pictureAdapter.setHeight(itemHeight);
            pictureAdapter.setShowFirstPage(showFirstPage);
            picRecyclerView.setAdapter(pictureAdapter);
        }
        pictureAdapter.setPresenter(this.uploadPresenter);

        // 滚动到第一张与原列表不同的图片，全部相同时滚动到原列表末尾
        int lastScrollPosition = 0;
        // This must run before pictureDataList is cleared, because it compares against the old
        // paths. For example, old [a,b] and new [a,b,c] scroll to 2, the new c. Old [a,b,c] and
        // new [a,x,c] scroll to 1.
        if (pictureDataList != null && pictureDataList.size() != 0 && pictures != null && pictures.size() != 0) {
            lastScrollPosition = pictureDataList.size();
            for (int i = 0; i < pictureDataList.size(); i++) {
                if (pictures.size() - 1 <= i || pictures.get(i) == null || pictureDataList.get(i) == null
                        || !pictures.get(i).equals(pictureDataList.get(i).getPath())) {
                    lastScrollPosition = i;
                    break;
                }
            }
        }

        // The same list instance is refilled and handed back to the adapter.
        if (pictureDataList == null) {
            pictureDataList = new ArrayList<>();
        } else {
            pictureDataList.clear();
        }
        if (pictures != null) {
            for (String item : pictures) {
                pictureDataList.add(new PictureData(item));
            }
        }
        pictureAdapter.setData(pictureDataList);
        pictureAdapter.notifyDataSetChanged();
        // 加号按钮
        if (addButton != null) {
            // The add button shows only when the adapter reports it is not empty.
            addButton.setVisibility(pictureAdapter.isEmpty() ? View.GONE : View.VISIBLE);
        }
        scrollToPosition(lastScrollPosition);
    }

    private void scrollToPosition(int position) {
        if (WormholeHook.isEnabled(-344913773)) {
            WormholeHook.invoke("c5b44205e1518dc26edd9046a9da1e91", position);
        }
        if (picRecyclerView != null && picRecyclerView.getLayoutManager() != null && position >= 0 && picRecyclerView.getAdapter() != null) {
            // Clamps the position to the last item. With an empty adapter the position becomes -1.
            position = picRecyclerView.getAdapter().getItemCount() <= position ? picRecyclerView.getAdapter().getItemCount() - 1 : position;
            final int tmpPosition = position;
            // Posted so the scroll starts after the new data has been laid out.
            picRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (WormholeHook.isEnabled(479078696)) {
                        WormholeHook.invoke("475d66b0ce03bdf9128281942c97334d");
                    }
                    if(picRecyclerView != null && picRecyclerView.getLayoutManager() != null){
                        RecyclerView.SmoothScroller smoothScroller = createSmoothScroller(tmpPosition);
                        picRecyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                    }
                }
            });
        }
    }

    private RecyclerView.SmoothScroller createSmoothScroller(final int position) {
        if (WormholeHook.isEnabled(-2059390302)) {
            WormholeHook.invoke("607300a62bbec6d7f56e46299c2912af", position);
        }
        if (picRecyclerView == null) {
            return null;
        }
        final LinearLayoutManager layoutManager = (LinearLayoutManager) picRecyclerView.getLayoutManager();
        // One scroller is reused. It keeps the layout manager captured on the first call.
        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(ResourceUtils.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    if (WormholeHook.isEnabled(683816838)) {
                        WormholeHook.invoke("a053ecab8f9d8351ed33c55fc3d801ad", targetPosition);
                    }
                    return layoutManager.computeScrollVectorForPosition(targetPosition);
                }

            };
        }
        // The target passed on is twice the list index. For example, index 2 targets adapter
        // position 4.
        smoothScroller.setTargetPosition(position * 2);
        return smoothScroller;
    }

    @Override
    public void updateUploadProgress(int position, float percent) {
        if (WormholeHook.isEnabled(1586628183)) {
            WormholeHook.invoke("dcf5d1e5326ec7a5c116817fc8cf4876", position, percent);
        }
        if (pictureDataList == null || pictureAdapter == null) {
            return;
        }
        // An item that comes back null is skipped. Each update redraws the whole list.
        PictureData pictureData = ListUtils.getItem(pictureDataList, position);
        if(pictureData != null){
            pictureData.setPrecent(percent);
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHook.isEnabled(358552978)) {
            WormholeHook.invoke("469905a89070094f2bd980aa22ed720b", v);
        }
        switch (v.getId()) {
        case R.id.bkl:// 添加圖片按钮
            if (uploadPresenter != null) {
                uploadPresenter.onAddClick();
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (WormholeHook.isEnabled(-1287760219)) {
            WormholeHook.invoke("4a076f3687e1f153397739f4dc4eaadd", requestCode, resultCode, data);
        }
        // Request 1 is the picker result, with the chosen paths under "dataList".
        if (requestCode == 1 && data != null) { // 选择圖片后执行的逻辑
            ArrayList<String> selectedOriginPicPaths = data.getStringArrayListExtra("dataList");
            if (selectedOriginPicPaths != null && uploadPresenter != null) {
                uploadPresenter.onPicturesSelected(selectedOriginPicPaths);
            }
        }
        if (requestCode == 2 && data != null) {//圖片编辑完成后执行的逻辑
            String photoPath = null;
            int selectedPosition = -1;
            // Unless both extras are present, the presenter receives a null path and position -1.
            if (data.hasExtra("photo_position") && data.hasExtra("photo_path")) {
                selectedPosition = data.getIntExtra("photo_position", -1);
                photoPath = data.getStringExtra("photo_path");
            }
            if (uploadPresenter != null) {
                uploadPresenter.onPictureEdited(photoPath, selectedPosition);
            }

        }
    }


    private int getMaxSelectedFileSize() {
        if (WormholeHook.isEnabled(1878513769)) {
            WormholeHook.invoke("3b09d25f6366154f9288e0e1c9dbb937");
        }
        // A missing or zero "key_max_pic_numbers" falls back to DEFAULT_MAX_PIC_NUMBERS, which is
        // 3.
        return getArguments() != null && getArguments().getInt("key_max_pic_numbers") != 0 ? getArguments().getInt("key_max_pic_numbers") : DEFAULT_MAX_PIC_NUMBERS;
    }

}
