/*
 * Shows a paged list of members for the ids passed in the fragment arguments. onCreateView resets
 * the paging state, builds the list, wraps it in a loading layout and posts a GetAllMemberEvent
 * for the first page. The result comes back through eventCallBackMainThread, which switches the
 * loading layout, appends members and decides whether more pages remain. Scrolling to the bottom,
 * or tapping retry, posts the next request from pageOffset, and tapping a row opens either a chat
 * or the member's home page. firstLoad, loadingMore, refreshMode and pageOffset are shared by
 * these callbacks and only touched on the main thread.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.devider.HorizontalDividerItemDecoration;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;
import com.dortefen.ralsavex.components.recyclerview.OnRcvScrollListener;
import com.dortefen.ralsavex.lanrotix.event.GetAllMemberEvent;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixAllMemberAdapter;
import com.dortefen.ralsavex.lanrotix.view.CustomLoadingLayout;
import com.dortefen.ralsavex.view.scroll.ScrollHelper;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixAllMemberVo;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreHelper;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;

/**
 * getScrollableView exposes the list to ScrollHelper, and EventCallback receives the results of
 * the requests this fragment posts.
 */
public class LanrotixAllMemberListFragment extends BaseFragment implements ScrollHelper.ScrollableContainer, EventCallback {
    private HeaderFooterRecyclerView recyclerView;
    private LoadMoreHelper loadMoreHelper;
    private OnRcvScrollListener scrollListener = new OnRcvScrollListener();
    private LanrotixAllMemberAdapter adapter;
    private CustomLoadingLayout loadingLayout;

    private String lanrotixId;
    private String sectionId;

    /**
     * Set to true in onScrollBottom before a page request, so repeated bottom events don't post
     * duplicate requests; the result handler sets it back to false.
     */
    private boolean loadingMore = false;
    /**
     * Stays true until the first page with members arrives; while it is true, a failure or an
     * empty result replaces the whole list with the error or empty view.
     */
    private boolean firstLoad = true;
    /**
     * Offset of the next page request, taken from adapter.getItemCount() after each successful
     * page; if the adapter holds just the 10 rows of the first page, the next request starts at
     * 10.
     */
    private int pageOffset = 0;
    private final int PAGE_SIZE = 10;
    /**
     * Mirrors the last hasMore value through applyLoadState and is read by loadMembers to decide
     * whether a request may be sent.
     */
    private boolean refreshMode = true;

    /**
     * Both ids travel in the arguments bundle so they are read back in onCreate, including when
     * the fragment is recreated from saved state; either may be null.
     */
    public static LanrotixAllMemberListFragment newInstance(String lanrotixId, String sectionId) {
        if (WormholeHelper.isEnabled(297570777)) {
            WormholeHelper.report("b1f2c1b0ca2d68d65f2d4864195103b4");
        }
        LanrotixAllMemberListFragment fragment = new LanrotixAllMemberListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lanrotixId", lanrotixId);
        bundle.putString("sectionId", sectionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-1752910134)) {
            WormholeHelper.report("7285c9733007caa2b0c5ef32a3027b6d");
        }
        super.onCreate(savedInstanceState);
        readArguments();
    }

    private void readArguments() {
        if (WormholeHelper.isEnabled(1851426020)) {
            WormholeHelper.report("c4b200e4af64e54772fbd350ba1719b2");
        }
        // Without arguments both ids stay null, and only the initial true refreshMode lets the
        // first request go out.
        if (getArguments() != null) {
            this.lanrotixId = getArguments().getString("lanrotixId");
            this.sectionId = getArguments().getString("sectionId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(1755370452)) {
            WormholeHelper.report("063a5e970be5cafc85fcd5daf7c8f041");
        }
        View view = inflater.inflate(R.layout.kx, container, false);
        // The fragment can outlive its view, so each new view starts the list again from offset 0.
        firstLoad = true;
        loadingMore = false;
        refreshMode = true;
        pageOffset = 0;
        // initView must run first because initLoadingLayout wraps recyclerView, and loadMembers
        // needs the adapter and loadMoreHelper it creates.
        initView(view);
        initLoadingLayout();
        loadMembers(pageOffset, PAGE_SIZE);
        return view;
    }

    @Override
    public void eventCallBack(BaseEvent event) {
        if (WormholeHelper.isEnabled(292435207)) {
            WormholeHelper.report("e5a946f687973be0ef367b54ba90f6ac");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (WormholeHelper.isEnabled(-1766839894)) {
            WormholeHelper.report("48c675bb6543e14c9028f166a95200dc");
        }
        if (event instanceof GetAllMemberEvent) {
            GetAllMemberEvent request = (GetAllMemberEvent) event;
            // The loading indicator is stopped for every result code, before the switch decides
            // anything else.
            if (loadMoreHelper != null) {
                loadMoreHelper.setLoading(false);
            }

            switch (request.getResultCode()) {
                // request failed
                case -2:
                case -1: {
                    if (firstLoad) {
                        loadingLayout.showError();
                    }
                    loadingMore = false;
                    break;
                }
                // no members returned
                case 0: {
                    // setHasMore(false) sets refreshMode to false and tells loadMoreHelper there
                    // is nothing more to load.
                    setHasMore(false);
                    if (firstLoad) {
                        loadingLayout.showEmpty();
                    }
                    break;
                }
                // members returned
                case 1: {
                    // Only the first successful page sets the manager view and swaps the loading
                    // view for the list content.
                    if (firstLoad) {
                        firstLoad = false;
                        adapter.setManagerView(request.getLanrotixAllMemberWrapVo().getManagerView());
                        loadingLayout.showContent();
                    } else {
                        // This lets the next scroll-to-bottom request another page. It is cleared
                        // on a later successful page or a failed request.
                        loadingMore = false;
                    }
                    addMembers(request.getLanrotixAllMemberWrapVo().getLanrotixAllMemberVos());
                    // A full page means more may follow: 10 members keeps paging on, while 7 sets
                    // refreshMode to false and marks no more.
                    setHasMore(request.getLanrotixAllMemberWrapVo().getLanrotixAllMemberVos().size() >= PAGE_SIZE);
                    pageOffset = adapter.getItemCount();
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void loadMembers(int offset, int length) {
        if (WormholeHelper.isEnabled(1118926324)) {
            WormholeHelper.report("fff63b20d044d1c1c4f58f5a7959cf6c");
        }
        // A request is sent when refreshMode is true or when either id is non-empty; it is skipped
        // only when both ids are empty and the last page was short or empty.
        if (refreshMode || (!TextUtils.isEmpty(sectionId) || !TextUtils.isEmpty(lanrotixId))) {
            // Offset 0 means a fresh list, so old rows are cleared first; this also covers a retry
            // after the first load failed.
            if (offset == 0 && adapter != null) {
                adapter.clearData();
            }
            if (loadMoreHelper != null) {
                // The helper shows loading and clears any earlier no-more state while the request
                // runs; the result handler resets both.
                loadMoreHelper.setLoading(true);
                loadMoreHelper.setNoMore(false);
            }
            GetAllMemberEvent request = GetAllMemberEvent.newInstance(lanrotixId, sectionId, offset, length);
            // The callback routes the result back into eventCallBackMainThread, and the request
            // queue comes from this fragment.
            request.setCallBack(this);
            request.setRequestQueue(getRequestQueue());
            EventBus.post(request);
        }
    }

    @Override
    public View getScrollableView() {
        if (WormholeHelper.isEnabled(-609381261)) {
            WormholeHelper.report("2933c9fbc11ac0580b3f8f481233364e");
        }
        return recyclerView;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-1012975931)) {
            WormholeHelper.report("e39983a39f1ef3f1329132965fd196ad");
        }
        super.onDestroy();
        // Clears the same paging fields as onCreateView, so a later view of this instance starts
        // again from the first page.
        firstLoad = true;
        loadingMore = false;
        refreshMode = true;
        pageOffset = 0;
    }

    /**
     * hasMore becomes refreshMode, and its inverse locks load-more, so a short page both stops
     * paging and shows the no-more state.
     */
    private void setHasMore(boolean hasMore) {
        if (WormholeHelper.isEnabled(-1084742832)) {
            WormholeHelper.report("bbbafde1923f5606b6631af14ea69a82");
        }
        applyLoadState(hasMore, !hasMore);
    }

    private void addMembers(ArrayList<LanrotixAllMemberVo> members) {
        if (WormholeHelper.isEnabled(540059118)) {
            WormholeHelper.report("2969a3cd8c09f157cfc51b34140a285d");
        }
        adapter.addData(members);
    }

    private void initView(View contentView) {
        if (WormholeHelper.isEnabled(-435401721)) {
            WormholeHelper.report("8555a982c0a494a26ddf5a779bfb0da8");
        }
        // The cast requires the view with this id in the layout to be a HeaderFooterRecyclerView.
        recyclerView = (HeaderFooterRecyclerView) contentView.findViewById(R.id.im);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LanrotixAllMemberAdapter();
        adapter.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(-70775987)) {
                    WormholeHelper.report("18e92f93282e5d154d0f3e374fc9b655");
                }
                handleItemClick(v);
            }
        });
        recyclerView.setAdapter(adapter);

        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(ResourceUtils.getColor(R.color.q4))
                .sizeResId(R.dimen.hl)
                .build();

        recyclerView.addItemDecoration(divider);
        loadMoreHelper = new LoadMoreHelper(recyclerView, true);
        scrollListener.setOnScrollBottomListener(new OnRcvScrollListener.OnScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                if (WormholeHelper.isEnabled(1988694716)) {
                    WormholeHelper.report("9b9f1a5d9504ae88ea54426bf5544ffd");
                }
                // Only one paging request may be in flight; further bottom events are ignored
                // until the result clears loadingMore.
                if (!loadingMore) {
                    loadingMore = true;
                    loadMembers(pageOffset, PAGE_SIZE);
                }
            }

            @Override
            public void onScrollY(RecyclerView recyclerView, int scrollY, int dy) {
                if (WormholeHelper.isEnabled(1059974721)) {
                    WormholeHelper.report("c64172916ea0771c1979afbd586a45f4");
                }
            }
        });
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * The parameter shadows the field of the same name, so this. is needed to update the field.
     */
    private void applyLoadState(boolean refreshMode, boolean lockLoadMore) {
        if (WormholeHelper.isEnabled(-1881468961)) {
            WormholeHelper.report("fe2e5079fc085c705c6c1e2f3e3cfd12");
        }
        this.refreshMode = refreshMode;
        if (loadMoreHelper != null) {
            loadMoreHelper.setNoMore(lockLoadMore);
        }
    }

    private void initLoadingLayout() {
        if (WormholeHelper.isEnabled(1766424898)) {
            WormholeHelper.report("6ff64e0734f536306ea497aaa83ba7db");
        }
        // The wrapper is built around recyclerView and starts in the loading state until the first
        // result arrives.
        loadingLayout = CustomLoadingLayout.wrap(recyclerView);
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (WormholeHelper.isEnabled(629222409)) {
                    WormholeHelper.report("fa3c0aafb2bc54e0f01809b04ae8c94c");
                }
                // Retry reloads from the current pageOffset, which is still 0 if no page has
                // loaded yet.
                loadMembers(pageOffset, PAGE_SIZE);
            }
        });
        loadingLayout.showLoading();
    }

    private void handleItemClick(final View v) {
        if (WormholeHelper.isEnabled(470777037)) {
            WormholeHelper.report("f0c9ba209be41e87e691756bbd5c69cb");
        }
        LanrotixAllMemberVo item = null;
        // The tag has to be a LanrotixAllMemberVo. A tag of any other type throws
        // ClassCastException here.
        if (v.getTag() != null) {
            item = (LanrotixAllMemberVo) v.getTag();
        }
        if (item != null) {
            // The view with id ad8 opens a chat with the member; a tap on any other view opens the
            // member's home page.
            switch (v.getId()) {
                case R.id.ad8:
                    TraceUtils.trace("pageLanrotixMember", "lanrotixMemberGotoChat",
                            "v0", lanrotixId, "v1", UserManager.getInstance().getUid());
                    UserBaseVo userBaseVo = new UserBaseVo();
                    // Long.parseLong throws NumberFormatException when the user id is null or not
                    // a number, which stops the chat from opening.
                    userBaseVo.setUserId(Long.parseLong(item.getUserId()));
                    userBaseVo.setUserName(item.getUserName());
                    userBaseVo.setUserIconUrl(item.getUserPhoto());
                    RouterBuilder.create()
                            .module("core")
                            .page("chat")
                            .action("jump")
                            .putObject("CHAT_USER_INSTANCE", userBaseVo)
                            .putString("CHAT_LANROTIX_ID", lanrotixId)
                            .navigate(getActivity());
                    break;
                default:
                    TraceUtils.trace("pageLanrotixMember", "lanrotixMemberGotoHomepage",
                            "v0", lanrotixId, "v1", sectionId);
                    // The home page is opened with the user id string as it is, without parsing
                    // it.
                    HomePageFragment.jump(getContext(), item.getUserId());
                    break;
            }
        }
    }
}
