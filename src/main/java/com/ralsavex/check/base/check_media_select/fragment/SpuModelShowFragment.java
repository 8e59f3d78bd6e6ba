/*
 * Shows the pictures chosen so far as a horizontal strip, scrolled so the selected picture sits in
 * the middle of the screen, and shows per-picture upload progress. bindLiveData creates the
 * SpuModelHelper presenter, configures it and asks it to load. The presenter answers through
 * onPictureListUpdated, which creates the SelectedMediaAdapter the first time, and through
 * onUploadProgress. Later changes of the shared media data arrive in onChanged and are applied by
 * updateFromEntity, which does nothing until the adapter exists. Both update paths read the
 * all-selected flag from the shared entity and default it to true when there is none.
 */
package com.ralsavex.check.base.check_media_select.fragment;

import androidx.lifecycle.Observer;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.R;
import com.ralsavex.check.base.check_media_select.adapter.SelectedMediaAdapter;
import com.ralsavex.check.base.check_media_select.contract.SpuModelContract;
import com.ralsavex.check.base.check_media_select.entity.MediaSelectEntity;
import com.ralsavex.check.base.check_media_select.presenter.SpuModelHelper;
import com.ralsavex.check.base.check_media_select.viewmodel.SimpleMediaLiveData;
import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.pictureselect.callback.PictureSelectCallback;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

public class SpuModelShowFragment extends BaseFragment implements Observer
        , View.OnClickListener, SpuModelContract.Callback {

    //最多上传图片数量
    public static int DEFAULT_MAX_PIC_NUMBERS = 50;
    //当前mediaIndex
    public static int currentIndex = -1;
    private LinearLayoutManager layoutManager;
    //横向图片滑动的 item 宽度
    private int itemWidth = (int) CollectionUtil.getAppUtil().getDimension(R.dimen.check_base_self_love_item_width)
            + (int) CollectionUtil.getAppUtil().getDimension(R.dimen.check_base_self_love_item_width_margin);
    //用来标志 itemWidth 的真实宽度，以便用来更正 scrollToPositionWithOffset
    private int scrollItemWidth = itemWidth;
    /**
     * This value is copied into the presenter in bindLiveData, so changing it afterwards has no
     * effect until bindLiveData runs again.
     */
    public boolean showTipWin = true;
    private SelectedMediaAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Handed to the presenter's setEditMode in bindLiveData; nothing in this class changes it.
     */
    private String editMode = "COVER_EDIT_MODE";
    //最近一次滚动到的position
    private int lastScrollPosition = -1;
    private boolean allSelected;//是否全选
    private boolean coverEditable;
    /**
     * Kept from the latest onPictureListUpdated so that onUploadProgress can look up a picture by
     * index.
     */
    private List<UploadPictureVo> pictureList;
    private SpuModelHelper presenter;
    private SimpleMediaLiveData mediaLiveData;

    @Override
    public void onChanged(Object o) {
        updateFromEntity((MediaSelectEntity) o);
    }

    /**
     * new instance
     *
     * @param maxPicNumbers 最多上传图片数量
     */
    public static SpuModelShowFragment newInstance(int maxPicNumbers) {
        SpuModelShowFragment spuModelShowFragment = new SpuModelShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_max_pic_numbers", maxPicNumbers);
        spuModelShowFragment.setArguments(bundle);
        return spuModelShowFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.check_base_fragment_picture_show_and_upload, container, false);
        recyclerView = rootView.findViewById(R.id.fragment_selected_pic_show_layout);
        layoutManager = new LinearLayoutManager(AppConfig.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(getItemDecoration());
        // Turning off change animations stops the frequent notifyItemChanged calls from
        // onUploadProgress from cross-fading each item.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // bindLiveData can run before this view exists, and onPictureListUpdated returns early
        // while recyclerView is null. Loading again here lets the strip fill once the view is
        // ready.
        if (null != presenter) {
            presenter.loadData();
        }
        return rootView;
    }

    private RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (null == parent || null == parent.getAdapter() || null == view) {
                    return;
                }
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // A view being removed has no adapter position, so it gets no offsets.
                if (-1 == childAdapterPosition) {
                    return;
                }
                // Every item gets 4dp on the left, the first item gets 16dp instead, and the last
                // item also gets 20dp on the right. A single-item list therefore gets 16dp left
                // and 20dp right.
                outRect.left = CollectionUtil.getMathUtil().dp2px(4.0F);
                if (childAdapterPosition == 0) {
                    outRect.left = CollectionUtil.getMathUtil().dp2px(16.0F);
                }
                if (childAdapterPosition == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = CollectionUtil.getMathUtil().dp2px(20.0F);
                }

            }
        };
    }


    public void updateFromEntity(MediaSelectEntity mediaSelectEntity) {
        if (null == adapter) {
            return;
        }
        List<UploadPictureVo> pictureList = null == mediaSelectEntity ? null : mediaSelectEntity.getUploadPictureList();
        adapter.setUploadPictureVos(pictureList);
        // With no shared entity, the add button is shown as selected.
        allSelected = true;
        if (null != mediaLiveData && null != mediaLiveData.getMediaData() && null != mediaLiveData.getMediaData().getValue()) {
            allSelected = mediaLiveData.getMediaData().getValue().isAllSelected();
        }
        adapter.setAddButtonSelected(allSelected);
        adapter.notifyDataSetChanged();
        //停止上传更新UI
        presenter.setLoading(false);
        int selected = findSelectedIndex(null == mediaSelectEntity ? null : mediaSelectEntity.getUploadPictureList());
        // 用 selected 和 lastScrollPosition 判断 position，同一张图片的时候不做重复的 scroll
        if (lastScrollPosition != selected) {
            // The offset places the item's left edge half a screen minus half an item from the
            // left, which centers it; for example, a 1080px display and a 200px item give 440px.
            // With no selected picture, the position is the list size.
            layoutManager.scrollToPositionWithOffset(selected, CollectionUtil.getDeviceUtil()
                    .getDisplayWidth() / 2 - adapter.getWidth() / 2);
            lastScrollPosition = selected;
        }
    }

    public static int findSelectedIndex(List<UploadPictureVo> pictureList) {
        // The result starts at the list size, so when no picture is selected it points one past
        // the last picture. For example, [unselected, selected, selected] gives 1 and [unselected,
        // unselected] gives 2. Null entries are skipped.
        int selected = CollectionUtil.getListUtil().getSize(pictureList);
        for (int i = 0; i < CollectionUtil.getListUtil().getSize(pictureList); i++) {
            UploadPictureVo vo = CollectionUtil.getListUtil().getItem(pictureList, i);
            if (null != vo && vo.isPicSelected()) {
                selected = i;
                break;
            }
        }
        return selected;
    }


    @Override
    public void onClick(View v) {

    }

    public void bindLiveData(SimpleMediaLiveData liveData) {
        if (null == presenter) {
            // Created once; later calls reuse it with the new LiveData.
            presenter = new SpuModelHelper(this, this);
        }
        mediaLiveData = liveData;
        presenter.bindLiveData(mediaLiveData);
        // The current values of editMode, coverEditable and showTipWin are copied into the
        // presenter here, along with an empty picture select callback.
        presenter.setEditMode(editMode)
                .setCoverEditable(coverEditable)
                .setPictureSelectCallback(new PictureSelectCallback() {
                })
                .setShowTipWin(showTipWin);
        // If this runs before onCreateView, recyclerView is still null and the presenter's list
        // update is dropped, which is why onCreateView loads again.
        presenter.loadData();
    }


    @Override
    public void onPictureListUpdated(List<UploadPictureVo> pictureVoList, boolean coverEditable) {
        if (recyclerView == null) {
            return;
        }
        if (adapter == null) {
            // Created once, with the maximum count from the arguments, scrollItemWidth wide and
            // itemWidth high. The first creation also scrolls to the selected picture, because
            // updateFromEntity could not do so while the adapter was null.
            adapter = new SelectedMediaAdapter(getMaxSelectedFileSize());
            adapter.setWidth(scrollItemWidth);
            adapter.setHeight(itemWidth);
            recyclerView.setAdapter(adapter);
            MediaSelectEntity entity = mediaLiveData.getMediaData().getValue();
            int selected = findSelectedIndex(null == entity ? null : entity.getUploadPictureList());
            //滚动到指定的item中央，用 lastScrollPosition 和 selected 判断是为了防止当前的item是同一张的时候，做重复的 scrollToPositionWithOffset
            if (lastScrollPosition != selected) {
                layoutManager.scrollToPositionWithOffset(selected, CollectionUtil.getDeviceUtil()
                        .getDisplayWidth() / 2 - adapter.getWidth() / 2);
                lastScrollPosition = selected;
            }
        } else if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        // The presenter receives the adapter's item events, and it is set again on every update.
        adapter.setListener(presenter);

        this.pictureList = pictureVoList;
        allSelected = true;
        if (null != mediaLiveData && null != mediaLiveData.getMediaData() && null != mediaLiveData.getMediaData().getValue()) {
            allSelected = mediaLiveData.getMediaData().getValue().isAllSelected();
        }
        adapter.setAddButtonSelected(allSelected);
        adapter.setUploadPictureVos(pictureList);
        adapter.notifyDataSetChanged();
    }


    /*
     * 从bundle中读取最大上传图片数量
     */
    private int getMaxSelectedFileSize() {
        // A missing or zero argument falls back to DEFAULT_MAX_PIC_NUMBERS, while newInstance(9)
        // gives 9.
        if (getArguments() != null && getArguments().getInt("key_max_pic_numbers") != 0) {
            return getArguments().getInt("key_max_pic_numbers");
        }
        return DEFAULT_MAX_PIC_NUMBERS;
    }

    @Override
    public void onUploadProgress(final int index, final float precent) {
        if (pictureList == null || adapter == null) {
            return;
        }
        // The index refers to the list from the last onPictureListUpdated. If getItem yields no
        // item for it, nothing changes; otherwise only that row is redrawn.
        UploadPictureVo pictureVo = CollectionUtil.getListUtil().getItem(pictureList, index);
        if (pictureVo != null) {
            pictureVo.setPrecent(precent);
            adapter.notifyItemChanged(index);
        }
    }
}
