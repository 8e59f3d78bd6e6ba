/*
 * Shows the goods matching one saved subscription as a paged list and reloads it when the sort
 * toggle, a retry tap or a matching subscription-change event asks for it. The subscription
 * arrives in subscribeInfo and supplies the filter fields for every SubscribeListEvent sent from
 * requestSubscribeList. Results come back through eventCallBackMainThread, which accepts only the
 * most recent request, appends or replaces the shared items list and toggles the empty-state and
 * no-more-data views. Paging state is kept in pageIndex, isRequesting, isLoading and noMoreData,
 * and the two scroll listeners update it. The last-visible position they record feeds the exposure
 * trace sent on reload and on destroy.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.event.cate.MySubscriptionsCloseEvent;
import com.dortefen.ralsavex.event.cate.SubscribeListEvent;
import com.dortefen.ralsavex.event.subscribe.SubscribeChangedEvent;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.cate.MainCategorySubscribeItemVo;
import com.dortefen.ralsavex.vo.search.SearchGoods;
import com.dortefen.ralsavex.vo.search.SubscribeListVo;
import com.ralsavex.base.page.pulltorefresh.PullToRefreshHelper;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.RouteIntentProvider;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import java.util.ArrayList;
import java.util.List;

@Route(action = "jump",pageType = "mySubscriptions",tradeLine = "core")
@RouteParam
public class MySubscriptionsFragment extends CommonBaseFragment implements View.OnClickListener, EventCallback,RouteIntentProvider {
    private ZZLinearLayout emptyLayout;
    private ZZImageView emptyImage;
    private ZZTextView emptyText;
    protected PullToRefreshHelper pullToRefreshHelper;
    private LinearLayoutManager layoutManager;
    /**
     * Filled from the route parameter of the same name; createView builds no views and sends no
     * request while it is null.
     */
    @RouteParam(name = "mySubscriptionsInfo")
    MainCategorySubscribeItemVo subscribeInfo;

    private SubscribeAdapter adapter;
    private BaseRecyclerView recyclerView;
    private TextView sortView;
    private Drawable checkedDrawable;
    private TextView headerView;
    /**
     * Created in onCreate and handed by reference to the adapter in setupRecyclerView, so the
     * callback changes this list in place and then calls notifyDataSetChanged.
     */
    List<SearchGoods> items;
    /**
     * Next page to request: reset to 1 on reload and incremented only after a page that returned
     * items.
     */
    private int pageIndex = 1;
    /**
     * True while a scroll-triggered page load is pending; setLoading stores the inverse of its
     * argument, so setLoading(false) sets this to true.
     */
    protected  boolean isLoading = false;
    private boolean isRequesting = false;
    private SubscribeListEvent latestEvent;
    private boolean noMoreData = false;
    private boolean subscriptionUpdated = false;
    /**
     * Largest last-visible adapter position seen since the last trace, or -1 when none has been
     * recorded.
     */
    private int lastVisiblePosition = -1;

    private void findEmptyViews() {
        emptyImage = (ZZImageView) findViewById(R.id.i8);
        emptyText = (ZZTextView) findViewById(R.id.i9);
        emptyLayout = (ZZLinearLayout) findViewById(R.id.i7);
        emptyText = (ZZTextView) findViewById(R.id.i9);
        emptyImage = (ZZImageView) findViewById(R.id.i8);
    }

    /**
     * The header starts INVISIBLE and is shown only once page 1 returns items; buildTitleSpan
     * returns null for an empty title, which leaves the header without text.
     */
    private TextView createHeaderView() {
        TextView header = new TextView(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        header.setTextColor(ResourceUtils.getColor(R.color.q9));
        header.setBackgroundColor(ResourceUtils.getColor(R.color.q0));
        header.setPadding(DensityUtils.dip2px(15), DensityUtils.dip2px(15), DensityUtils.dip2px(15), DensityUtils.dip2px(12));
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setText(buildTitleSpan(subscribeInfo.getShowTitle()));
        header.setVisibility(View.INVISIBLE);
        return header;
    }

    /**
     * Selected state means "order=1" in requests; the listener flips the state before reloadData
     * so that requestSubscribeList reads the new value.
     */
    private TextView createSortButton() {
        TextView sort = new TextView(getContext());
        sort.setText("最新发布");
        sort.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        int height = DensityUtils.dip2px(24);
        int width = DensityUtils.dip2px(80);
        sort.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.rg));
        ViewCompat.setBackground(sort, createSelectorDrawable(height, width));
        sort.setGravity(Gravity.CENTER);
        sort.setPadding(DensityUtils.dip2px(7), 0, DensityUtils.dip2px(7), 0);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.setMargins(DensityUtils.dip2px(15), DensityUtils.dip2px(10), DensityUtils.dip2px(15), DensityUtils.dip2px(10));
        sort.setLayoutParams(layoutParams);
        sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                if (v.isSelected()) {
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(checkedDrawable, null, null, null);
                }
                v.setSelected(!v.isSelected());
                reloadData();
            }
        });
        return sort;
    }
    /**
     * Passes the current subscription under the same key that this page reads its own route
     * parameter from.
     */
    private void openEditPage() {
        RouterBuilder.create().setTradeLine("core").setPageType("addSubscription").setAction("jump").putParam("mySubscriptionsInfo", subscribeInfo).navigate(getActivity());
    }
    /**
     * Selected uses a white fill with a border; unselected uses a fill with no stroke, because
     * createRectDrawable adds a stroke only for a non-zero border colour.
     */
    private Drawable createSelectorDrawable(int h, int w) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable unchecked = createRectDrawable(ResourceUtils.getColor(R.color.q0), 0, h, w);
        Drawable checked = createRectDrawable(Color.WHITE, ResourceUtils.getColor(R.color.qg), h, w);
        drawable.addState(new int[]{android.R.attr.state_selected}, checked);
        drawable.addState(new int[]{-android.R.attr.state_selected}, unchecked);
        return drawable;
    }

    /**
     * Type 0 makes the empty layout tappable, and onClick then hides it and reloads; type 1 shows
     * the no-results message with no click action; any other value hides the layout.
     */
    private void showEmptyState(int type) {
        if (type == 0) { //网络异常
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText(R.string.a0k);
            emptyImage.setImageResource(R.drawable.a31);
            emptyLayout.setOnClickListener(this);
        } else if (type == 1) {//无匹配数据
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("sad,一条信息都没有");
            emptyImage.setImageResource(R.drawable.a30);
            emptyLayout.setOnClickListener(null);
        } else {//adapter有数据，隐藏提示框
            emptyLayout.setVisibility(View.GONE);
            emptyLayout.setOnClickListener(null);
        }
    }
    /**
     * Copies every filter field from subscribeInfo into a new event; latestEvent is set before
     * sending so that the callback can discard the results of older requests.
     */
    private void requestSubscribeList(int pageIndex){
        // A next-page call made while a request is outstanding is dropped, not queued. A page-1
        // call supersedes it. isRequesting is cleared only when eventCallBackMainThread receives
        // the latest SubscribeListEvent.
        if (isRequesting && pageIndex != 1) {
            return;
        }
        isRequesting = true;
        SubscribeListEvent event = new SubscribeListEvent();
        event.priceMax = subscribeInfo.getPriceMax();
        event.priceMin = subscribeInfo.getPriceMin();
        event.cityId = subscribeInfo.getCityId();
        event.cityName = subscribeInfo.getCityName();
        event.cateId = subscribeInfo.getCateId();
        event.cateName = subscribeInfo.getCateName();
        event.key = subscribeInfo.getKey();
        event.subscribeId = subscribeInfo.getId();

        event.pageIndex = "" + pageIndex;
        event.pageSize = "20";
        // A null order leaves the server's default ordering; sortView must already exist, so this
        // runs only after setupRecyclerView.
        event.order = sortView.isSelected() ? "1" : null;
        event.setCallBack(this);
        latestEvent = event;
        event.setRequestQueue(getRequestQueue());
        EventBus.send(event);
    }
    /**
     * Colours only the appended subscription text; the span starts at the prefix length and runs
     * to the end.
     */
    private SpannableStringBuilder buildTitleSpan(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }

        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("当前订阅: ");
        span.append(source);
        span.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.pj)),
                "当前订阅: ".length(), span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }
    /**
     * Order matters: setupRecyclerView creates recyclerView and sortView, and PullToRefreshHelper
     * can only wrap the list after that.
     */
    private void initView(){
        initSubscribeHeader();
        findEmptyViews();
        setupRecyclerView();
        pullToRefreshHelper = new PullToRefreshHelper(recyclerView, R.layout.wh);
    }

    /**
     * If no idle scroll has been recorded, it samples the current last visible position so that
     * the first screen is still counted.
     */
    private void legoTrace() {
        if (lastVisiblePosition == -1 && layoutManager != null) {
            int pos = layoutManager.findLastVisibleItemPosition();
            lastVisiblePosition = Math.max(lastVisiblePosition, pos);
        }
        // Reports how many non-header rows were seen: position 9 with 2 headers gives 9 - 2 + 1 =
        // 8. The reset to -1 makes each report cover only the span since the previous one.
        if (lastVisiblePosition >= 0) {
            int headerCount = recyclerView != null? recyclerView.getHeaderCount() : 0;
            TraceUtils.trace(
                    "cateSub",
                    "mySubInfoSize",
                    "num", "" + (lastVisiblePosition - headerCount + 1),
                    "isLogin", UserManager.getInstance().haveLogged() ? "1" : "0",
                    "abtest", AbTestConfig.getAbTest()
                    );
            lastVisiblePosition = -1;
        }
    }

    /**
     * Bounds are set explicitly to w by h; a borderColor of 0 means no stroke, so a fully
     * transparent border colour cannot be requested.
     */
    private Drawable createRectDrawable(int color, int borderColor, int h, int w) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(DensityUtils.dip2px(2));
        if (borderColor != 0) {
            drawable.setStroke(DensityUtils.dip2px(1), borderColor);
        }
        drawable.setBounds(0, 0, w, h);
        return drawable;
    }

    /**
     * The title depends on whether this is a recommended item, and only non-recommended
     * subscriptions get the edit button; the back view routes through onClick to finish the
     * activity.
     */
    private void initSubscribeHeader() {
        ((ZZTextView) mView.findViewById(R.id.ij)).setText(subscribeInfo.isRecommendItem()? "推荐订阅" : "订阅详情");
        ZZTextView editView = (ZZTextView) mView.findViewById(R.id.jz);
        if (!subscribeInfo.isRecommendItem()) {
            editView.setText("修改");
            editView.setVisibility(View.VISIBLE);
            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openEditPage();
                }
            });
        }
        mView.findViewById(R.id.jy).setOnClickListener(this);
    }

    private void setupRecyclerView() {
        recyclerView = (BaseRecyclerView) mView.findViewById(R.id.b3z);
        // Records the furthest last-visible position each time scrolling comes to rest, for
        // legoTrace.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int pos = layoutManager.findLastVisibleItemPosition();
                    lastVisiblePosition = Math.max(lastVisiblePosition, pos);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubscribeAdapter(items, "", getContext());
        recyclerView.setAdapter(adapter);
        // The title header and the container that wraps the sort button are both added INVISIBLE;
        // the callback reveals every header once page 1 returns items.
        headerView = createHeaderView();
        recyclerView.addHeaderView(headerView);
        sortView = createSortButton();
        FrameLayout container = new FrameLayout(getContext());
        container.setBackgroundColor(Color.WHITE);
        container.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        container.addView(sortView);
        container.setVisibility(View.INVISIBLE);
        recyclerView.addHeaderView(container);


        // Starts loading the next page when scrolling stops near the end, unless a load is already
        // pending or the last response was empty.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState==RecyclerView.SCROLL_STATE_IDLE){
                    if(isLoading||noMoreData){
                        return;
                    }
                    // Read from the fragment field because the callback parameter shadows
                    // recyclerView and is typed as a plain RecyclerView.
                    int footCount = MySubscriptionsFragment.this.recyclerView.getFooterCount();
                    //如果到底就拉下一页的数据
                    boolean end = false;
                    View lastView = recyclerView.getChildAt(recyclerView
                            .getChildCount() - 1);
                    if (lastView != null) {
                        int currentPosition = recyclerView.getChildAdapterPosition(lastView);
                        int lastPostion = recyclerView.getAdapter().getItemCount() - 1
                                - footCount;
                        // 距离最后一条不足3个item时即视为到底
                        int deviation = currentPosition - (lastPostion - 3);
                        if (deviation >= 0) {
                            end = true;
                        }
                    }
                    if (end) {
                        // Marks a load as pending so that further idle events are ignored until
                        // the callback calls setLoading(true).
                        setLoading(false);
                        requestSubscribeList(pageIndex);
                        pullToRefreshHelper.setLoadingMore(true);

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    /**
     * Requires the host to be a TempBaseActivity; the busy flag set here is cleared in
     * eventCallBackMainThread.
     */
    private void reloadData() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The trace runs before the reset so that the positions seen in the old list are
            // reported.
            legoTrace();
            ((TempBaseActivity)activity).setOnBusy(true);
            pageIndex = 1;
            noMoreData = false;
            requestSubscribeList(pageIndex);
        }
    }

    @Override
    public Intent createIntent(Context context, RouteBus postCard) {
        return new JumpingEntrancePublicActivity.IntentBuilder().init(context,this.getClass()).setShowTitleBar(false).setInjectRouteParams(true).getIntent();
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.ob, container, false);
        // The check icon is loaded once here and reused each time the sort toggle is selected.
        checkedDrawable = ContextCompat.getDrawable(getContext(),R.drawable.a63);
        checkedDrawable.setBounds(0, 0, DensityUtils.dip2px(10), DensityUtils.dip2px(7));
        if(subscribeInfo!=null){
            initView();
            requestSubscribeList(pageIndex);}
    }
    /**
     * Stores the inverse: false marks a load as started and true marks it as finished.
     */
    protected void setLoading(boolean b) {
        isLoading = !b;
    }

    @Override
    public void eventCallBack(BaseEvent event) {}

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        // Results of requests superseded by a later one are ignored.
        if (event instanceof SubscribeListEvent && event == latestEvent){
            isRequesting = false;
            pullToRefreshHelper.setLoadingMore(false);
            setLoading(true);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ((TempBaseActivity)activity).setOnBusy(false);
            }
            if (event.getErrCode() == 0) {
                SubscribeListVo subList = ((SubscribeListEvent) event).subscribeList;
                if (subList != null) {
                    // The page number is parsed back from the event's string field; page 1
                    // replaces the list instead of appending to it.
                    if(Integer.valueOf(((SubscribeListEvent) event).pageIndex) == 1) {
                        items.clear();
                        if (subList.infos == null || subList.infos.isEmpty()) {
                            showEmptyState(1);
                        } else {
                            int num = recyclerView.getHeaderCount();
                            for (int i = 0; i < num; i++) {
                                recyclerView.getHeaderView(i).setVisibility(View.VISIBLE);
                            }
                            showEmptyState(2);
                        }
                    }
                    // An empty page, whether page 1 or a later one, switches on the no-more-data
                    // footer and stops scroll-triggered loading until a reload resets noMoreData.
                    pullToRefreshHelper.setNoMoreData(false);
                    if (subList.infos == null || subList.infos.isEmpty()) {
                        pullToRefreshHelper.setNoMoreData(true);
                        noMoreData = true;

                        TextView tv = (TextView) pullToRefreshHelper.getNoMoreDataView();
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        ssb.append("适当放宽条件可以浏览更多的宝贝哦~ ");
                        ssb.append("去修改");
                        // The colour and underline cover only the trailing link text, which opens
                        // the edit page when tapped.
                        ssb.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.pn)), "适当放宽条件可以浏览更多的宝贝哦~ ".length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(new UnderlineSpan(), "适当放宽条件可以浏览更多的宝贝哦~ ".length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv.setText(ssb);
                        tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openEditPage();
                            }
                        });
                    } else {
                        if (subList.infos != null && !subList.infos.isEmpty()) {
                            items.addAll(subList.infos);
                            // Advanced only when items arrived, so a failed or empty response
                            // leaves the same page to be requested again.
                            pageIndex ++;
                            noMoreData = false;
                        }
                    }
					if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A successful response without a list body is treated as no results.
                    showEmptyState(1);
                }
            }  else {
                // Any non-zero error code shows the retry state, even when earlier pages are
                // already in the list.
                showEmptyState(0);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i7:
                showEmptyState(2);
                reloadData();
                break;
            case R.id.jy:
                getActivity().finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        items = new ArrayList<>();
        TraceUtils.traceEvent("cateSub","mySubInfoShow","isLogin", UserManager.getInstance().haveLogged()? "1" : "0", "abtest", AbTestConfig.getAbTest());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        // Sends the final exposure trace for whatever was seen since the last reload.
        legoTrace();
        EventBus.post(new MySubscriptionsCloseEvent());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
    /**
     * Reacts only to type 2 events for the same subscription id: it adopts the new filter,
     * refreshes the title and reloads page 1 without setting the busy indicator.
     */
    public void onEventMainThread(SubscribeChangedEvent event){
        if (event.getType() == 2) {// 更新了订阅数据
            subscriptionUpdated = true;
            MainCategorySubscribeItemVo info = event.getSubscribeItem();
            if (subscribeInfo != null && (info != null) && subscribeInfo.getId().equals(info.getId())) {
                subscribeInfo  = info;
                if (headerView != null) {
                    headerView.setText(buildTitleSpan(info.getShowTitle()));
                }
                pageIndex = 1;
                noMoreData = false;
                requestSubscribeList(pageIndex);
            }
        }
    }


}
