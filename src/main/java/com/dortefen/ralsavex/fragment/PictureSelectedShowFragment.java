/*
 * Shows the pictures and optional video chosen for upload in a horizontal list, with a completion
 * button and a tip shown while nothing is picked. A host builds it through getInstance, whose
 * arguments bundle carries the configuration, and then hands over the selection through receive.
 * receive lazily builds a PictureShowPresenter from those arguments and the view state, passing
 * this fragment as its pictureSelectView, and then binds the selection. Tapping a selected picture
 * routes to an image editor with REQUEST_CODE_EDIT, and onActivityResult writes the edited path
 * back into the presenter's SelectedPictureVo. Most methods first offer the call to PatchProxy and
 * return its result instead of running their body when it reports the call as supported.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.SelectPictureActivityVersionTwo;
import com.dortefen.ralsavex.adapter.PictureSelectedShowAdapter;
import com.dortefen.ralsavex.dnka.DNKABaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.presentation.presenter.OnPictureSelectListener;
import com.dortefen.ralsavex.presentation.presenter.SelectPicVoReceiver;
import com.dortefen.ralsavex.presentation.view.IPictureSelectView;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.MediaUtils;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.uilib.vo.MediaVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import gson.bundle.BundleKey;
import app.camera.presenter.PictureShowPresenter;
import app.sdk.debug.log.core.printer.LogUtil;
import app.core.base.util.AppHelper;
import app.util.TextSpanUtils;
import app.util.DisplayUtils;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.util.impl.UtilRegistry;
import app.publish.helper.PublishLegoStats;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Description:   [选定的待上传的图片预览页面]
 */
@RouteParam
@NBSInstrumented
public class PictureSelectedShowFragment extends DNKABaseFragment implements IPictureSelectView, SelectPicVoReceiver, View.OnClickListener {
    /**
     * Request code sent with the editor jump in editImage and matched in onActivityResult, so the
     * edited path comes back to this fragment.
     */
    public static final int REQUEST_CODE_EDIT = 102;
    /**
     * Static redirect handle passed to every PatchProxy.proxy call in this class and in its
     * anonymous inner classes.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView mSelectedPicShowView;
    private PictureSelectedShowAdapter showPicsViewAdapter;
    private TextView mLackPicTip;
    private TextView mSureBtn;
    /**
     * Set to true only in initView, when the lack-tip argument is not blank; onAdapterChanged then
     * keeps the tip visible even when showTipWin is false.
     */
    private boolean customLack = false;
    /**
     * Defaults to true and is overwritten from the arguments in onCreateView. initPresenter copies
     * it, so a presenter built before the view exists gets this default.
     */
    private boolean canClickBtnWhenNoPic = true;
    /**
     * Changed only through setShowTipWin; with no custom tip, false hides the lack tip even when
     * the list is empty.
     */
    private boolean showTipWin = true;
    private String lackTip;
    private @BundleKey String fromSource;
    private PictureShowPresenter presenter;
    /**
     * Built once by getSmoothScroller and then reused with a new target position on each scroll.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * 原始需查看的数据源
     */
    private SelectedPictureVo mSelectedPictureVo;

    /**
     * Its route key matches the bundle key that getInstance writes; initPresenter copies the value
     * into the presenter's editable flag.
     */
    @RouteParam(name = "key_for_image_edit")
    @Keep
    private boolean enableImageEdit = false;
    /**
     * Its route key matches the bundle key that getInstance writes; editImage forwards it to the
     * editor page under the same key.
     */
    @RouteParam(name = "key_for_edit_business_type")
    @Keep
    private String editBusinessType = "";

    /**
     * Packs all settings into the arguments bundle that the view and presenter setup read later.
     * Booleans go to PatchProxy as bytes, 1 for true and 0 for false.
     */
    public static PictureSelectedShowFragment getInstance(int size, boolean canClickBtnWhenNoPic,
                                                          String lackTip, boolean shouldShowSelectFirstPage,
                                                          boolean maxCountIncludeVideo, boolean enableImageEdit, String editBusinessType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size, (byte) (canClickBtnWhenNoPic ? 1 : 0), lackTip, (byte) (shouldShowSelectFirstPage ? 1 : 0),
                (byte) (maxCountIncludeVideo ? 1 : 0), (byte) (enableImageEdit ? 1 : 0), editBusinessType}, null, changeQuickRedirect, true, 14426, new Class[]{int.class, boolean.class,
                String.class, boolean.class, boolean.class, boolean.class, String.class}, PictureSelectedShowFragment.class);
        if (proxyResult.isSupported) {
            return (PictureSelectedShowFragment) proxyResult.result;
        }
        PictureSelectedShowFragment fragment = new PictureSelectedShowFragment();
        Bundle args = new Bundle();
        args.putInt("SIZE", size);
        args.putBoolean("key_can_click_btn_when_no_pic", canClickBtnWhenNoPic);
        args.putBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", shouldShowSelectFirstPage);
        args.putBoolean("key_max_count_include_video", maxCountIncludeVideo);
        args.putString("key_for_lack_tip", lackTip);
        args.putBoolean("key_for_image_edit", enableImageEdit);
        args.putString("key_for_edit_business_type", editBusinessType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the video-counting flag from the arguments and yields false when there are no
     * arguments or the key is absent.
     */
    private boolean getIsMaxCountIncludeVideo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14437, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return getArguments() != null && getArguments().getBoolean("key_max_count_include_video", false);
    }

    /**
     * 获取平滑滚动到指定位置的SmoothScroller
     */
    private RecyclerView.SmoothScroller getSmoothScroller(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 14440, new Class[]{int.class}, RecyclerView.SmoothScroller.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.SmoothScroller) proxyResult.result;
        }

        // The layout manager is captured only when the scroller is first created; later calls
        // reuse that scroller and that manager.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mSelectedPicShowView.getLayoutManager();
        if (smoothScroller == null) {
            smoothScroller = new LinearSmoothScroller(AppHelper.appContext) {

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{targetPosition}, this, changeQuickRedirect, false, 14452, new Class[]{int.class}, PointF.class);
                    if (proxyResult.isSupported) {
                        return (PointF) proxyResult.result;
                    }

                    return layoutManager.computeScrollVectorForPosition(targetPosition);
                }
            };
        }
        // Retargets the cached scroller on every call, so one instance serves all scrollToPosition
        // requests.
        smoothScroller.setTargetPosition(position);
        return smoothScroller;
    }

    /**
     * 初始化选择图片预览视图
     *
     * @param rootView
     */
    private void initPicSelectedShowLayout(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 14429, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mSelectedPicShowView = rootView.findViewById(R.id.arf);
        // Uses a horizontal linear manager; getSmoothScroller casts the manager back to
        // LinearLayoutManager, so it must stay a LinearLayoutManager.
        LinearLayoutManager llmTag = new LinearLayoutManager(AppHelper.appContext);
        llmTag.setOrientation(RecyclerView.HORIZONTAL);
        mSelectedPicShowView.setLayoutManager(llmTag);
        mSelectedPicShowView.addItemDecoration(getItemDecoration());
    }

    /**
     * 懒初始化，可以获取到参数并初始化
     */
    private void initPresenter() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14436, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Runs only once. Later receive calls reuse this presenter with the arguments and fields
        // as they stood at its first creation.
        if (presenter == null) {
            final TempBaseActivity activity = (TempBaseActivity) getActivity();
            // Falls back to 12 only when there are no arguments at all; if arguments exist without
            // SIZE, getInt yields 0.
            int size = 12;
            if (getArguments() != null) {
                size = getArguments().getInt("SIZE");
            }

            boolean needShowFirstPage = needShowFirstPage();
            boolean maxCountIncludeVideo = getIsMaxCountIncludeVideo();
            // Offers construction to the presenter's own PatchProxy; if unsupported, the branch
            // below fills the presenter fields directly.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{this, activity, size, (byte) (needShowFirstPage ? 1 : 0),
                            (byte) (canClickBtnWhenNoPic ? 1 : 0), (byte) (maxCountIncludeVideo ? 1 : 0), lackTip, (byte) (enableImageEdit ? 1 : 0)},
                    null, PictureShowPresenter.changeQuickRedirect, true, 26864, new Class[]{IPictureSelectView.class, TempBaseActivity.class,
                            int.class, boolean.class, boolean.class, boolean.class, String.class, boolean.class}, PictureShowPresenter.class);
            if (proxyResult.isSupported) {
                presenter = (PictureShowPresenter) proxyResult.result;
            } else {
                PictureShowPresenter showPresenter = new PictureShowPresenter();
                showPresenter.pictureSelectView = this;
                // Keeps the host activity behind a WeakReference so the presenter does not hold
                // the activity alive.
                showPresenter.activityRef = new WeakReference<>(activity);
                // Maps fragment settings onto presenter fields: size to picLimit, first-page flag
                // to showAddTile, no-pic click flag to limitEnabled, video flag to hasVideoItem,
                // tip to emptyTip, edit flag to editable.
                showPresenter.picLimit = size;
                showPresenter.showAddTile = needShowFirstPage;
                showPresenter.limitEnabled = canClickBtnWhenNoPic;
                showPresenter.hasVideoItem = maxCountIncludeVideo;
                showPresenter.emptyTip = lackTip;
                showPresenter.editable = enableImageEdit;
                presenter = showPresenter;
            }
        }
    }

    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 14428, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mLackPicTip = rootView.findViewById(R.id.bv6);
        // lackTip must be read here before receive runs, because initPresenter passes it to the
        // presenter as emptyTip.
        lackTip = getArguments().getString("key_for_lack_tip");
        if (TextSpanUtils.notBlank(lackTip)) {
            customLack = true;
            mLackPicTip.setText(lackTip);
        }

        initPicSelectedShowLayout(rootView);

        mSureBtn = rootView.findViewById(R.id.cxs);
        // The completion button routes its taps to onClick, which matches it by the id cxs.
        mSureBtn.setOnClickListener(this);
    }

    /**
     * 是否需要展示首页，默认展示
     */
    private boolean needShowFirstPage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14433, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Defaults to true both when there are no arguments and when the key is absent.
        return getArguments() == null || getArguments().getBoolean("KEY_FOR_SHOULD_SHOW_FIRST_PAGE", true);
    }

    private void onAdapterChanged(VideoVo videoVo, List<ImageViewVo> showVos) {
        if (PatchProxy.proxy(new Object[]{videoVo, showVos}, this, changeQuickRedirect, false, 14443, new Class[]{VideoVo.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        //有图片，或未自定义提示且不展示提示时隐藏
        boolean hideLackTip = (showVos != null && showVos.size() > 0) || (!customLack && !showTipWin);
        if (hideLackTip) {
            mLackPicTip.setVisibility(View.GONE);
        } else {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mLackPicTip.getLayoutParams();
            //根据是否有视频调整提示的位置
            if (videoVo != null) {
                layoutParams.leftMargin = DisplayUtils.dpToPx(112.0F);
            } else {
                layoutParams.leftMargin = DisplayUtils.dpToPx(15.0F);
            }
            mLackPicTip.setVisibility(View.VISIBLE);
        }
    }

    private void reTakeVideo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14432, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "titleContentLeftAndRightTwoBtnType";
        ArgsBuilder params = new ArgsBuilder<>();
        params.content = "确认要删除拍好的视频吗？";
        params.btnText = new String[]{"确认删除", "我再想想"};
        launcher.params = params;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 0;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 14449, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                int position = dialogResult.code;
                // Only result code 1001 clears the stored video; any other code, including
                // dismissing the dialog, leaves it in place.
                if (position == 1001) {
                    mSelectedPictureVo.setVideoData(null);
                }
            }
        };
        launcher.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void editImage(ImageViewVo vo, int position) {
        if (PatchProxy.proxy(new Object[]{vo, position}, this, changeQuickRedirect, false, 14435, new Class[]{ImageViewVo.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unselected or null items do not open the editor.
        if (vo != null && vo.isSelected()) {
            RouteBus routeBus = RouteHelper.newJumpRouteBus()
                    .setTradeLine("core")
                    .setPageType("editPicture")
                    .setAction("jump")
                    .putString("PHOTO_PATH", vo.getActualPath())
                    .putInt("PHOTO_POSITION", position)// 图片的下标
                    .putString("key_for_edit_business_type", editBusinessType);
            routeBus.requestCode = REQUEST_CODE_EDIT;
            routeBus.jump2(this);
        }
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14439, new Class[]{}, RecyclerView.ItemDecoration.class);
        if (proxyResult.isSupported) {
            return (RecyclerView.ItemDecoration) proxyResult.result;
        }

        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 14451, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every item except the one at layout position 0 gets a 6dp left gap, so the
                // spacing falls only between items.
                int position = parent.getChildLayoutPosition(view);
                if (position != 0)
                    outRect.set(DisplayUtils.dpToPx(6.0F), 0, 0, 0);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 14450, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Draws nothing extra; only the offsets above change the layout.
                super.onDraw(c, parent, state);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 14444, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored before the request code is checked.
        if (data == null) {
            return;
        }
        if (REQUEST_CODE_EDIT == requestCode) {
            String pathParam = data.getStringExtra("filePath");
            // Defaults to -1 when the position is missing; ListUtils.getItem then looks up -1, and
            // the update below runs only if that returns an item.
            int editedPosition = data.getIntExtra("PHOTO_POSITION", -1);

            if (presenter != null) {
                // Handles the edit inline unless the presenter's PatchProxy reports the call as
                // supported, in which case the whole update below is skipped.
                if (!PatchProxy.proxy(new Object[]{pathParam, editedPosition}, presenter, PictureShowPresenter.changeQuickRedirect, false, 26873,
                        new Class[]{String.class, int.class}, Void.TYPE).isSupported) {
                    LogUtil.debugFormat("editedPath=%s editedPosition=%s", pathParam, editedPosition);
                    if (presenter.observable != null) {
                        ImageViewVo editedVo = ListUtils.getItem(((SelectedPictureVo) presenter.observable).getAllVos(), editedPosition);
                        if (editedVo != null) {
                            String originalPath = editedVo.getActualPath();
                            editedVo.setActualPath(pathParam);
                            // The thumbnail is cleared, presumably so it is rebuilt from the new
                            // actual path.
                            editedVo.setThumbnailPath("");
                            if (presenter.previewAdapterRef != null && presenter.previewAdapterRef.get() != null) {
                                presenter.previewAdapterRef.get().notifyDataSetChanged(editedPosition);
                            }
                            // 将与原路径相同的图片替换为编辑后的路径，并更新选中的本地图片
                            if (!PatchProxy.proxy(new Object[]{originalPath, pathParam}, presenter, PictureShowPresenter.changeQuickRedirect, false, 26874,
                                    new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
                                int editedIndex = -1;
                                if (presenter.observable != null && ((SelectedPictureVo) presenter.observable).getAllVos() != null) {
                                    for (int i = 0; i < ((SelectedPictureVo) presenter.observable).getAllVos().size(); i++) {
                                        ImageViewVo imageVo = ((SelectedPictureVo) presenter.observable).getAllVos().get(i);
                                        if (imageVo != null) {
                                            if (UtilRegistry.getStringUtil().isEqual(imageVo.getActualPath(), originalPath)) {
                                                imageVo.setActualPath(pathParam);
                                                imageVo.setThumbnailPath("");
                                            }
                                            if (UtilRegistry.getStringUtil().isEqual(imageVo.getActualPath(), pathParam)) {
                                                editedIndex = i;
                                            }
                                        }
                                    }
                                    ((SelectedPictureVo) presenter.observable).updateSelectedLocalImage(editedIndex, "PictureSelectedShowPresenterImpl");
                                }
                                // When hosted by SelectPictureActivityVersionTwo, that activity's
                                // presenter is pointed at the same updated selection object.
                                if (presenter.getHostActivity() instanceof SelectPictureActivityVersionTwo) {
                                    ((SelectPictureActivityVersionTwo) presenter.getHostActivity()).getPresenter().selectedPictureVo = (SelectedPictureVo) presenter.observable;
                                }
                            }
                        }
                    }
                }
            }
            // The fragment's own adapter is refreshed in full, regardless of whether the presenter
            // branch above ran.
            if (showPicsViewAdapter != null) {
                showPicsViewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 14441, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation enter and exit wrap the handler, so the exit call must stay reached on
        // every path through this method.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // 完成
        if (v.getId() == R.id.cxs) {
            // Reports the completion tap with fromSource as set by setFromSource, before the
            // presenter commits the selection.
            PublishLegoStats.trackPublishEvent("pagePhotoAlbumChoose", "photoAlbumChooseCompletedClick", "fromSource", fromSource);
            if (presenter != null) {
                presenter.commitSelection();
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 14427, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        final View rootView = inflater.inflate(R.layout.a5w, container, false);
        initView(rootView);
        // Read after initView, so the presenter built by the receive call below already sees the
        // configured value.
        canClickBtnWhenNoPic = getArguments().getBoolean("key_can_click_btn_when_no_pic", true);

        // Runs only when this same instance recreates its view with a selection still in memory;
        // onSaveInstanceState adds nothing, so the selection does not survive in the bundle.
        if (savedInstanceState != null && mSelectedPictureVo != null) {
            receive(mSelectedPictureVo);
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 14442, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the superclass state is saved; mSelectedPictureVo and the presenter are not written
        // to outState.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void scrollToPosition(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 14430, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skips negative positions and any call made before the list and its layout manager exist.
        if (mSelectedPicShowView != null && mSelectedPicShowView.getLayoutManager() != null && position >= 0) {
            int goToPosition = position;
            // Positions at or past the item count fall back to StringUtils2.itemCountMinus. For
            // example, position 5 with 3 items takes the fallback, while position 2 scrolls
            // straight to 2.
            if (mSelectedPicShowView.getAdapter().getItemCount() <= position) {
                goToPosition = StringUtils2.itemCountMinus(mSelectedPicShowView, 1);
            }
            // 平滑导航到对应位置
            mSelectedPicShowView.getLayoutManager().startSmoothScroll(getSmoothScroller(goToPosition));
        }
    }

    public void setFromSource(String fromWhere) {
        this.fromSource = fromWhere;
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public PictureSelectedShowFragment setShowTipWin(boolean showTipWin) {
        this.showTipWin = showTipWin;
        return this;
    }

    /**
     * 设置选中图片数据
     */
    //region  可设置可不设置的参数
    public void setmSelectedPictureVo(SelectedPictureVo mSelectedPictureVo) {
        // Sets the selection without binding a presenter; receive does both, and onCreateView
        // replays receive from this field.
        this.mSelectedPictureVo = mSelectedPictureVo;
    }
    //endregion

    @Override
    public void showGuildMsg(@Nullable String guideMsg) {
        if (PatchProxy.proxy(new Object[]{guideMsg}, this, changeQuickRedirect, false, 14434, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Empty messages and calls made before the view exists are dropped.
        if (TextSpanUtils.isNullOrEmptyString(guideMsg) || mSureBtn == null) {
            return;
        }
        SpannableString spannable = new SpannableString(guideMsg);
        // Text from the first line break to the end is set to an absolute size of 16, leaving the
        // first line at the button's own size.
        int start = spannable.toString().indexOf("\n");
        TextSpanUtils.setAbsoluteSize(16.0F, spannable, start, spannable.length());
        if (mSureBtn != null) {
            mSureBtn.setText(spannable);
        }
    }

    @Override
    public boolean showPic(@Nullable List<ImageViewVo> picVos, OnPictureSelectListener listener) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{picVos, listener}, this, changeQuickRedirect, false, 14431, new Class[]{List.class, OnPictureSelectListener.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        if (mSureBtn != null) {
            // The button is always enabled and first given the abf color; the branches below may
            // then change only its color.
            mSureBtn.setEnabled(true);
            mSureBtn.setTextColor(AppHelper.getColor(R.color.abf));
        }
        // Returns false before anything is shown when the list view is not created yet or no list
        // is given.
        if (mSelectedPicShowView == null || picVos == null) {
            if (canClickBtnWhenNoPic) {
                if (mSureBtn != null) {
                    mSureBtn.setTextColor(AppHelper.getColor(R.color.abf));
                }
            } else {
                if (mSureBtn != null) {
                    mSureBtn.setTextColor(AppHelper.getColor(R.color.ai5));
                }
            }
            return false;
        }
        // With a presenter reporting no pictures, the color follows canClickBtnWhenNoPic: abf when
        // clicks are allowed, ai5 otherwise.
        if (presenter != null && presenter.getPictureCount() <= 0 && mSureBtn != null) { // 未选择图片时按配置设置按钮颜色
            if (canClickBtnWhenNoPic) {
                mSureBtn.setTextColor(AppHelper.getColor(R.color.abf));
            } else {
                mSureBtn.setTextColor(AppHelper.getColor(R.color.ai5));
            }
        }

        // The adapter is built once. Its first-page flag, fromSource and selection listener are
        // fixed at this point, so a later listener or setFromSource does not reach it.
        if (showPicsViewAdapter == null) {
            showPicsViewAdapter = new PictureSelectedShowAdapter();
            showPicsViewAdapter.setNeedShowFirstPage(needShowFirstPage());
            showPicsViewAdapter.setFromSource(fromSource);
            mSelectedPicShowView.setAdapter(showPicsViewAdapter);
            showPicsViewAdapter.setOnPictureSelectListener(listener);
        }
        // Requires mSelectedPictureVo to be set, normally by receive, because its video data is
        // read here and in onAdapterChanged.
        showPicsViewAdapter.setVideoData(mSelectedPictureVo.getVideoData());
        // The video listener is replaced on every call, while the other adapter settings stay as
        // first set.
        showPicsViewAdapter.setDealVideoListener(new PictureSelectedShowAdapter.VideoDealListener() {
            @Override
            public void onPreviewVideo() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14448, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                VideoVo data = mSelectedPictureVo.getVideoData();
                ArrayList<MediaVo> list = new ArrayList<>();
                list.add(new MediaVo(1, data));
                // Previews the single current video as a one-item media list starting at index 0.
                MediaUtils.showMediaReview(getFragmentManager(), list, 0);
            }

            @Override
            public void onReTakeVideo() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14447, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                reTakeVideo();
            }
        });
        showPicsViewAdapter.setImageViewVos(picVos);
        // Tip visibility and margin are recomputed from the same video and list that were just
        // given to the adapter.
        onAdapterChanged(mSelectedPictureVo.getVideoData(), picVos);
        showPicsViewAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void receive(SelectedPictureVo pictureVo) {
        if (PatchProxy.proxy(new Object[]{pictureVo}, this, changeQuickRedirect, false, 14438, new Class[]{SelectedPictureVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The presenter is created before the selection is stored, so its setup reads the fields
        // as they are at the first call.
        initPresenter();

        this.mSelectedPictureVo = pictureVo;
        if (presenter != null) {
            // Binding hands the selection to the presenter.
            presenter.bind(pictureVo);
        }
    }

    @Override
    public boolean storagePermissionGranted() {
        // Always reports the permission as granted.
        return true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14425, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation begin and end calls bracket the superclass resume.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 14424, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Instrumentation begin and end calls bracket the superclass start.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
