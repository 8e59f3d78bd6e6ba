/*
 * Shows a quick-publish guide screen: two network requests, one for a recommendation card and one
 * for the category list, fill the layout with a category grid, a main publish button, an optional
 * sell-way tab switcher and an optional copy-link entry. Tapping a grid item or the button starts
 * a publish flow: a fresh chain id from PublishChainManager goes to the routed page both as a URL
 * parameter and as an extra, and the fragment registers for PanguEventCenter exit events. The
 * chain id, the lego param object and the resume timestamp are the state shared by these steps.
 * onPublishExit decides whether onDestroyView keeps the chain or removes it.
 */
package com.ralsavex.publish.pangu.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.publish.R;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.adapter.QuickPublishCategoryAdapter;
import com.ralsavex.publish.core.BaseViewHolder;
import com.ralsavex.publish.request.PublishCategoryRequest;
import com.ralsavex.publish.request.PublishRecommendRequest;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.activity.PanguQuickPublishActivity;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.PanguTracker;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.utils.PanguEventCenter;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;
import com.ralsavex.publish.utils.PublishTracker;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.QuickPublishCategoryVo;
import com.ralsavex.publish.vo.QuickPublishRecommendVo;
import com.ralsavex.publish.widget.GridItemDecoration;
import com.ralsavex.publish.widget.ZZRoundRecycleView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.core.DialogCallback;
import com.ralsavex.uilib.dialog.core.DialogManager;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ViewHelper;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.IRouteIntentProvider;
import com.ralsavex.zzrouter.vo.RouteAction;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * Acts as its own close-button click handler, grid item listener, publish-exit listener and route
 * intent provider, so all of these callbacks run on this fragment's state.
 */
@RouteParam
public class PanguQuickPublishFragment extends BaseFragment implements View.OnClickListener, BaseViewHolder.ItemListener,
        PanguEventCenter.PublishStateListener, IRouteIntentProvider {

    /**
     * Finds views by id under the inflated root; it is created in initView, so every bind method
     * and request callback must run after initView.
     */
    private ViewHelper viewHelper;

    /**
     * A negative value means "not measuring". It is set on the first onResume after a reset and
     * read in startPublish to report useTime, then reset. Example: resume at 1000 ms and click at
     * 4000 ms gives getUseTime(1000, 4000).
     */
    private long resumeStartTime = -1;
    /**
     * Kept from the category response so that openNewUserGuide can show the guide dialog again
     * later; it stays null until categories load.
     */
    private PublishGuideInfo.NewUserWindow newUserWindow;
    /**
     * Injected from the route and may be null; getLegoParamVo creates one lazily, while the two
     * requests read this field directly with a null check.
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;

    /**
     * Id of the chain created by the latest startPublish; it stays null until the first publish
     * starts and is replaced on each later start.
     */
    private String mPublishChainId;

    //退出后是否保存投稿链，比如继续发布
    private boolean keepChainOnDestroy = false;
    /**
     * Wraps the container and shows loading, empty, failure, error or success states; only the
     * category request drives it.
     */
    protected LottiePlaceHolderLayout mLottiePlaceHolderLayout;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_quick_publish_layout, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView must come first: the request callbacks triggered by loadData use viewHelper and
        // the placeholder layout that it creates.
        initView(view);
        loadData();
    }

    public void initView(@NonNull View view){
        // Created before attach so that the showLoading call in requestCategories has a layout to
        // act on.
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
        viewHelper = new ViewHelper(view);
        // A retry from any placeholder state reruns both requests, not only the category one whose
        // failure is shown.
        PlaceHolderHelper.attach(viewHelper.getView(R.id.cl_dialog_quick_publish_layout_container), mLottiePlaceHolderLayout, new PlaceHolderRetryListener() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                loadData();
            }
        });
        view.setBackground(AppUtils.getResUtil().getDrawable(R.drawable.pangu_quick_publish_bg));
        StatusBarUtils.setLightMode(getActivity(), true);
        setListener();
    }

    /**
     * Both requests are sent independently; their callbacks may arrive in either order and update
     * separate views.
     */
    private void loadData() {
        requestRecommend();
        requestCategories();
    }

    private void setListener() {

        View closeView = viewHelper.getView(R.id.img_dialog_quick_publish_layout_close);
        // Posted so the hit rect is read after layout; before layout the close view has no
        // position and the enlarged area would be wrong.
        closeView.post(new Runnable() {
            @Override
            public void run() {
                //关闭View过小，可以增加OnTouch事件以外的点击面积
                int touchPadding = AppUtils.getDimenUtil().dp2px(8);
                // Grows the hit rect by 8dp on each side. Example: a 24dp icon becomes about a
                // 40dp square touch target.
                Rect rect = new Rect();
                closeView.getHitRect(rect);
                rect.left -= touchPadding;
                rect.top -= touchPadding;
                rect.right += touchPadding;
                rect.bottom += touchPadding;
                TouchDelegate touchDelegate = new TouchDelegate(rect, closeView);
                // A parent holds only one TouchDelegate, so this replaces any delegate already set
                // on the close view's parent.
                if (closeView.getParent() instanceof View) {
                    ((View) closeView.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
        closeView.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume after a reset records the start. Repeated resumes without a click
        // keep the original time, and a return after a click (which set it to -1) starts a new
        // measurement.
        if(resumeStartTime < 0){
            resumeStartTime = SystemClock.elapsedRealtime();
        }
        // Clears the publish entry so that a value set by an earlier startPublish does not carry
        // into later tracking.
        PublishTracker.setPublishEnter(null);
    }

    @Override
    public void onClick(View v) {
        // The close button is the only view wired to this handler; it finishes the host activity.
        if (v.getId() == R.id.img_dialog_quick_publish_layout_close) {
            getActivity().finish();
        }
    }

    /**
     * Starts one publish flow. It replaces the current chain, routes to jumpUrl with the chain id,
     * listens for exit events, records the guide node and sends the click trace with the measured
     * time.
     */
    private void startPublish(String jumpUrl, String itemType, String abtest) {
        // Drops the chain from an earlier click so that repeated taps do not leave old chains in
        // the manager.
        if (!TextUtils.isEmpty(mPublishChainId)) {
            PublishChainManager.getInstance().remove(mPublishChainId);
        }
        mPublishChainId = PublishChainManager.getInstance().createChain(null);
        // The chain id is sent twice, as a query parameter in the URL and as a string extra. The
        // lego params are copied with publishEnter set to the tapped item type.
        RouterBuilder.parse(AppUtils.getUrlUtil().appendParam(jumpUrl, "publishChainId", mPublishChainId))
                .putString("publishChainId",mPublishChainId)
                .putParcelable("legoParamInfo", PgLegoParamVo.create(getLegoParamVo()).setPublishEnter(itemType))
                .navigate(getActivity());
        // Registration lets onPublishExit receive exit events from the publish pages;
        // onDestroyView unregisters it.
        PanguEventCenter.getInstance().register(this);
        PublishTracker.setPublishEnter(itemType);
        // Marks the chain as entered from this guide; finishPublishGuide removes the same node
        // name.
        PublishChainManager.getInstance().addNode(mPublishChainId, "publishGuide");
        PanguTracker.trace("publishGuideItemClick", getLegoParamVo(),
                "itemType", itemType,
                "publishGuideAbTest", abtest,
                "useTime", PublishUtils.getUseTime(resumeStartTime, SystemClock.elapsedRealtime()));
        // Reset so that the next onResume starts a fresh useTime measurement.
        resumeStartTime = -1;
    }

    /**
     * Lazily creates an empty param object so that traces and window-type updates never receive
     * null.
     */
    private PgLegoParamVo getLegoParamVo() {
        if (mLegoParamVo == null) {
            mLegoParamVo = new PgLegoParamVo();
        }
        return mLegoParamVo;
    }

    private void requestCategories() {
        // Shows loading until the callback switches the placeholder to empty, success, failure or
        // error.
        mLottiePlaceHolderLayout.showLoading();
        // Channel is null when no route param was injected.
        RequestBuilder.getInstance().create(PublishCategoryRequest.class)
                .setFromChannel(mLegoParamVo != null ? mLegoParamVo.getFromChannel() : null)
                .send(getCancellable(), new IReqWithEntityCaller<QuickPublishCategoryVo>() {
                    @Override
                    public void onSuccess(QuickPublishCategoryVo vo, RequestTask requestInfo) {
                        bindCategories(vo, requestInfo);
                    }

                    // Routes to the copy-link page and traces the tap; it is used only by the
                    // copy-link view below.
                    private void openCopyLink(String jumpUrl, View view) {
                        RouterBuilder.parse(jumpUrl).navigate(view.getContext());
                        PanguTracker.trace("copyLinkToPublishBtnClick", getLegoParamVo());
                    }

                    private void bindCategories(QuickPublishCategoryVo vo, RequestTask requestInfo) {
                        // Without a publish area nothing else is bound: no traces, no sell-way
                        // section and no guide dialog, only the empty state.
                        if (vo == null || vo.getPublishArea() == null) {
                            mLottiePlaceHolderLayout.showEmpty();
                            return;
                        }

                        newUserWindow = vo.getNewUserWindow();
                        mLottiePlaceHolderLayout.showSuccess();
                        // Storing the window type on the shared param object makes every later
                        // trace that uses getLegoParamVo carry it.
                        getLegoParamVo().setWindowType(vo.getWindowType());
                        //tracker
                        PublishTracker.setWindowType(vo.getWindowType());
                        PanguTracker.trace("publishGuideShow", getLegoParamVo());

                        // The UI type arrives as a string and is parsed with default 0; "5"
                        // selects the compact layouts in the three bind calls, and any other value
                        // uses the default layouts.
                        int uiType = AppUtils.getParseUtil().parseInt(vo.getUiType(), 0);
                        bindPublishArea(uiType, vo.getPublishArea());
                        bindPublishButton(uiType, vo.getPublishArea().getPublishBtn());
                        bindSellWay(uiType, vo.getSellWayInfo());

                        //复制口令发布vo
                        if (vo.getAnalysisArea() != null) {
                            // Captured in a local so that the click lambda uses this response's
                            // URL.
                            String jumpUrl = vo.getAnalysisArea().getJumpUrl();
                            viewHelper.setText(R.id.copy_link_to_publish, vo.getAnalysisArea().getTitle());
                            viewHelper.setOnClickListener(R.id.copy_link_to_publish, v -> {
                                openCopyLink(jumpUrl, v);
                            });
                            viewHelper.setVisibility(R.id.copy_link_to_publish, View.VISIBLE);
                        } else {
                            viewHelper.setVisibility(R.id.copy_link_to_publish, View.GONE);
                        }

                        //新手引导
                        if (AppUtils.getSpUtil().getBoolean("PanguPublishNewGuide", true) &&
                                 vo.getNewUserWindow() != null) {
                            showNewUserWindow(vo.getNewUserWindow());
                            AppUtils.getSpUtil().putBoolean("PanguPublishNewGuide", false).commit();
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                        // A null failure shows an empty message rather than skipping the failure
                        // state.
                        mLottiePlaceHolderLayout.showFailureMessage(reqFailure != null ? reqFailure.respMsg : "");
                        AppLogger.d("requestRecommendPublish fail:%s", reqFailure != null ? reqFailure.respMsg : "");
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestInfo) {
                        // Network or parsing errors show the error state; the retry listener
                        // attached in initView reloads both requests.
                        mLottiePlaceHolderLayout.showError();
                        AppLogger.d("requestRecommendPublish error:%s", reqError != null ? reqError.getMessage() : "");
                    }
                });
    }

    /**
     * Builds a two-tab switcher; each tab swaps the intro picture, the tab background and the
     * highlighted text color.
     */
    private void bindSellWay(int uiType, QuickPublishCategoryVo.SellWayInfo sellWayInfo) {
        ConstraintLayout sellWayLayout = viewHelper.getView(R.id.sell_way_layout);
        // The section needs uiType 5, a non-null info and at least two tabs; only the first two
        // entries are ever used, so extra tabs are ignored.
        if (uiType != 5 || sellWayInfo == null || AppUtils.getListUtil().getSize(sellWayInfo.contentList) < 2) {
            sellWayLayout.setVisibility(View.GONE);
            return;
        }
        sellWayLayout.setVisibility(View.VISIBLE);
        ZZTextView title = viewHelper.getView(R.id.sell_way_title);
        ZZSimpleDraweeView titleIcon = viewHelper.getView(R.id.sell_way_title_icon);
        titleIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title icon opens the section's own jump URL through openNewUserGuide, which
                // ignores an empty URL.
                openNewUserGuide(sellWayInfo.jumpUrl);
                PanguTracker.trace("sellWayTitleClick", getLegoParamVo(), "clickSource", "1");
            }
        });
        ZZLinearLayout tabLayout = viewHelper.getView(R.id.sell_way_tab_layout);//tab背景
        ZZTextView selfSellTab = viewHelper.getView(R.id.self_sell_tab);
        ZZTextView baomaiTab = viewHelper.getView(R.id.baomai_tab);
        ZZSimpleDraweeView introPic = viewHelper.getView(R.id.sell_way_introduce_pic);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) introPic.getLayoutParams();
        // The picture spans the screen minus 16dp margins on both sides. Example: 1080px at
        // density 3 gives 1080 - 96 = 984px.
        layoutParams.width = AppUtils.getScreenUtil().getScreenWidth() - AppUtils.getDimenUtil().dp2px(16) * 2;
        introPic.requestLayout();
        introPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the tab object that the tab listener stores, so a tap opens the URL
                // of the currently selected tab; before any tab is selected the tag is absent and
                // the tap does nothing.
                Object tag = v.getTag();
                if (tag instanceof QuickPublishCategoryVo.SellWayContentTab) {
                    QuickPublishCategoryVo.SellWayContentTab sellWayTab = (QuickPublishCategoryVo.SellWayContentTab) tag;
                    openNewUserGuide(sellWayTab.jumpUrl);
                    PanguTracker.trace("sellWayIntroduceClick", getLegoParamVo(),
                            "selectItemId", sellWayTab.itemId);
                }
            }
        });

        title.setText(sellWayInfo.title);
        if (!TextUtils.isEmpty(sellWayInfo.titleIcon)) {
            titleIcon.setVisibility(View.VISIBLE);
            ImageUtils.setImageUrl(titleIcon, ImageUtils.convertUrl(sellWayInfo.titleIcon, 0));
        } else {
            titleIcon.setVisibility(View.GONE);
        }

        List<QuickPublishCategoryVo.SellWayContentTab> contentList = sellWayInfo.contentList;
        int highLightColor = AppUtils.getResUtil().getColor(R.color.colorTextFirst);
        int sellWayTabNormalColor = AppUtils.getResUtil().getColor(R.color.colorTextSub);
        //在bindSellWayTab中设置tab文案，在这里去判断该显示什么类型，文案颜色等
        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                // Tab views carry their position as an Integer tag, set in bindSellWayTab.
                if (tag instanceof Integer) {
                    int index = (int) tag;
                    QuickPublishCategoryVo.SellWayContentTab sellWayTab = AppUtils.getListUtil().getItem(contentList, index);
                    if (sellWayTab != null) {
                        // tabBg is assigned to both tabs below before any click can reach this
                        // listener.
                        tabLayout.setBackground(sellWayTab.tabBg);
                        // Aspect ratio comes from the tab's picture size when both sides are
                        // positive. Example: 660 by 100 gives 6.6; otherwise a fixed ratio is
                        // used.
                        if (sellWayTab.pictureWidth > 0 && sellWayTab.pictureHeight > 0) {
                            introPic.setAspectRatio(sellWayTab.pictureWidth * 1f / sellWayTab.pictureHeight);
                        } else {
                            introPic.setAspectRatio(6.5961537f);
                        }
                        introPic.setTag(sellWayTab);
                        // Clearing first keeps the previous tab's image from showing while the new
                        // one loads.
                        ImageUtils.clearImage(introPic);
                        ImageUtils.loadImage(introPic, sellWayTab.getPictureUrl());
                        PanguTracker.trace("sellWayTabClick", getLegoParamVo(),
                                "selectItemId", sellWayTab.itemId);
                    }
                    // With exactly two tabs, index 0 highlights the self-sell text and any other
                    // index highlights the second tab; colors change even if the tab lookup
                    // returned null.
                    if (index == 0) {
                        selfSellTab.setTextColor(highLightColor);
                        baomaiTab.setTextColor(sellWayTabNormalColor);
                    } else {
                        selfSellTab.setTextColor(sellWayTabNormalColor);
                        baomaiTab.setTextColor(highLightColor);
                    }
                }
            }
        };
        //卖别人(寄卖)
        QuickPublishCategoryVo.SellWayContentTab selfSell = AppUtils.getListUtil().getItem(contentList, 0);
        // The background is stored on the response object itself, so the tab listener reads it
        // from the same list item. The size check above guarantees both items exist.
        selfSell.tabBg = AppUtils.getResUtil().getDrawable(R.drawable.bg_sell_way_tab_1);
        bindSellWayTab(0, selfSellTab, selfSell, tabListener);
        //报卖
        QuickPublishCategoryVo.SellWayContentTab baomai = AppUtils.getListUtil().getItem(contentList, 1);
        baomai.tabBg = AppUtils.getResUtil().getDrawable(R.drawable.bg_sell_way_tab_2);
        bindSellWayTab(1, baomaiTab, baomai, tabListener);

        final String selectItemId;
        // The second tab is preselected only when the server's selectItemId matches its itemId; an
        // empty or unmatched id falls back to the first tab.
        if (!TextUtils.isEmpty(sellWayInfo.selectItemId) && sellWayInfo.selectItemId.equals(baomai.itemId)) {
            selectItemId = baomai.itemId;
            // performClick runs the tab listener synchronously, so the initial picture,
            // background, colors and a sellWayTabClick trace happen here.
            baomaiTab.performClick();
        } else {
            selectItemId = selfSell.itemId;
            selfSellTab.performClick();
        }
        // Reports which tab was shown first, using the id chosen above.
        PanguTracker.trace("sellWayShowWithPublishGuide", getLegoParamVo(), "selectItemId", selectItemId);
    }

    private void bindSellWayTab(int position, @NonNull ZZTextView tabTv, @NonNull QuickPublishCategoryVo.SellWayContentTab sellWayTab,
                                View.OnClickListener listener) {
        // The position tag is how the shared listener tells the tabs apart.
        tabTv.setText(sellWayTab.title);
        tabTv.setTag(position);//用于区分tab
        tabTv.setOnClickListener(listener);
        //预下载图片
        ImageUtils.prefetchImage(sellWayTab.getPictureUrl());
    }

    /**
     * Unlike the category request, this one never touches the placeholder; failures are only
     * logged and the recommendation views keep their layout defaults.
     */
    private void requestRecommend() {
        RequestBuilder.getInstance().create(PublishRecommendRequest.class)
                .setFromChannel(mLegoParamVo != null ? mLegoParamVo.getFromChannel() : null)
                .send(getCancellable(), new IReqWithEntityCaller<QuickPublishRecommendVo>() {
                    @Override
                    public void onSuccess(QuickPublishRecommendVo vo, RequestTask requestInfo) {
                        bindRecommend(vo, requestInfo);
                    }

                    private void bindRecommend(QuickPublishRecommendVo recommendVo, RequestTask requestInfo) {
                        // A null response hides both the recommendation card and its title block.
                        if (recommendVo == null) {
                            viewHelper.setVisibility(R.id.item_dialog_quick_publish_recommend, View.GONE);
                            viewHelper.setVisibility(R.id.recommend_title_layout, View.GONE);
                        } else {
                            // The card is bound and traced as shown only when the response asks
                            // for it; otherwise only the card is hidden and the title block is
                            // still evaluated below.
                            if (recommendVo.isShowRecommendView()) {
                                viewHelper.setVisibility(R.id.item_dialog_quick_publish_recommend, View.VISIBLE);
                                viewHelper.setOnClickListener(R.id.item_dialog_quick_publish_recommend, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // navigateFrom is given the fragment, and the tap is
                                        // traced with the response's A/B value.
                                        RouterBuilder.parse(recommendVo.getJumpUrl()).navigateFrom(PanguQuickPublishFragment.this);
                                        PanguTracker.trace("publishSkyLightClick", getLegoParamVo(), "publishGuideAbTest", recommendVo.getAbtest());
                                    }
                                });
                                viewHelper.setImageUrl(R.id.img_item_dialog_quick_publish_recommend_pic, recommendVo.getModelPic());
                                viewHelper.setText(R.id.tv_item_dialog_quick_publish_recommend_name, recommendVo.getModelName());
                                // The evaluate label appears only when a button description
                                // exists.
                                if (!TextUtils.isEmpty(recommendVo.getButtonDesc())) {
                                    viewHelper.setVisibility(R.id.tv_item_dialog_quick_publish_recommend_evaluate, View.VISIBLE);
                                    viewHelper.setText(R.id.tv_item_dialog_quick_publish_recommend_evaluate, recommendVo.getButtonDesc());
                                } else {
                                    viewHelper.setVisibility(R.id.tv_item_dialog_quick_publish_recommend_evaluate, View.GONE);
                                }
                                ImageUtils.setImageUrl((SimpleDraweeView) viewHelper.getView(R.id.img_item_dialog_quick_publish_recommend_label), ImageUtils.convertUrl(recommendVo.getLocalModelPic(), 0));
                                viewHelper.setText(R.id.tv_item_dialog_quick_publish_recommend_price_title, recommendVo.getBmPricePrefix());
                                // The price text is formatted by the value object's static helper
                                // rather than shown raw.
                                viewHelper.setText(R.id.tv_item_dialog_quick_publish_recommend_price, QuickPublishRecommendVo.getBmPrice(recommendVo.getBmPrice()));
                                PanguTracker.trace("publishSkyLightShow", getLegoParamVo(), "publishGuideAbTest", recommendVo.getAbtest());
                            } else {
                                viewHelper.setVisibility(R.id.item_dialog_quick_publish_recommend, View.GONE);
                            }
                            // The title block is independent of the card: it shows whenever a
                            // title exists.
                            if (!TextUtils.isEmpty(recommendVo.getTitle())) {
                                viewHelper.setVisibility(R.id.recommend_title_layout, View.VISIBLE);
                                String uiType = recommendVo.getUiType();
                                ZZTextView infoTitle = viewHelper.getView(R.id.recommend_info_title);
                                infoTitle.setText(recommendVo.getTitle());
                                // uiType is compared as a string here. For "5" the subtitle is
                                // hidden and the title grows to 20dip; any other value shows the
                                // subtitle text.
                                if ("5".equals(uiType)) {
                                    //小标题隐藏
                                    infoTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                                    viewHelper.setVisibility(R.id.recommend_info_sub_title, View.GONE);
                                } else {
                                    viewHelper.setText(R.id.recommend_info_sub_title, recommendVo.getSubTitle());
                                    viewHelper.setVisibility(R.id.recommend_info_sub_title, View.VISIBLE);
                                }
                            } else {//未获取到标题，直接隐藏
                                viewHelper.setVisibility(R.id.recommend_title_layout, View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                        AppLogger.d("requestRecommendPublish fail:%s", reqFailure != null ? reqFailure.respMsg : "");
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask requestInfo) {
                        AppLogger.d("requestRecommendPublish error:%s", reqError != null ? reqError.getMessage() : "");
                    }
                });
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, Object data1, Object data2) {

        if (data1 instanceof QuickPublishCategoryVo.ItemListBean) {
            QuickPublishCategoryVo.ItemListBean itemListBean = (QuickPublishCategoryVo.ItemListBean) data1;
            startPublish(itemListBean.getJumpUrl(), itemListBean.getType(), itemListBean.getAbtest());
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, Object data1, Object data2) {

    }

    /**
     * Removes the guide node that startPublish added to the current chain; nothing in this
     * fragment calls it.
     */
    public void finishPublishGuide() {
        PublishChainManager.getInstance().removeNode(mPublishChainId, "publishGuide");
    }


    @Override
    public Intent createIntent(Context context, RouteBus routeBus) {
        // Lets the router open this fragment inside PanguQuickPublishActivity.
        return new Intent(context, PanguQuickPublishActivity.class);
    }

    /**
     * Called through PanguEventCenter after startPublish registered this fragment.
     */
    @Override
    public void onPublishExit() {
        //处理退出
        GoodInfoWrapper2 chain = PublishChainManager.getInstance().getChain(mPublishChainId);
        // A missing chain exits unconditionally; an existing chain exits only when it reports that
        // it can, and otherwise the event is ignored.
        if (chain == null || chain.canExit()) {
            // A continue-publish exit keeps the chain alive past onDestroyView so that the next
            // page can keep using it.
            if (chain != null && chain.isContinuePublish()) {
                keepChainOnDestroy = true;
            }
            PublishUtils.exitPublish(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the exit events that startPublish registered for.
        PanguEventCenter.getInstance().unregister(this);
        // The publish chain is removed on teardown unless onPublishExit marked a continue-publish
        // exit.
        if (!keepChainOnDestroy) {
            PublishChainManager.getInstance().remove(mPublishChainId);
        }
    }

    /**
     * Shows the first-use guide dialog with the given data and traces its show, close and next
     * actions.
     */
    private void showNewUserWindow(PublishGuideInfo.NewUserWindow dialog) {
        // Skipped when there is no data or the fragment is detached, since the dialog needs the
        // activity's fragment manager.
        if (dialog == null || getActivity() == null) {
            return;
        }
        PanguTracker.trace("publishNewGuideShow", getLegoParamVo());
        DialogManager.getInstance().setDialogType("publishNewGuideDialog")
                .setParams(new DialogItemsConfig().setData(dialog))
                .setConfig(new DialogConfig().setCancelable(true).setShowType(1).setCloseOnTouchOutside(true))
                .setCallback(new DialogCallback<DialogItem>() {
                    @Override
                    public void callback(DialogItem dialogItem) {
                        // Position 1 is traced as close and 2 as next; other positions are not
                        // traced.
                        switch (dialogItem.getPosition()) {
                            case 1:
                                PanguTracker.trace("publishNewGuideCloseClick", getLegoParamVo());
                                break;
                            case 2:
                                PanguTracker.trace("publishNewGuideNextClick", getLegoParamVo());
                                break;
                        }

                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Inflates one of two category layouts into the container by uiType, then binds the title,
     * optional subtitle and a two-column grid.
     */
    private void bindPublishArea(int uiType, @NonNull QuickPublishCategoryVo.PublishAreaBean publishArea) {
        FrameLayout categoryViewStub = viewHelper.getView(R.id.view_stub_category_list);
        // Grid spacing is 8dp by default and 1dp for uiType 5.
        int itemDecorationSpacing = AppUtils.getDimenUtil().dp2px(8);
        ZZTextView title = null;
        RecyclerView categoryListView = null;
        ZZTextView subTitle = null;

        if (uiType == 5) {
            //key是5
            View inflate = LayoutInflater.from(categoryViewStub.getContext())
                    .inflate(R.layout.layout_pangu_quick_publish_category_ui_5, categoryViewStub, false);
            categoryViewStub.addView(inflate);
            title = inflate.findViewById(R.id.category_list_title);
            categoryListView = inflate.findViewById(R.id.layout_category_list);
            // Zero radii give square corners in the uiType 5 layout.
            if (categoryListView instanceof ZZRoundRecycleView) {
                ((ZZRoundRecycleView) categoryListView).setRadius(0, 0, 0, 0);
            }
            itemDecorationSpacing = AppUtils.getDimenUtil().dp2px(1);
            // uiType 5 also sets a 1dp bottom margin on the container.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) categoryViewStub.getLayoutParams();
            layoutParams.bottomMargin = AppUtils.getDimenUtil().dp2px(1);
            categoryViewStub.requestLayout();
        } else {
            // Only this layout has a subtitle, so subTitle stays null for uiType 5.
            View inflate = LayoutInflater.from(categoryViewStub.getContext()).inflate(R.layout.layout_pangu_quick_publish_category_ui_0_1_2, categoryViewStub, false);
            categoryViewStub.addView(inflate);
            title = inflate.findViewById(R.id.category_list_title);
            categoryListView = inflate.findViewById(R.id.layout_category_list);
            subTitle = inflate.findViewById(R.id.category_list_sub_title);
        }

        //bindArea
        if (!TextUtils.isEmpty(publishArea.getTitle())) {
            title.setText(publishArea.getTitle());
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
        // With a null subtitle neither branch runs; a present but empty subtitle is hidden.
        if (subTitle != null && !TextUtils.isEmpty(publishArea.getSubTitle())) {
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(publishArea.getSubTitle());
            subTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The subtitle opens the area's jump URL through openNewUserGuide.
                    openNewUserGuide(publishArea.getJumpUrl());
                }
            });
        } else if (subTitle != null) {
            subTitle.setVisibility(View.GONE);
        }
        // The grid is configured only for a non-empty list while the fragment is attached, since
        // the adapter and layout manager need a context.
        if (!AppUtils.getListUtil().isEmpty(publishArea.getItemList()) && isAdded()) {
            categoryListView.addItemDecoration(new GridItemDecoration(itemDecorationSpacing));
            categoryListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            QuickPublishCategoryAdapter adapter = new QuickPublishCategoryAdapter(getContext(), R.layout.item_dialog_quick_publish_category);
            // Grid taps come back to onItemClick, which starts the publish flow.
            adapter.setItemListener(this);
            categoryListView.setAdapter(adapter);
            adapter.replaceItems(publishArea.getItemList());
        }
    }

    /**
     * An empty URL is ignored. Otherwise the URL is routed with a RouteAction for
     * publish/showNewUserGuideDialog, whose handler shows the stored guide window again and traces
     * the tap.
     */
    private void openNewUserGuide(String jumpUrl) {
        if (TextUtils.isEmpty(jumpUrl)) {
            return;
        }
        RouterBuilder.parse(jumpUrl).setRouteAction(new RouteAction("publish", "showNewUserGuideDialog") {
            @Override
            public void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus) {
                // Uses the window saved from the category response; showNewUserWindow returns
                // early when it is null.
                showNewUserWindow(newUserWindow);
                PanguTracker.trace("publishSellIntroductionClick", getLegoParamVo());
            }
        }).navigateFrom(PanguQuickPublishFragment.this);
    }

    /**
     * A null button leaves the container empty. Otherwise the layout is inflated by uiType and its
     * image becomes the publish trigger.
     */
    private void bindPublishButton(int uiType, QuickPublishCategoryVo.PublishBtnBean publishBtn) {
        if (publishBtn == null) {
            return;
        }
        ZZFrameLayout btnParent = viewHelper.getView(R.id.view_stub_publish_btn);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button passes no A/B value, unlike grid items.
                startPublish(publishBtn.getJumpUrl(), publishBtn.getType(), null);
            }
        };
        View btnView = null;
        ZZSimpleDraweeView simpleDraweeView = null;
        // -1 marks the width as not yet computed; only uiType 5 computes it before inflating.
        int contentWidth = -1;//屏幕宽度-2*16
        if (uiType != 5) {
            btnView = LayoutInflater.from(btnParent.getContext()).inflate(R.layout.layout_pangu_quick_publish_main_btn_ui_1_2, btnParent, false);
            simpleDraweeView = btnView.findViewById(R.id.sdv_publish_img);
        } else {
            btnView = LayoutInflater.from(btnParent.getContext()).inflate(R.layout.layout_pangu_quick_publish_main_btn_ui_5, btnParent, false);
            contentWidth = AppUtils.getScreenUtil().getScreenWidth() - AppUtils.getDimenUtil().dp2px(16) * 2;
            simpleDraweeView = btnView.findViewById(R.id.sdv_publish_img);
        }
        // The button layout is added before the image check, so it appears even when no image URL
        // is provided.
        btnParent.addView(btnView);

        if (simpleDraweeView != null) {
            // The click listener is attached only to the image view, and only when an image URL
            // exists.
            if (TextUtils.isEmpty(publishBtn.getImgNew())) {
                return;
            }
            // Non-5 layouts compute the same width here: screen width minus 16dp on each side.
            if (contentWidth <= 0) {
                contentWidth = AppUtils.getScreenUtil().getScreenWidth() - AppUtils.getDimenUtil().dp2px(16) * 2;
            }
            ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
            layoutParams.width = contentWidth;
            simpleDraweeView.setLayoutParams(layoutParams);
            ImageUtils.showImage(simpleDraweeView, ImageUtils.convertUrl(publishBtn.getImgNew(), 0));
            simpleDraweeView.setOnClickListener(onClickListener);
        }

    }
}
