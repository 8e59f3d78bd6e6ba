/*
 * Hosts a pager with a photo album page and a camera page, plus a separate selected-media panel,
 * and switches between album (mode 1), take-picture (mode 2) and record-video (mode 3) from three
 * bottom tabs. A MultiMediaStudioPresenter holds the studio state; it survives recreation as a
 * Parcelable in the saved bundle, and its mediaStudioVo is handed to all three fragments so they
 * read and change the same selection. A tab click runs a permission request for its mode, marks
 * the tab selected and calls switchFragment, which updates the presenter mode, the pager page, the
 * selected-media panel and the picture template preview. The fragments call back into this
 * activity to show, hide or recolor the tab bar and gallery panel, and commit() forwards
 * submission to the selected-media fragment. Nearly every method starts with a PatchProxy guard
 * that returns early when a patch handles the call.
 */
package com.dortefen.ralsavex.media.studiov2;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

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
import com.dortefen.ralsavex.media.studio.adapter.MediaStudioPagerAdapter;
import com.dortefen.ralsavex.media.studiov2.fragment.MultiCamFragment;
import com.dortefen.ralsavex.media.studiov2.fragment.PhotoAlbumFragment;
import com.dortefen.ralsavex.media.studiov2.fragment.ShowSelectedMediaFragment;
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
import app.home.util.ScreenUtils;
import app.permission.PermissionInfo2;
import app.permission.SystemPermissionChecker;
import location.permission.request.detail.PermissionTextBuilder;
import app.ui.text.StatusBarHelper;
import app.util.impl.UtilRegistry;
import media.studio.common.StudioAudioPermissionCallback;
import app.util.ui.LegoLogger;

import java.util.List;

/**
 * Description 拍照、录视频、相册页面控制器
 */
@NBSInstrumented
@Deprecated
public class MultiMediaStudioActivity extends BaseActivity implements IMultiMediaStudioContract.View, OnUpdateHomeUIStatusListener {

    /**
     * Hook passed to every PatchProxy.proxy guard in this class; when a guard's result reports
     * isSupported, the method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Pager whose adapter puts the album fragment at position 0 and the camera fragment at
     * position 1, matching getPositionByMode.
     */
    private CustomScrollViewPager mViewPager;
    // 底部选择模板展示
    private ZZSimpleDraweeView mPictureTemplateExampleSdv;
    private MediaStudioPagerAdapter mPagerAdapter;

    /**
     * Container view for ShowSelectedMediaFragment; the gallery visibility, background and
     * bottom-margin callbacks all act on this view.
     */
    private View mSelectedMediaContentLayout;
    private ShowSelectedMediaFragment mShowSelectedMediaFragment = null;
    public PhotoAlbumFragment mAlbumFragment = null;

    private MultiMediaStudioPresenter mPresenter;
    /**
     * Bundle key under which the presenter is stored in onSaveInstanceState and looked up again in
     * onCreate.
     */
    private final String SAVE_PRESENTER = "MultiMediaStudioPresenter";

    private ZZLinearLayout mMultiMediaTabLayout;
    private TabItemView mPhotoAlbumTab;
    private TabItemView mTakePictureTab;
    private TabItemView mRecordVideoTab;
    private ZZTextView mBottomTabTipTv;

    /**
     * Tab currently shown as selected; selectTabItem clears it before selecting the next one, so
     * at most one tab is selected at a time.
     */
    private TabItemView mLastTabItem;
    /**
     * Page chosen by the last switchFragment call; onBackPressed and onTouchEvent route through
     * it, and it stays null until the first tab switch.
     */
    private Fragment curFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 23568, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        StatusBarHelper.setImmersionStatusBarColorAndMode(this, Color.BLACK, false);
        setContentView(R.layout.b0);

        // After recreation the presenter comes back from the bundle with its state, so it is not
        // re-initialized from the Intent.
        if (savedInstanceState != null) {
            mPresenter = savedInstanceState.getParcelable(SAVE_PRESENTER);
        }

        // Only a newly made presenter gets onStart with the Intent extras; a restored one already
        // carries that data.
        if (mPresenter == null) {
            mPresenter = new MultiMediaStudioPresenter();
            mPresenter.onStart(getIntent().getExtras());
        }
        // The view must be attached before initView, because initView reads presenter flags and
        // its initial tab click calls back into the presenter.
        mPresenter.setView(this);

        initView();
        LegoLogger.logEvent("newPhotoAlbum", "photoVideoComponentShow");
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 23569, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        // Saving the whole presenter lets the current mode and selection survive process or
        // configuration recreation.
        outState.putParcelable(SAVE_PRESENTER, mPresenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 23584, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A patch registered on the presenter can take over the result handling; when it does, the
        // update below is skipped.
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, mPresenter, MultiMediaStudioPresenter.changeQuickRedirect, false, 23594, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data != null && requestCode == 100) {
            // The result payload is read from static lists on SelectPicturePreviewVo; the Intent
            // itself only supplies the flag below and the request and result codes.
            List<ImageViewVo> selectedImageViewVos = SelectPicturePreviewVo.selectedImageViewVos;
            // The extra defaults to true, so the total image list is replaced unless the result
            // explicitly sets this flag to false.
            if (data.getBooleanExtra("keyForIsTotalAlbum", true)) {
                List<ImageViewVo> totalImageViewVos = SelectPicturePreviewVo.totalImageViewVos;
                mPresenter.mediaStudioVo.setTotalImageVos(totalImageViewVos);
            }
            mPresenter.mediaStudioVo.setPictureTemplateVos(SelectPicturePreviewVo.pictureTemplateVos);
            // Selection is restored after totals and templates are set, so it is applied on top of
            // the updated lists.
            mPresenter.mediaStudioVo.recoverSelectedImageVos(selectedImageViewVos);
            // Result code 10002 submits straight away. setView(this) made mPresenter.view this
            // activity, so this is the same as calling commit() here.
            if (resultCode == 10002) {
                mPresenter.view.commit();
            }
        }
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23570, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mBottomTabTipTv = findViewById(R.id.o3);
        mMultiMediaTabLayout = findViewById(R.id.ckf);

        mPhotoAlbumTab = findViewById(R.id.e8g);
        // All three tabs share one listener, which tells them apart by view id.
        mPhotoAlbumTab.setOnClickListener(mTabClickObserver);
        mTakePictureTab = findViewById(R.id.e8i);
        mTakePictureTab.setOnClickListener(mTabClickObserver);
        mRecordVideoTab = findViewById(R.id.e8h);
        mRecordVideoTab.setOnClickListener(mTabClickObserver);
        setViewVisibility(mPhotoAlbumTab, mPresenter.isShowPhotoAlbumTab());
        setViewVisibility(mTakePictureTab, mPresenter.isShowTakePictureTab());
        setViewVisibility(mRecordVideoTab, mPresenter.isShowRecordVideoTab());
        // A non-empty tip replaces the tabs: each child of the tab bar becomes INVISIBLE, keeping
        // its space, and the tip text is shown instead.
        if (!TextUtils.isEmpty(mPresenter.getBottomTabTip())) {
            int childCount = mMultiMediaTabLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = mMultiMediaTabLayout.getChildAt(i);
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            mBottomTabTipTv.setVisibility(View.VISIBLE);
            mBottomTabTipTv.setText(mPresenter.getBottomTabTip());
        } else {
            mBottomTabTipTv.setVisibility(View.GONE);
        }

        mViewPager = findViewById(R.id.fv8);
        mSelectedMediaContentLayout = findViewById(R.id.dz0);
        mPictureTemplateExampleSdv = findViewById(R.id.cye);

        MediaStudioVo mediaStudioVo = mPresenter.mediaStudioVo;
        // After recreation the FragmentManager has already re-added the fragments; they are found
        // here so the existing instances are reused rather than duplicated.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        MultiCamFragment multiCamFragment = null;
        for (int i = 0, size = UtilRegistry.getCollectionUtil().getSize(fragments); i < size; i++) {
            if (fragments.get(i) instanceof PhotoAlbumFragment) {
                mAlbumFragment = (PhotoAlbumFragment) fragments.get(i);
                // Restored album and camera fragments are removed so the new pager adapter can add
                // them again; without this they would stay attached from the old state.
                getSupportFragmentManager().beginTransaction().remove(mAlbumFragment).commitAllowingStateLoss();
            } else if (fragments.get(i) instanceof MultiCamFragment) {
                multiCamFragment = (MultiCamFragment) fragments.get(i);
                getSupportFragmentManager().beginTransaction().remove(multiCamFragment).commitAllowingStateLoss();
            } else if (fragments.get(i) instanceof ShowSelectedMediaFragment) {
                // The selected-media fragment is kept in place, since it lives in its own
                // container and not in the pager.
                mShowSelectedMediaFragment = (ShowSelectedMediaFragment) fragments.get(i);
            }
        }

        if (mAlbumFragment == null) {
            mAlbumFragment = new PhotoAlbumFragment();
        }
        if (multiCamFragment == null) {
            multiCamFragment = new MultiCamFragment();
        }
        mPagerAdapter = new MediaStudioPagerAdapter(getSupportFragmentManager());
        // Add order fixes pager positions: album first at 0, camera second at 1.
        mPagerAdapter.addFragment(mAlbumFragment);
        mPagerAdapter.addFragment(multiCamFragment);
        mViewPager.setAdapter(mPagerAdapter);
        // A new selected-media fragment gets the Intent extras as arguments and is placed into the
        // container under a fixed tag; a restored one is left as is.
        if (mShowSelectedMediaFragment == null) {
            mShowSelectedMediaFragment = new ShowSelectedMediaFragment();
            mShowSelectedMediaFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(mSelectedMediaContentLayout.getId(), mShowSelectedMediaFragment, "ShowSelectedMediaFragment").commitAllowingStateLoss();
        }

        // All three fragments receive the same mediaStudioVo instance, so a change made on one
        // page is seen by the others.
        mAlbumFragment.receive(mediaStudioVo);
        mAlbumFragment.setOnUpdateGalleryStatusListener(this);

        multiCamFragment.receive(mediaStudioVo);
        multiCamFragment.setOnUpdateHomeUIStatusListener(this);
        multiCamFragment.setAllowChooseVideoFromStore(mPresenter.isAllowChooseVideoFromStore());

        mShowSelectedMediaFragment.setOnUpdateHomeUIStatusListener(this);
        mShowSelectedMediaFragment.receive(mediaStudioVo);

        // Runs last because the simulated tab click needs the pager adapter and the selected-media
        // fragment to exist.
        initSelectedTab();
    }

    /**
     * Changes visibility only when it differs, and hides with GONE so a hidden tab gives up its
     * space; a null target is ignored.
     */
    private void setViewVisibility(View target, boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{target, new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23581, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (target == null) {
            return;
        }

        if (isVisible && target.getVisibility() != View.VISIBLE) {
            target.setVisibility(View.VISIBLE);
        } else if (!isVisible && target.getVisibility() != View.GONE) {
            target.setVisibility(View.GONE);
        }
    }

    /**
     * 功能描述: 提交数据
     */
    @Override
    public void commit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Submission is delegated to the selected-media fragment; if it was never created this
        // does nothing.
        if (mShowSelectedMediaFragment != null) {
            mShowSelectedMediaFragment.commit();
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void onUpdateGalleryVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23582, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (mSelectedMediaContentLayout == null) {
            return;
        }

        // Hiding uses INVISIBLE rather than GONE, so the panel keeps its layout space while
        // hidden.
        if (visible && mSelectedMediaContentLayout.getVisibility() != View.VISIBLE) {
            mSelectedMediaContentLayout.setVisibility(View.VISIBLE);
        } else if (!visible && mSelectedMediaContentLayout.getVisibility() != View.INVISIBLE) {
            mSelectedMediaContentLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onUpdateHomeTabVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23580, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (mMultiMediaTabLayout == null) {
            return;
        }

        // The tab bar and the bottom tip are shown or hidden together, both using INVISIBLE when
        // hidden.
        if (visible && mMultiMediaTabLayout.getVisibility() != View.VISIBLE) {
            mMultiMediaTabLayout.setVisibility(View.VISIBLE);
        } else if (!visible && mMultiMediaTabLayout.getVisibility() != View.INVISIBLE) {
            mMultiMediaTabLayout.setVisibility(View.INVISIBLE);
        }

        if (visible && mBottomTabTipTv.getVisibility() != View.VISIBLE) {
            mBottomTabTipTv.setVisibility(View.VISIBLE);
        } else if (!visible && mBottomTabTipTv.getVisibility() != View.INVISIBLE) {
            mBottomTabTipTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setTabTransparent(boolean transparent) {
        if (PatchProxy.proxy(new Object[]{new Byte(transparent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23579, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mMultiMediaTabLayout == null) {
            return;
        }

        // Only TabItemView children get the transparent style; other children are left alone,
        // while the bar background switches between transparent and white.
        int childCount = mMultiMediaTabLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mMultiMediaTabLayout.getChildAt(i);
            if (view instanceof TabItemView) {
                ((TabItemView) view).setTransparent(transparent);
            }
        }
        mMultiMediaTabLayout.setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
    }

    @Override
    public void setGalleryTransparent(boolean transparent) {
        if (PatchProxy.proxy(new Object[]{new Byte(transparent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23577, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Background switches between transparent and white; nothing happens before initView has
        // found the panel.
        if (mSelectedMediaContentLayout != null) {
            mSelectedMediaContentLayout.setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
        }
    }

    @Override
    public void setGalleryMarginBottom(int bottom) {
        if (PatchProxy.proxy(new Object[]{new Integer(bottom)}, this, changeQuickRedirect, false, 23578, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (mSelectedMediaContentLayout != null) {
            // The cast assumes the panel sits inside a ConstraintLayout; other layout params would
            // throw ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSelectedMediaContentLayout.getLayoutParams();
            // Left, top and right margins are reset to 0 along with the new bottom margin.
            layoutParams.setMargins(0, 0, 0, bottom);
            // requestLayout is needed so the changed margin takes effect on the next layout pass.
            mSelectedMediaContentLayout.requestLayout();
        }
    }

    /**
     * Maps a studio mode to a pager position: mode 1 gives 0 (album), modes 2 and 3 give 1
     * (camera), and any other value also falls back to 0.
     */
    public int getPositionByMode(int mode) {
        // 2: take picture, 3: record video; both live on the camera page
        if (mode == 2 || mode == 3) {
            return 1;
        } else {
            return 0;
        }
    }

    public void switchFragment(int recordMode) {
        if (PatchProxy.proxy(new Object[]{new Integer(recordMode)}, this, changeQuickRedirect, false, 23575, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The presenter mode is set first, because onUpdatePictureTemplateView at the end reads
        // getStudioMode.
        mPresenter.setStudioMode(recordMode);
        int position = getPositionByMode(recordMode);
        // The camera fragment serves both picture and video, so it is told which record mode to
        // use.
        curFragment = mPagerAdapter.getItem(position);
        if (curFragment instanceof MultiCamFragment) {
            ((MultiCamFragment) curFragment).setRecordMode(recordMode);
        }
        // The selected-media panel is kept in step with the new mode and the presenter's source
        // and empty-picture flags.
        if (mShowSelectedMediaFragment != null) {
            mShowSelectedMediaFragment.setStudioMode(recordMode);
            mShowSelectedMediaFragment.setFromSource(mPresenter.getFromSource());
            mShowSelectedMediaFragment.setAllowEmptyPic(mPresenter.isAllowEmptyPic());
        }
        mViewPager.setCurrentItem(position,true);
        // Looks up the current picture template: a presenter patch may supply it, a missing
        // mediaStudioVo gives null, otherwise the item at the currently selected template position
        // is taken.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], mPresenter, MultiMediaStudioPresenter.changeQuickRedirect, false, 23595, new Class[0], PictureTemplateVo.class);
        PictureTemplateVo pictureTemplateVo;
        if (proxy.isSupported) {
            pictureTemplateVo = (PictureTemplateVo) proxy.result;
        } else if (mPresenter.mediaStudioVo == null) {
            pictureTemplateVo = null;
        } else {
            pictureTemplateVo = UtilRegistry.getCollectionUtil().getItem(mPresenter.mediaStudioVo.getPictureTemplateVos(), mPresenter.mediaStudioVo.getCurrentSelectTemplatePosition());
        }
        // For example, with mode 3 the template is dropped in onUpdatePictureTemplateView and the
        // preview hides, whatever this lookup returned.
        onUpdatePictureTemplateView(pictureTemplateVo);
    }


    /**
     * Shows the template example image only in take-picture mode (2) and only when the template
     * has a non-empty demo URL; in every other case the view is set to GONE.
     */
    @Override
    public void onUpdatePictureTemplateView(PictureTemplateVo pictureTemplateVo) {
        if (PatchProxy.proxy(new Object[]{pictureTemplateVo}, this, changeQuickRedirect, false, 23583, new Class[]{PictureTemplateVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mPictureTemplateExampleSdv == null || mPresenter == null) {
            return;
        }
        if (mPresenter.getStudioMode() != 2) {
            pictureTemplateVo = null;
        }
        boolean needShowPictureTemplate = pictureTemplateVo != null && !TextUtils.isEmpty(pictureTemplateVo.getDemoImgUrl());
        if (needShowPictureTemplate) {
            // The image URI is set before the view is made visible, so the view does not appear
            // empty first.
            mPictureTemplateExampleSdv.setImageURI(pictureTemplateVo.getDemoImgUrl());
        }

        if (needShowPictureTemplate && mPictureTemplateExampleSdv.getVisibility() != View.VISIBLE) {
            mPictureTemplateExampleSdv.setVisibility(View.VISIBLE);
        } else if (!needShowPictureTemplate && mPictureTemplateExampleSdv.getVisibility() != View.GONE) {
            mPictureTemplateExampleSdv.setVisibility(View.GONE);
        }
    }

    /**
     * Clears all three tabs, then clicks the one matching the presenter mode, so first selection
     * goes through the same path as a user tap, permission request included; mode 1 and unknown
     * modes select the album tab.
     */
    private void initSelectedTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mPhotoAlbumTab.setSelected(false);
        mTakePictureTab.setSelected(false);
        mRecordVideoTab.setSelected(false);
        int studioMode = mPresenter.getStudioMode();
        switch (studioMode) {
            case 2:
                // performClick calls the listener even when the tab is INVISIBLE because a bottom
                // tip is shown.
                mTakePictureTab.performClick();
                break;
            case 3:
                mRecordVideoTab.performClick();
                break;
            default:
                mPhotoAlbumTab.performClick();
        }
    }

    /**
     * Initialized at construction, so it already exists when initView attaches it in onCreate.
     */
    private final View.OnClickListener mTabClickObserver = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;


        // Moves the selection marker from the previous tab to this one, then switches the page and
        // mode.
        public final void selectTabItem(TabItemView tabItemView, int recordMode) {
            if (PatchProxy.proxy(new Object[]{tabItemView, new Integer(recordMode)}, this, changeQuickRedirect, false, 23590, new Class[]{TabItemView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (mLastTabItem != null) {
                mLastTabItem.setSelected(false);
            }
            mLastTabItem = tabItemView;
            mLastTabItem.setSelected(true);
            switchFragment(recordMode);
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 23589, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Every return after this point calls onClickEventExit to balance this enter call.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);

            if (!(view instanceof TabItemView)) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            final String action;
            final int mode;
            // Tab ids map to modes: album 1, take picture 2, record video 3; an unknown id returns
            // without switching.
            if (view.getId() == R.id.e8g) {
                action = "photoAlbumClick";
                mode = 1;
            } else if (view.getId() == R.id.e8i) {
                action = "takePhotoClick";
                mode = 2;
            } else if (view.getId() == R.id.e8h) {
                action = "recordVideoClick";
                mode = 3;
            } else {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            LegoLogger.logEvent("newPhotoAlbum", action);

            // album or picture tab while in mode 3 with forward jump: switch without permission checks
            if (mode == 1 || mode == 2) {
                if (3 == mPresenter.getStudioMode() && mPresenter.isForwardJump()) {
                    selectTabItem((TabItemView) view, mode);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
            }
            // Record video requests camera and possibly audio, take picture requests camera, album
            // asks the album fragment to check storage.
            if (3 == mode) {
                audioChecker();
            } else if (2 == mode) {
                cameraChecker();
            } else {
                mAlbumFragment.storageChecker(MultiMediaStudioActivity.this);
            }
            // The tab is switched right after the request call; this method does not wait for the
            // permission outcome.
            selectTabItem((TabItemView) view, mode);
            NBSActionInstrumentation.onClickEventExit();

        }
    };

    /**
     * Requests only CAMERA in the album usage scene, with StudioAudioPermissionCallback handling
     * the result.
     */
    private void cameraChecker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestParams params = RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.album)
                .addPermission(new PermissionInfo2(Manifest.permission.CAMERA, PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.CAMERA.title, "选取或拍摄照片、视频")));

        SystemPermissionChecker.INSTANCE.requestPermissions(this, params, StudioAudioPermissionCallback.INSTANCE);
    }

    /**
     * Always requests CAMERA, and adds RECORD_AUDIO only when
     * RecordAudioPermissionManager.checkAndMarkFirstRequest returns true for the
     * "MultiMediaStudioV2" key.
     */
    private void audioChecker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23573, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final RequestParams params = RequestParams.obtain().setUsageScene(ZZPermissions.Scenes.album)
                .addPermission(new PermissionInfo2(Manifest.permission.CAMERA, PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.CAMERA.title, "选取或拍摄照片、视频")));
        if (RecordAudioPermissionManager.checkAndMarkFirstRequest("MultiMediaStudioV2", true)) {
            params.addPermission(new PermissionInfo2(Manifest.permission.RECORD_AUDIO, PermissionTextBuilder.describeUsage(ZZPermissions.PermissionDetails.RECORD_AUDIO.title, "选取或拍摄照片、视频")));
        }

        SystemPermissionChecker.INSTANCE.requestPermissions(this, params, StudioAudioPermissionCallback.INSTANCE);
    }

    /**
     * Slide-back navigation is turned off for this screen.
     */
    @Override
    public boolean needSlideBack() {
        return false;
    }

    /**
     * Returns false; onCreate already sets a black status bar with StatusBarHelper itself.
     */
    @Override
    public boolean isNeedImmersionStatusBar() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 23586, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cached screen size is refreshed before the superclass handles the change.
        ScreenUtils.initScreenSize(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23564, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation begin and end calls bracket super.onStart so the monitoring library can
        // time it.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 23563, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // Gestures are reported to instrumentation before normal dispatch; the return value is the
        // superclass's.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 23565, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // The key press is reported to instrumentation, then handled normally.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23566, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation begin and end calls bracket super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    public void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation begin and end calls bracket super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();


        NBSAppInstrumentation.activityRestartEndIns();

    }


    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23576, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Back closes the activity only when the current page is a BaseFragment whose
        // onBackPressedDispatch returns true; otherwise, including when no page has been chosen,
        // the press is swallowed.
        if (curFragment instanceof BaseFragment && ((BaseFragment) curFragment).onBackPressedDispatch()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 23585, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        // While the camera page is current, activity-level touch events go to it and its result is
        // returned; other pages use the default handling.
        if (curFragment instanceof MultiCamFragment) {
            return ((MultiCamFragment) curFragment).onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
