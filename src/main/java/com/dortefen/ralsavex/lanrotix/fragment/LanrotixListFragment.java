/*
 * Shows a pull-to-refresh list of LanrotixListVo items in one of two modes: home mode, which uses
 * mFlag to pick between two list variants, and target-uid mode, which is active only when the
 * arguments carry a non-empty INPUT_TARGET_UID. onCreate copies the launch arguments into fields.
 * onCreateView binds the header views, wires the clicks and calls refreshData. The base class's
 * paging hooks requestFirstPage and requestPage dispatch LanrotixListEvent requests with this
 * fragment as the callback. Each response arrives in eventCallBackMainThread, which first updates
 * the paging flags through handleRequestResult and handleLoadState, then replaces or merges
 * mDataList and pushes it to the adapter through onDataChanged. Every method first asks
 * WormholeHelper whether a numeric id is patched, runs the patch for a string key if so, and then
 * continues with its own body.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.lanrotix.event.LanrotixListEvent;
import com.dortefen.ralsavex.lanrotix.activity.LanrotixListActivity;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixItemAdapter;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixListVo;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.fragment.PullToRefreshBaseFragment2;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.base.page.interfaces.IMpwItemListener;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshHelper;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：圈子的合并列表
 * <p>
 * 两种模式：
 * 个人主页用来展示指定个人所管理或者加入的圈子
 * 首页用来展示发现列表或者我加入的列表
 */
@RouteParam
public class LanrotixListFragment extends PullToRefreshBaseFragment2<LanrotixListVo> implements View.OnClickListener, IEventCallBack {

    /**
     * List variant. 0 selects the first string, trace page and group "from" value, and any other
     * value selects the second. It can come from the "listType" route param, from newInstance, or
     * from INPUT_FLAG_MODE in onCreate, which applies only values >= 0.
     */
    @RouteParam(name = "listType")
    private int mFlag = 0;
    /**
     * Sent as the "from" field of the next first-page request only, because requestFirstPage
     * clears it afterwards.
     */
    @RouteParam(name = "from")
    private String fromSource = "";
    /**
     * Read by initTitleBar to show or hide the header. onCreate sets it from SHOW_HEADER_BAR, and
     * forces it true for routed launches that lack a showHeadBar key.
     */
    @RouteParam(name = "showHeadBar")
    private boolean showHeaderBar = false;
    /**
     * keyword and cateId are only read from the arguments and forwarded when a group is opened;
     * both default to empty strings.
     */
    private String keyword = "";
    private String cateId = "";
    private String targetUid;
    /**
     * Set to true in onCreate only together with a non-empty targetUid. When true, requests send
     * onmanager "0", the bottom button stays hidden, and most trace events are skipped.
     */
    private boolean isTargetUidMode;
    /**
     * Created in initAdapter only while an activity is attached; requestPage reads its item count
     * as the next offset.
     */
    private LanrotixItemAdapter adapter;
    /**
     * Current rows. It is replaced by first-page results and merged with later pages, and stays
     * null until the first result unless set elsewhere.
     */
    private List<LanrotixListVo> mDataList;

    /**
     * Header views, bound in onCreateView before initTitleBar reads them.
     */
    private ZZRelativeLayout headBarLayout;
    private ZZTextView mTitleView;
    private ZZImageView mBackBtn;
    private ZZImageView searchBtn;

    /**
     * Null until createContentView inflates its layout, which is why updateButtonText checks it.
     */
    protected ZZButton bottomButton;
    /**
     * Assigned only from an empty first page (result code 0). When non-empty, the bottom button
     * routes to it instead of the default group page.
     */
    private String jumpUrl;

    /**
     * 初始化标题栏
     */
    private void initTitleBar(){
        if (WormholeHelper.isPatched(313904676)) {
            WormholeHelper.runPatch("b6a41536e7aff9b204b84456450351de");
        }
        // Needs the header views bound and the arguments already applied. For example, flag 1 with
        // the header bar enabled shows the a08 title, while any other flag shows jl.
        if (showHeaderBar) {
            if(mFlag == 1){
                mTitleView.setText(ResourceUtils.getString(R.string.a08));
            }else{
                mTitleView.setText(ResourceUtils.getString(R.string.jl));
            }
            headBarLayout.setVisibility(View.VISIBLE);
        }else{
            headBarLayout.setVisibility(View.GONE);
        }
    }
    /**
     * 获取按钮文案
     */
    private String getButtonText(){
        if (WormholeHelper.isPatched(742364238)) {
            WormholeHelper.runPatch("9ca9eccb1f0b50842ad014349a2240c1");
        }
        // Both default texts resolve to the same resource, so the split only matters to a subclass
        // that overrides one of the two hooks.
        return isTargetUidMode ? getUidButtonText() : getDefaultButtonText();
    }

    /*
     * 个人主页模式入口
     */
    public static void startWithTargetUid(Context context, String targetUid, String from, int flag) {
        if (WormholeHelper.isPatched(403943416)) {
            WormholeHelper.runPatch("d21c0e23bfc6473d15af8dcb84f1cb30");
        }
        // Opens this fragment in the generic host activity, using the same argument keys that
        // onCreate reads. An empty targetUid therefore leaves the fragment in home mode.
        new JumpingEntrancePublicActivity.Builder().create(context, LanrotixListFragment.class)
                .withHeadBar(true)
                .withStringExtra("INPUT_FROM", from)
                .withStringExtra("INPUT_TARGET_UID", targetUid)
                .withIntExtra("INPUT_FLAG_MODE", flag)
                .start();
    }

    /**
     * 处理一次请求结果
     */
    private void handleRequestResult(LanrotixListEvent response){
        // Updates the base class's refresh and paging flags from one response before the caller
        // touches mDataList. Code 0 is handled as an empty success (the caller then empties the
        // list), code 1 as a page of data, and anything else as a failure.
        if (WormholeHelper.isPatched(-62205916)) {
            WormholeHelper.runPatch("cebede0e9b5055ed04c86114010d07f9");
        }
        // Offset "0" marks a first-page response. Integer.valueOf throws NumberFormatException if
        // the offset is not numeric.
        if (Integer.valueOf(response.getOffset()) == 0) {
            switch (response.getResultCode()) {
                case 0:
                    setRefreshFailed(false);
                    lastRefreshTime = System.currentTimeMillis();
                    break;
                case 1:
                    lastRefreshTime = System.currentTimeMillis();
                    // 20 is the page size. For example, 13 rows mean this was the last page, so
                    // hasMore becomes false; exactly 20 rows keep it true, and a later empty reply
                    // (code 0) then ends paging.
                    if (response.getResult().size() < 20) {
                        setHasMore(false);
                    } else {
                        setHasMore(true);
                    }
                    break;
                default:
                    setRefreshFailed(true);
                    break;
            }
            // These calls run before the caller assigns the new list, so they see the previous
            // mDataList. onDataChanged repeats both once the list has been replaced.
            onRefreshComplete();
            updateEmptyState(mDataList);
        } else {
            // hasMore is raised first and only lowered while a load-more is in progress. A failed
            // later page therefore leaves paging open for a retry.
            setHasMore(true);
            if (isLoadingMore()) {
                switch (response.getResultCode()) {
                    case 0:
                        setHasMore(false);
                        break;
                    case 1:
                        if (response.getResult().size() < 20) {
                            setHasMore(false);
                        } else {
                            setHasMore(true);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // The pageHelper footer keeps its own no-more-data state, which is updated separately from
        // the flags above.
        handleLoadState(response);
    }

    /*
     * 首页模式入口(供外部调用)
     * @flag 0：发现列表，1：我加入的列表
     */
    public static void startLanrotixListActivity(Context context, int flag, String from) {
        if (WormholeHelper.isPatched(882317504)) {
            WormholeHelper.runPatch("f586454f5db4d964bf11f99b0ab14b31");
        }
        // Does nothing for a null context. The activity receives the flag, the source and a true
        // SHOW_HEADER_BAR under the keys onCreate reads.
        if (context != null) {
            Intent intent = new Intent(context, LanrotixListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("INPUT_FLAG_MODE", flag);
            bundle.putString("INPUT_FROM", from);
            bundle.putBoolean("SHOW_HEADER_BAR", true);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 打开Banner
     */
    private void openBanner(String url) {
        if (WormholeHelper.isPatched(1207599388)) {
            WormholeHelper.runPatch("398400f2d721908a4ae6b0a05ac43f4e");
        }
        // Null or empty banner links are ignored; otherwise CaltaNiaUtils opens the link from the
        // host activity.
        if(!StringUtils.isNullOrEmpty(url)){
            CaltaNiaUtils.jump(getActivity(), url, null);
        }
    }

    /**
     * 打开圈子详情
     */
    private void openGroup(String groupID){
        if (WormholeHelper.isPatched(1857167979)) {
            WormholeHelper.runPatch("6dc715ec2c94cc55fb9beb604db06e0b");
        }
        if(!StringUtils.isNullOrEmpty(groupID)){
            String from;
            // The group page receives "5" for flag 0 and "6" for any other flag, along with the
            // keyword and category id taken from the arguments.
            if(mFlag == 0) from = "5";
            else from = "6";
            RouterBuilder.create().setModule("group").setPage("home").setAction("jump").setVersion(1)
                    .putParam("groupId", groupID).putParam("from", from).putParam("keyword", keyword).putParam("cateid", cateId).navigate(getActivity());
        }
    }

    /**
     * Description:实例化
     */
    public static LanrotixListFragment newInstance(int flag) {
        if (WormholeHelper.isPatched(-1202215676)) {
            WormholeHelper.runPatch("08092336c0fd9e2aec0656b900f8e0d4");
        }
        // The flag is written straight into the field rather than into the arguments, so onCreate
        // keeps it unless the arguments carry INPUT_FLAG_MODE >= 0.
        LanrotixListFragment fragment = new LanrotixListFragment();
        fragment.mFlag = flag;
        fragment.targetUid = null;
        return fragment;
    }

    @Override
    protected void onPrepareRefresh() {
        if (WormholeHelper.isPatched(-1091593753)) {
            WormholeHelper.runPatch("8e956de1b46a3391e6568f493a4a740b");
        }
        super.onPrepareRefresh();
    }

    @Override
    protected void createPageHelper() {
        if (WormholeHelper.isPatched(-688740260)) {
            WormholeHelper.runPatch("d291a4b17fd51154b7894584ff772158");
        }
        // This needs recyclerView to be set already.
        pageHelper = new PullToRefreshHelper(recyclerView, PullToRefreshHelper.DEFAULT_TYPE);
    }

    @Override
    public boolean enableLoadMore() {
        if (WormholeHelper.isPatched(1773892345)) {
            WormholeHelper.runPatch("3b7558bf51c9eae153370006562f523d");
        }
        // Always true, which lets handleLoadState update the pageHelper footer whenever the helper
        // exists.
        return true;
    }

    @Override
    protected int getEmptyIconRes() {
        if (WormholeHelper.isPatched(-1610840316)) {
            WormholeHelper.runPatch("298efddd06df9f4aecb4f4d1b3c2bf89");
        }
        return R.drawable.a30;
    }

    @Override
    protected String getEmptyText() {
        if (WormholeHelper.isPatched(-1732469781)) {
            WormholeHelper.runPatch("c36180f7d74b3c815493478a9f6674ca");
        }
        // Empty-state text follows the same flag split: t8 for flag 0, t9 for any other value.
        return mFlag == 0 ? getString(R.string.t8) : getString(R.string.t9);
    }

    /**
     * Called from onCreateView after initRefreshView. The back and search listeners are wired
     * right after it, directly in onCreateView.
     */
    public void initListeners() {
        if (WormholeHelper.isPatched(-200809816)) {
            WormholeHelper.runPatch("97b6c23a1b3fd1766a7079edf9f920bb");
        }
    }

    @Override
    protected void onDataChanged() {
        if (WormholeHelper.isPatched(-228272413)) {
            WormholeHelper.runPatch("02ed154c1a81b5ddbc40454310dc0fdf");
        }
        // The adapter can be null if initAdapter ran without an activity. Refresh completion and
        // the empty state are updated regardless, so every new list reaches the screen by being
        // assigned first and then passed through here.
        if (adapter != null) {
            adapter.setData(mDataList);
        }
        onRefreshComplete();
        updateEmptyState(mDataList);
    }

    public void trackShow() {
        if (WormholeHelper.isPatched(-1405324569)) {
            WormholeHelper.runPatch("dd21beeb524288951014e3c7ec90b538");
        }
        // Records the show event with the current page number, and only in home mode, split by
        // flag 0 versus any other value.
        if(!isTargetUidMode){
            if (mFlag == 0){
                // The page is reported 1-based (currentPage starts at FIRST_PAGE). No show
                // event is recorded in target-uid mode.
                TraceUtils.traceWithParam("pageGroupChoiceness", "groupChoicenessShow", "v0", String.valueOf(currentPage));
            }else{
                TraceUtils.traceWithParam("pageGroupMy", "groupMyShow", "v0", String.valueOf(currentPage));
            }
        }
    }

    /**
     * Override hooks for the bottom-button text in home mode and in target-uid mode respectively.
     */
    protected String getDefaultButtonText() {
        if (WormholeHelper.isPatched(586382959)) {
            WormholeHelper.runPatch("37006170c8688213e3b82fd93c7ea747");
        }
        return ResourceUtils.getString(R.string.j_);
    }

    protected String getUidButtonText() {
        if (WormholeHelper.isPatched(-1460549187)) {
            WormholeHelper.runPatch("ace7c8cf6be6a79cfab2d8f9a09cd90d");
        }
        return ResourceUtils.getString(R.string.j_);
    }

    protected void updateButtonText() {
        if (WormholeHelper.isPatched(1924620902)) {
            WormholeHelper.runPatch("1ca2a50cd37c11e12db6c010edc63f31");
        }
        if (bottomButton != null) {
            // Safe to call before the button exists, because it does nothing until
            // createContentView has assigned bottomButton.
            bottomButton.setText(getButtonText());
        }
    }

    protected int getLayoutId() {
        if (WormholeHelper.isPatched(132059103)) {
            WormholeHelper.runPatch("7cc89404d14657351f08b395fac9034b");
        }
        // Any replacement layout must contain a view with id bwk, because createContentView
        // dereferences it without a null check.
        return R.layout.x_;
    }

    protected View createContentView() {
        if (WormholeHelper.isPatched(-1634860924)) {
            WormholeHelper.runPatch("a4c18a370387a5119014c6a9a1b857a4");
        }
        // Inflated with a null parent, so layout params declared on the XML root are not applied.
        View contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        bottomButton = contentView.findViewById(R.id.bwk);
        bottomButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (WormholeHelper.isPatched(-1975955493)) {
                    WormholeHelper.runPatch("1fe487a087728bd85f79663385fba6d4");
                }
                onBottomButtonClick(v);
            }
        });
        // Visibility is decided once, when the view is created, from the mode fields as they are
        // at that moment.
        if (shouldShowButton()) {
            bottomButton.setVisibility(View.VISIBLE);
        } else {
            bottomButton.setVisibility(View.GONE);
        }
        updateButtonText();
        return contentView;
    }

    public boolean shouldShowButton() {
        if (WormholeHelper.isPatched(740777452)) {
            WormholeHelper.runPatch("2f432ed4853b2779c556f63c9a4da812");
        }
        // Shown only in home mode with a non-zero flag. For example, flag 1 without a uid shows
        // the button, while flag 1 with a uid or flag 0 hides it.
        return mFlag != 0 && !isTargetUidMode;
    }

    @Override
    protected void requestPage(int sortType, int currentPage) {
        if (WormholeHelper.isPatched(118949639)) {
            WormholeHelper.runPatch("8ab2fc2a02a15d2b2abf61a4fbf714aa");
        }
        LanrotixListEvent request = new LanrotixListEvent();
        request.setOtherUid(targetUid);
        request.setFlag(String.valueOf(mFlag));
        // The offset is the adapter's current item count. With 40 rows shown, the request asks for
        // 20 more starting at 40. Unlike the first page, no source is sent here.
        request.setOffset(String.valueOf(adapter.getItemCount()));
        request.setSize(String.valueOf(20));
        request.setOnmanager(isTargetUidMode ? "0" : "1");

        // The response comes back through eventCallBackMainThread; the request queue is supplied
        // by the base class.
        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventDispatcher.dispatch(request);
    }

    /**
     * 通过请求更新加载状态
     */
    protected void handleLoadState(LanrotixListEvent response) {
        if (WormholeHelper.isPatched(82667370)) {
            WormholeHelper.runPatch("34e662ba6dad45ee74acb756e65c8340");
        }
        // Mirrors the paging decision onto the pageHelper footer. setLoadingMore(false) runs first
        // so the loading indicator stops even when the request failed. A failed first page leaves
        // noMoreData as it was.
        if (enableLoadMore() && pageHelper != null) {
            pageHelper.setLoadingMore(false);
            if (Integer.valueOf(response.getOffset()) == 0) {
                switch (response.getResultCode()) {
                    case 0:
                        pageHelper.setNoMoreData(true);
                        break;
                    case 1:
                        if (ListUtils2.getSize(response.getResult()) < 20) {
                            pageHelper.setNoMoreData(true);
                        } else {
                            pageHelper.setNoMoreData(false);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                if (isLoadingMore()) {
                    switch (response.getResultCode()) {
                        case 0:
                            pageHelper.setNoMoreData(true);
                            break;
                        case 1:
                            // On later pages a full 20-row result does not reset noMoreData to
                            // false; the flag only ever turns on in this branch.
                            if (ListUtils2.getSize(response.getResult()) < 20) {
                                pageHelper.setNoMoreData(true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void initViews(View view){
        if (WormholeHelper.isPatched(-1316155988)) {
            WormholeHelper.runPatch("cbd6b7ea60d4142709209561100019c6");
        }
        super.initViews(view);
    }

    /**
     * Called when user clicks the bottom button
     */
    protected void onBottomButtonClick(View view) {
        if (WormholeHelper.isPatched(-1190688829)) {
            WormholeHelper.runPatch("d11682a1f9cf8291a8c27299a8a9bcb0");
        }
        // A jumpUrl from an empty first page takes precedence. Otherwise the default group
        // dynamicMsg route opens. The click is traced either way.
        if (!TextUtils.isEmpty(jumpUrl)) {
            RouterBuilder.fromUri(Uri.parse(jumpUrl)).navigate(getContext());
        } else {
            RouterBuilder.create().setModule("group").setPage("dynamicMsg").setAction("jump").setVersion(1).navigate(getContext());
        }
        TraceUtils.trace("pageGroupMy", "groupMyGotoSeeClick");
    }

    /**
     * 提供外部来源数据
     */
    public void setFromSource(String source) {
        if (WormholeHelper.isPatched(1179813154)) {
            WormholeHelper.runPatch("9c7a2f0b6afa6da7d5cf86f9983b51d3");
        }
        // Null or empty sources are ignored, so this cannot clear a pending value. The stored
        // source goes out with the next requestFirstPage.
        if (!StringUtils.isNullOrEmpty(source)) {
            fromSource = source;
        }
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        // The background callback has no body of its own; all response handling happens on the
        // main-thread variant below.
        if (WormholeHelper.isPatched(-1142608936)) {
            WormholeHelper.runPatch("1a72461dee4f5a7ca21d753e3a8111b5");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isPatched(173688099)) {
            WormholeHelper.runPatch("7619f738e4149716c0c9ad1970baf1bb");
        }
        // The busy state is cleared for any event, before the type check.
        setOnBusy(false);
        if (event instanceof LanrotixListEvent) {
            LanrotixListEvent response = (LanrotixListEvent) event;

            // Paging flags are updated before the list changes. handleRequestResult needs the old
            // mDataList for its empty-state call.
            handleRequestResult(response);

            // First page: code 0 stores the jump link and empties the list, and code 1 replaces
            // the list with the result. Any other code leaves the list as it was, already marked
            // as a failed refresh.
            if (Integer.valueOf(response.getOffset()) == 0){
                switch (response.getResultCode()){
                    case 0:
                        jumpUrl = response.getJumpUrl();
                        mDataList = new ArrayList<>();
                        onDataChanged();

                        // This trace is sent only in home mode, with flag 1, for a logged-in user
                        // whose joined list came back empty.
                        if(!isTargetUidMode && mFlag==1&& UserManager.getInstance().haveLogged()){
                            TraceUtils.trace("pageGroupMy", "groupMyShowGotoSee");
                        }
                        break;
                    case 1:
                        mDataList = response.getResult();
                        onDataChanged();
                        break;
                }
            }else{
                // Later pages change the list only on code 1, merging the result into the existing
                // rows. Empty pages and failures leave the rows unchanged.
                switch (response.getResultCode()) {
                    case 1:
                        mDataList = ListUtils2.merge(mDataList, response.getResult());
                        onDataChanged();
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isPatched(1461189874)) {
            WormholeHelper.runPatch("0bbe9c7a6e86317578d2c2098603c715");
        }
        // Back finishes the host activity. Search opens SearchActivity with type "8" for flag 1
        // and "9" for any other flag, always with from "2".
        switch (v.getId()){
            case R.id.h_:
                if(getActivity() != null) getActivity().finish();
                break;
            case R.id.aq4:
                String type;
                if(mFlag == 1){
                    TraceUtils.trace("pageGroupMy", "groupMySearchClick");//我加入的列表页进入我的圈子搜索页面
                    type = "8";
                }else{
                    TraceUtils.trace("pageGroupChoiceness", "groupChoicenessSearchClick");//圈子精选页面进入精选搜索页
                    type = "9";
                }

                if(getActivity() != null){
                    startActivity(RouterBuilder.createIntent(getActivity(), SearchActivity.class, RouterBuilder.create().putParam("type", type).putParam("from", "2")));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isPatched(-2127934098)) {
            WormholeHelper.runPatch("c5d5edfe8cf6b8e4db15f8f3e4686870");
        }
        super.onCreate(savedInstanceState);
        // Target-uid mode is reset before the arguments are read. Each key overrides its field
        // only when present, so a missing key keeps the route-param, newInstance or default value.
        isTargetUidMode = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("INPUT_FLAG_MODE")) {
                int flag = bundle.getInt("INPUT_FLAG_MODE", -1);
                // Negative flags are ignored. For example, an argument of -1 keeps whatever mFlag
                // already held.
                if (flag >= 0) {
                    mFlag = flag;
                }
            }

            if (bundle.containsKey("INPUT_TARGET_UID")) {
                String targetUid = bundle.getString("INPUT_TARGET_UID");
                // An empty uid leaves both targetUid and home mode unchanged.
                if (!StringUtils.isEmpty(targetUid)) {
                    this.targetUid = targetUid;
                    isTargetUidMode = true;
                }
            }

            if (bundle.containsKey("INPUT_FROM")) {
                // A present key overwrites fromSource even when the stored value is null.
                fromSource = bundle.getString("INPUT_FROM");
            }

            if (bundle.containsKey("SHOW_HEADER_BAR")) {
                showHeaderBar = bundle.getBoolean("SHOW_HEADER_BAR");
            }

            if(bundle.containsKey("KEY_WORD")){
                keyword = bundle.getString("KEY_WORD");
            }

            if(bundle.containsKey("CATE_ID")){
                cateId = bundle.getString("CATE_ID");
            }

            // This runs last, so a routed launch without an explicit showHeadBar gets the header
            // even if SHOW_HEADER_BAR was false.
            if(RouterBuilder.getRouteParams(bundle) != null && !bundle.containsKey("showHeadBar")){//判断是否为外部其他页面通过路由启动
                showHeaderBar = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isPatched(-1459618088)) {
            WormholeHelper.runPatch("a91c84fc2cdf8d4e813a7efefddaaed6");
        }
        // Order matters here: views are bound first, initTitleBar then reads them together with
        // the fields set in onCreate, and refreshData runs last, every time the view is created.
        View view = inflater.inflate(R.layout.li, container, false);
        headBarLayout = view.findViewById(R.id.h9);
        mTitleView = view.findViewById(R.id.ha);
        mBackBtn = view.findViewById(R.id.h_);
        searchBtn = view.findViewById(R.id.aq4);

        refreshView = view.findViewById(R.id.lu);
        // This must be set before initRefreshView below.
        pullRefreshEnabled = true;

        initTitleBar();
        initRefreshView();
        initListeners();
        mBackBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        refreshData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (WormholeHelper.isPatched(475825471)) {
            WormholeHelper.runPatch("5a1eb3aeb6392489a3eec27002c4bd53");
        }
        super.setUserVisibleHint(isVisibleToUser);

        // The enter event is sent only in home mode and only when the page becomes visible, split
        // by flag 0 versus any other value.
        if(isVisibleToUser && !isTargetUidMode){
            if(mFlag == 0){
                TraceUtils.trace("pageGroupChoiceness", "groupChoicenessEnter");
            }else {
                TraceUtils.trace("pageGroupMy", "groupMyEnter");
            }
        }
    }

    @Override
    protected void initAdapter(){
        if (WormholeHelper.isPatched(-272261570)) {
            WormholeHelper.runPatch("cf3c0be4649fbda956b7334fee8e55c3");
        }
        super.initAdapter();

        // Without an activity no adapter is created. The adapter starts with the list as it stands
        // now, and later lists arrive through setData in onDataChanged.
        if (getActivity() != null) {
            adapter = new LanrotixItemAdapter(getActivity(), mDataList);
            adapter.setItemListener(new IMpwItemListener() {
                @Override
                public void onItemClick(View v,int itemTypeIndex,int itemIndex) {
                    if (WormholeHelper.isPatched(-654933639)) {
                        WormholeHelper.runPatch("5a83b18511dcb9e5ef36a125cfc65f57");
                    }
                    DebugLog.d("asdf", "点击 type:" + itemTypeIndex + " 第" + itemIndex + "个元素");
                    // A tap on view ph counts as a banner click: itemTypeIndex selects the row and
                    // itemIndex selects the banner within that row. Any other view opens the group
                    // at itemIndex in mDataList.
                    switch (v.getId()){
                        case R.id.ph:
                            DebugLog.d("asdf", "点击第" + itemIndex + "个轮播图");
                            String bannerUrl = mDataList.get(itemTypeIndex).getBannerList().get(itemIndex).getGoUrl();
                            openBanner(bannerUrl);
                            // The banner click trace, carrying the tapped link as its parameter,
                            // is sent only in home mode.
                            if(!isTargetUidMode){
                                TraceUtils.traceWithParam("pageGroupChoiceness", "groupChoicenessBannerClick", "v0", bannerUrl);
                            }
                            break;
                        default:
                            openGroup(mDataList.get(itemIndex).getGroupId());
                            break;
                    }
                }
            });

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (WormholeHelper.isPatched(-455282165)) {
                        WormholeHelper.runPatch("70697e51ede23ed08f922a0223c52eda");
                    }
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    @Override
    protected void requestFirstPage(){
        if (WormholeHelper.isPatched(1679730374)) {
            WormholeHelper.runPatch("03d8344e4d3ba23cbe1db69dc476db71");
        }
        LanrotixListEvent request = new LanrotixListEvent();
        request.setOtherUid(targetUid);
        request.setFlag(String.valueOf(mFlag));
        // Offset "0" routes the response into the first-page branches of the handlers. The source
        // is sent once and then cleared, so later refreshes carry an empty source.
        request.setOffset("0");
        request.setSize(String.valueOf(20));
        request.setFrom(fromSource);
        request.setOnmanager(isTargetUidMode ? "0" : "1");

        request.setCallBack(this);
        request.setRequestQueue(getRequestQueue());
        EventDispatcher.dispatch(request);
        fromSource = "";
    }
}
