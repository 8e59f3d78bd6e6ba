/*
 * Hosts a horizontal list of pictures to upload and shows each picture's progress, for subclasses
 * to reuse. startUpload creates the presenter once, hands it the picture list, the callback and
 * the cover, video and tip settings, and then starts it. onCreateView starts that presenter again
 * if it already exists when the view is built. The presenter calls back into showPictures, which
 * builds the adapter on first use and binds the list, and into setUploadProgress, which updates
 * one item's percent. Item size and the editable flag are held here and pushed into the adapter
 * whenever it exists.
 */
package com.ralsavex.check.base.pictureselect.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.AppResources;
import com.ralsavex.check.base.config.AppConfig;
import com.ralsavex.check.base.pictureselect.adapter.PictureShowAdapter;
import com.ralsavex.check.base.pictureselect.contract.PictureSelectContract;
import com.ralsavex.check.base.pictureselect.callback.PictureSelectCallback;
import com.ralsavex.check.base.pictureselect.presenter.ChangeLinePicturePresenter;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.List;

/**
 * 带有图片上传显示功能的fragment
 *
 * 方便子类复用上传图片以及显示上传图片。
 */
public class PictureShowAndUploadFragment extends BaseFragment implements PictureSelectContract.ContractView{
    /** 如果创建fragment不没有传入 “编译选择的最大数字”，这里则为默认调用 */
    public static int DEFAULT_MAX_PIC_NUMBERS = 50;
    /** 无效位置 */
    public static int INVALID_POSITION = -1;

    /** 展示图片列表控件 */
    private RecyclerView recyclerView;
    /** 封装图片详情的Vo */
    private List<UploadPictureVo> pictures;
    /** recyclerView的适配器 */
    private PictureShowAdapter adapter;
    /** 控制图片是否是 展示状态 还是 可编辑删除右上角的状态，默认不可编辑 */
    private boolean editable;
    /** 线性布局 */
    private LinearLayoutManager layoutManager;
    /** 图片上传逻辑的presenter */
    private PictureSelectContract.ContractPresenter presenter;
    /** 控制是否支持 视频上传 */
    private boolean videoEnabled;

    /**
     * The default item size is the item width dimension plus its margin, read when the fragment
     * object is constructed; newInstance overwrites it.
     */
    private int itemHeight = (int) CollectionUtil.getResUtil().getDimension(AppResources.dimen.check_base_self_love_item_width)
            + (int) CollectionUtil.getResUtil().getDimension(AppResources.dimen.check_base_self_love_item_width_margin);
    /**
     * Width starts equal to height, so items are square unless setItemWidth changes it.
     */
    private int itemWidth = itemHeight;
    public boolean showTipWin = true;
    /**
     * Passed to the presenter in startUpload as its cover edit mode.
     */
    private String coverEditMode = "COVER_EDIT_MODE";

    /**
     * Only reaches an adapter created afterwards, because showPictures copies the size only when
     * it first builds the adapter.
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public PictureShowAndUploadFragment setShowTipWin(boolean showTipWin) {
        this.showTipWin = showTipWin;
        return this;
    }
    //设置可编辑属性
    public PictureShowAndUploadFragment setEditable(boolean editable){
        // Stored so that showPictures can apply it to an adapter built later; if the adapter
        // already exists, it is updated and fully redrawn at once.
        this.editable = editable;
        if (adapter != null)
        {
            adapter.setEditable(editable);
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    //根据 最大编辑图片数 创建一个Fragment对象
    public static PictureShowAndUploadFragment newInstance(int maxSize, int itemWidth, int itemHeight){
        PictureShowAndUploadFragment instance = new PictureShowAndUploadFragment();
        Bundle bundle = new Bundle();
        // Only the max count goes into the arguments, where getMaxSelectedFileSize reads it; width
        // and height are set as plain fields on the instance.
        bundle.putInt("key_max_pic_numbers", maxSize);
        instance.setArguments(bundle);
        instance.setItemWidth(itemWidth);
        instance.setItemHeight(itemHeight);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.layout.check_base_fragment_picture_show_and_upload, container, false);

        recyclerView = (RecyclerView) view.findViewById(AppResources.id.fragment_selected_pic_show_layout);

        layoutManager = new LinearLayoutManager(AppConfig.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(getItemDecoration());
        // Turning off change animations lets each notifyItemChanged from a progress update redraw
        // the item without a change animation.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // If startUpload ran before the view existed, the presenter is started again here so that
        // it runs against the newly created list.
        if (presenter != null)
        {
            presenter.start();
        }
        return view;
    }

    private RecyclerView.ItemDecoration getItemDecoration(){
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if(parent==null||parent.getAdapter()==null||view==null){
                    return;
                }
                // Views that are being removed or are not yet bound report NO_POSITION and get no
                // offsets.
                int position = parent.getChildAdapterPosition(view);
                if(position==RecyclerView.NO_POSITION){
                    return;
                }
                // Every item gets a 4dp left gap, but the first gets 16dp instead, and the last
                // also gets 20dp on the right; with a single item both edge cases apply, giving
                // 16dp left and 20dp right.
                outRect.left = CollectionUtil.getMathUtil().dp2px(4);

                if(position == 0){
                    outRect.left = CollectionUtil.getMathUtil().dp2px(16);
                }
                if(position==parent.getAdapter().getItemCount()-1){
                    outRect.right = CollectionUtil.getMathUtil().dp2px(20);
                }

            }
        };
    }

    //根据图片详细list 以及 回调 开启上传任务
    public void startUpload(List<UploadPictureVo> picturePaths, PictureSelectCallback cb){
        // Only the first call builds and starts a presenter; while one exists, later calls are
        // ignored along with their list and callback.
        if (presenter == null) {
            presenter = new ChangeLinePicturePresenter(this, this);
            // The presenter reads showTipWin, videoEnabled and the cover mode only here, so they
            // must be set before the first upload.
            presenter.setCoverEditMode(coverEditMode).setVideoEnabled(videoEnabled)
                    .setPictures(picturePaths).setCallback(cb).setShowTipWin(showTipWin);
            presenter.start();
        }
    }

    //展示list图片
    @Override
    public void showPictures(List<UploadPictureVo> pics, boolean editable){
        // Before onCreateView the list does not exist yet, and pictures passed in are not shown.
        if(recyclerView!=null){
            if (adapter == null) {
                // The adapter is built once with the max count and the current item size; later
                // calls reuse it and rebind it only when the list holds a different adapter.
                adapter = new PictureShowAdapter(getMaxSelectedFileSize());
                adapter.setWidth(itemWidth);
                adapter.setHeight(itemHeight);
                recyclerView.setAdapter(adapter);
            } else if (recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            }

            // Every call pushes the presenter, the fragment's own editable flag from setEditable
            // and the new list, then does a full redraw.
            adapter.setPresenter(presenter);
            pictures = pics;
            adapter.setEditable(this.editable);
            adapter.setData(pictures);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void setUploadProgress(int index, float percent){
        // The index is a position in the list last passed to showPictures, and only that item is
        // redrawn; when no item comes back for the index, nothing changes.
        if (pictures != null && adapter != null) {
            UploadPictureVo vo = CollectionUtil.getListUtil().getItem(pictures, index);
            if (vo != null) {
                vo.setPrecent(percent);
                adapter.notifyItemChanged(index);
            }
        }
    }

    public PictureSelectContract.ContractPresenter getPresenter() {
        return presenter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    private int getMaxSelectedFileSize() {
        // Missing arguments or a stored 0 fall back to DEFAULT_MAX_PIC_NUMBERS, so newInstance(0,
        // w, h) allows 50 pictures while newInstance(9, w, h) allows 9.
        return getArguments() == null || getArguments().getInt("key_max_pic_numbers") == 0 ? DEFAULT_MAX_PIC_NUMBERS : getArguments().getInt("key_max_pic_numbers");
    }

    public boolean canSubmit() {
        // Before startUpload has created a presenter, submitting is allowed.
        return presenter != null ? presenter.canSubmit() : true;
    }

    /**
     * Read only in startUpload, so it must be set before the first upload starts.
     */
    public PictureShowAndUploadFragment setVideoEnabled(boolean enabled) {
        this.videoEnabled = enabled;
        return this;
    }

    public PictureShowAdapter getAdapter() {
        return adapter;
    }

}
