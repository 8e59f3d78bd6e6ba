/*
 * Shows a quick-publish guide page made of a one-item recommendation list, a two-column category
 * grid, a publish button and an optional copy-link entry. Creating the view builds the lists, then
 * fires two independent requests. The category response drives the loading, empty and error
 * placeholder, the publish button, the copy-link entry and a one-time new-user dialog; the
 * recommendation response only fills its own list. Category taps and the publish button go through
 * navigateToPublish, which starts a fresh publish chain, routes with its id and registers this
 * fragment so onPublishBack can close the activity once that chain is missing or finished.
 */
package com.ralsavex.publish.pangu.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.res.AppResources;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestTask;
import com.ralsavex.publish.adapter.QuickPublishCategoryAdapter;
import com.ralsavex.publish.adapter.QuickPublishRecommendAdapter;
import com.ralsavex.publish.core.BaseViewHolder;
import com.ralsavex.publish.core.PublishViewHelper;
import com.ralsavex.publish.request.PublishCategoryRequest;
import com.ralsavex.publish.request.PublishRecommendRequest;
import com.ralsavex.publish.pangu.activity.PanguQuickPublishActivity;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PanguTracker;
import com.ralsavex.publish.pangu.PublishChainInfo;
import com.ralsavex.publish.pangu.PublishChainManager;
import com.ralsavex.publish.pangu.utils.PublishListenerManager;
import com.ralsavex.publish.pangu.vo.PublishGuideInfo;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.publish.vo.QuickPublishCategoryVo;
import com.ralsavex.publish.vo.QuickPublishRecommendVo;
import com.ralsavex.publish.widget.GridItemDecoration;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.entity.DialogResult;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogManager;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import app.util.AppHelper;
import com.ralsavex.zzrouter.RouteIntentProvider;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own route target: createIntent opens the hosting activity, and the annotated
 * fields receive the route's image bytes and lego parameters.
 */
@RouteParam
@NBSInstrumented
public class QuickPublishFragment extends BaseFragment implements View.OnClickListener, BaseViewHolder.ItemListener, PublishListenerManager.Listener, RouteIntentProvider {

    /**
     * Created in initView; the request callbacks write into both adapters, so initView must run
     * before loadData.
     */
    private QuickPublishRecommendAdapter recommendAdapter;
    private QuickPublishCategoryAdapter categoryAdapter;
    private PublishViewHelper viewHelper;
    /**
     * Start of the timing reported as useTime; -1 means not started. Example: first resume at
     * 10000 ms elapsed and a click at 13500 ms give formatDuration(10000, 13500).
     */
    private long resumeTimeMillis=-1;

    /**
     * Placeholder over the page container; only the category request changes its state, and its
     * retry reloads both requests.
     */
    protected LottiePlaceHolderLayout mLottiePlaceHolderLayout;

    /**
     * Encoded image drawn as the page background; when null the layout's own background stays.
     */
    @RouteParam(name = "imageBytes")
    private byte[] imageBytes;
    /**
     * May be null when the route passes none; read it through getLegoParamVo, which creates it on
     * demand.
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;
    /**
     * Chain created by the latest navigateToPublish; null until the first tap, and read by
     * onPublishBack and onGuideDismissed.
     */
    private String mPublishChainId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.ralsavex.publish.pangu.fragment.QuickPublishFragment", container);
        // Not attached to the container here because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(AppResources.LayoutRes.dialog_quick_publish_layout, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.ralsavex.publish.pangu.fragment.QuickPublishFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views, adapters and the placeholder must exist before loadData, since its callbacks
        // touch all of them.
        initView(view);
        loadData();
    }

    protected void initView(@NonNull View view) {
        // Must exist before loadData, whose category request calls showLoading on it at once.
        mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
        viewHelper = new PublishViewHelper(view);
        PlaceHolderHelper.attach(viewHelper.getView(AppResources.IdRes2.cl_dialog_quick_publish_layout_container), mLottiePlaceHolderLayout, new PlaceHolderCallback() {
            @Override
            public void onRetry(IPlaceHolderLayout.State state) {
                loadData();
            }
        });

        if (imageBytes != null) {
            // Decoded again each time the view is created, so a recreated view gets the same
            // background.
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(imageBytes, 0, imageBytes.length);
            BitmapDrawable drawable = new BitmapDrawable(bitmap);
            view.setBackground(drawable);
        }

        StatusBarUtils.setLightStatusBar(getActivity(), true);

        RecyclerView rvRecommend = (RecyclerView) viewHelper.getView(AppResources.IdRes2.rec_dialog_quick_publish_layout_recommend_list);
        RecyclerView rvCategory = (RecyclerView) viewHelper.getView(AppResources.IdRes2.rec_dialog_quick_publish_layout_category_list);
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new QuickPublishRecommendAdapter(getContext(), AppResources.LayoutRes.item_dialog_quick_publish_recommend);
        rvRecommend.setAdapter(recommendAdapter);
        // Eight dp converted to pixels sets the gap between cells of the two-column grid below.
        rvCategory.addItemDecoration(new GridItemDecoration(AppHelper.dimension().dp2px(8.0F)));
        rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 2));
        categoryAdapter = new QuickPublishCategoryAdapter(getContext(), AppResources.LayoutRes.item_dialog_quick_publish_category);
        rvCategory.setAdapter(categoryAdapter);

        // Runs last because it sets listeners on the adapters created just above.
        setListener();
    }

    private void loadData() {
        // The two requests run independently, and either may finish first; neither result depends
        // on the other.
        loadRecommendData();
        loadCategoryData();
    }

    private void setListener() {
        viewHelper.setOnClickListener(AppResources.IdRes2.img_dialog_quick_publish_layout_close, this);
        categoryAdapter.setItemListener(this);
        recommendAdapter.setItemListener(this);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.ralsavex.publish.pangu.fragment.QuickPublishFragment");
        super.onResume();
        // Only the first resume after start or after a navigation sets the time, so pausing and
        // resuming without a tap keeps the original start.
        if (resumeTimeMillis<0) {
            resumeTimeMillis = SystemClock.elapsedRealtime();
        }
        // Clears the entry type recorded by an earlier navigateToPublish once the user is back on
        // this page.
        PublishUtils.setCurrentPublishEnter(null);
        NBSFragmentSession.fragmentSessionResumeEnd("com.ralsavex.publish.pangu.fragment.QuickPublishFragment");
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The close button is the only view routed to this listener; it ends the whole hosting
        // activity.
        if (view.getId() == AppResources.IdRes2.img_dialog_quick_publish_layout_close) {
            getActivity().finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void navigateToPublish(String url, String itemType) {
        // Removes the previous chain before creating another, so repeated taps leave only the
        // newest chain from this page registered.
        if (!TextUtils.isEmpty(mPublishChainId)) {
            PublishChainManager.getInstance().remove(mPublishChainId);
        }
        mPublishChainId = PublishChainManager.getInstance().createChain(null);
        // The chain id is sent both as a URL query parameter and as an extra, together with lego
        // parameters built from this page's values with the tapped item type as the publish entry.
        RouterBuilder.parse(AppHelper.url().addUrlParams(url, "publishChainId", mPublishChainId))
                .putString("publishChainId", mPublishChainId)
                .putParcelable("legoParamInfo", PgLegoParamVo.create(getLegoParamVo()).setPublishEnter(itemType))
                .navigate(getActivity());

        // Registers for publish-back events after routing; the matching removal happens in
        // onDestroyView.
        PublishListenerManager.getInstance().addListener(this);
        PublishUtils.setCurrentPublishEnter(itemType);
        // Marks the guide page as entered on the new chain; onGuideDismissed records the matching
        // exit.
        PublishChainManager.getInstance().onPageEnter(mPublishChainId, "publishGuide");
        PanguTracker.trace("publishGuideItemClick", getLegoParamVo(), "itemType", itemType, "useTime", PublishUtils.formatDuration(resumeTimeMillis, SystemClock.elapsedRealtime()));
        // Resets timing so the next resume starts a new measurement for the next tap.
        resumeTimeMillis=-1;
    }

    private PgLegoParamVo getLegoParamVo(){
        // Created lazily so tracking and window type updates never see null, even when the route
        // supplied no parameters.
        if (mLegoParamVo == null){
            mLegoParamVo = new PgLegoParamVo();
        }
        return mLegoParamVo;
    }

    /**
     * 请求快捷发布页面内容
     */
    private void loadCategoryData() {
        // Loading is shown only here; the recommendation request never touches the placeholder.
        mLottiePlaceHolderLayout.showLoading();
        RequestBuilder.create().request(PublishCategoryRequest.class).send(getCancellable(), new IReqWithEntityCaller<QuickPublishCategoryVo>() {
            @Override
            public void onSuccess(QuickPublishCategoryVo quickPublishCategoryVo, RequestTask responseInfo) {
                // A missing body or publish area shows the empty state and skips every other
                // update, including the button and the copy-link entry.
                if (quickPublishCategoryVo == null || quickPublishCategoryVo.getPublishArea() == null) {
                    mLottiePlaceHolderLayout.showEmpty();
                    return;
                }
                mLottiePlaceHolderLayout.showSuccess();
                // An empty or null item list still counts as success, but leaves the grid, the
                // window type and the show event untouched.
                if (quickPublishCategoryVo.getPublishArea().getItemList() != null && !quickPublishCategoryVo.getPublishArea().getItemList().isEmpty()) {
                    getLegoParamVo().setWindowType(quickPublishCategoryVo.getWindowType());
                    PublishUtils.setCurrentWindowType(quickPublishCategoryVo.getWindowType());
                    categoryAdapter.replaceItems(quickPublishCategoryVo.getPublishArea().getItemList());
                    PanguTracker.trace("publishGuideShow", getLegoParamVo());
                }
                // Captured by the click listener below, so the tap uses the URL and type from this
                // response.
                QuickPublishCategoryVo.PublishAreaBean.PublishBtnBean publishBtn = quickPublishCategoryVo.getPublishArea().getPublishBtn();
                if (publishBtn != null) {
                    viewHelper.setText(AppResources.IdRes2.tv_dialog_quick_publish_layout_publish_title, publishBtn.getTitle());
                    viewHelper.setCompoundDrawables(AppResources.IdRes2.tv_dialog_quick_publish_layout_publish_title, 0, 0, AppResources.DrawableRes.icon_quick_publish, 0);
                    viewHelper.setText(AppResources.IdRes2.tv_dialog_quick_publish_layout_publish_subtitle, publishBtn.getSubTitle());
                    viewHelper.setOnClickListener(AppResources.IdRes2.cl_dialog_quick_publish_layout_publish_container, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSActionInstrumentation.onClickEventEnter(v, this);
                            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                            navigateToPublish(publishBtn.getJumpUrl(), publishBtn.getType());
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
                if (quickPublishCategoryVo.getAnalysisArea() != null) {
                    String url = quickPublishCategoryVo.getAnalysisArea().getJumpUrl();
                    viewHelper.setText(AppResources.IdRes2.copy_link_to_publish, quickPublishCategoryVo.getAnalysisArea().getTitle());
                    // The URL is read once here and captured in the lambda, so later responses do
                    // not change an already bound click.
                    viewHelper.setOnClickListener(AppResources.IdRes2.copy_link_to_publish, view -> onCopyLinkClick(url, view));
                    viewHelper.setVisibility(AppResources.IdRes2.copy_link_to_publish, View.VISIBLE);
                } else {
                    viewHelper.setVisibility(AppResources.IdRes2.copy_link_to_publish, View.GONE);
                }
                // The flag defaults to true, so the dialog can appear once; it is cleared and
                // committed right after the call, so it never shows again even if this request is
                // repeated.
                if (AppHelper.sharedPreferences().getBoolean("PanguPublishNewGuide", true)
                        && quickPublishCategoryVo.getNewUserWindow() != null) {
                    showNewUserGuide(quickPublishCategoryVo.getNewUserWindow());
                    AppHelper.sharedPreferences().putBoolean("PanguPublishNewGuide", false);
                    AppHelper.sharedPreferences().commit();
                }
            }

            private void onCopyLinkClick(String url, View view) {
                RouterBuilder.parse(url).navigate(view.getContext());
                PanguTracker.trace("copyLinkToPublishBtnClick", getLegoParamVo());
            }

            @Override
            public void onFail(HttpResponse2 failResponse, RequestTask responseInfo) {
                // With no response object the failure state gets an empty message.
                mLottiePlaceHolderLayout.showFailureMessage(failResponse != null ? failResponse.respMsg : "");
                AppLogger.d("requestRecommendPublish fail:%s", failResponse != null ? failResponse.respMsg : "");
            }

            @Override
            public void onError(ReqError reqError, RequestTask responseInfo) {
                mLottiePlaceHolderLayout.showError();
                // A null error object logs an empty message instead of throwing.
                AppLogger.d("requestRecommendPublish error:%s", reqError != null ? reqError.getMessage() : "");
            }
        });
    }

    /**
     * 请求快捷发布推荐内容
     */
    private void loadRecommendData() {
        RequestBuilder.create().request(PublishRecommendRequest.class).send(
                getCancellable(), new IReqWithEntityCaller<QuickPublishRecommendVo>() {
                    @Override
                    public void onSuccess(QuickPublishRecommendVo quickPublishRecommendVo, RequestTask responseInfo) {
                        // A null body leaves the list as it was and sends no show event.
                        if (quickPublishRecommendVo==null){
                            return;
                        }
                        // The adapter takes a list, so the single recommendation is wrapped as a
                        // one-item list and replaces any earlier one.
                        List<QuickPublishRecommendVo> list = new ArrayList<>();
                        list.add(quickPublishRecommendVo);
                        recommendAdapter.replaceItems(list);
                        PanguTracker.trace("publishSkyLightShow", getLegoParamVo());
                    }

                    @Override
                    public void onFail(HttpResponse2 failResponse, RequestTask responseInfo) {
                        // Recommendation failures are only logged; the page stays usable through
                        // the category content.
                        AppLogger.d("requestRecommendPublish fail:%s", failResponse != null ? failResponse.respMsg : "");
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask responseInfo) {
                        AppLogger.d("requestRecommendPublish error:%s", reqError != null ? reqError.getMessage() : "");
                    }
                });
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int vType, Object data, Object position) {
        // Items are told apart by data type: recommendations route directly with no publish chain,
        // while category items go through navigateToPublish; any other type is ignored.
        if (data instanceof QuickPublishRecommendVo) {
            QuickPublishRecommendVo vo = (QuickPublishRecommendVo) data;
            RouterBuilder.parse(vo.getJumpUrl()).navigateFrom(QuickPublishFragment.this);
            PanguTracker.trace("publishSkyLightClick", getLegoParamVo());
        } else if (data instanceof QuickPublishCategoryVo.PublishAreaBean.ItemListBean) {
            QuickPublishCategoryVo.PublishAreaBean.ItemListBean bean = (QuickPublishCategoryVo.PublishAreaBean.ItemListBean) data;
            navigateToPublish(bean.getJumpUrl(), bean.getType());
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder holder, int vType, Object data, Object position) {

    }

    /**
     * Records that the guide page was left on the current chain; with no tap yet, mPublishChainId
     * is still null.
     */
    public void onGuideDismissed() {
        PublishChainManager.getInstance().onPageExit(mPublishChainId, "publishGuide");
    }

    @Override
    public Intent createIntent(Context context, RouteBus routeBus) {
        // Every route to this fragment opens the hosting activity, whatever the route bus carries.
        return new Intent(context, PanguQuickPublishActivity.class);
    }

    @Override
    public void onPublishBack() {
        // Looks up the chain from the latest tap; a null id or a removed chain gives no info.
        PublishChainInfo publishChainInfo = PublishChainManager.getInstance().getChainInfo(mPublishChainId);

        // Closes the activity when no chain is known or the chain is finished; an unfinished chain
        // keeps the guide open.
        if (publishChainInfo == null || publishChainInfo.isFinished()) {
            PublishUtils.finishActivity(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters so publish-back events stop reaching a fragment whose view is gone.
        PublishListenerManager.getInstance().removeListener(this);
    }

    private void showNewUserGuide(PublishGuideInfo.NewUserWindow guide) {
        // Returns when detached, since showing the dialog needs the activity's fragment manager.
        if (guide == null || getActivity() == null) {
            return;
        }
        PanguTracker.trace("publishNewGuideShow", getLegoParamVo());
        // Opens the new-user dialog with the guide data, cancelable and closable by touching
        // outside, at dialog position 1.
        DialogManager.getInstance().setType("publishNewGuideDialog").setParams(new DialogParams().setData(guide)).setConfig(new DialogConfig().setCancelable(true).setPosition(1).setCloseOnTouchOutside(true)).setCallback(new DialogCallback() {
            @Override
            public void callback(DialogResult dialogResult) {
                // Result position 1 is tracked as close and 2 as next; any other result, such as a
                // plain dismissal, sends nothing.
                switch (dialogResult.getPosition()) {
                    case 1:
                        PanguTracker.trace("publishNewGuideCloseClick", getLegoParamVo());
                        break;
                    case 2:
                        PanguTracker.trace("publishNewGuideNextClick", getLegoParamVo());
                        break;
                    default:
                        break;
                }
            }
        }).show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the whole creation is timed, and the end mark
        // follows it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        // Start tracking brackets super.onStart so the session covers the base class work too.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.ralsavex.publish.pangu.fragment.QuickPublishFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.ralsavex.publish.pangu.fragment.QuickPublishFragment");
    }
}
