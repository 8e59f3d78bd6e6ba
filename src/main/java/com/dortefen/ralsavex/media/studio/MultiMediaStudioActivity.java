/*
 * Hosts a media picker screen: a two-page pager with the album at position 0 and the camera at
 * position 1, a panel of selected media, and three tabs for album (mode 1), photo (mode 2) and
 * video (mode 3). onCreate restores or creates a MultiMediaStudioPresenter, builds the fragments
 * in initViewPager, wires the tabs in initTabItem, then clicks the tab for the starting mode, so
 * startup passes through the same tab handler that checks the switch, asks permissions and calls
 * switchFragment. A fromSource of "camera" selects the V3 camera and panel fragments, which are
 * linked through callbacks; any other source uses the older pair. The fragments drive the tab bar,
 * panel, next-step button and template sample through the OnUpdateHomeUIStatusListener callbacks,
 * and onActivityResult writes edit results into the shared MediaStudioVo and may finish with
 * RESULT_OK.
 */
package com.dortefen.ralsavex.media.studio;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dnka.DNKABaseActivity;
import com.dortefen.ralsavex.media.studio.adapter.MediaStudioPagerAdapter;
import com.dortefen.ralsavex.media.studio.camera.MultiCamFragment;
import com.dortefen.ralsavex.media.studio.camera.MultiCamFragmentV3;
import com.dortefen.ralsavex.media.studio.camera.PhotoAlbumFragment;
import com.dortefen.ralsavex.media.studio.camera.ShowSelectedMediaFragment;
import com.dortefen.ralsavex.media.studio.camera.ShowSelectedMediaFragmentV3;
import com.dortefen.ralsavex.media.studio.contract.IMultiMediaStudioContract;
import com.dortefen.ralsavex.media.studio.contract.presenter.MultiMediaStudioPresenter;
import com.dortefen.ralsavex.view.CustomScrollViewPager;
import com.dortefen.ralsavex.view.media.TabItemView;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.privacy.permission.RequestParams;
import com.ralsavex.module.privacy.permission.conf.ZZPermissions;
import com.ralsavex.publish.vo.SelectPicturePreviewVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.PictureTemplateVo;

import audio.RecordAudioPermissionManager;
import app.util.core.UtilExport;
import app.home.util.ScreenUtils;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.ui.text.StatusBarHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.ui.common.MediaStudioPermissionIgnore;
import app.ui.common.MediaStudioPermissionSkip;
import app.util.ui.LegoLogger;
import app.util.AppHelper;
import com.dortefen.ralsavex.utils.StringUtil;

import java.util.List;

/**
 * 多媒体工作台Activity
 */
@NBSInstrumented
public class MultiMediaStudioActivity extends DNKABaseActivity implements IMultiMediaStudioContract.View,
        OnUpdateHomeUIStatusListener {

    /**
     * Request code 编辑照片
     */
    public static final int CODE_EDIT_PICTURE = 100;
    /**
     * fromSource value compared with equals in several places: it selects the V3 fragments, adds
     * fromSource to the show event, lets onUpdateGalleryVisible toggle the next-step button, and
     * picks black rather than white backgrounds in onUpdateHomeTabStyle.
     */
    private static final String NEW_SOURCE = "camera";
    /**
     * Robust patch hook read by the PatchProxy.proxy call at the top of most methods; when a patch
     * supports the method, its result is used and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One listener shared by all three tabs; it maps the clicked tab to a mode, lets canSwitch
     * veto the change, moves the selected state, issues the permission request for that mode,
     * switches the page and logs the click.
     */
    private final View.OnClickListener mTabClickObserver = new View.OnClickListener() {

        // The anonymous class carries its own redirect field, so a patch can target this onClick
        // separately from the activity's methods.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            // If a patch handles the click, the method returns before the instrumentation enter
            // call, so no exit call is owed on this path.
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23022, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Each return below calls onClickEventExit first, keeping the enter and exit
            // instrumentation calls paired on every path.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            if (!(view instanceof TabItemView)) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            int mode;
            String secondaryName;
            // Ids are the ones initTabItem binds: album tab gives mode 1, take-photo tab mode 2,
            // record tab mode 3; any other TabItemView ends the click without touching the
            // selection.
            if (view.getId() == R.id.e8f) {
                mode = 1;
                secondaryName = "photoAlbumClick";
            } else if (view.getId() == R.id.e8i) {
                mode = 2;
                secondaryName = "takePhotoClick";
            } else if (view.getId() == R.id.e8h) {
                mode = 3;
                secondaryName = "recordVideoClick";
            } else {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The veto comes before the selection update, so a rejected tab leaves the previously
            // selected tab highlighted and the presenter's mode unchanged.
            if (!canSwitch(mode)) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            // lastTabItem is still null on the first click, which initSelectedTab triggers during
            // onCreate.
            if (lastTabItem != null) {
                lastTabItem.setSelected(false);
            }

            lastTabItem = (TabItemView) view;
            lastTabItem.setSelected(true);
            // Video asks for camera (and maybe microphone), photo asks for camera, and album hands
            // the storage check to the album fragment, which initViewPager has already set before
            // the first click. switchFragment is called right after the request is issued, without
            // waiting here for the user's answer.
            if(mode == 3) {
                audioChecker();
            } else if (mode == 2) {
                cameraChecker();
            } else {
                // 相册模式的 Tab
                mAlbumFragment.storageChecker(MultiMediaStudioActivity.this);
            }
            switchFragment(mode);
            // secondaryName was chosen with the mode above, so each tab logs its own event name.
            LegoLogger.logEvent("newPhotoAlbum", secondaryName);
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    /**
     * 多媒体工作台Presenter
     */
    private MultiMediaStudioPresenter mPresenter;

    /**
     * 展示选中图片的Fragment
     */
    private ShowSelectedMediaFragment mShowSelectedMediaFragment = null;

    /**
     * Created only for the "camera" source; the next-step button and the V3 camera's listeners
     * commit through it, and on other sources it stays null, which makes the next-step click a
     * no-op.
     */
    private ShowSelectedMediaFragmentV3 mShowSelectedMediaFragmentV3 = null;

    /**
     * Camera page for the "camera" source; it is filled from the presenter's MediaStudioVo and
     * kept in step with the V3 panel through the ViewCallBack set in initViewPager.
     */
    public MultiCamFragmentV3 multiCamFragmentV3 = null;

    /**
     * 相册Fragment
     */
    private PhotoAlbumFragment mAlbumFragment = null;
    /**
     * 相机拍照Fragment
     */
    public MultiCamFragment mCamFragment = null;

    /**
     * 相册Tab
     */
    private TabItemView mPhotoAlbumTab;
    /**
     * 拍照Tab
     */
    private TabItemView mTakePictureTab;
    /**
     * Pages are added album first, then camera, and getPositionByMode relies on that order to turn
     * a mode into a page index.
     */
    private MediaStudioPagerAdapter mPagerAdapter;
    /**
     * 手势Viewpage
     */
    private CustomScrollViewPager mStudioViewPager;

    /**
     * Page last chosen by switchFragment; onTouchEvent and onBackPressed route by its type, and it
     * is null until the first switch.
     */
    private Fragment curFragment;

    /**
     *  底部参考模板样例图的view
     */
    private ZZSimpleDraweeView mPictureTemplateExampleSdv;
    /** 选中图的布局 **/
    private View mSelectedMediaContentLayout;
    /** Tab的容器布局 **/
    private ZZLinearLayout mMultiMediaTab;
    /**
     * Outer container shown and hidden together with mMultiMediaTab in onUpdateHomeTabVisible.
     */
    private FrameLayout mMultiMediaTabLayout;
    /**
     * 录制Tab
     */
    private TabItemView mRecordVideoTab;
    /**
     * 记录最后使用的tab，用于切换tab的时候移除tab状态
     */
    private TabItemView lastTabItem;

    /**
     * Enabled and styled by updateConfirmView; only the "camera" source changes its visibility,
     * through onUpdateGalleryVisible.
     */
    private ZZTextView mNextStepBtn;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 22995, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // The presenter goes into the bundle as a Parcelable under the same key onCreate reads
        // back, so selections survive recreation.
        outState.putParcelable("MultiMediaStudioPresenter", mPresenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle and callback method below opens with the same patch check; a supported
        // patch replaces the whole body, super calls included.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 22996, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        StatusBarHelper.setImmersionStatusBarColorAndMode(this, Color.BLACK, false);
        setContentView(R.layout.az);
        // A restored presenter skips onStart, so the intent extras are parsed only when no saved
        // presenter is found.
        if (savedInstanceState != null) {
            mPresenter = savedInstanceState.getParcelable("MultiMediaStudioPresenter");
        }
        if (mPresenter == null) {
            mPresenter = new MultiMediaStudioPresenter();
            mPresenter.onStart(getIntent().getExtras());
        }
        // setView runs on both the restored and the new path, so the presenter always points at
        // this activity instance.
        mPresenter.setView(this);

        mNextStepBtn = findViewById(R.id.cni);
        // The button starts enabled only if the presenter already holds picture paths, for example
        // ones passed in with the intent.
        updateConfirmView(!mPresenter.isPicturePathsEmpty());
        // Only the V3 panel commits from here; on non-"camera" sources the field is null and the
        // click only records tracking.
        mNextStepBtn.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 23017, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (mShowSelectedMediaFragmentV3 != null) {
                mShowSelectedMediaFragmentV3.commit();
            }
            NBSActionInstrumentation.onClickEventExit();
        });
        // Order matters: initViewPager creates the fragments and adapter, initTabItem binds the
        // tab fields, and initSelectedTab clicks a tab whose handler needs both.
        initViewPager();
        initTabItem();
        initSelectedTab();

        // Only the "camera" source adds fromSource as an extra parameter to the show event.
        if (mPresenter.getFromSource().equals(NEW_SOURCE)){
            LegoLogger.logEvent("newPhotoAlbum", "photoVideoComponentShow", "fromSource", mPresenter.getFromSource());
        } else {
            LegoLogger.logEvent("newPhotoAlbum", "photoVideoComponentShow");
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Title1：初始化显示的Tab
     */
    private void initSelectedTab() {
        // All three tabs are cleared, then the tab matching the presenter's mode is clicked so the
        // normal handler selects it and switches the page; modes other than 2 or 3 fall back to
        // the album tab. If canSwitch rejects that mode, no tab is left selected and no page
        // switch happens.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22997, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mPhotoAlbumTab.setSelected(false);
        mTakePictureTab.setSelected(false);
        mRecordVideoTab.setSelected(false);

        int studioMode = mPresenter.getStudioMode();
        switch (studioMode) {
            case 3: {
                mRecordVideoTab.performClick();
                break;
            }
            case 2: {
                mTakePictureTab.performClick();
                break;
            }
            case 1: {
                mPhotoAlbumTab.performClick();
                break;
            }
            default: {
                mPhotoAlbumTab.performClick();
            }
        }
    }

    /**
     * Title1：初始化Tab
     */
    private void initTabItem() {
        // Binds the tab container views and the three tabs to the shared click listener.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mMultiMediaTab = findViewById(R.id.ckf);
        mMultiMediaTabLayout = findViewById(R.id.cke);

        mPhotoAlbumTab = findViewById(R.id.e8f);
        mPhotoAlbumTab.setOnClickListener(mTabClickObserver);

        mTakePictureTab = findViewById(R.id.e8i);
        mTakePictureTab.setOnClickListener(mTabClickObserver);

        mRecordVideoTab = findViewById(R.id.e8h);
        mRecordVideoTab.setOnClickListener(mTabClickObserver);
        // When the presenter disallows video, the record tab is removed from layout with GONE; its
        // click listener is still attached.
        if (!mPresenter.isCanTakeVideo()) {
            mRecordVideoTab.setVisibility(View.GONE);
        }
    }

    /**
     * Requests only the camera permission in the album scene, with MediaStudioPermissionIgnore
     * passed as the third argument.
     */
    private void cameraChecker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestParams requestParams = RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.album).addPermission(new PermissionInfo2(Manifest.permission.CAMERA,
                PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.CAMERA.title, "选取或拍摄照片、视频")));

        SystemPermissionChecker.instance.requestPermissions(this, requestParams, MediaStudioPermissionIgnore.instance);
    }

    /**
     * Always requests camera; microphone is added only when RecordAudioPermissionManager returns
     * true for the "MultiMediaStudio" key, and MediaStudioPermissionSkip is passed as the third
     * argument instead of the Ignore instance.
     */
    private void audioChecker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestParams requestParams = RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.album).addPermission(new PermissionInfo2(Manifest.permission.CAMERA,
                PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.CAMERA.title, "拍摄视频")));
        if (RecordAudioPermissionManager.checkAndMarkFirstRequest("MultiMediaStudio", true)) {
            requestParams.addPermission(new PermissionInfo2(Manifest.permission.RECORD_AUDIO,
                    PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.RECORD_AUDIO.title, "拍摄视频")));
        }
        SystemPermissionChecker.instance.requestPermissions(this, requestParams, MediaStudioPermissionSkip.instance);
    }

    /**
     * 切换模式之前检查
     *
     * @param flag
     * @return
     */
    private boolean canSwitch(int flag) {
        // Outside the picture/video exclusive mode, every mode switch is allowed.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{flag}, this, changeQuickRedirect, false, 23004, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (mPresenter.isModePicVideoExclusive()) {
            return canSwitchInPicVideoExclusiveMode(flag);
        }
        return true;
    }

    /**
     * 图片和视频链路互斥模式时，切换Tab之前检查
     *
     * @param flag
     * @return
     */
    private boolean canSwitchInPicVideoExclusiveMode(int flag) {
        // Example: with two photos selected and no video, tapping record (mode 3) shows the toast
        // and returns false, while album and photo pass; with a video selected, modes 1 and 2 are
        // refused instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{flag}, this, changeQuickRedirect, false, 23005, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        MediaStudioVo mediaStudioVo = mPresenter.studioVo;
        List<ImageViewVo> tempList = mediaStudioVo.getSelectedImageVos();
        // An empty selection allows every mode, so the first pick decides which kind of media may
        // follow.
        if (UtilExport.collection().isEmpty(tempList)) {
            return true;
        }

        if (mediaStudioVo.isHasVideoInList()) { // 已选有视频列表的情况，不允许切换到拍照与相册模式
            if (flag == 1 || flag == 2) {
                Toaster.makeWithStyle("图片和视频只能选一种哦~", ToastStyle.DEFAULT).isShowing();
                return false;
            }
        } else { // 已选无视频列表的情况，不允许切换到录视频模式
            if (flag == 3) {
                Toaster.makeWithStyle("图片和视频只能选一种哦~", ToastStyle.DEFAULT).isShowing();
                return false;
            }
        }

        return true;
    }

    /**
     * Title1：根据mode切换页面
     *
     * @param mode 相册模式 或者 拍照模式 或者 录视频模式
     */
    public void switchFragment(int mode) {
        // Stores the mode on the presenter first, because onUpdatePictureTemplateView at the end
        // reads it to decide whether the sample image may show.
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 23003, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // 设置最新的mode
        mPresenter.setStudioMode(mode);
        // 根据传入的mode值选择位于哪一个Fragment
        int position = getPositionByMode(mode);

        // getItem returns the instance added in initViewPager, so mode 2 and mode 3 both land on
        // the same camera page.
        Fragment fragment = mPagerAdapter.getItem(position);
        curFragment = fragment;
        // The camera page serves both photo and video, so it is told which one through
        // setRecordMode.
        if (fragment instanceof MultiCamFragment) {
            // 传递是否为视频模式时多媒体工作台用于在拍照模式与录视频模式间显示或隐藏不同的工具栏
            ((MultiCamFragment) fragment).setRecordMode(mode);
        }
        if (curFragment instanceof MultiCamFragmentV3) {
            ((MultiCamFragmentV3) curFragment).setRecordMode(mode);
        }
        // 传递当前模式
        if (mShowSelectedMediaFragment != null) {
            // The panels receive mode, source, empty-picture and exclusive flags on every switch;
            // only the panel created for the current source is non-null.
            mShowSelectedMediaFragment.setStudioMode(mode);
            // 传递模式相关信息到已选界面用于界面显示时参考
            mShowSelectedMediaFragment.setFromSource(mPresenter.getFromSource());
            mShowSelectedMediaFragment.setAllowEmptyPic(mPresenter.getAllowEmptyPic());
            mShowSelectedMediaFragment.setModePicVideoExclusive(mPresenter.isModePicVideoExclusive());
        }
        if (mShowSelectedMediaFragmentV3 != null) {
            mShowSelectedMediaFragmentV3.setStudioMode(mode);
            // 传递模式相关信息到已选界面用于界面显示时参考
            mShowSelectedMediaFragmentV3.setFromSource(mPresenter.getFromSource());
            mShowSelectedMediaFragmentV3.setAllowEmptyPic(mPresenter.getAllowEmptyPic());
            mShowSelectedMediaFragmentV3.setModePicVideoExclusive(mPresenter.isModePicVideoExclusive());
        }
        // 修改Fragment
        mStudioViewPager.setCurrentItem(position, true);
        // 更新模板图显示样例：取当前选中位置的模板
        MultiMediaStudioPresenter presenter = mPresenter;
        // The template is the one at the presenter's current selected position, null when studioVo
        // is null, and a patch on the presenter's getter may supply it instead.
        PatchProxyResult templateResult = PatchProxy.proxy(new Object[0], presenter, MultiMediaStudioPresenter.changeQuickRedirect, false, 23371, new Class[0], PictureTemplateVo.class);
        onUpdatePictureTemplateView(templateResult.isSupported ? (PictureTemplateVo) templateResult.result
                : presenter.studioVo == null ? null
                : UtilExport.collection().getItem(presenter.studioVo.getPictureTemplateVos(), presenter.studioVo.getCurrentSelectTemplatePosition()));
    }

    /**
     * @param mode
     * @return Title1: 对应mode的位置标识
     * description: 将mode转成位于Fragment下标
     */
    public int getPositionByMode(int mode) {
        // Example: mode 1 gives 0, modes 2 and 3 give 1, and any other value falls through the
        // empty default to 0, the album page.
        int position = 0;
        switch (mode) {
            case 1: {
                // 相册模式
                position = 0;
                break;
            }
            case 2:
            case 3: {
                // 拍照或录制视频模式
                position = 1;
                break;
            }
            default:
        }
        return position;
    }

    /**
     * Title1: 初始化Viewpager
     *
     * @param
     */
    private void initViewPager() {
        // Fragments the FragmentManager still holds after recreation are reused: pager pages are
        // taken and removed from the manager before the new adapter is built, while the
        // selected-media panels are kept where they are.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23001, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mStudioViewPager = findViewById(R.id.e8j);
        mSelectedMediaContentLayout = findViewById(R.id.dz0);
        mPictureTemplateExampleSdv = findViewById(R.id.cye);

        // True only for the "camera" source; it picks the V3 camera and panel over the older pair.
        boolean isCuatomSize = mPresenter.getFromSource().equals(NEW_SOURCE);

        MediaStudioVo mediaStudioVo = mPresenter.studioVo;
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (int i = 0; i < UtilExport.collection().getSize(list); i++) {
            if (list.get(i) instanceof PhotoAlbumFragment) {
                mAlbumFragment = (PhotoAlbumFragment) list.get(i);
                getSupportFragmentManager().beginTransaction().remove(mAlbumFragment)
                        .commitAllowingStateLoss();
            } else if (list.get(i) instanceof MultiCamFragment) {
                mCamFragment = (MultiCamFragment) list.get(i);
                getSupportFragmentManager().beginTransaction().remove(mCamFragment)
                        .commitAllowingStateLoss();
            } else if (list.get(i) instanceof MultiCamFragmentV3) {
                multiCamFragmentV3 = (MultiCamFragmentV3) list.get(i);
                getSupportFragmentManager().beginTransaction().remove(multiCamFragmentV3)
                        .commitAllowingStateLoss();
            } else if (list.get(i) instanceof ShowSelectedMediaFragment) {
                mShowSelectedMediaFragment = (ShowSelectedMediaFragment) list.get(i);
            } else if (list.get(i) instanceof ShowSelectedMediaFragmentV3) {
                mShowSelectedMediaFragmentV3 = (ShowSelectedMediaFragmentV3) list.get(i);
            }
        }

        // Without a restored instance a fresh album fragment is made, so mAlbumFragment is never
        // null after this method.
        if (mAlbumFragment == null) {
            mAlbumFragment = new PhotoAlbumFragment();
        }
        if (isCuatomSize) {
            if (multiCamFragmentV3 == null) {
                multiCamFragmentV3 = new MultiCamFragmentV3();
            }
            if (mShowSelectedMediaFragmentV3 == null) {
                mShowSelectedMediaFragmentV3 = new ShowSelectedMediaFragmentV3();
                // Links the V3 panel to the V3 camera: enable state goes to both the camera and
                // this activity's next-step button, and count and max-length flags go to the
                // camera. The callback is attached only when the panel is created here; a panel
                // found in the manager is reused without setting it again in this method.
                mShowSelectedMediaFragmentV3.setViewCallBack(new ShowSelectedMediaFragmentV3.ViewCallBack() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(boolean isViewEnable) {
                        if (PatchProxy.proxy(new Object[]{new Byte(isViewEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23023, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        multiCamFragmentV3.updateConfirmView(isViewEnable);
                        updateConfirmView(isViewEnable);
                    }

                    @Override
                    public void viewCount(int visibleCount) {
                        if (PatchProxy.proxy(new Object[]{visibleCount}, this, changeQuickRedirect, false, 23024, new Class[]{int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        multiCamFragmentV3.setViewCount(visibleCount);
                    }

                    @Override
                    public void maxLength(boolean isMaxImageLength) {
                        if (PatchProxy.proxy(new Object[]{new Byte(isMaxImageLength ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23025, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        multiCamFragmentV3.isMaxImageLength(isMaxImageLength);
                    }

                    @Override
                    public void selectedPosition(int mediaStudioTemplatePosition) {
                        if (PatchProxy.proxy(new Object[]{mediaStudioTemplatePosition}, this, changeQuickRedirect, false, 23026, new Class[]{int.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (mShowSelectedMediaFragmentV3 != null) {
                            mShowSelectedMediaFragmentV3.selectTemplatePosition(mediaStudioTemplatePosition);
                        }
                    }
                });
                // The panel gets the launch intent's extras as its fragment arguments.
                if (getIntent() != null) {
                    mShowSelectedMediaFragmentV3.setArguments(getIntent().getExtras());
                }
                // The panel is placed in the selected-media container under a fixed tag, replacing
                // whatever the container held.
                getSupportFragmentManager().beginTransaction()
                        .replace(mSelectedMediaContentLayout.getId(), mShowSelectedMediaFragmentV3,
                                "ShowSelectedMediaFragmentV3")
                        .commitAllowingStateLoss();
            }
            // The listener is set on both new and restored panels, so UI updates always reach this
            // activity.
            mShowSelectedMediaFragmentV3.setOnUpdateHomeUIStatusListener(this);
        }else {
            if (mCamFragment == null) {
                mCamFragment = new MultiCamFragment();
            }
            if (mShowSelectedMediaFragment == null) {
                mShowSelectedMediaFragment = new ShowSelectedMediaFragment();
                if (getIntent() != null) {
                    mShowSelectedMediaFragment.setArguments(getIntent().getExtras());
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(mSelectedMediaContentLayout.getId(), mShowSelectedMediaFragment,
                                "ShowSelectedMediaFragment")
                        .commitAllowingStateLoss();
            }
            mShowSelectedMediaFragment.setOnUpdateHomeUIStatusListener(this);
        }

        mPagerAdapter = new MediaStudioPagerAdapter(getSupportFragmentManager());

        //相册界面
        mPagerAdapter.addFragment(mAlbumFragment);
        if (isCuatomSize){
            mPagerAdapter.addFragment(multiCamFragmentV3);
            multiCamFragmentV3.receive(mediaStudioVo);
            multiCamFragmentV3.setOnUpdateHomeUIStatusListener(this);
            // A click inside the camera and the max-length signal both commit the V3 panel, the
            // same action as the next-step button.
            multiCamFragmentV3.setInnerClickListener(()->{
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23016, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                mShowSelectedMediaFragmentV3.commit();
            });
            multiCamFragmentV3.setAllowChooseVideoFromStore(mPresenter.isAllowChooseVideoFromStore());
            multiCamFragmentV3.setMaxImageLengthListener(() -> {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23015, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                mShowSelectedMediaFragmentV3.commit();
            });
            // 接收数据
            mShowSelectedMediaFragmentV3.receive(mediaStudioVo);
            // 相机界面先显示第一个模板
            MultiMediaStudioPresenter presenter = mPresenter;
            // Before any tab is chosen, the camera shows template 0 of the presenter's list, or
            // null when studioVo is null, unless a patch supplies it.
            PatchProxyResult templateResult = PatchProxy.proxy(new Object[0], presenter, MultiMediaStudioPresenter.changeQuickRedirect, false, 23370, new Class[0], PictureTemplateVo.class);
            multiCamFragmentV3.updateCameraView(templateResult.isSupported ? (PictureTemplateVo) templateResult.result
                    : presenter.studioVo == null ? null
                    : UtilExport.collection().getItem(presenter.studioVo.getPictureTemplateVos(), 0));
            multiCamFragmentV3.setIsOpenGestureZoom(mPresenter.isOpenGestureZoom());
        } else {
            //拍照界面
            mPagerAdapter.addFragment(mCamFragment);
            // All pages and the panel receive the same MediaStudioVo, so they share one selection
            // state.
            mCamFragment.receive(mediaStudioVo);
            mCamFragment.setOnUpdateHomeUIStatusListener(this);
            // 传递是否允许选视频相关信息用于禁用选择视频
            mCamFragment.setAllowChooseVideoFromStore(mPresenter.isAllowChooseVideoFromStore());
            // 对拍照是否开启手势操作
            mCamFragment.setIsOpenGestureZoom(mPresenter.isOpenGestureZoom());
            // 接收数据
            mShowSelectedMediaFragment.receive(mediaStudioVo);
        }

        // The adapter is attached only after both pages are added, so the pager sees both
        // positions at once.
        mStudioViewPager.setAdapter(mPagerAdapter);
        //接收数据
        mAlbumFragment.receive(mediaStudioVo);

        mAlbumFragment.setOnUpdateGalleryStatusListener(this);
    }

    /**
     * Title1: 根据是否有选择来变更下一步的按钮
     *
     * @param enable true: 已选择照片 false：没有任何选择
     */
    private void updateConfirmView(boolean enable) {
        // Called from onCreate and from the V3 panel callback; the null check covers a call before
        // the button is looked up.
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23002, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mNextStepBtn != null) {
            mNextStepBtn.setEnabled(enable);
            // Enabled uses background t7 with white text, disabled uses t8 with color ag1.
            if (enable){
                mNextStepBtn.setBackgroundResource(R.drawable.t7);
                mNextStepBtn.setTextColor(UtilExport.app().getColorById(R.color.white));
            }else {
                mNextStepBtn.setBackgroundResource(R.drawable.t8);
                mNextStepBtn.setTextColor(UtilExport.app().getColorById(R.color.ag1));
            }
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    /**
     * 禁用侧滑返回
     *
     * @return
     */
    @Override
    public boolean needSlideBack() {
        return false;
    }

    @Override
    public boolean isNeedImmersionStatusBar() {
        // The black status bar is set by onCreate through StatusBarHelper rather than by the base
        // activity.
        return false;
    }

    /**
     * 处理编辑图片页面的回传数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the edit-picture result: the edited lists are copied into the presenter's
        // MediaStudioVo, and for result code 10002 the selection is also submitted back to the
        // caller.
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 23011, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        MultiMediaStudioPresenter presenter = mPresenter;
        // A second patch check against the presenter's redirect lets a patch on the presenter's
        // result handler take over after super has run.
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, presenter, MultiMediaStudioPresenter.changeQuickRedirect, false, 23367, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Results with no data or from another request code are ignored.
        if (data == null || requestCode != CODE_EDIT_PICTURE) {
            return;
        }
        List<ImageViewVo> selectedImageViewVos = SelectPicturePreviewVo.selectedImageViewVos;
        // The extra defaults to true when absent, so the total list is replaced unless the editor
        // sends false; templates and selected items are always restored.
        if (data.getBooleanExtra("keyForIsTotalAlbum", true)) {
            List<ImageViewVo> totalImageViewVos = SelectPicturePreviewVo.totalImageViewVos;
            presenter.studioVo.setTotalImageVos(totalImageViewVos);
        }
        presenter.studioVo.setPictureTemplateVos(SelectPicturePreviewVo.pictureTemplateVos);
        presenter.studioVo.recoverSelectedImageVos(selectedImageViewVos);
        // Any other result code stops here, leaving the restored lists in place for further
        // picking.
        if (resultCode != 10002) {
            return;
        }
        if (PatchProxy.proxy(new Object[0], presenter, MultiMediaStudioPresenter.changeQuickRedirect, false, 23368, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MediaStudioVo studioVo = presenter.studioVo;
        if (studioVo == null) {
            return;
        }
        // 不允许空图时，没有任何图片则提示
        if (!studioVo.isAllowEmptyPic() && UtilExport.collection().isEmpty(presenter.studioVo.getAllVoPaths())) {
            String defaultTip = AppHelper.getString(R.string.blz);
            String tip = StringUtil.isNotEmpty(presenter.studioVo.getLackPictureTip()) ? presenter.studioVo.getLackPictureTip() : defaultTip;
            Toaster.show(presenter.view.getBaseActivity(), tip, ToastStyle.DEFAULT);
            return;
        }
        presenter.studioVo.commit();
        boolean finished = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], presenter, MultiMediaStudioPresenter.changeQuickRedirect, false, 23369, new Class[0], boolean.class);
        if (result.isSupported) {
            finished = (Boolean) result.result;
        } else {
            Activity baseActivity = presenter.view.getBaseActivity();
            // Results are sent only when the commit actually happened and an activity is
            // available; the paths, image items, items with data and video go in as extras on the
            // launching intent, or a new one if it is null.
            if (baseActivity != null && presenter.studioVo.hasCommitted()) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("dataList", presenter.studioVo.getAllVoPaths());
                bundle.putParcelableArrayList("imageVo", presenter.studioVo.getAllImageVos());
                bundle.putParcelableArrayList("dataListWithData", presenter.studioVo.getImageViewVos());
                bundle.putParcelable("videoData", presenter.studioVo.getVideoData());
                Intent resultIntent;
                if (baseActivity.getIntent() == null) {
                    resultIntent = new Intent();
                } else {
                    resultIntent = baseActivity.getIntent();
                }
                resultIntent.putExtras(bundle);
                baseActivity.setResult(Activity.RESULT_OK, resultIntent);
                finished = true;
            }
        }
        // finish runs only after setResult, or when a patch reports it finished.
        if (finished) {
            presenter.view.getBaseActivity().finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 23014, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        // 横竖屏切换会重新应用初始化ScreenUtil的值
        ScreenUtils.initScreenSize(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{requestCode, permissions, grantResults}, this, changeQuickRedirect, false, 23013, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Adds nothing beyond the patch check; results go straight to super.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 当前为相机Fragment时交给它处理触摸事件
     *
     * @param event 触摸动作事件
     * @return 是否消费了事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 23012, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Activity.onTouchEvent only gets events no view consumed; on the camera page those go to
        // the camera fragment, whose return value is passed on.
        if (curFragment instanceof MultiCamFragment) {
            return ((MultiCamFragment) curFragment).onTouchEvent(event);
        }else if (curFragment instanceof MultiCamFragmentV3) {
            return ((MultiCamFragmentV3) curFragment).onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23006, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Back is swallowed unless the current page is a BaseFragment whose onBackPressedDispatch
        // returns true; for example, before the first switch curFragment is null and back does
        // nothing.
        if (!(curFragment instanceof BaseFragment)) {
            return;
        }
        if (!((BaseFragment) curFragment).onBackPressedDispatch()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onUpdateGalleryVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23009, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (mSelectedMediaContentLayout == null) {
            return;
        }
        // For the "camera" source this toggles the next-step button; other sources toggle the
        // selected-media panel between VISIBLE and INVISIBLE, which keeps its space in the layout.
        boolean isDZDisp = mPresenter.getFromSource().equals(NEW_SOURCE);
        if (isDZDisp){
            if (visible) {
                mNextStepBtn.setVisibility(View.VISIBLE);
            } else {
                mNextStepBtn.setVisibility(View.GONE);
            }
        } else {
            // 如果选中的图片列表显示，并且当前界面不可见的时候
            if (visible && mSelectedMediaContentLayout.getVisibility() != View.VISIBLE) {
                mSelectedMediaContentLayout.setVisibility(View.VISIBLE);
            } else if (!visible && mSelectedMediaContentLayout.getVisibility() != View.INVISIBLE) {
                mSelectedMediaContentLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onUpdateHomeTabVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23008, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Both tab views are set together, with GONE taking them out of layout; the state check
        // reads only mMultiMediaTab.
        if (mMultiMediaTab == null || mMultiMediaTabLayout == null) {
            return;
        }
        // 如果TabLayout显示，并且当前界面不可见的时候
        if (visible && mMultiMediaTab.getVisibility() != View.VISIBLE) {
            mMultiMediaTab.setVisibility(View.VISIBLE);
            mMultiMediaTabLayout.setVisibility(View.VISIBLE);
        } else if (!visible && mMultiMediaTab.getVisibility() != View.GONE) {
            mMultiMediaTab.setVisibility(View.GONE);
            mMultiMediaTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdatePictureTemplateView(PictureTemplateVo templateVo) {
        if (PatchProxy.proxy(new Object[]{templateVo}, this, changeQuickRedirect, false, 23010, new Class[]{PictureTemplateVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mPictureTemplateExampleSdv == null || mPresenter == null) {
            return;
        }

        // The V3 camera gets every template, whatever the mode; only the sample image below is
        // limited to photo mode.
        if (multiCamFragmentV3 != null) {
            multiCamFragmentV3.updateCameraView(templateVo);
        }
        // Example: in mode 3 the template is dropped, isShowSdv stays false and the sample image
        // is hidden even if the template has a demo URL.
        if (mPresenter.getStudioMode() != 2) {
            templateVo = null;
        }

        boolean isShowSdv = false;
        // 每次模式切换的时候需要更新一下样例图（如果模板图）
        if (templateVo != null && !TextUtils.isEmpty(templateVo.getDemoImgUrl())) {
            isShowSdv = true;
            mPictureTemplateExampleSdv.setImageURI(templateVo.getDemoImgUrl());
        }

        if (isShowSdv && mPictureTemplateExampleSdv.getVisibility() != View.VISIBLE) {
            mPictureTemplateExampleSdv.setVisibility(View.VISIBLE);
        } else if (!isShowSdv && mPictureTemplateExampleSdv.getVisibility() != View.GONE) {
            mPictureTemplateExampleSdv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdateHomeTabStyle(int dimensionPixelSize, boolean isContentTransparent, boolean isTabTransparent) {
        if (PatchProxy.proxy(new Object[]{dimensionPixelSize, new Byte(isContentTransparent ? (byte) 1 : (byte) 0), new Byte(isTabTransparent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23007, new Class[]{Integer.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if ( mSelectedMediaContentLayout == null || mMultiMediaTab == null) {
            return;
        }
        // Opaque backgrounds are black for the "camera" source and white for others; transparency
        // is set separately for the tab bar and the content.
        boolean isCuatomSize = mPresenter.getFromSource().equals(NEW_SOURCE);
        // 更新TabLayout的背景
        int tabBg = isTabTransparent ? Color.TRANSPARENT : Color.BLACK;
        if (isCuatomSize) {
            mMultiMediaTab.setBackgroundColor(tabBg);
            int contentBg = isContentTransparent ? Color.TRANSPARENT : Color.BLACK;
            mSelectedMediaContentLayout.setBackgroundColor(contentBg);
        } else {
            tabBg = isTabTransparent ? Color.TRANSPARENT : Color.WHITE;
            mMultiMediaTab.setBackgroundColor(tabBg);
            int contentBg = isContentTransparent ? Color.TRANSPARENT : Color.WHITE;
            mSelectedMediaContentLayout.setBackgroundColor(contentBg);
        }
        // 更新选中的图片列表布局的部分
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSelectedMediaContentLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, dimensionPixelSize);
        mSelectedMediaContentLayout.requestLayout();
        // For the "camera" source the tab items are always drawn transparent, whatever the caller
        // passed.
        if (isCuatomSize) {
            isTabTransparent = true;
        }
        // LinearLayout的子view为Tab的都需要更新
        final int tabChildCount = mMultiMediaTab.getChildCount();
        // Only TabItemView children are updated; other children of the tab container are skipped.
        for(int i = 0; i < tabChildCount; ++i) {
            final View view = mMultiMediaTab.getChildAt(i);

            if (view instanceof TabItemView) {
                ((TabItemView) view).setTransparent(isTabTransparent);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 22990, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The gesture instrumentation sees every touch before normal dispatch, including the ones
        // forwarded to the camera page.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22991, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The instrumentation begin and end calls bracket super so the measured time covers the
        // base activity's work.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22989, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{keyCode, event}, this, changeQuickRedirect, false, 22992, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The key code is recorded for instrumentation, then handled by super as usual.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22994, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing as onStart, for the restart step.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22993, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same bracketing as onStart, for the resume step.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

}
