/*
 * Shows a swipeable full-screen preview of gallery pictures and videos. On it the user can toggle
 * selection, choose a cover, toggle beautify, open an editor and delete items, and the updated
 * lists are then handed back. Input comes from a SelectPicturePreviewVo, taken from the route
 * param or an intent extra, plus static list fields on that class, which this activity reads by
 * reference and writes back before it finishes. onPageSelected recomputes every toolbar state for
 * the visible item and is called again after each change to the data. Selection goes through
 * changeCurrentItemSelectState, which enforces the video and picture caps, fills pending template
 * slots and keeps a cover. Each method first offers itself to PatchProxy and returns the patched
 * result when one is supported.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MediaPreviewAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.video.ZZVideoPlayer;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.base.common.util.AppHelper;
import app.util.LegoUtils2;
import app.util.ImageUtils;
import app.util.TextSpanUtils;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.builder.DialogLauncher;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.platform.library.util.CommonUtils;
import app.router.RouteHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 选择展示
 * @route {"tradeLine":"core","type":"selectPicturePreview"}
 */
@NBSInstrumented
@Route(action = "jump", pageType = "selectPicturePreview", tradeLine = "core")
@RouteParam
public class SelectPicturePreviewActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Redirect handle passed to every PatchProxy.proxy call below, each with its own integer id;
     * whenever the returned result reports isSupported, the method returns that result instead of
     * running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 关联bean
     */
    public static final String KEY_FOR_SELECT_PICTURE_PREVIEW_VO = "keyForSelectPicturePreviewVo";
    /**
     * 关联UI bean列表
     */
    @Deprecated
    public static final String KEY_FOR_TOTAL_IMAGE_LIST = "keyForTotalImageList";
    /**
     * 关联UI 已选集合
     */
    @Deprecated
    public static final String KEY_FOR_SELECTED_IMAGE_LIST = "keyForSelectedImageList";
    /**
     * 关联UI 是否是 全部+单个相册模式
     */
    public static final String KEY_FOR_IS_TOTAL_ALBUM = "keyForIsTotalAlbum";
    /**
     * 预览界面返回码
     */
    public static final int RESULT_CODE_BACK = 10001;
    /**
     * 预览界面完成码
     */
    public static final int RESULT_CODE_COMPLETE = 10002;
    //选中最大视频数目
    private int mMaxSelectedVideoNumbers = DEFAULT_MAX_SELECTED_VIDEO_NUMBER;
    /**
     * 默认最大选中图片数目
     */
    public static final int DEFAULT_MAX_SELECTED_PIC_NUMBER = 12;
    /**
     * 默认视频数目
     */
    public static final int DEFAULT_MAX_SELECTED_VIDEO_NUMBER = 1;
    /**
     * Request code given to the edit-picture route; onActivityResult only applies an edited file
     * path when this code comes back together with RESULT_OK.
     */
    private final int REQUEST_CODE_FOR_EDIT_PICTURE = 1001;
    private ViewPager mViewPager;
    private MediaPreviewAdapter mMediaPreviewAdapter;
    private TextView mIndexTv;
    private ImageView mSelectStateIv;
    /**
     * Pager data, assigned from SelectPicturePreviewVo.totalImageViewVos, so set() and remove()
     * calls here change the same list object the caller reaches through that static field.
     */
    private List<ImageViewVo> mImageViewVoList;
    /**
     * Selected subset in selection order, assigned from
     * SelectPicturePreviewVo.selectedImageViewVos or created empty. Items come from
     * mImageViewVoList, so indexOf and remove on either list locate the same item. Entries may be
     * template slots that do not have a picture yet.
     */
    private List<ImageViewVo> mSelectedImageViewVoList;
    /**
     * Picture cap used by changeCurrentItemSelectState; initData clamps negative values to 0.
     */
    private int mMaxSelectedPicNumbers = DEFAULT_MAX_SELECTED_PIC_NUMBER;
    private View mCoverLayout, mBeautifyLayout, mEditLayout, mDeleteLayout;
    private View mCoverIcon, mBeautifyIcon, mEditIcon, mDeleteIcon;
    private View mCompleteTv;
    /**
     * When false, initData hides the cover layout; the cover state is still computed.
     */
    private boolean mNeedShowCoverMenu = true;

    /**
     * Filled by the router; initData falls back to the intent extra under
     * KEY_FOR_SELECT_PICTURE_PREVIEW_VO when routing left it null.
     */
    @RouteParam(name = "selectPictureVo")
    private SelectPicturePreviewVo mSelectPicturePreviewVo;
    /**
     * Set by the back and complete handlers before they call finish(), so finish() does not repeat
     * the clean-up and does not replace their result code with RESULT_CODE_BACK.
     */
    private boolean mHasHandleFinishEvent = false;
    private TextView mCoverText;
    private TextView mBeautifyText;
    private TextView mEditText;
    private TextView mDeleteText;
    /**
     * In simple mode the check icon and complete button are hidden, the index text is disabled,
     * and delete asks for confirmation and removes the item instead of only deselecting it.
     */
    private boolean mIsSimpleMode = true;
    /**
     * Not used in any decision here; it is echoed back under KEY_FOR_IS_TOTAL_ALBUM in every
     * result intent.
     */
    private boolean mIsTotalAlbum;
    /**
     * Template list; its size is the number of leading photo positions that
     * clearUpSelectedImageVoList keeps in front of the cover.
     */
    private List<PictureTemplateVo> pictureTemplateVos;
    /**
     * Index in mSelectedImageViewVoList of the empty template slot that the next selected picture
     * will fill, or -1 when none is pending; only updateCurrentSelectTemplatePosition recomputes
     * it.
     */
    public int currentSelectTemplatePosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Hot-patch check; when supported, even super.onCreate and the instrumentation calls are
        // skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1501, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData writes to the views and the adapter
        // that initView creates.
        setContentView(R.layout.c2);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Looks up the toolbar views, routes all their clicks to onClick and registers this activity
     * as the page listener, so swipes drive onPageSelected.
     */
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1505, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mViewPager = findViewById(R.id.arh);
        // Created without data; initData supplies the list through setData once the parameters are
        // read.
        mMediaPreviewAdapter = new MediaPreviewAdapter(this);
        mViewPager.setAdapter(mMediaPreviewAdapter);
        mSelectStateIv = findViewById(R.id.bsh);
        mIndexTv = findViewById(R.id.f19);
        mCoverLayout = findViewById(R.id.a8j);
        mBeautifyLayout = findViewById(R.id.ld);
        mEditLayout = findViewById(R.id.agv);
        mDeleteLayout = findViewById(R.id.aa8);
        mCoverIcon = findViewById(R.id.a8i);
        mBeautifyIcon = findViewById(R.id.lc);
        mEditIcon = findViewById(R.id.agu);
        mDeleteIcon = findViewById(R.id.aa7);
        mCoverText = findViewById(R.id.a8k);
        mBeautifyText = findViewById(R.id.le);
        mEditText = findViewById(R.id.agw);
        mDeleteText = findViewById(R.id.aa9);
        mIndexTv.setOnClickListener(this);
        mSelectStateIv.setOnClickListener(this);
        mCoverLayout.setOnClickListener(this);
        mBeautifyLayout.setOnClickListener(this);
        mEditLayout.setOnClickListener(this);
        mDeleteLayout.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(this);

        findViewById(R.id.jo).setOnClickListener(this);
        mCompleteTv = findViewById(R.id.b_3);
        mCompleteTv.setOnClickListener(this);
    }

    /**
     * Returns early, leaving an empty pager, when no VO is available or the shared total list is
     * empty; in that case mSelectedImageViewVoList stays null.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1502, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSelectPicturePreviewVo == null) {
            mSelectPicturePreviewVo = getIntent().getParcelableExtra(KEY_FOR_SELECT_PICTURE_PREVIEW_VO);
        }
        if (mSelectPicturePreviewVo == null) {
            return;
        }
        //是否简单模式
        mIsSimpleMode = mSelectPicturePreviewVo.isSimpleMode();
        //是否全部+单个相册模式
        mIsTotalAlbum = mSelectPicturePreviewVo.isTotalAlbum();
        // The lists come from static fields, not from the VO instance, so they must be set on
        // SelectPicturePreviewVo before this screen starts.
        mImageViewVoList = SelectPicturePreviewVo.totalImageViewVos;
        pictureTemplateVos = SelectPicturePreviewVo.pictureTemplateVos;
        if (ListUtils.isEmpty(mImageViewVoList)) {
            return;
        }
        mSelectedImageViewVoList = SelectPicturePreviewVo.selectedImageViewVos;
        // A fresh list gives later add, set and remove calls a target; it reaches the caller only
        // when finish or a button handler writes it back to the static field.
        if (mSelectedImageViewVoList == null) {
            mSelectedImageViewVoList = new ArrayList<>();
        }
        mMaxSelectedPicNumbers = mSelectPicturePreviewVo.getMaxSelectedPicNumbers();
        // Example: a cap of -3 becomes 0, so every unselected picture then fails the limit check
        // (0 >= 0) and shows the picture limit tip.
        if (mMaxSelectedPicNumbers < 0) {
            mMaxSelectedPicNumbers = 0;
        }
        mMaxSelectedVideoNumbers = mSelectPicturePreviewVo.getMaxSelectedVideoNumbers();
        if (mMaxSelectedVideoNumbers < 0) {
            mMaxSelectedVideoNumbers = 0;
        }
        mNeedShowCoverMenu = mSelectPicturePreviewVo.isNeedShowCoverMenu();
        if (!mNeedShowCoverMenu) {
            mCoverLayout.setVisibility(View.GONE);
        }
        mMediaPreviewAdapter.setData(mImageViewVoList);
        // onPageSelected is called directly because ViewPager only reports a selection when the
        // item changes, which does not happen for position 0 on a fresh pager.
        mViewPager.setCurrentItem(mSelectPicturePreviewVo.getNeedShowPosition());
        onPageSelected(mSelectPicturePreviewVo.getNeedShowPosition());
        if (mIsSimpleMode) {
            mSelectStateIv.setVisibility(View.GONE);
            mIndexTv.setEnabled(false);
            mCompleteTv.setVisibility(View.GONE);
        } else {
            mSelectStateIv.setVisibility(View.VISIBLE);
            mIndexTv.setEnabled(true);
            mCompleteTv.setVisibility(View.VISIBLE);
        }
        // Finds the first empty template slot in the initial selection before any toggle can fill
        // one.
        updateCurrentSelectTemplatePosition();
        LegoUtils2.sendTraceWithParam("pageSelectPicturePreview", "pageSelectPicturePreviewShow", "from", mSelectPicturePreviewVo.getFromSource());
    }

    /**
     * Handles exits that do not go through the back or complete buttons, such as a confirmed
     * delete that empties the selection. It normalizes the selection, publishes both lists through
     * the static fields and reports RESULT_CODE_BACK. The flag limits this block to one run.
     */
    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1507, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!mHasHandleFinishEvent) {
            mHasHandleFinishEvent = true;
            Intent intent = new Intent();
            // Copying into the existing list, rather than reassigning it, keeps any other holder
            // of that list object in sync with the new order.
            ArrayList<ImageViewVo> tempSelectedVoList = clearUpSelectedImageVoList(mSelectedImageViewVoList);
            if (mSelectedImageViewVoList != null) {
                mSelectedImageViewVoList.clear();
                mSelectedImageViewVoList.addAll(tempSelectedVoList);
            }
            SelectPicturePreviewVo.totalImageViewVos = mImageViewVoList;
            SelectPicturePreviewVo.selectedImageViewVos = mSelectedImageViewVoList;
            intent.putExtra(KEY_FOR_IS_TOTAL_ALBUM, mIsTotalAlbum);
            setResult(RESULT_CODE_BACK, intent);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 1512, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK edit with data is applied. The edited file replaces the actual path,
        // and any beautify result is dropped because it came from the old image.
        if (requestCode == REQUEST_CODE_FOR_EDIT_PICTURE
                && resultCode == RESULT_OK
                && data != null) {
            String path = data.getStringExtra("filePath");
            // Falls back to the current page when the editor did not echo PHOTO_POSITION.
            int editedItemPosition = data.getIntExtra("PHOTO_POSITION", mViewPager.getCurrentItem());
            ImageViewVo imageViewVo = ListUtils.getItem(mImageViewVoList, editedItemPosition);
            if (imageViewVo != null) {
                imageViewVo.setActualPath(path);
                imageViewVo.setBeautified(false);
                imageViewVo.setBeautifiedPath("");
            }
            // Marks the edited page for rebinding; onPageSelected then resets the toolbar, so the
            // beautify icon shows the cleared state.
            mMediaPreviewAdapter.setRefreshPosition(editedItemPosition);
            mMediaPreviewAdapter.notifyDataSetChanged();
            onPageSelected(editedItemPosition);

        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1503, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        //当前显示的位置(不代表选中的数据中的位置)
        ImageViewVo currentImageVo = ListUtils.getItem(mImageViewVoList, mViewPager.getCurrentItem());

        switch (v.getId()) {
            // Back: same clean-up as finish(), but the flag is set first so finish() does not
            // repeat it. The static fields are only rewritten when a selected list exists.
            case R.id.jo: {
                LegoUtils2.sendPageTrace("pageSelectPicturePreview", "backClick");
                mHasHandleFinishEvent = true;
                ArrayList<ImageViewVo> tempSelectedVoList = clearUpSelectedImageVoList(mSelectedImageViewVoList);
                if (mSelectedImageViewVoList != null) {
                    mSelectedImageViewVoList.clear();
                    mSelectedImageViewVoList.addAll(tempSelectedVoList);
                    SelectPicturePreviewVo.totalImageViewVos = mImageViewVoList;
                    SelectPicturePreviewVo.selectedImageViewVos = mSelectedImageViewVoList;
                }
                Intent intent = new Intent();
                intent.putExtra(KEY_FOR_IS_TOTAL_ALBUM, mIsTotalAlbum);
                setResult(RESULT_CODE_BACK, intent);
                finish();
            }
            break;
            // Complete: normalizes like back, but when nothing is selected it adds the page being
            // viewed, so completing with nothing ticked returns that item under
            // RESULT_CODE_COMPLETE.
            case R.id.b_3: {
                LegoUtils2.sendPageTrace("pageSelectPicturePreview", "nextClick");
                mHasHandleFinishEvent = true;
                ArrayList<ImageViewVo> tempSelectedVoList = clearUpSelectedImageVoList(mSelectedImageViewVoList);
                if (mSelectedImageViewVoList != null) {
                    mSelectedImageViewVoList.clear();
                    mSelectedImageViewVoList.addAll(tempSelectedVoList);

                    if (ListUtils.isEmpty(mSelectedImageViewVoList)) {
                        int currentItem = mViewPager.getCurrentItem();
                        ImageViewVo currentSelectItem = ListUtils.getItem(mImageViewVoList, currentItem);
                        mSelectedImageViewVoList.add(currentSelectItem);
                    }
                    SelectPicturePreviewVo.totalImageViewVos = mImageViewVoList;
                    SelectPicturePreviewVo.selectedImageViewVos = mSelectedImageViewVoList;
                }
                Intent intent = new Intent();
                intent.putExtra(KEY_FOR_IS_TOTAL_ALBUM, mIsTotalAlbum);
                setResult(RESULT_CODE_COMPLETE, intent);
                finish();
            }
            break;
            case R.id.bsh:
            // Select toggle, shared by the check icon and the index text. Only a real item, with
            // no template or a template that already has a picture, can be toggled; an empty
            // template slot shows a toast instead.
            case R.id.f19: {
                int currentItem = mViewPager.getCurrentItem();
                currentImageVo = ListUtils.getItem(mImageViewVoList, currentItem);
                if (currentImageVo != null && (currentImageVo.getTemplateVo() == null || currentImageVo.getTemplateVo().hasPicture)) {
                    LegoUtils2.sendTraceWithParam("pageSelectPicturePreview", "selectStateClick",
                            "isSelected", currentImageVo.isSelected() ? "0" : "1");
                    changeCurrentItemSelectState();
                } else {
                    StringUtils2.runAndExitClick("当前不能选中", ToastStyle.defaultStyle);
                    return;
                }
            }
            break;
            // Cover: shows the current item as cover, selects it if needed, then sets the cover
            // flag on exactly that instance among the selected items and clears it on the rest.
            case R.id.a8j: {
                if (currentImageVo == null) {
                    break;
                }
                //设置封面
                mCoverIcon.setEnabled(false);
                mCoverText.setEnabled(false);
                mCoverLayout.setEnabled(false);
                mCoverText.setText("已为封面");
                if (mSelectedImageViewVoList != null
                        && !currentImageVo.isSelected()) {

                    //当前封面未选中的情况下
                    changeCurrentItemSelectState();
                }
                // Compares by identity (==), so a clone standing in a slot never matches
                // currentImageVo.
                int size = ListUtils.size(mSelectedImageViewVoList);
                //更新全部数据的封面ui
                for (int i = 0; i < size; i++) {
                    ImageViewVo imageViewVo = ListUtils.getItem(mSelectedImageViewVoList, i);
                    if (imageViewVo != null) {
                        if (imageViewVo == currentImageVo) {
                            //当前封面
                            imageViewVo.setCover(true);
                        } else {
                            imageViewVo.setCover(false);
                        }
                    }
                }
                LegoUtils2.sendPageTrace("pageSelectPicturePreview", "coverClick");

            }
            break;
            // Flips the adapter's beautify state for the current page; the icon is set to the
            // state after the flip, which is the inverse of the state read before it.
            case R.id.ld: {
                LegoUtils2.sendPageTrace("pageSelectPicturePreview", "beautifyClick");
                int currentItem = mViewPager.getCurrentItem();
                boolean hasBeautified = mMediaPreviewAdapter.hasBeautified(currentItem);
                mBeautifyIcon.setSelected(!hasBeautified);
                mMediaPreviewAdapter.changeItemBeautifyState(currentItem);
            }
            break;
            // A beautified image is first written to a cache JPEG so the editor gets a file path;
            // PHOTO_POSITION is echoed back and read by onActivityResult.
            case R.id.agv: {
                if (currentImageVo != null) {
                    //编辑
                    LegoUtils2.sendPageTrace("pageSelectPicturePreview", "editClick");
                    String currentImagePath = currentImageVo.getActualPath();
                    int currentItem = mViewPager.getCurrentItem();
                    Bundle bundle = StringUtils2.newBundleWithString("PHOTO_PATH",
                            mMediaPreviewAdapter.hasBeautified(currentItem) ? saveBitmapToLocalFile(mMediaPreviewAdapter.getBeautifiedBitmap(currentImagePath)) : currentImagePath
                    );
                    bundle.putInt("PHOTO_POSITION", mViewPager.getCurrentItem());
                    RouteBus bus = RouteHelper.newJumpRouteBus()
                            .setTradeLine("core")
                            .setPageType("editPicture")
                            .setAction("jump")
                            .resetExtras(bundle);
                    bus.requestCode = REQUEST_CODE_FOR_EDIT_PICTURE;
                    bus.jump3(this);
                }
            }
            break;
            // Acts only on selected items. Outside simple mode it just deselects with a warning
            // toast; in simple mode a confirmation dialog removes the item.
            case R.id.aa8: {
                if (currentImageVo == null) {
                    break;
                }
                LegoUtils2.sendPageTrace("pageSelectPicturePreview", "deleteClick");

                boolean selected = currentImageVo.isSelected();
                boolean isVideo = "video".equals(currentImageVo.getType());
                if (selected) {
                    //如果选中|删除
                    if (mIsSimpleMode) {
                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "titleContentLeftAndRightTwoBtnType";
                        ArgsBuilder params = new ArgsBuilder<>();
                        params.title = "提示";
                        params.message = isVideo ? "确认要删除视频吗？" : "是否要删除这张图片？";
                        params.items = new String[]{AppHelper.getString4(R.string.nq),
                                AppHelper.getString4(R.string.tc)};
                        launcher.params = params;
                        DialogConfig config = new DialogConfig();
                        config.type = 0;
                        launcher.config = config;
                        // Runs after the dialog closes; only result code 1002 triggers the
                        // deletion, and the position is read again at that moment.
                        launcher.callback = new DialogCallback() {

                            @Override
                            public void callback(DialogResult dialogResult) {
                                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 1519, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                if (dialogResult.code == 1002) {
                                    int position = mViewPager.getCurrentItem();
                                    if (position >= 0 && position < ListUtils.size(mImageViewVoList)) {
                                        ImageViewVo currentVo = mImageViewVoList.get(position);
                                        // A template slot is not removed. It is replaced in both
                                        // lists by cloneNewImageVo's result, so the slot keeps its
                                        // place in the selected order.
                                        if (currentVo.getTemplateVo() != null) {
                                            ImageViewVo clonedVo = currentVo.cloneNewImageVo();
                                            mImageViewVoList.set(position, clonedVo);
                                            int index = mSelectedImageViewVoList.indexOf(currentVo);
                                            if (index >= 0) {
                                                mSelectedImageViewVoList.set(index, clonedVo);
                                            }
                                        } else {
                                            // A plain item leaves both lists and the position is
                                            // clamped. Example: with 5 items, deleting index 4
                                            // leaves 4 items and position becomes 3. Deleting
                                            // index 2 keeps 2, which now shows the next item.
                                            ImageViewVo removedVo = mImageViewVoList.remove(position);
                                            mSelectedImageViewVoList.remove(removedVo);
                                            int size = mImageViewVoList.size();
                                            if (size > 0) {
                                                if (position >= size - 1) {
                                                    position = size - 1;
                                                }
                                            }
                                        }
                                        // Order matters: slot position first, then a replacement
                                        // cover if the deleted item held it, then the redraw.
                                        updateCurrentSelectTemplatePosition();
                                        tryToAddCover();
                                        // Marks position+1 and then position for refresh, with a
                                        // notify after each, so the pages on both sides of the
                                        // removal are rebound.
                                        mMediaPreviewAdapter.setRefreshPosition(position + 1);
                                        mMediaPreviewAdapter.notifyDataSetChanged();
                                        mMediaPreviewAdapter.setRefreshPosition(position);
                                        mMediaPreviewAdapter.notifyDataSetChanged();

                                        // Called by hand because the pager index may be unchanged
                                        // after a removal, so no selection event would fire.
                                        onPageSelected(position);
                                    }
                                    // Emptying the selection closes the preview; finish() then
                                    // reports RESULT_CODE_BACK with the emptied lists.
                                    if (ListUtils.isEmpty(mSelectedImageViewVoList)) {
                                        finish();
                                    }
                                }
                            }
                        };
                        launcher.show(getSupportFragmentManager());
                    } else {
                        Toaster.makeWithStyle(isVideo ? "该视频已经取消选中状态" : "该照片已经取消选中状态", ToastStyle.warningStyle).show();
                        changeCurrentItemSelectState();
                    }
                }
            }
            break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 改变当前点击之后的选中状态
     *
     * @return 是否成功改变选中状态
     */
    private boolean changeCurrentItemSelectState() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1509, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int position = mViewPager.getCurrentItem();
        ImageViewVo currentImageVo = ListUtils.getItem(mImageViewVoList, position);
        if (currentImageVo == null) {
            return false;
        }
        PictureTemplateVo templateVo = currentImageVo.getTemplateVo();
        boolean isChecked = currentImageVo.isSelected();
        int[] pair = getSelectedVideoAndPictureSize(mSelectedImageViewVoList);

        if (!isChecked && pair[0] >= mMaxSelectedVideoNumbers && "video".equals(currentImageVo.getType())) {
            Toaster.makeWithStyle(mSelectPicturePreviewVo.getVideoLimitTip(), ToastStyle.defaultStyle).show();
            return false;
        }
        if (!isChecked && pair[1] >= mMaxSelectedPicNumbers && !"video".equals(currentImageVo.getType())) {
            Toaster.makeWithStyle(mSelectPicturePreviewVo.getPictureLimitTip(), ToastStyle.defaultStyle).show();
            return false;
        }
        // From here the toggle has passed the limits: flip the flag, then make the toolbar match
        // the new state (!isChecked).
        currentImageVo.setSelected(!isChecked);
        mSelectStateIv.setSelected(!isChecked);
        // Beautify and edit exist only for non-video items with a real picture; they are enabled
        // exactly when the item is now selected.
        if (!"video".equals(currentImageVo.getType()) && (templateVo == null || templateVo.hasPicture)) {
            mBeautifyIcon.setEnabled(!isChecked);
            mBeautifyLayout.setEnabled(!isChecked);

            //美颜ui
            boolean hasBeautified = mMediaPreviewAdapter.hasBeautified(position);
            mBeautifyIcon.setSelected(hasBeautified);
            mBeautifyText.setEnabled(!isChecked);
            //编辑ui
            mEditIcon.setEnabled(!isChecked);
            mEditText.setEnabled(!isChecked);
            mEditLayout.setEnabled(!isChecked);
        }
        if (templateVo == null || templateVo.hasPicture) {
            //删除ui
            mDeleteIcon.setEnabled(!isChecked);
            mDeleteText.setEnabled(!isChecked);
            mDeleteLayout.setEnabled(!isChecked);
        }
        // Deselect: videos can never be cover, while pictures get the cover button back. The cover
        // flag is cleared, a template slot is swapped for a clone so its position survives, and
        // any other item is removed. A new cover is then chosen if needed.
        if (isChecked) {
            //取消选中的情况
            if ("video".equals(currentImageVo.getType())) {
                //设置封面ui
                mCoverLayout.setEnabled(false);
                mCoverIcon.setEnabled(false);
                mCoverText.setEnabled(false);
                mCoverText.setText("设为封面");
            } else {
                //设置封面ui
                mCoverLayout.setEnabled(true);
                mCoverIcon.setEnabled(true);
                mCoverText.setEnabled(true);
                mCoverText.setText("设为封面");
            }
            //重置是否是封面的情况
            currentImageVo.setCover(false);

            //更新选中数据列表的数据
            if (templateVo != null) {
                ImageViewVo imageViewVo = currentImageVo.cloneNewImageVo();
                int index = mSelectedImageViewVoList.indexOf(currentImageVo);
                if (index >= 0) {
                    mSelectedImageViewVoList.set(index, imageViewVo);
                }
            } else {
                mSelectedImageViewVoList.remove(currentImageVo);
            }
            updateCurrentSelectTemplatePosition();
            tryToAddCover();
        } else {
            //选中的情况,更新选中数据列表的数据
            //设置封面ui
            if (pair[1] == 0) {
                currentImageVo.setCover(true);
                mCoverLayout.setEnabled(false);
                mCoverIcon.setEnabled(false);
                mCoverText.setEnabled(false);
                mCoverText.setText("已为封面");
            }
            // If an empty slot is pending, the item fills it: the slot's template is marked as
            // having a picture when the item has a path, the item takes that template and replaces
            // the slot entry. Example: with [T0 empty, T1 empty] and position 0, the item goes to
            // index 0 and the update then moves to 1.
            ImageViewVo imageViewVo = CommonUtils.getListUtil().getItem(mSelectedImageViewVoList, currentSelectTemplatePosition);

            if (imageViewVo != null && imageViewVo.getTemplateVo() != null) {
                if (!TextUtils.isEmpty(currentImageVo.getActualPath())) {
                    imageViewVo.getTemplateVo().hasPicture = true;
                }
                currentImageVo.setTemplateVo(imageViewVo.getTemplateVo());
                mSelectedImageViewVoList.set(currentSelectTemplatePosition, currentImageVo);
            } else {
                mSelectedImageViewVoList.add(currentImageVo);
            }
            updateCurrentSelectTemplatePosition();
        }
        return true;
    }

    /**
     * 尝试添加封面
     */
    private void tryToAddCover() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1504, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        int size = CommonUtils.getListUtil().getSize(mSelectedImageViewVoList);
        ImageViewVo firstPictureCover = null;
        for (int i = 0; i < size; i++) {
            ImageViewVo tempImageViewVo = ListUtils.getItem(mSelectedImageViewVoList, i);
            if (tempImageViewVo != null) {
                if (tempImageViewVo.isCover()) {
                    return;
                }
                if (firstPictureCover == null && !"video".equals(tempImageViewVo.getType())) {
                    firstPictureCover = tempImageViewVo;
                }
            }
        }
        if (firstPictureCover != null) {
            firstPictureCover.setCover(true);
        }
    }


    /**
     * Required by OnPageChangeListener; scroll progress needs no handling.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 1508, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //是否选中
        boolean isChecked = false;
        boolean canNotDelete = false;
        //是否是视频
        boolean isVideo = false;
        ImageViewVo currentImageVo = ListUtils.getItem(mImageViewVoList, position);
        if (currentImageVo != null) {
            isChecked = currentImageVo.isSelected();
            // An empty template slot can be neither deleted nor edited.
            if (currentImageVo.getTemplateVo() != null && !currentImageVo.getTemplateVo().hasPicture) {
                canNotDelete = true;
            }
            if (currentImageVo.isCover()) {
                //设置封面ui
                mCoverLayout.setEnabled(false);
                mCoverIcon.setEnabled(false);
                mCoverText.setEnabled(false);
                mCoverText.setText("已为封面");
            } else {
                //设置封面ui
                mCoverLayout.setEnabled(true);
                mCoverIcon.setEnabled(true);
                mCoverText.setEnabled(true);
                mCoverText.setText("设为封面");
            }
            isVideo = "video".equals(currentImageVo.getType());
            if (isVideo) {
                //设置封面ui
                mCoverLayout.setEnabled(false);
                mCoverIcon.setEnabled(false);
                mCoverText.setEnabled(false);
                mCoverText.setText("设为封面");
            }
            if (isChecked && !isVideo && !canNotDelete) {
                if (isChecked && !"video".equals(currentImageVo.getType())) {
                    //美颜ui
                    mBeautifyIcon.setEnabled(true);
                    mBeautifyText.setEnabled(true);
                    mBeautifyLayout.setEnabled(true);
                    //编辑ui
                    mEditIcon.setEnabled(true);
                    mEditText.setEnabled(true);
                    mEditLayout.setEnabled(true);
                    boolean hasBeautified = mMediaPreviewAdapter.hasBeautified(position);
                    mBeautifyIcon.setSelected(hasBeautified);
                }
            } else {
                //美颜ui
                mBeautifyIcon.setEnabled(false);
                mBeautifyText.setEnabled(false);
                mBeautifyLayout.setEnabled(false);
                //编辑ui
                mEditIcon.setEnabled(false);
                mEditText.setEnabled(false);
                mEditLayout.setEnabled(false);
            }
        }
        // When position is out of range, the check icon and delete are turned off, while cover,
        // beautify and edit keep their previous state.
        mSelectStateIv.setSelected(isChecked);
        if (canNotDelete) {
            //删除ui
            mDeleteIcon.setEnabled(false);
            mDeleteText.setEnabled(false);
            mDeleteLayout.setEnabled(false);
        } else {
            //删除ui
            mDeleteIcon.setEnabled(isChecked);
            mDeleteText.setEnabled(isChecked);
            mDeleteLayout.setEnabled(isChecked);
        }
        // An empty list shows "0/0".
        if (ListUtils.isEmpty(mImageViewVoList)) {
            mIndexTv.setText("0/0");
        } else {
            StringBuilder builder = new StringBuilder();
            StringUtils2.appendSum(position, 1, builder, "/");
            mIndexTv.setText(builder.append(mImageViewVoList.size()).toString());
        }
        // A video page is rebound so the adapter can set up its player for this position.
        if (isVideo) {
            mMediaPreviewAdapter.setRefreshPosition(position);
            mMediaPreviewAdapter.notifyDataSetChanged();
        }
        // Leaving the page of the last player the adapter created pauses and releases that player;
        // the weak reference may already be cleared.
        int lastVideoPosition = mMediaPreviewAdapter.getLastVideoPosition();
        if (position != lastVideoPosition) {
            //非上次位置的话
            WeakReference<ZZVideoPlayer> weakReference = mMediaPreviewAdapter.getLastVideoPlayerWeakReference();
            if (weakReference != null && weakReference.get() != null) {
                ZZVideoPlayer player = weakReference.get();
                player.pause();
                player.release();
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1516, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mMediaPreviewAdapter != null) {
            mMediaPreviewAdapter.recycleAllBeautifiedBitmap();
            WeakReference<ZZVideoPlayer> weakReference = mMediaPreviewAdapter.getLastVideoPlayerWeakReference();
            if (weakReference != null && weakReference.get() != null) {
                ZZVideoPlayer player = weakReference.get();
                player.pause();
                player.release();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1506, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The begin and end instrumentation calls bracket super, so the measured span covers the
        // whole lifecycle callback.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1497, new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture is reported to instrumentation before normal dispatch; the return value is
        // the activity's own.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 1499, new Class[]{int.class, KeyEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Records the key for instrumentation; handling is left to super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1500, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing pattern as onResume, around the restart callback.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1498, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing pattern as onResume, around the start callback.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1496, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stop is reported before super rather than bracketing it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * 获取已选视频和图片的总数目
     *
     * @return [ videoSize , picSize ]
     */
    public int[] getSelectedVideoAndPictureSize(List<ImageViewVo> selectedVoList) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedVoList}, this, changeQuickRedirect, false, 1513, new Class[]{List.class}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        }
        int[] pair = new int[]{0, 0};
        int size = ListUtils.size(selectedVoList);
        for (int i = 0; i < size; i++) {
            ImageViewVo vo = ListUtils.getItem(selectedVoList, i);
            if (vo != null) {
                if (vo.getTemplateVo() != null && !vo.getTemplateVo().hasPicture) {
                    continue;
                }
                if ("video".equals(vo.getType())) {
                    pair[0]++;
                } else {
                    pair[1]++;
                }
            }
        }
        return pair;
    }

    /**
     * 清空选择中的数据，去除不合法的数据
     *
     * @return 有效的数据
     */
    public ArrayList<ImageViewVo> clearUpSelectedImageVoList(List<ImageViewVo> selectedImageViewVos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedImageViewVos}, this, changeQuickRedirect, false, 1514, new Class[]{List.class}, ArrayList.class);
        if (result.isSupported) {
            return (ArrayList<ImageViewVo>) result.result;
        }
        ArrayList<ImageViewVo> videoList = new ArrayList<>();
        ArrayList<ImageViewVo> photoList = new ArrayList<>();
        ImageViewVo realCover = null;
        for (int i = 0; i < ListUtils.size(selectedImageViewVos); i++) {
            ImageViewVo tempVo = ListUtils.getItem(selectedImageViewVos, i);
            if (tempVo != null) {
                if ("video".equals(tempVo.getType())) {
                    videoList.add(tempVo);
                } else {
                    // Looks up the page index in mImageViewVoList to ask the adapter about
                    // beautify state, so that list must be set whenever a picture is present.
                    int index = mImageViewVoList.indexOf(tempVo);
                    if (index >= 0 && mMediaPreviewAdapter.hasBeautified(index) && TextUtils.isEmpty(tempVo.getBeautifiedPath())) {
                        tempVo.setBeautifiedPath(saveBitmapToLocalFile(mMediaPreviewAdapter.getBeautifiedBitmap(tempVo.getActualPath())));
                    }
                    // If several items carry the cover flag, the last one scanned is used.
                    if (tempVo.isCover()) {
                        realCover = tempVo;
                    }
                    photoList.add(tempVo);
                }
            }
        }
        // When the cover sits at or beyond the template count, it moves to index pictureSize.
        // Example: with 2 templates and [A, B, C, D] where D is cover, the result is [A, B, D, C];
        // a cover at index 1 stays put.
        int coverIndex = photoList.indexOf(realCover);
        int pictureSize = CommonUtils.getListUtil().getSize(pictureTemplateVos);
        if (coverIndex >= 0 && coverIndex >= pictureSize) {
            photoList.remove(realCover);
            photoList.add(pictureSize, realCover);
        }
        ArrayList<ImageViewVo> temp = new ArrayList<>();
        temp.addAll(videoList);
        temp.addAll(photoList);
        return temp;
    }

    /**
     * 保存图片到本地文件夹中
     */
    private String saveBitmapToLocalFile(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 1515, new Class[]{Bitmap.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return ImageUtils.saveJpegToDir(bitmap,
                StringUtils2.appendTwoStringsBuild(new StringBuilder().append(AppHelper.getCacheDirPath()), File.separator, "beautified"),
                new StringBuilder().append(System.currentTimeMillis()).append(".jpg").toString());
    }

    /**
     * 判断是否有相同的图片
     */
    public boolean containImage(List<ImageViewVo> selectedImageViewVos, ImageViewVo currentVo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectedImageViewVos, currentVo}, this, changeQuickRedirect, false, 1511, new Class[]{List.class, ImageViewVo.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        final int size = ListUtils.size(selectedImageViewVos);
        if (size == 0 || currentVo == null) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            ImageViewVo vo = ListUtils.getItem(selectedImageViewVos, i);
            if (vo != null && TextSpanUtils.equalsText(vo.getActualPath(), currentVo.getActualPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新当前选中的模版位置
     */
    private void updateCurrentSelectTemplatePosition() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1510, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        int selectLimit = CommonUtils.getListUtil().getSize(mSelectedImageViewVoList);
        int firstNonePosition = -1;
        int nextNonePosition = -1;
        for (int i = 0; i < selectLimit; i++) {
            ImageViewVo currentVo = CommonUtils.getListUtil().getItem(mSelectedImageViewVoList, i);
            if (currentVo != null && currentVo.getTemplateVo() != null && !currentVo.getTemplateVo().hasPicture) {
                if (firstNonePosition < 0) {
                    firstNonePosition = i;
                }
                if (nextNonePosition < 0 && i > currentSelectTemplatePosition) {
                    nextNonePosition = i;
                }
            }
        }
        // Any later slot found is greater than or equal to the first one, so max prefers it, and
        // falls back to the first slot when next is -1.
        currentSelectTemplatePosition = Math.max(firstNonePosition, nextNonePosition);
    }
}
