/*
 * Shows a chosen set of photos and videos in a pager with a thumbnail strip below it. The user can
 * delete items, set a cover, toggle beautify, or open an editor for sticker, crop or mosaic
 * changes. onCreate builds the views, then initData loads the static list from
 * SelectPicturePreviewVo into both adapters. onPageSelected keeps the index label, cover button
 * and beautify controls in step with the current page, and editor results come back through
 * onActivityResult with request code 1001, replacing the item's path. On leaving through finish or
 * the confirm button, clearUpSelectedImageVoList puts videos first, moves the cover behind the
 * template slots and writes beautified bitmaps to files. Methods that start with PatchProxy.proxy
 * return early, with its result where one is needed, when that call reports support.
 */
package com.dortefen.ralsavex.media.studiov3.activity;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import i.n0.d.m1.common.PhotoAlbumLogger;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.ImageUtils;
import app.dialog.config.DialogConfig;
import app.dialog.config.ArgsBuilder;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;
import app.support.DraweeImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片编辑（名为“选择照片”，实为照片编辑），入参{@link SelectPicturePreviewVo}
 */
@NBSInstrumented
@Route(action = "jump", pageType = "xxEditSelectPicturePreview", tradeLine = "core")
@RouteParam
public class XxEditSelectPicturePreviewActivity extends XxMediaBaseActivity
        implements View.OnClickListener, ViewPager.OnPageChangeListener, OnUpdatePictureListener {
    /**
     * Static redirect passed to the PatchProxy.proxy call at the top of each method; when a call
     * reports isSupported, that method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 入参key，默认显示下标
     */
    public static final String KEY_FOR_DEFAULT_SHOW_POSITION = "keyForDefaultShowPosition";
    /**
     * 入参key，返回时是否更新数据
     */
    public static final String KEY_RETURN_ACTIVITY_IS_UPDATE_DATA = "keyReturnActivityIsUpdateData";
    /**
     * Route parameter supplying the total-album flag, the max count, the cover-menu flag and the
     * source label; when it is null, initData returns at once and the pager stays empty.
     */
    @RouteParam(name = "selectPictureVo")
    private SelectPicturePreviewVo mSelectPicturePreviewVo;
    /**
     * 编辑的图片，显示在顶部viewpager
     */
    private List<ImageViewVo> mSelectedImageViewVoList;
    /**
     * Template list read from the static on SelectPicturePreviewVo; its size is the number of
     * leading slots that clearUpSelectedImageVoList moves the cover behind.
     */
    private List<PictureTemplateVo> pictureTemplateVos;
    /**
     * 最大选择图片数量
     */
    private int mMaxSelectedPicNumbers = 12;
    /**
     * 是否为总相册，返回时回传
     */
    private boolean mIsTotalAlbum;
    /**
     * 是否需要显示设为封面的menu
     */
    private boolean mNeedShowCoverMenu = true;
    /**
     * 是否已处理结束事件（已设置返回结果）
     */
    private boolean mHasHandleFinishEvent = false;
    /**
     * Starting page; any negative value, including the default -1, opens page 0.
     */
    @RouteParam(name = "keyForDefaultShowPosition")
    private int mDefaultShowPosition = -1;
    /**
     * When false, finish puts back each item's entry path from selectedImagePathList, undoing
     * editor results; the confirm button skips that restore because it marks the finish as handled
     * first.
     */
    @RouteParam(name = "keyReturnActivityIsUpdateData")
    private boolean returnActivityIsUpdateData = true;
    /**
     * Each item's actual path at entry, kept index-parallel to mSelectedImageViewVoList: a delete
     * removes the same index here, and the cover move in clearUpSelectedImageVoList reorders this
     * list as well.
     */
    private List<String> selectedImagePathList = new ArrayList<>();
    private ZZTextView imagePagerDelete;
    private TextView mIndexTv;
    private ZZTextView tvSetUpCover;
    private ZZTextView tvSelectPictureConfirm;
    private ViewPager mViewPager;
    /**
     * Sticker, crop and mosaic buttons; each opens the editor through jumpEditPictureActivity,
     * with edit mode 1, 2 or 4 respectively.
     */
    private LinearLayout mStickerIcon, mCropIcon, mMosaicIcon;
    private RecyclerView rvSelectPictureList;
    /**
     * Thumbnail strip adapter, created in initView but attached to the RecyclerView only in
     * initData once there is data; strip taps come back through onItemClick.
     */
    private XxSelectedPictureAdapter selectedPictureAdapter;
    /**
     * Pager adapter that also holds each page's beautify state and bitmap, read with hasBeautified
     * and getBeautifiedBitmap and released in onDestroy.
     */
    private XxMediaPreviewAdapter mMediaPreviewAdapter;
    /**
     * Beautify toggle container; onPageSelected enables it only for a selected, non-video item
     * that is not an empty template slot.
     */
    private View mBeautifyLayout;
    private View mBeautifyIcon;
    private TextView mBeautifyText;
    /**
     * 当前选中模板坐标
     */
    public int currentSelectTemplatePosition = -1;
    /**
     * 实拍提示，为空时不显示
     */
    @RouteParam(name = "showRealShotHint")
    private PhotoTabConfigV2.ShootTips showRealShotHint;

    /**
     * Must run after initView, since it writes into tvSetUpCover, the pager and both adapters.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23983, new Class[0], Void.TYPE).isSupported || mSelectPicturePreviewVo == null) {
            return;
        }
        mIsTotalAlbum = mSelectPicturePreviewVo.isTotalAlbum();
        //从静态变量中获取已经选择的图片列表
        mSelectedImageViewVoList = SelectPicturePreviewVo.selectedImageViewVos;
        pictureTemplateVos = SelectPicturePreviewVo.pictureTemplateVos;
        // When the static list is set, this field shares its reference, so the in-place clear,
        // addAll and deletes done later change the same list the caller holds; a list created here
        // reaches the static only through the confirm button.
        if (mSelectedImageViewVoList == null) {
            mSelectedImageViewVoList = new ArrayList<>();
        }
        // An empty list stops here, so no adapter gets data and the cover-menu flag and max count
        // keep their defaults.
        if (ListUtils.isEmpty(mSelectedImageViewVoList)) {
            return;
        }

        for (ImageViewVo vo : mSelectedImageViewVoList) {
            selectedImagePathList.add(vo.getActualPath());
        }
        //获取最大选择图片数量
        mMaxSelectedPicNumbers = mSelectPicturePreviewVo.getMaxSelectedPicNumbers();
        // A negative maximum is clamped to 0.
        if (mMaxSelectedPicNumbers < 0) {
            mMaxSelectedPicNumbers = 0;
        }
        //是否需要显示设为封面
        mNeedShowCoverMenu = mSelectPicturePreviewVo.isNeedShowCoverMenu();
        if (!mNeedShowCoverMenu) {
            tvSetUpCover.setVisibility(View.GONE);
        }

        mMediaPreviewAdapter.setData(mSelectedImageViewVoList);
        selectedPictureAdapter.setImageVos(mSelectedImageViewVoList);
        rvSelectPictureList.setAdapter(selectedPictureAdapter);

        // onPageSelected is called directly because ViewPager raises no callback when
        // setCurrentItem targets the page already shown, which is page 0 on a fresh pager.
        if (mDefaultShowPosition < 0) {
            mViewPager.setCurrentItem(0);
            onPageSelected(0);
        } else {
            mViewPager.setCurrentItem(mDefaultShowPosition);
            onPageSelected(mDefaultShowPosition);
        }

        // currentSelectTemplatePosition is still -1 here, so this picks the first empty template
        // slot.
        updateCurrentSelectTemplatePosition();

        PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit",
                "pageSelectPictureShow", "from", mSelectPicturePreviewVo.getFromSource());
    }

    /**
     * 初始化顶部viewpager
     */
    private void initViewPager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mViewPager = (ViewPager) findViewById(R.id.arh);
        mMediaPreviewAdapter = new XxMediaPreviewAdapter(this);
        mViewPager.setAdapter(mMediaPreviewAdapter);
        mViewPager.addOnPageChangeListener(this);
        ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        if (layoutParams != null) {
            // The height is the display width divided by 0.75, which gives a 3:4 box: a 1080 px
            // wide display yields 1440 px.
            layoutParams.height = (int) (UtilRegistry.getDeviceUtil().getDisplayWidth() / 0.75);
            mViewPager.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same key string as the showRealShotHint route parameter.
     */
    public static final String SHOW_REAL_SHOT_HINT = "showRealShotHint";

    /**
     * 跳转到编辑图片页面
     *
     * @param vo       需要编辑的imageViewVO
     * @param editMode 编辑模式
     */
    private void jumpEditPictureActivity(ImageViewVo vo, int editMode) {
        if (PatchProxy.proxy(new Object[]{vo, new Integer(editMode)}, this, changeQuickRedirect, false, 23985, new Class[]{ImageViewVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null item, for example on an empty list, opens nothing.
        if (vo == null) {
            return;
        }
        LegoUtils2.sendPageTrace("pageSelectPicturePreview", "editClick");
        String actualPath = vo.getActualPath();
        int pos = mViewPager.getCurrentItem();
        // A beautified page is first written to a cache file and that path is sent instead, so the
        // editor starts from the image the user sees; onActivityResult then clears the item's
        // beautify flag and path, since the edited file already contains the beautified image.
        if (mMediaPreviewAdapter.hasBeautified(pos)) {
            Bitmap beautifiedBitmap = mMediaPreviewAdapter.getBeautifiedBitmap(actualPath);
            actualPath = saveBitmapToLocalFile(beautifiedBitmap);
        }
        Bundle bundle = StringUtils2.newBundleWithString("PHOTO_PATH", actualPath);
        // PHOTO_POSITION goes to the editor and is read back in onActivityResult, where the
        // current page is used if it is missing.
        bundle.putInt("PHOTO_POSITION", mViewPager.getCurrentItem());
        bundle.putInt("EDIT_PHOTO_MODE", editMode);
        RouteBus routeBus = RouteHelper.newJumpRouteBus()
                .setTradeLine("core").setPageType("editPictureXx").setAction("jump").resetExtras(bundle);
        // Request code 1001 is the value onActivityResult checks; the editPicture route in onClick
        // uses it too.
        routeBus.requestCode = 1001;
        routeBus.navigate(this);
        // Zero resources turn off the transition animation for this navigation.
        overridePendingTransition(0, 0);
    }

    /**
     * 保存美化后的图片，返回文件路径
     */
    private String saveBitmapToLocalFile(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 23994, new Class[]{Bitmap.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The directory comes from the cache path, File.separator and "beautified" passed to
        // appendTwoStringsBuild, and the file name is the current millis plus ".jpg"; the return
        // value is whatever saveJpegToDir gives back.
        String dir = StringUtils2.appendTwoStringsBuild(new StringBuilder().append(AppHelper.getCacheDirPath()), File.separator, "beautified");
        return ImageUtils.saveJpegToDir(bitmap, dir, System.currentTimeMillis() + ".jpg");
    }

    /**
     * 是否显示提示信息，放到数据更新后
     */
    private void showRealShotHintIfNeed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null route parameter means no hint, so the hint views stay as the layout leaves them.
        if (showRealShotHint == null) {
            return;
        }
        View realShotHintRoot = findViewById(R.id.cy9);
        TextView content = findViewById(R.id.cyb);
        TextView btn = findViewById(R.id.cya);
        ZZSimpleDraweeView icon = findViewById(R.id.cy_);
        realShotHintRoot.setVisibility(View.VISIBLE);
        content.setText(showRealShotHint.getText());
        btn.setText(showRealShotHint.getBtnText());
        DraweeImageLoader.setImageDefault(icon, showRealShotHint.getIcon());

        // The button leaves with result 10003 and the total-album flag; setting
        // mHasHandleFinishEvent first makes finish skip its clean-up and its 10001 result, so the
        // list goes back without reordering or saved beautify files.
        btn.setOnClickListener(view -> {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23998, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            mHasHandleFinishEvent = true;
            Intent intent = new Intent();
            intent.putExtra("keyForIsTotalAlbum", mIsTotalAlbum);
            setResult(10003, intent);
            finish();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    private void updateCurrentSelectTemplatePosition() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23991, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 更新当前选中模板位置
        int firstEmptyTemplatePosition = -1;
        int nextEmptyTemplatePosition = -1;
        int idx = 0;
        // Scans for template slots that have no picture, remembering the first such slot and the
        // first one after currentSelectTemplatePosition; the result prefers the latter, wraps to
        // the former, and is -1 when no slot is empty.
        int size = UtilExport.ARRAY.getSize(mSelectedImageViewVoList);
        while (idx < size) {
            ImageViewVo mImageVo = UtilExport.ARRAY.getItem(mSelectedImageViewVoList, idx);
            // 模板位置还没有图片时，记录对应坐标
            if (mImageVo != null && mImageVo.getTemplateVo() != null && !mImageVo.getTemplateVo().hasPicture) {
                if (firstEmptyTemplatePosition < 0) {
                    firstEmptyTemplatePosition = idx;
                }

                // The comparison is strict, so the slot already chosen is passed over even if it
                // is still empty; with empty slots at 1 and 4, a current value of 1 gives 4, and a
                // current value of 4 wraps back to 1.
                if (nextEmptyTemplatePosition < 0 && idx > currentSelectTemplatePosition) {
                    nextEmptyTemplatePosition = idx;
                }
            }
            idx++;
        }

        int newPosition = -1;
        if (nextEmptyTemplatePosition > -1) {
            newPosition = nextEmptyTemplatePosition;
        }
        if (firstEmptyTemplatePosition > -1 && newPosition < 0) {
            newPosition = firstEmptyTemplatePosition;
        }
        currentSelectTemplatePosition = newPosition;
    }

    /**
     * 清理数据
     *
     * @param selectedImageViewVoList 选择的图片集合
     * @return 清理后的图片集合
     */
    public ArrayList<ImageViewVo> clearUpSelectedImageVoList(List<ImageViewVo> selectedImageViewVoList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedImageViewVoList}, this, changeQuickRedirect, false, 23993, new Class[]{List.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList<ImageViewVo>) result.result;
        }
        // Non-null entries are split into videos and everything else, keeping the order within
        // each group; null entries are dropped.
        ArrayList<ImageViewVo> videoVoList = new ArrayList<>();
        ArrayList<ImageViewVo> imageViewVoList = new ArrayList<>();
        ImageViewVo coverVo = null;
        for (int position = 0; position < ListUtils.size(selectedImageViewVoList); position++) {
            ImageViewVo selectedVo = ListUtils.getItem(selectedImageViewVoList, position);
            if (selectedVo != null) {
                if ("video".equals(selectedVo.getType())) {
                    videoVoList.add(selectedVo);
                } else {
                    // Beautify state is indexed by position in the field list, not in the
                    // argument, so the item is looked up there; an item that already has a
                    // beautified path is not written again.
                    int selectedIndex = mSelectedImageViewVoList.indexOf(selectedVo);
                    if (selectedIndex >= 0) {
                        if (mMediaPreviewAdapter.hasBeautified(selectedIndex) && TextUtils.isEmpty(selectedVo.getBeautifiedPath())) {
                            Bitmap beautifiedBitmap = mMediaPreviewAdapter.getBeautifiedBitmap(selectedVo.getActualPath());
                            String newPath = saveBitmapToLocalFile(beautifiedBitmap);
                            selectedVo.setBeautifiedPath(newPath);
                        }
                    }
                    // If several items carry the cover flag, the last one in the list wins.
                    if (selectedVo.isCover()) {
                        coverVo = selectedVo;
                    }
                    imageViewVoList.add(selectedVo);
                }
            }
        }
        // 封面移到模板图片之后的第一个位置
        int coverIndexInImageViewVoList = imageViewVoList.indexOf(coverVo);
        int templateSize = UtilRegistry.getCollectionUtil().getSize(pictureTemplateVos);
        // Only a cover at or after index templateSize moves, to templateSize itself: with 2
        // templates and [T0, T1, A, B, C] where C is the cover, the list becomes [T0, T1, C, A,
        // B]. A cover inside the template range, or no cover, since indexOf(null) is -1 here,
        // stays where it is.
        if (coverIndexInImageViewVoList >= 0 && coverIndexInImageViewVoList >= templateSize) {
            imageViewVoList.remove(coverVo);
            imageViewVoList.add(templateSize, coverVo);

            // The entry-path list is reordered the same way so it stays parallel to the images for
            // the restore in finish().
            // The entry-path list also holds videos, so its indices follow the list passed in and
            // the target is offset by the videos placed first.
            int coverIndexInPathList = selectedImageViewVoList.indexOf(coverVo);
            // Guards the remove against a path list shorter than the cover's index.
            if (selectedImagePathList.size() > coverIndexInPathList) {
                String path = selectedImagePathList.remove(coverIndexInPathList);
                selectedImagePathList.add(videoVoList.size() + templateSize, path);
            }
        }
        // Videos come before images in the result, matching the video offset used for the path
        // list above.
        ArrayList<ImageViewVo> finalArrayList = new ArrayList<>();
        finalArrayList.addAll(videoVoList);
        finalArrayList.addAll(imageViewVoList);
        return finalArrayList;
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23989, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The flag keeps a result already set by the confirm or hint button from being replaced
        // with 10001, and makes the clean-up run only once.
        if (!mHasHandleFinishEvent) {
            mHasHandleFinishEvent = true;
            Intent intent = new Intent();
            ArrayList<ImageViewVo> finalArrayList = clearUpSelectedImageVoList(mSelectedImageViewVoList);
            // The shared list is refilled in place rather than replaced, so the caller's reference
            // sees the reordered items.
            mSelectedImageViewVoList.clear();
            mSelectedImageViewVoList.addAll(finalArrayList);
            // 不更新数据时，恢复进入页面前的图片路径
            if (!returnActivityIsUpdateData) {
                // The restore pairs items and paths by index, which is why selectedImagePathList
                // is reordered along with the items; a missing or empty path leaves the item's
                // current path.
                for (int i = 0; i < mSelectedImageViewVoList.size(); i++) {
                    ImageViewVo mImageViewVo = mSelectedImageViewVoList.get(i);
                    String path = UtilExport.ARRAY.getItem(selectedImagePathList, i);
                    if (!UtilExport.STRING.isEmpty(path)) {
                        mImageViewVo.setActualPath(path);
                    }
                }
            }

            intent.putExtra("keyForIsTotalAlbum", mIsTotalAlbum);
            // 10001 is the result when leaving without the confirm or hint button, for example
            // through the back control or after the last item is deleted.
            setResult(10001, intent);
        }
        super.finish();
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23995, new Class[0], RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        return new RecyclerView.ItemDecoration() {

            // Converted once for each decoration instance.
            public final int dp8 = UtilExport.MATH.dp2px(8f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 24001, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // With 3 items, positions 0 and 1 get 8 dp on the left only, and position 2 gets 8
                // dp on both sides; a view with no layout position (-1) falls into the left-only
                // case.
                int adapterPosition = parent.getChildLayoutPosition(view);
                int itemCount = parent.getAdapter().getItemCount();

                if (adapterPosition >= 0 && adapterPosition == itemCount - 1) {
                    // 最后一个子View左右都留间距
                    outRect.set(dp8, 0, dp8, 0);
                } else {
                    // 其余子View只留左间距
                    outRect.set(dp8, 0, 0, 0);
                }
            }
        };
    }

    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23986, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs first because it creates mMediaPreviewAdapter, which initData and onPageSelected
        // rely on.
        initViewPager();
        mIndexTv = ((TextView) this.findViewById(R.id.f19));
        mBeautifyLayout = findViewById(R.id.ld);
        mBeautifyIcon = findViewById(R.id.lc);
        mBeautifyText = ((TextView) findViewById(R.id.le));
        mBeautifyLayout.setOnClickListener(this);

        // This view is handled by the back case in onClick.
        findViewById(R.id.jo).setOnClickListener(this);

        tvSetUpCover = ((ZZTextView) this.findViewById(R.id.fhp));
        tvSetUpCover.setOnClickListener(this);

        tvSelectPictureConfirm = ((ZZTextView) this.findViewById(R.id.fgl));
        tvSelectPictureConfirm.setOnClickListener(this);

        imagePagerDelete = (ZZTextView) findViewById(R.id.b_4);
        imagePagerDelete.setOnClickListener(this);

        mStickerIcon = findViewById(R.id.e80);
        mStickerIcon.setOnClickListener(this);

        mCropIcon = findViewById(R.id.a8y);
        mCropIcon.setOnClickListener(this);

        mMosaicIcon = findViewById(R.id.cjc);
        mMosaicIcon.setOnClickListener(this);

        // Horizontal thumbnail strip; each item gets its offsets from getItemDecoration.
        rvSelectPictureList = (RecyclerView) findViewById(R.id.die);
        rvSelectPictureList.addItemDecoration(getItemDecoration());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSelectPictureList.setLayoutManager(layoutManager);
        // The adapter is not attached here; initData attaches it once the list is known.
        selectedPictureAdapter = new XxSelectedPictureAdapter(false, false);
        selectedPictureAdapter.setOnUpdatePictureListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 23992, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only editor results with request code 1001, RESULT_OK and data are handled; a cancel
        // leaves the item unchanged.
        if (requestCode == 1001 && Activity.RESULT_OK == resultCode && data != null) {
            String filePath = data.getStringExtra("filePath");
            int pos = data.getIntExtra("PHOTO_POSITION", mViewPager.getCurrentItem());
            ImageViewVo imageViewVo = ListUtils.getItem(mSelectedImageViewVoList, pos);
            if (imageViewVo != null) {
                // The returned file replaces the item's path, and the beautify flag and path are
                // reset because the editor input already carried the beautified image when there
                // was one.
                imageViewVo.setActualPath(filePath);
                imageViewVo.setBeautified(false);
                imageViewVo.setBeautifiedPath("");
            }
            // The adapter is given the page index before the data change, and onPageSelected then
            // refreshes the labels and beautify controls for that page.
            mMediaPreviewAdapter.setRefreshPosition(pos);
            mMediaPreviewAdapter.notifyDataSetChanged();
            onPageSelected(pos);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23984, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The current item is looked up once for all cases; the cases that use it check it for
        // null themselves or pass it to jumpEditPictureActivity, which checks it.
        ImageViewVo imageViewVo = ListUtils.getItem(mSelectedImageViewVoList, mViewPager.getCurrentItem());
        switch (v.getId()) {
            case R.id.jo:
                PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit",
                        "backClick");
                //点击返回按钮
                XxEditSelectPicturePreviewActivity.this.finish();
                break;
            case R.id.b_4:
                //当前图片为空时不处理
                if (imageViewVo == null) {
                    break;
                }
                PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "deleteClick");
                //点击"删除"按钮
                final boolean selected = imageViewVo.isSelected();
                boolean isVideo = "video".equals(imageViewVo.getType());
                // Only an item marked selected gets the confirm dialog; tapping delete on an
                // unselected item does nothing.
                if (selected) {
                    DialogLauncher launcher = DialogLauncher.create();
                    launcher.token = "titleContentLeftAndRightTwoBtnType";
                    ArgsBuilder args = new ArgsBuilder<>();
                    args.title = "提示";
                    args.message = isVideo ? "确认要删除视频吗？" : "是否要删除这张图片？";
                    args.items = new String[]{AppHelper.getString(R.string.nq), AppHelper.getString(R.string.tc)};
                    launcher.params = args;
                    DialogConfig config = new DialogConfig();
                    config.type = 0;
                    launcher.config = config;
                    launcher.callback = new DialogCallback<DialogResult>() {
                        @Override
                        public void callback(DialogResult dialogResult) {
                            if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 24000, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // 点击"删除"按钮
                            if (dialogResult.code == 1002) {
                                // Uses the page that is current when the dialog answers, not the
                                // one captured at the tap.
                                int pos = mViewPager.getCurrentItem();
                                if (pos >= 0 && pos < ListUtils.size(mSelectedImageViewVoList)) {
                                    ImageViewVo imageVo = mSelectedImageViewVoList.get(pos);
                                    PictureTemplateVo mTemplateVo = imageVo.getTemplateVo();
                                    // selected had to be true to open the dialog, so this clears
                                    // the item's selected flag.
                                    imageVo.setSelected(!selected);
                                    // A template slot keeps its place: the item is swapped for the
                                    // object from cloneNewImageVo and the path list is left alone,
                                    // so both lists keep their length.
                                    if (mTemplateVo != null) {
                                        ImageViewVo mNewImageVo = imageVo.cloneNewImageVo();
                                        mSelectedImageViewVoList.set(pos, mNewImageVo);
                                    } else {
                                        //删除此项
                                        mSelectedImageViewVoList.remove(pos);
                                        // The same index is removed from the path list so the two
                                        // lists stay parallel.
                                        selectedImagePathList.remove(pos);
                                        int size = mSelectedImageViewVoList.size();
                                        // Clamps to the new last index: deleting index 2 of 3
                                        // leaves size 2 and moves to index 1, while deleting index
                                        // 0 stays at 0.
                                        if (size > 0 && pos >= size - 1) {
                                            pos = size - 1;
                                        }
                                    }

                                    // With no items left, finish returns result 10001 along with
                                    // the now empty shared list.
                                    if (ListUtils.isEmpty(mSelectedImageViewVoList)) {
                                        mMediaPreviewAdapter.notifyDataSetChanged();
                                        finish();
                                        return;
                                    }
                                    // Recomputed because clearing a template slot adds an empty
                                    // slot.
                                    updateCurrentSelectTemplatePosition();
                                    // The adapter is refreshed for the following page and then for
                                    // the current one, after which onPageSelected updates the
                                    // labels and the strip.
                                    mMediaPreviewAdapter.setRefreshPosition(pos + 1);
                                    mMediaPreviewAdapter.notifyDataSetChanged();
                                    mMediaPreviewAdapter.setRefreshPosition(pos);
                                    mMediaPreviewAdapter.notifyDataSetChanged();
                                    onPageSelected(pos);
                                }
                            }
                        }
                    };
                    launcher.show(getSupportFragmentManager());
                }
                break;
            case R.id.fgl:
                PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "finishEdit");
                //点击完成按钮
                mHasHandleFinishEvent = true;
                ArrayList<ImageViewVo> finalArrayList = clearUpSelectedImageVoList(mSelectedImageViewVoList);
                if (mSelectedImageViewVoList != null) {
                    mSelectedImageViewVoList.clear();
                    mSelectedImageViewVoList.addAll(finalArrayList);
                    if (ListUtils.isEmpty(mSelectedImageViewVoList)) {
                        int mViewPagerCurrentItem = mViewPager.getCurrentItem();
                        imageViewVo = ListUtils.getItem(mSelectedImageViewVoList, mViewPagerCurrentItem);
                        mSelectedImageViewVoList.add(imageViewVo);
                    }
                    // Writes the list back to the static, which matters when initData had to
                    // create a new list.
                    SelectPicturePreviewVo.selectedImageViewVos = mSelectedImageViewVoList;
                }

                Intent intent = new Intent();
                intent.putExtra("keyForIsTotalAlbum", mIsTotalAlbum);
                setResult(10002, intent);
                XxEditSelectPicturePreviewActivity.this.finish();
                break;
            case R.id.fhp:
                if (imageViewVo == null) {
                    // This early return skips the exit hook at the end of the method, so it calls
                    // that hook itself.
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                tvSetUpCover.setEnabled(false);
                tvSetUpCover.setText("已为封面");
                // The cover is set by identity: the current item becomes the only one with the
                // cover flag, and every other item has it cleared.
                for (int i = 0; i < ListUtils.size(mSelectedImageViewVoList); i++) {
                    ImageViewVo imageViewVo1 = ListUtils.getItem(mSelectedImageViewVoList, i);
                    if (imageViewVo1 != null) {
                        imageViewVo1.setCover(imageViewVo1 == imageViewVo);
                    }
                }
                LegoUtils2.sendPageTrace("pageSelectPicturePreview", "coverClick");
                //点击"设为封面"按钮
                break;
            case R.id.agv:
                if (imageViewVo == null) {
                    break;
                }
                LegoUtils2.sendPageTrace("pageSelectPicturePreview", "editClick");
                //点击"编辑"按钮
                String actualPath = imageViewVo.getActualPath();
                // Same flow as jumpEditPictureActivity, but it routes to editPicture with no edit
                // mode and no transition override.
                int pos = mViewPager.getCurrentItem();
                if (mMediaPreviewAdapter.hasBeautified(pos)) {
                    Bitmap beautifiedBitmap = mMediaPreviewAdapter.getBeautifiedBitmap(actualPath);
                    actualPath = saveBitmapToLocalFile(beautifiedBitmap);
                }
                Bundle bundle = StringUtils2.newBundleWithString("PHOTO_PATH",
                        actualPath);
                bundle.putInt("PHOTO_POSITION", mViewPager.getCurrentItem());
                RouteBus routeBus = RouteHelper.newJumpRouteBus()
                        .setTradeLine("core").setPageType("editPicture").setAction("jump").resetExtras(bundle);
                routeBus.requestCode = 1001;
                routeBus.navigate(this);
                break;
            case R.id.e80:
                PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "stickerClick");
                jumpEditPictureActivity(imageViewVo, 1);
                break;
            case R.id.a8y:
                PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "cropClick");
                jumpEditPictureActivity(imageViewVo, 2);
                break;
            case R.id.cjc:
                PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit", "mosaicClick");
                jumpEditPictureActivity(imageViewVo, 4);
                break;
            case R.id.ld: {
                int currentItem = mViewPager.getCurrentItem();
                // The state is read before the toggle, so the controls are set to its opposite;
                // the value logged is the icon's state after the toggle.
                boolean hasBeautified = mMediaPreviewAdapter.hasBeautified(currentItem);
                mBeautifyIcon.setSelected(!hasBeautified);
                mBeautifyText.setSelected(!hasBeautified);
                mMediaPreviewAdapter.changeItemBeautifyState(currentItem);
                PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit",
                        "beautifyClick", "isSelected", mBeautifyIcon.isSelected() ? "1" : "0");
                break;
            }
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 23981, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        UtilExport.STATUS_BAR.setImmersionStatusBar(this, Color.BLACK, false);
        // Order matters: initView creates the views and adapters, initData fills them, and the
        // hint is shown once the data is in place.
        setContentView(R.layout.ah);
        initView();
        initData();
        showRealShotHintIfNeed();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23996, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPreviewAdapter != null) {
            // Beautified bitmaps are released here, so they can only be saved to files while the
            // page is alive, as finish and the editor jumps do.
            mMediaPreviewAdapter.recycleAllBeautifiedBitmap();
        }
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Both selection callbacks from the strip adapter return false and change nothing.
     */
    @Override
    public boolean onPictureSelected(@NonNull ImageViewVo imageViewVo) {
        return false;
    }

    @Override
    public boolean onPictureUnSelected(@NonNull ImageViewVo imageViewVo) {
        return false;
    }

    @Override
    public void onItemClick(int position, @NonNull ImageViewVo imageViewVo, String from) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), imageViewVo, from}, this, changeQuickRedirect, false, 23997, new Class[]{Integer.TYPE, ImageViewVo.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        selectedPictureAdapter.setSelectedShowPosition(position);
        // Jumps without animation; ViewPager calls onPageSelected when the item changes, which
        // updates the labels and the strip.
        mViewPager.setCurrentItem(position, false);
        PhotoAlbumLogger.logPhotoAlbumEvent("pageSelectPictureEdit",
                "photoSelectedItemClick");
    }

    @Override
    public void onPageSelected(int playUrl) {
        if (PatchProxy.proxy(new Object[]{new Integer(playUrl)}, this, changeQuickRedirect, false, 23990, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // playUrl indexes the shared list; a null item skips the cover and beautify updates, but
        // the label and strip are still updated.
        ImageViewVo imageViewVo = ListUtils.getItem(mSelectedImageViewVoList, playUrl);
        boolean mIsCoverVideo = false;
        if (imageViewVo != null) {
            boolean selected = imageViewVo.isSelected();
            // An empty template slot is a template item that has no picture yet.
            boolean isTemplateEmptyData = imageViewVo.getTemplateVo() != null && !imageViewVo.getTemplateVo().hasPicture;
            boolean mIsSingleImage = imageViewVo.isCover();
            if (mIsSingleImage) {
                tvSetUpCover.setEnabled(false);
                tvSetUpCover.setText("已为封面");
            } else {
                tvSetUpCover.setEnabled(true);
                tvSetUpCover.setText("设为封面");
            }
            // A video can never be the cover: the button is disabled with the normal label,
            // overriding the cover check above.
            if ("video".equals(imageViewVo.getType())) {
                tvSetUpCover.setEnabled(false);
                tvSetUpCover.setText("设为封面");
                mIsCoverVideo = true;
            }
            // Beautify is disabled for an unselected item, a video or an empty template slot;
            // otherwise it is enabled and shows the adapter's state for this page.
            if (!selected || mIsCoverVideo || isTemplateEmptyData) {
                mBeautifyIcon.setEnabled(false);
                mBeautifyText.setEnabled(false);
                mBeautifyLayout.setEnabled(false);
            } else {
                if (selected && !"video".equals(imageViewVo.getType())) {
                    mBeautifyIcon.setEnabled(true);
                    mBeautifyText.setEnabled(true);
                    mBeautifyLayout.setEnabled(true);
                    boolean hasBeautified = mMediaPreviewAdapter.hasBeautified(playUrl);
                    mBeautifyIcon.setSelected(hasBeautified);
                    mBeautifyText.setSelected(hasBeautified);
                }
            }
        }
        // An empty list shows 0/0; otherwise the label is built from playUrl via
        // appendSumAndString, followed by the list size.
        if (ListUtils.isEmpty(mSelectedImageViewVoList)) {
            mIndexTv.setText("0/0");
        } else {
            StringBuilder builder = new StringBuilder();
            StringUtils2.appendSumAndString(playUrl, 1, builder, "/");
            mIndexTv.setText(builder.append(mSelectedImageViewVoList.size()).toString());
        }
        selectedPictureAdapter.setSelectedShowPosition(playUrl);
        rvSelectPictureList.smoothScrollToPosition(playUrl);
        // 视频页需要刷新预览
        if (mIsCoverVideo) {
            mMediaPreviewAdapter.setRefreshPosition(playUrl);
            mMediaPreviewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }


    /**
     * This and the following lifecycle overrides only wrap the super call in the instrumentation
     * begin and end hooks.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23988, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 23977, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Each touch event is handed to gesture instrumentation before normal dispatch; the return
        // value is super's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 23979, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // The key code is reported to instrumentation before the normal key handling, whose result
        // is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23976, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is reported once, before super, rather than as a begin and end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


}
