/*
 * Lets the user page through every picture held in SelectPicturePreviewVo.totalImageViewVos and
 * pick some of them; the picks are kept in the static SelectPicturePreviewVo.selectedImageViewVos
 * and shown in a horizontal strip. Both lists are static fields, so changes made here are visible
 * to other code that reads those fields. Toggling the select control, removing an item from the
 * strip or clicking a strip item all go through setTvSelectPictureNumText and
 * setShowSelectedMediaSelect, which keep the number badge and the strip highlight in step with the
 * pager. The confirm control opens the edit preview with request code 100; its result either
 * closes this page with the same result code or refreshes the current page. On leaving, beautified
 * bitmaps are saved to files, the lists are written back to the static fields, and result 10001 is
 * set once, guarded by mHasHandleFinishEvent.
 */
package com.dortefen.ralsavex.media.studiov3.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studio.OnUpdatePictureListener;
import com.dortefen.ralsavex.media.studiov3.PhotoTabConfigV2;
import com.dortefen.ralsavex.media.studiov3.adapter.XxMediaPreviewAdapter;
import com.dortefen.ralsavex.media.studiov3.adapter.XxSelectedPictureAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.ImageUtils;
import app.util.TextSpanUtils;
import i.n0.d.m1.common.PhotoAlbumLogger;
import app.toast.Toaster;
import app.toast.ToastStyle;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener, the pager's page-change listener and the strip adapter's picture
 * listener, so all three event sources update the same fields.
 */
@NBSInstrumented
@Route(action = "jump", pageType = "xxSelectPicturePreview", tradeLine = "core")
@RouteParam
public class XxSelectPicturePreviewActivity extends XxMediaBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, OnUpdatePictureListener {
    /**
     * Passed to every PatchProxy.proxy call below; when the proxy reports isSupported, the method
     * returns the proxy's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 更多拍摄入口提示
     */
    @RouteParam(name = "showRealShotHint")
    private PhotoTabConfigV2.ShootTips showRealShotHint;
    /**
     * 最大选中图片张数，小于0时按0处理，等于0表示不可选
     */
    private int mMaxSelectedPicNumbers = 12;
    /**
     * 预览的图片列表
     */
    private List<ImageViewVo> mImageViewVoList;
    /**
     * 已选中的图片列表
     */
    private List<ImageViewVo> mSelectedImageViewVoList;
    /**
     * 选择图片Vo
     */
    @RouteParam(name = "selectPictureVo")
    private SelectPicturePreviewVo mSelectPicturePreviewVo;
    /**
     * 选择图片的父布局
     */
    private ZZLinearLayout llSelectPicture;
    /**
     * 选择图片的选择状态
     */
    private ZZTextView tvSelectPictureNum;
    /**
     * 确定按钮
     */
    private ZZTextView tvShowPictureSure;
    /**
     * 已选图片列表
     */
    private RecyclerView rvSelectPictureList;
    /**
     * 已选图片adapter
     */
    private XxSelectedPictureAdapter mSelectedPictureAdapter;
    /**
     * 图片预览
     */
    private ViewPager mViewPager;
    /**
     * 图片浏览适配器
     */
    private XxMediaPreviewAdapter mMediaPreviewAdapter;
    /**
     * 是否为全部相册，结果回传给上一页
     */
    private boolean mIsTotalAlbum;
    /**
     * 是否处理完成功事件，只回调一次
     */
    private boolean mHasHandleFinishEvent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 24052, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        UtilExport.STATUS_BAR.setImmersionStatusBar(this, Color.BLACK, false);
        // The layout must be set before initView looks up views, and initView must run before
        // initData, because initData uses the adapters and views that initView creates.
        setContentView(R.layout.c3);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24055, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initViewPager();
        llSelectPicture = (ZZLinearLayout) findViewById(R.id.c9y);
        tvSelectPictureNum = (ZZTextView) findViewById(R.id.fgm);
        llSelectPicture.setOnClickListener(this);
        findViewById(R.id.jo).setOnClickListener(this);
        tvShowPictureSure = (ZZTextView) findViewById(R.id.fia);
        tvShowPictureSure.setOnClickListener(this);
        rvSelectPictureList = (RecyclerView) findViewById(R.id.die);
        // Item gaps come from getItemDecoration: a left gap on every item and a right gap on the
        // last one only.
        rvSelectPictureList.addItemDecoration(getItemDecoration());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSelectPictureList.setLayoutManager(linearLayoutManager);
        // The adapter is created here but only attached in initData, after it has been given the
        // selected list.
        mSelectedPictureAdapter = new XxSelectedPictureAdapter(false, true);
        // Removal and click events in the strip come back to onPictureUnSelected and onItemClick.
        mSelectedPictureAdapter.setOnUpdatePictureListener(this);
    }

    private void initViewPager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24056, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mViewPager = (ViewPager) findViewById(R.id.arh);
        mMediaPreviewAdapter = new XxMediaPreviewAdapter(this);
        mViewPager.setAdapter(mMediaPreviewAdapter);
        // Registering this activity means each page change calls onPageSelected, which refreshes
        // the badge and the strip highlight.
        mViewPager.addOnPageChangeListener(this);
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        if (layoutParams != null) {
            int displayWidth = UtilExport.DEVICE.getDisplayWidth();
            // Sets the height to width divided by 0.75, giving a 3:4 box; for example a 1080 px
            // wide display gets a 1440 px tall pager. This is skipped when the view has no layout
            // params yet.
            layoutParams.height = (int) (displayWidth / 0.75);
            mViewPager.setLayoutParams(layoutParams);
        }
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24057, new Class[0], RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        return new RecyclerView.ItemDecoration() {

            // Holds 8 dp converted to pixels and is used for both item gaps.
            public int dp12 = UtilExport.MATH.dp2px(8.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 24072, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                int adapterPosition = parent.getChildLayoutPosition(view);
                int adapterCount = parent.getAdapter().getItemCount();
                int left = dp12;
                // Only the last item gets a right gap. For 3 items, position 2 gets 8 dp on both
                // sides and positions 0 and 1 get a left gap only; a view with no layout position
                // (-1) gets no right gap.
                int right = adapterPosition < 0 || adapterPosition != adapterCount - 1 ? 0 : dp12;
                int top = 0;
                int bottom = 0;
                outRect.set(left, top, right, bottom);
            }
        };
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24053, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without the route vo, or with an empty total list, nothing is bound and the pager stays
        // empty.
        if (mSelectPicturePreviewVo == null) {
            return;
        }
        mIsTotalAlbum = mSelectPicturePreviewVo.isTotalAlbum();
        mImageViewVoList = SelectPicturePreviewVo.totalImageViewVos;

        boolean isEmpty = ListUtils.isEmpty(mImageViewVoList);
        if (isEmpty) {
            return;
        }

        mSelectedImageViewVoList = SelectPicturePreviewVo.selectedImageViewVos;
        // When no selected list exists yet, a new one is stored back in the static field, so the
        // list this page adds to and removes from is the same instance that other readers of that
        // field see.
        if (mSelectedImageViewVoList == null) {
            mSelectedImageViewVoList = new ArrayList<>();
            SelectPicturePreviewVo.selectedImageViewVos = mSelectedImageViewVoList;
        }
        mMaxSelectedPicNumbers = mSelectPicturePreviewVo.getMaxSelectedPicNumbers();
        // A negative limit is clamped to 0; changeCurrentItemSelectState then refuses every new
        // pick, because 0 or more pictures is never below 0.
        if (mMaxSelectedPicNumbers < 0) {
            mMaxSelectedPicNumbers = 0;
        }
        //设置显示效果数据
        mMediaPreviewAdapter.setData(mImageViewVoList);
        mSelectedPictureAdapter.setImageVos(mSelectedImageViewVoList);
        rvSelectPictureList.setAdapter(mSelectedPictureAdapter);
        mViewPager.setCurrentItem(mSelectPicturePreviewVo.getNeedShowPosition());
        // The direct call makes sure the badge and strip highlight are set for the first page,
        // because setCurrentItem fires no page change when the pager is already at that position,
        // for example 0.
        onPageSelected(mSelectPicturePreviewVo.getNeedShowPosition());
        PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPicturePreview", "pageSelectPicturePreviewShow", "from", mSelectPicturePreviewVo.getFromSource());
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24054, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        int id = v.getId();
        if (id == R.id.jo) {
            // 返回
            PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPicturePreview", "backClick");
            // Setting the flag first stops the overridden finish from running its cleanup and
            // setting the result a second time.
            mHasHandleFinishEvent = true;
            // The cleaned copy is put back into the existing list with clear and addAll, so the
            // instance shared with SelectPicturePreviewVo stays the same.
            ArrayList<ImageViewVo> imageViewVos = clearUpSelectedImageVoList(mSelectedImageViewVoList);
            if (mSelectedImageViewVoList != null) {
                mSelectedImageViewVoList.clear();
                mSelectedImageViewVoList.addAll(imageViewVos);
                SelectPicturePreviewVo.totalImageViewVos = mImageViewVoList;
                SelectPicturePreviewVo.selectedImageViewVos = mSelectedImageViewVoList;
            }
            Intent intent = new Intent();
            intent.putExtra("keyForIsTotalAlbum", mIsTotalAlbum);
            setResult(10001, intent);
            finish();
        } else if (id == R.id.c9y) {
            // 选择
            int currentItem = mViewPager.getCurrentItem();
            ImageViewVo showImageViewVo = ListUtils.getItem(mImageViewVoList, currentItem);
            // A missing item, or an item whose template vo has no picture, cannot be selected, and
            // a message is shown instead.
            if (showImageViewVo == null || (showImageViewVo.getTemplateVo() != null && !showImageViewVo.getTemplateVo().hasPicture)) {
                StringUtils2.runAndExitClick("当前不能选中", ToastStyle.DEFAULT);
                return;
            }
            // The logged flag is the state the item is about to take: "1" when it is being
            // selected and "0" when it is being deselected.
            PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPicturePreview", "selectStateClick", "isSelected", showImageViewVo.isSelected() ? "0" : "1");
            changeCurrentItemSelectState();
        } else if (id == R.id.fia) {
            PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPicturePreview", "nextClick");
            if (SelectPicturePreviewVo.selectedImageViewVos == null) {
                SelectPicturePreviewVo.selectedImageViewVos = new ArrayList<>();
            }
            int currentIndex = mViewPager.getCurrentItem();
            int selectIndex = -1;
            ImageViewVo currentImageViewVo = ListUtils.getItem(mImageViewVoList, currentIndex);
            if (currentImageViewVo != null) {
                // When nothing is selected yet, the current picture is marked selected and added,
                // so the next page always gets at least one item when the current page exists.
                if (SelectPicturePreviewVo.selectedImageViewVos.size() == 0) {
                    currentImageViewVo.setSelected(true);
                    SelectPicturePreviewVo.selectedImageViewVos.add(currentImageViewVo);
                }
                if (currentImageViewVo.isSelected()) {
                    // selectIndex is the current picture's index in the selected list, or -1 when
                    // it is not selected. For example, with [A, B] selected, showing B gives 1 and
                    // showing an unselected C gives -1.
                    selectIndex = SelectPicturePreviewVo.selectedImageViewVos.indexOf(currentImageViewVo);
                }
            }
            RouteBus routeBus = RouterBuilder.create().setTradeLine("core").setPageType("xxEditSelectPicturePreview")
                    .putParcelable("selectPictureVo", mSelectPicturePreviewVo)
                    .putInt("keyForDefaultShowPosition", selectIndex)
                    .putParcelable("showRealShotHint", showRealShotHint)
                    .setAction("jump");
            // onActivityResult only handles results that carry this request code.
            routeBus.requestCode = 100;
            routeBus.navigate(this);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] objects = {new Integer(requestCode), new Integer(resultCode), data};
        ChangeQuickRedirect changeQuickRedirect = XxSelectPicturePreviewActivity.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Integer.TYPE;
        clsArr[2] = Intent.class;
        if (PatchProxy.proxy(objects, this, changeQuickRedirect, false, 24064, clsArr, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data, or for any other request code, are ignored.
        if (data == null) {
            return;
        }
        if (requestCode != 100) {
            return;
        }
        // For 10002 and 10003 the same result code is passed on and this page closes; the flag
        // keeps finish from replacing that result with 10001.
        if (resultCode == 10002 || resultCode == 10003) {
            // 关闭当前页面并回传结果
            mHasHandleFinishEvent = true;
            Intent intent = new Intent();
            intent.putExtra("keyForIsTotalAlbum", mIsTotalAlbum);
            setResult(resultCode, intent);
            finish();
        }else if(resultCode == 10001){
            // 更新数据
            int currentIndex = mViewPager.getCurrentItem();
            ImageViewVo currentImageViewVo = ListUtils.getItem(mImageViewVoList, currentIndex);
            mMediaPreviewAdapter.setRefreshPosition(currentIndex);
            mMediaPreviewAdapter.notifyDataSetChanged();
            if(currentImageViewVo!=null && currentImageViewVo.isSelected()){
                int position = getSelectedImagePosition(mSelectedImageViewVoList, currentImageViewVo);
                mSelectedPictureAdapter.setSelectedShowPosition(position);
            }else{
                mSelectedPictureAdapter.notifyDataSetChanged();
            }
            if(currentImageViewVo!=null){
                // The badge is rebuilt from the picture's index in the selected list, because the
                // edit page may have changed the selection.
                setTvSelectPictureNumText(currentImageViewVo.isSelected(),currentImageViewVo,-1);
            }
        }
    }

    /**
     * 查找列表中已选中且与该{@link ImageViewVo}路径相同的位置，未找到返回 -1
     *
     * @param videoList            基础数据
     * @param searchImageViewVo 待搜寻数据
     * @return 在基础数据中的索引
     */
    private int getSelectedImagePosition(List<ImageViewVo> videoList, ImageViewVo searchImageViewVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoList, searchImageViewVo}, this, changeQuickRedirect, false, 24062, new Class[]{java.util.List.class, ImageViewVo.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns -1 at once for an empty or null list or a null search item.
        int size = ListUtils.getSize(videoList);
        if (size == 0 || searchImageViewVo == null) {
            return -1;
        }
        // Matching uses the actual path, not object identity, and only entries flagged as selected
        // count; the first match wins. The same search on the full list lets onItemClick find the
        // pager page for a strip item.
        for (int index = 0; index < size; index++) {
            ImageViewVo imageViewVo = ListUtils.getItem(videoList, index);
            if (imageViewVo != null && imageViewVo.isSelected() && TextSpanUtils.equalsText(imageViewVo.getActualPath(), searchImageViewVo.getActualPath())) {
                return index;
            }
        }
        return -1;
    }

    /**
     * 选中或取消当前位置的图片是否选中
     */
    private boolean changeCurrentItemSelectState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24061, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        int currentItem = mViewPager.getCurrentItem();
        ImageViewVo showImageViewVo = ListUtils.getItem(mImageViewVoList, currentItem);
        if (showImageViewVo == null) {
            return false;
        }
        boolean isSelected = showImageViewVo.isSelected();
        // Only pictures count toward the limit (slot 1); videos and template items without a
        // picture do not.
        int[] mediaSize = getSelectedVideoAndPictureSize(mSelectedImageViewVoList);
        // A new pick is refused once the picture count reaches the limit; for example, with a
        // limit of 12 and 12 pictures chosen, a 13th shows the limit tip and returns false.
        // Deselecting is never limited.
        if (!isSelected && mediaSize[1] >= mMaxSelectedPicNumbers) {
            Toaster.makeWithStyle(mSelectPicturePreviewVo.getPictureLimitTip(), ToastStyle.DEFAULT).isShowing();
            return false;
        } else {
            showImageViewVo.setSelected(!isSelected);

            if (isSelected) {
                //选中=>取消选中
                showImageViewVo.setCover(false);
                mSelectedImageViewVoList.remove(showImageViewVo);
                setTvSelectPictureNumText(!isSelected, null, -1);
            } else {
                //未选中=>选中
                mSelectedImageViewVoList.add(showImageViewVo);
                // A new pick goes to the end of the list, so the list size is also its 1-based
                // number; with 3 already selected, the badge shows 4.
                setTvSelectPictureNumText(!isSelected, null, mSelectedImageViewVoList.size());
            }
            // The strip highlight and scroll position are then updated to match the new state.
            setShowSelectedMediaSelect(mSelectedImageViewVoList, showImageViewVo);
            mSelectedPictureAdapter.notifyDataSetChanged();
            return true;
        }

    }

    /**
     * 设置显示序号
     *
     * @param num         未传imageViewVo时显示的序号，大于0才显示
     */
    private void setTvSelectPictureNumText(boolean isSelect, ImageViewVo imageViewVo, int num) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSelect ? (byte) 1 : (byte) 0), imageViewVo, new Integer(num)}, this, changeQuickRedirect, false, 24069, new Class[]{boolean.class, ImageViewVo.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // The selected state drives the badge's look; the text is chosen separately below.
        tvSelectPictureNum.setSelected(isSelect);
        if (isSelect) {
            // When an item is given, the badge shows its 1-based index in the selected list, so
            // index 0 shows "1". If the item is not in the list, the text is left unchanged.
            if (mSelectedImageViewVoList != null && imageViewVo != null) {
                int index = mSelectedImageViewVoList.indexOf(imageViewVo);
                if (index >= 0) {
                    tvSelectPictureNum.setText(String.valueOf(index + 1));
                }
            } else if (num > 0) {
                // Without an item, a positive num is shown as is; zero or a negative num clears
                // the text.
                tvSelectPictureNum.setText(String.valueOf(num));
            } else {
                tvSelectPictureNum.setText(null);
            }
        } else {
            tvSelectPictureNum.setText(null);
        }
    }

    /**
     * 获取视频及图片选择张数，[0]为视频，[1]为图片
     */
    public int[] getSelectedVideoAndPictureSize(List<ImageViewVo> selectedImageViewVos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedImageViewVos}, this, changeQuickRedirect, false, 24065, new Class[]{java.util.List.class}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        }
        int[] mediaSize = new int[]{0, 0};
        int size = ListUtils.getSize(selectedImageViewVos);
        for (int index = 0; index < size; index++) {
            ImageViewVo selectedImageViewVo = ListUtils.getItem(selectedImageViewVos, index);
            if (selectedImageViewVo != null) {
                // Template items without a picture are skipped and not counted at all.
                if (selectedImageViewVo.getTemplateVo() != null && !selectedImageViewVo.getTemplateVo().hasPicture) {
                    continue;
                }
                // Only type "video" counts as video; every other type, including null, counts as a
                // picture. For example, video, photo, an empty template and photo give {1, 2}.
                if ("video".equals(selectedImageViewVo.getType())) {
                    mediaSize[0] += 1;
                } else {
                    mediaSize[1] += 1;
                }
            }
        }
        return mediaSize;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 24060, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        ImageViewVo showImageViewVo = ListUtils.getItem(mImageViewVoList, position);
        // A page with no item is shown as unselected and clears both the badge and the strip
        // highlight.
        setTvSelectPictureNumText(showImageViewVo != null ? showImageViewVo.isSelected() : false, showImageViewVo, -1);
        setShowSelectedMediaSelect(mSelectedImageViewVoList, showImageViewVo);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * 在已选列表中标记并滚动到当前图片，未选中时清除标记
     */
    private void setShowSelectedMediaSelect(List<ImageViewVo> showSelectedMediaSelect, ImageViewVo showImageViewVo) {
        if (PatchProxy.proxy(new Object[]{showSelectedMediaSelect, showImageViewVo}, this, changeQuickRedirect, false, 24063, new Class[]{java.util.List.class, ImageViewVo.class}, Void.TYPE).isSupported) {
            return;
        }
        int position = getSelectedImagePosition(showSelectedMediaSelect, showImageViewVo);

        if (mSelectedPictureAdapter != null) {
            // The highlight is reset only when one is set, so no adapter update is made when
            // nothing changes.
            if (position == -1) {
                if (mSelectedPictureAdapter.getSelectedShowPosition() != -1) {
                    mSelectedPictureAdapter.setSelectedShowPosition(-1);
                }
            } else {
                mSelectedPictureAdapter.setSelectedShowPosition(position);
                // Scrolls the strip so that the highlighted item is visible.
                rvSelectPictureList.smoothScrollToPosition(position);
            }
        }

    }


    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24059, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag makes this block run at most once, and it is skipped when the back control or a
        // 10002/10003 result has already set the outcome.
        if (!mHasHandleFinishEvent) {
            mHasHandleFinishEvent = true;
            Intent intent = new Intent();
            // Beautified bitmaps are saved before the lists are published, so a stored beautified
            // path points at a file that has already been written.
            ArrayList<ImageViewVo> newSelectedImageViewVos = clearUpSelectedImageVoList(mSelectedImageViewVoList);

            //自己给自己赋值，引用不变，也可以修改当前list内部数据
            if (mSelectedImageViewVoList == null) {
                // When no list exists, a new one is made, and the static field below then points
                // to it.
                mSelectedImageViewVoList = new ArrayList<>(newSelectedImageViewVos);
            } else {
                mSelectedImageViewVoList.clear();
                mSelectedImageViewVoList.addAll(newSelectedImageViewVos);
            }
            SelectPicturePreviewVo.totalImageViewVos = mImageViewVoList;
            SelectPicturePreviewVo.selectedImageViewVos = mSelectedImageViewVoList;
            intent.putExtra("keyForIsTotalAlbum", mIsTotalAlbum);
            // Any other way of closing, such as the system back key, returns 10001 like the back
            // control does.
            setResult(10001, intent);
        }
        super.finish();
    }

    /**
     * 清理已选数据，并保存美化后的图片
     */
    public ArrayList<ImageViewVo> clearUpSelectedImageVoList(List<ImageViewVo> selectedImageViewVos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedImageViewVos}, this, changeQuickRedirect, false, 24066, new Class[]{java.util.List.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList) result.result;
        }
        ArrayList<ImageViewVo> newSelectedImageViewVos = new ArrayList<>();
        int size = ListUtils.getSize(selectedImageViewVos);
        for (int index = 0; index < size; index++) {
            ImageViewVo selectedImageViewVo = ListUtils.getItem(selectedImageViewVos, index);
            // Null entries are dropped from the result.
            if (selectedImageViewVo != null) {
                //判断数据是否在总数据中，总数据对应位置有数据，则进行相应的更改
                int pos = mImageViewVoList.indexOf(selectedImageViewVo);
                // A bitmap is saved only for items found in the total list that the pager adapter
                // reports as beautified and that have no beautified path yet, so later calls do
                // not write the same image again.
                if (pos >= 0 && mMediaPreviewAdapter.hasBeautified(pos) && TextUtils.isEmpty(selectedImageViewVo.getBeautifiedPath())) {
                    // The bitmap is looked up by actual path, while the beautified check uses the
                    // item's position in the total list.
                    String beautifiedPath = saveBitmapToLocalFile(mMediaPreviewAdapter.getBeautifiedBitmap(selectedImageViewVo.getActualPath()));
                    selectedImageViewVo.setBeautifiedPath(beautifiedPath);
                }
                newSelectedImageViewVos.add(selectedImageViewVo);
            }
        }
        ArrayList<ImageViewVo> newSelectedImageViewVosV2 = new ArrayList<>();
        // The result is always a separate list from the argument, so callers can clear their own
        // list and then addAll this result without losing items.
        newSelectedImageViewVosV2.addAll(newSelectedImageViewVos);
        return newSelectedImageViewVosV2;
    }

    private String saveBitmapToLocalFile(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 24067, new Class[]{Bitmap.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Files go into a "beautified" folder under the app cache directory and are named with the
        // current time in milliseconds plus ".jpg".
        String outFolder = StringUtils2.appendTwoStringsBuild(new StringBuilder().append(AppHelper.getCacheDirPath()), File.separator, "beautified");
        String fileName = System.currentTimeMillis() + ".jpg";
        // Returns whatever path ImageUtils.saveJpegToDir reports for the written file; that value
        // becomes the item's beautified path.
        return ImageUtils.saveJpegToDir(bitmap, outFolder, fileName);

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24068, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPreviewAdapter != null) {
            // Frees the adapter's beautified bitmaps; clearUpSelectedImageVoList reads these
            // bitmaps, so it has to run before this point.
            mMediaPreviewAdapter.recycleAllBeautifiedBitmap();
        }
        super.onDestroy();

    }

    @Override
    public boolean onPictureSelected(ImageViewVo vo) {
        // Selecting from the strip is not handled here, and the method always reports false.
        return false;
    }

    @Override
    public boolean onPictureUnSelected(ImageViewVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24070, new Class[]{ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int position = mSelectedImageViewVoList.indexOf(vo);
        // Items that are not in the selected list are ignored.
        if (position <= -1) {
            return false;
        }
        mSelectedImageViewVoList.remove(vo);
        vo.setCover(false);
        vo.setSelected(false);
        // Removing the highlighted item clears the highlight and shows the badge as unselected
        // with no text.
        if (position == mSelectedPictureAdapter.getSelectedShowPosition()) {
            mSelectedPictureAdapter.setSelectedShowPosition(-1);
            setTvSelectPictureNumText(false, null, mSelectedImageViewVoList.size());
        } else if (position < mSelectedPictureAdapter.getSelectedShowPosition()) {
            mSelectedPictureAdapter.setSelectedShowPosition(mSelectedPictureAdapter.getSelectedShowPosition() - 1);
            setTvSelectPictureNumText(true, null, mSelectedPictureAdapter.getSelectedShowPosition() + 1);
        }else{
            // Removing an item after the highlight leaves the highlight alone and just redraws the
            // strip.
            mSelectedPictureAdapter.notifyDataSetChanged();
        }
        PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPicturePreview", "photoSelectedDeletedClick");
        // Returns false in every case, even after a removal.
        return false;
    }

    @Override
    public void onItemClick(int position, ImageViewVo vo, String clickBizName) {
        if (PatchProxy.proxy(new Object[]{position, vo, clickBizName}, this, changeQuickRedirect, false, 24071, new Class[]{int.class, ImageViewVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (vo != null) {
            // The clicked strip slot is highlighted at once, whether or not a matching pager page
            // is found.
            mSelectedPictureAdapter.setSelectedShowPosition(position);
            int mediaPosition = getSelectedImagePosition(mImageViewVoList, vo);
            if (mediaPosition != -1) {
                // Jumps without animation; when this changes the page, onPageSelected then
                // refreshes the badge and the highlight from the pager's side.
                mViewPager.setCurrentItem(mediaPosition, false);
            }
        }
        PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPicturePreview", "photoSelectedItemClick");
    }

    /**
     * This and the remaining lifecycle and input overrides only wrap the super call with the
     * instrumentation begin and end hooks, after the proxy check.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24047, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 24048, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24049, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24058, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 24050, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24051, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
}
