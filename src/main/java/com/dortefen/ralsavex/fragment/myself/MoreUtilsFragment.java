/*
 * Shows a page of tool groups fetched from the server, opened through the router's jump action
 * inside a shared host activity without a head bar. onCreateView inflates the views, picks one of
 * two adapters based on AppVersionChecker, and then sends the request. The response fills that
 * adapter and may replace the title; for the older adapter only, it also flashes the rows whose
 * group type matches fromType. Later resumes reload the data only when the newer adapter is in
 * use, and the highlight animators are collected so onDestroy can cancel them.
 */
package com.dortefen.ralsavex.fragment.myself;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.MoreUtilsAdapter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.myself.GetMoreUtilsInfoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.JumpingEntrancePublicActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.myself.adapter.MoreToolsAdapter;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.myself.BackgroundFadeListener;
import app.main.legacy.myself.anim.DetailViewBinder;
import app.profile.api.GetMoreToolsRequest;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import myself.feed.AppVersionChecker;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.track2.PageTrack;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@Route(action = "jump", pageType = "moreUtilsPage", tradeLine = "core")
@RouteParam
@PageTrack(id = "R8583", level = 2)
public class MoreUtilsFragment extends BaseFragment implements IRouteJumper, View.OnClickListener {
    /**
     * Hot-patch hook read by every PatchProxy guard below; when a guard reports the call as
     * supported, the method returns at once, or returns the patched result, and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Marked as the "moreType" route parameter; its value is sent as the "moreType" request
     * parameter on each load.
     */
    @RouteParam(name = "moreType")
    private String moreType;
    /**
     * Marked as the "fromType" route parameter; after a load, rows whose group type equals it are
     * flashed, on the older adapter only.
     */
    @RouteParam(name = "fromType")
    private String fromType;
    private String title = "更多工具";
    private View root;
    private TextView tvTitle;
    private ImageView ivBack;
    private RecyclerView mRecyclerView;
    /**
     * Typed with a wildcard because it holds either a MoreToolsAdapter or a MoreUtilsAdapter, so
     * onResponseMoreUtilsInfoVo checks the runtime type before passing data.
     */
    private RecyclerView.Adapter<?> moreUtilsAdapter;
    private final List<ValueAnimator> mAnimations = new ArrayList<>();
    /**
     * True until the first onResume ends, so that resume does not repeat the load already started
     * in onCreateView.
     */
    private boolean firstResume = true;

    /**
     * Flashes one row by animating an int from 0 up to 255 and back down over one second, fed
     * through DetailViewBinder to the row's ao5 child view. setRepeatCount(2) makes it run three
     * times in all. The index goes to getChildAt, so it counts rows currently attached to the
     * RecyclerView.
     */
    private void highLightGroup(int index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 19882, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Posted so the lookup runs after the RecyclerView has laid out the rows just given to the
        // adapter; a direct getChildAt call could find no child yet.
        mRecyclerView.post(() -> {
            if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 19887, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            View itemView = mRecyclerView.getChildAt(index);
            // An index past the attached children gives null, and that row is left unflashed.
            if (itemView == null) {
                return;
            }
            final View view = itemView.findViewById(R.id.ao5);
            final ValueAnimator animation = ValueAnimator.ofInt(0, 255, 0).setDuration(1000);
            animation.addUpdateListener(new DetailViewBinder(view));
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setRepeatCount(2);
            animation.addListener(new BackgroundFadeListener(this, view));
            animation.start();
            // Every started animation is kept, for cancelling in onDestroy.
            mAnimations.add(animation);
        });
    }

    /**
     * Inflates without attaching to container, because the returned root is attached by the
     * fragment machinery; keeps the list, title and back button, and makes this fragment the back
     * button's click handler.
     */
    private void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 19879, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        root = inflater.inflate(R.layout.ava, container, false);
        mRecyclerView = root.findViewById(R.id.dg5);
        tvTitle = root.findViewById(R.id.emv);
        ivBack = root.findViewById(R.id.bkx);
        ivBack.setOnClickListener(this);
        mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // The same version check also decides, later on, whether resume reloads and whether rows
        // are highlighted, so the adapter choice and those behaviours stay paired.
        if (AppVersionChecker.instance.isVersionSupported()) {
            moreUtilsAdapter = new MoreToolsAdapter(this);
        } else {
            moreUtilsAdapter = new MoreUtilsAdapter(this);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(moreUtilsAdapter);
    }

    /**
     * Builds the request with moreType and the app version string, then sends it with the
     * cancellable from getCancellable(). A success with a non-empty group list fills the page. An
     * empty success, an error and a failure each only show a toast and leave the current list
     * unchanged.
     */
    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19880, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        GetMoreToolsRequest request = HttpRequestBuilder.create().create(GetMoreToolsRequest.class);
        // add "moreType" to the request parameters
        PatchProxyResult moreTypeProxy = PatchProxy.proxy(new Object[]{moreType}, request, GetMoreToolsRequest.changeQuickRedirect, false, 26256, new Class[]{String.class}, GetMoreToolsRequest.class);
        // Each parameter step has its own patch hook: a patched result replaces the request
        // object; otherwise the parameter goes into the entity, and a null entity drops it without
        // notice.
        if (moreTypeProxy.isSupported) {
            request = (GetMoreToolsRequest) moreTypeProxy.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("moreType", moreType);
            }
        }
        // add "ptMineUpgrade" to the request parameters
        String version = AppVersionChecker.version;
        PatchProxyResult upgradeProxy = PatchProxy.proxy(new Object[]{version}, request, GetMoreToolsRequest.changeQuickRedirect, false, 26257, new Class[]{String.class}, GetMoreToolsRequest.class);
        if (upgradeProxy.isSupported) {
            request = (GetMoreToolsRequest) upgradeProxy.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("ptMineUpgrade", version);
            }
        }
        request.send(getCancellable(), new IReqWithEntityCaller<GetMoreUtilsInfoVo>() {
                    @Override
                    public void onSuccess(@Nullable GetMoreUtilsInfoVo result, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{result, requestQueue}, this, changeQuickRedirect, false, 19890, new Class[]{GetMoreUtilsInfoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null result and an empty group list are handled alike: the adapter is
                        // not touched and the aoy string resource is shown as a toast.
                        if (result != null && !ListUtils.isEmpty(result.getGroupList())) {
                            onResponseMoreUtilsInfoVo(result);
                        } else {
                            Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.aoy), ToastStyle.DEFAULT).show();
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{error, requestQueue}, this, changeQuickRedirect, false, 19892, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Errors show the fixed anx string resource, whereas onFail below shows
                        // the server's own respMsg.
                        Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.anx), ToastStyle.DEFAULT).show();
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask requestQueue) {
                        if (PatchProxy.proxy(new Object[]{response, requestQueue}, this, changeQuickRedirect, false, 19891, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Toaster.makeWithStyle(response.respMsg, ToastStyle.DEFAULT).show();
                    }
                });
    }


    /**
     * Hands the group list to whichever adapter initView created, through setData or refreshList.
     * The server title replaces the layout's title only when it is non-empty.
     */
    private void onResponseMoreUtilsInfoVo(GetMoreUtilsInfoVo getMoreUtilsInfoVo) {
        if (PatchProxy.proxy(new Object[]{getMoreUtilsInfoVo}, this, changeQuickRedirect, false, 19881, new Class[]{GetMoreUtilsInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        List<GetMoreUtilsInfoVo.GroupListBean> groupListBeans = getMoreUtilsInfoVo.getGroupList();
        if (moreUtilsAdapter instanceof MoreUtilsAdapter) {
            ((MoreUtilsAdapter) moreUtilsAdapter).setData(groupListBeans);
        } else if (moreUtilsAdapter instanceof MoreToolsAdapter) {
            ((MoreToolsAdapter) moreUtilsAdapter).refreshList(groupListBeans);
        }

        if (!TextUtils.isEmpty(getMoreUtilsInfoVo.getTitle())) {
            tvTitle.setText(getMoreUtilsInfoVo.getTitle());
        }

        // Highlighting needs the older adapter, a non-empty fromType and a non-empty list. Every
        // matching group is flashed, so duplicate types light several rows; e.g. fromType "b" with
        // group types [a, b, b] calls highLightGroup(1) and highLightGroup(2).
        if (!AppVersionChecker.instance.isVersionSupported() && !UtilExport.STRING.isEmpty(fromType) && !UtilExport.ARRAY.isEmpty(groupListBeans)) {
            for (int i = 0; i < groupListBeans.size(); i++) {
                if (fromType.equals(groupListBeans.get(i).getGroupType())) {
                    highLightGroup(i);
                }
            }
        }
    }


    /**
     * Router entry that returns an intent opening this fragment class in
     * JumpingEntrancePublicActivity with the head bar turned off; the layout has its own title and
     * back button.
     */
    @Override
    public Intent jump(Context context, RouteBus routeBus) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 19883, new Class[]{Context.class, RouteBus.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }
        return new JumpingEntrancePublicActivity.Builder()
                .setTarget(context, getClass())
                .setUseHeadBar(false)
                .intent;
    }

    /**
     * initView must run before loadData, because the response callback writes to the adapter and
     * title view created there. The NBSFragmentSession begin and end calls bracket the creation
     * work.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 19878, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        initView(inflater, container);
        loadData();
        View root = this.root;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return root;
    }

    /**
     * Only the back button's id is handled. The tracking enter and exit calls wrap every click,
     * including ids that fall to the default branch.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 19885, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        switch (v.getId()) {
            case R.id.bkx:
                // getActivity() is null once the fragment is detached, and then the click does
                // nothing.
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Reloads on every resume after the first, and only for the newer adapter, so coming back to
     * this page refreshes its list; with the older adapter the first load's data stays.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19884, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        if (!firstResume && AppVersionChecker.instance.isVersionSupported()) {
            loadData();
        }
        firstResume = false;
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19886, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Stops the highlight animations so their listeners no longer touch the row views after the
        // page is gone.
        for (ValueAnimator animation : mAnimations) {
            animation.cancel();
        }
        // Emptied so the list stops holding animators that are already cancelled.
        mAnimations.clear();
    }

    /**
     * Only wraps the base onStart in NBSFragmentSession begin and end markers.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19877, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
