/*
 * Shows the results of a product search for a query word taken from route parameters, with an
 * optional horizontal strip of recommended categories above the result list. onCreateView
 * registers with SearchEventHub, builds both lists and the placeholder, then sends
 * SearchSpuRequest. Success, failure and error callbacks all end in showSearchResult, which sets
 * searchResultType, the list background, the strip's visibility and the placeholder state, and
 * records a trace. Taps on result items or recommendation cards are traced and then opened through
 * PublishJumpHelper. The back icon, the search box and the back key each finish the hosting
 * activity.
 */
package com.ralsavex.publish.pangu.search.result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.publish.R;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.PublishModule;
import com.ralsavex.publish.helper.PublishJumpHelper;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.pangu.PublishTracker;
import com.ralsavex.publish.pangu.adapter.OnItemClickListener;
import com.ralsavex.publish.pangu.adapter.PublishSearchSpuResultAdapter;
import com.ralsavex.publish.pangu.adapter.SearchSpuRecommendAdapter;
import com.ralsavex.publish.pangu.request.SearchSpuRequest;
import com.ralsavex.publish.pangu.utils.SearchEventHub;
import com.ralsavex.publish.pangu.vo.searchresult.CateItemInfo;
import com.ralsavex.publish.pangu.vo.searchresult.PublishSearchSpuResultInfo;
import com.ralsavex.publish.pangu.vo.searchresult.PublishWantSellInfo;
import com.ralsavex.publish.pangu.vo.searchresult.SearchResultItemInfo;
import com.ralsavex.publish.utils.PublishUtils;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.recyclerview.HeaderFooterRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.RouteIntentCreator;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * The router reaches this page type through createIntent below, which opens
 * PanguSearchSpuResultActivity rather than the fragment itself.
 */
@Route(action = "jump", pageType = "publishSearchSpuResult", tradeLine = "core")
@RouteParam
public class PanguSearchSpuResultFragment extends BaseFragment
        implements View.OnClickListener, PublishSearchSpuResultAdapter.ResultClickListener,
        SearchEventHub.SearchEventListener, RouteIntentCreator {
    /**
     * Public, static and not final, so any code can reassign this tag.
     */
    public static String tag = "PanguSearchSpuResultFragment";

    /**
     * 搜索词
     */
    @RouteParam(name = "queryword")
    private String queryWord = "";

    /**
     * 来源
     */
    @RouteParam(name = "from")
    private String mFrom = "unknow";

    /**
     * Passed unchanged to the result adapter and to every PublishJumpHelper.jump call; it stays
     * null if the route does not supply it.
     */
    @RouteParam(name = "publishChainId")
    private String mPublishChainId;

    /**
     * Attached to every PublishTracker.trace call and every jump, so traces and jumps from this
     * page carry the same parameter object.
     */
    @RouteParam(name = "legoParamInfo")
    private PgLegoParamVo mLegoParamVo;

    /**
     * Created in code rather than inflated and bound to resultList in initView; it must exist
     * before requestSearch calls showLoading on it.
     */
    private LottiePlaceHolderLayout placeholderLayout;
    private HeaderFooterRecyclerView resultList;
    private PublishSearchSpuResultAdapter resultAdapter;
    private SearchSpuRecommendAdapter recommendAdapter;
    private RecyclerView recommendList;
    private ZZTextView searchInputView;

    /**
     * 通用边距值
     */
    private int dp12 = AppUtils.getDimensionUtil().dp2px(12);
    /**
     * dp16 pads the outer edges of both lists, while dp12 separates neighbouring items.
     */
    private int dp16 = AppUtils.getDimensionUtil().dp2px(16);

    /**
     * 搜索结果类型
     */
    private String searchResultType = "2";

    /**
     * initView must run before initData, because initData writes to searchInputView and
     * requestSearch uses placeholderLayout, both of which are set up in initView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so onSearchPageClose is only received while
        // this fragment's view exists.
        SearchEventHub.getInstance().register(this);
        View view = inflater.inflate(R.layout.fragment_publish_search_spu_result, container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SearchEventHub.getInstance().unregister(this);
    }

    private void initView(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        view.findViewById(R.id.search_input_container).setOnClickListener(this);
        searchInputView = view.findViewById(R.id.search_input);
        recommendList = view.findViewById(R.id.recommend_list);
        recommendAdapter = new SearchSpuRecommendAdapter();
        // The cast assumes the recommendation adapter reports CateItemInfo objects as its item
        // data.
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data, View v) {
                onWantSellItemClick(position, (CateItemInfo) data, v);
            }

            /**
             * 热门推荐卡片点击
             * @param position 下标
             * @param cate 品类
             */
            public void onWantSellItemClick(int position, CateItemInfo cate, View v) {
                // A card without a jump target is ignored entirely, so nothing is traced for it
                // either.
                if (cate == null || TextUtils.isEmpty(cate.jumpUrl)) {
                    return;
                }
                PublishTracker.trace("publishSearchSpuResult", "clickWantSellItem", mLegoParamVo,
                        "queryWord", queryWord,
                        "itemName", cate.name,
                        "jumpUrl", cate.jumpUrl,
                        "source", mFrom,
                        "searchResultType", searchResultType
                );
                PublishJumpHelper.jump(getActivity(), mPublishChainId, cate.jumpUrl, mLegoParamVo);
            }
        });

        recommendList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recommendList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // For a strip of 3 cards, positions 0, 1 and 2 get left offsets of 16, 12 and 12
                // dp and right offsets of 0, 0 and 16 dp, so only the outer edges get the wider
                // margin.
                int position = parent.getChildAdapterPosition(view);
                int adapterCount = parent.getAdapter().getItemCount();
                outRect.left = position == 0 ? dp16 : dp12;
                outRect.right = position == adapterCount - 1 ? dp16 : 0;
            }
        });
        recommendList.setAdapter(recommendAdapter);

        // Hides the strip until a response arrives, because null always takes the GONE branch of
        // updateWantSellList.
        updateWantSellList(null);

        placeholderLayout = new LottiePlaceHolderLayout(getActivity());
        // The gray background matches the color that showSearchResult applies to the list for any
        // searchResultType other than 1.
        placeholderLayout.setBackgroundResource(R.color.colorViewBgGray);

        resultList = view.findViewById(R.id.search_result_list);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every result row gets a 12 dp top gap, and only the last row also gets a 16 dp
                // bottom gap. With 4 rows, rows 0 to 2 have a bottom offset of 0 and row 3 has 16
                // dp.
                int position = parent.getChildAdapterPosition(view);
                int adapterCount = parent.getAdapter().getItemCount();
                outRect.top = dp12;
                outRect.bottom = position == adapterCount - 1 ? dp16 : 0;
            }
        });

        resultAdapter = new PublishSearchSpuResultAdapter();
        resultAdapter.setClickListener(this);
        // Chain and search info are handed to the adapter once here, so the adapter's rows hold
        // the values the route supplied.
        resultAdapter.setChainInfo(mPublishChainId, mLegoParamVo);
        resultAdapter.setSearchInfo(queryWord, mFrom);

        resultList.setAdapter(resultAdapter);
        // A retry from the error or empty state sends the same queryWord again through
        // requestSearch.
        PlaceHolderHelper.bindPlaceHolder(resultList,
                placeholderLayout,
                new PlaceHolderRetryListener() {
                    @Override
                    public void onRetry(IPlaceHolderLayout.State state) {
                        requestSearch();
                    }
                });
    }

    /**
     * 更新热门品类推荐列表
     * @param wantSellInfo 热门品类推荐
     */
    private void updateWantSellList(PublishWantSellInfo wantSellInfo) {
        // The strip is hidden if any one of these is missing. A list with categories but an empty
        // title is still hidden.
        if (wantSellInfo == null
                || TextUtils.isEmpty(wantSellInfo.title)
                || AppUtils.getListUtil().isEmpty(wantSellInfo.cateInfoList)) {
            recommendList.setVisibility(View.GONE);
            return;
        }
        recommendList.setVisibility(View.VISIBLE);
        recommendAdapter.updateData(wantSellInfo.cateInfoList);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The text field only displays the query; tapping its container leaves the page, as
        // handled in onClick.
        searchInputView.setText(queryWord);
        requestSearch();
    }

    /**
     * 请求搜索数据
     */
    private void requestSearch() {
        // Loading is shown first. Each of the three callbacks below calls showSearchResult, which
        // replaces it with content, an empty message or an error message.
        placeholderLayout.showLoading();
        RequestBuilder
                .create()
                .newRequest(SearchSpuRequest.class)
                .setQueryWord(queryWord)
                .setExtraParam(PublishModule.config.getExtraParam())
                .send(getCancellable(), new IReqWithEntityCaller<PublishSearchSpuResultInfo>() {
                    @Override
                    public void onSuccess(@Nullable PublishSearchSpuResultInfo resultInfo, RequestTask reqInfo) {
                        handleSuccess(resultInfo, reqInfo);
                    }

                    public void handleSuccess(@Nullable PublishSearchSpuResultInfo resultInfo, RequestTask reqInfo) {
                        showSearchResult(resultInfo,null, reqInfo);
                    }

                    @Override
                    public void onFail(HttpResponse2 failure, RequestTask reqInfo) {
                        // If the server returns no message, a generic service-error text is used.
                        // onError always uses a fixed network-error text instead.
                        String errorMsg = failure.respMsg;
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = "服务异常";
                        }
                        showSearchResult(null, errorMsg, reqInfo);
                    }

                    @Override
                    public void onError(ReqError error, RequestTask reqInfo) {
                        showSearchResult(null, "网络异常", reqInfo);
                    }
                });
    }

    /**
     * 更新搜索结果数据
     * @param resultInfo 搜索结果
     * @param errorMsg 请求错误时的提示
     * @param reqInfo 请求信息
     */
    private void showSearchResult(@Nullable PublishSearchSpuResultInfo resultInfo, String errorMsg,
                                  RequestTask reqInfo) {
        // searchResultType changes only when a result object arrives. On failure, the trace below
        // reports the previous value, which is "2" at first. Type 1 clears the list background,
        // and every other type paints it gray.
        if (resultInfo != null) {
            searchResultType = resultInfo.searchResultType + "";
            if (resultInfo.searchResultType == 1) {
                resultList.setBackground(null);
            } else {
                resultList.setBackgroundColor(AppUtils.getResUtil().getColor(R.color.colorViewBgGray));
            }
        }
        updateWantSellList(resultInfo != null ? resultInfo.wantSellList : null);
        // This flag checks only cateInfoList, not the title, so a trace can report hasWantSellList
        // "1" while updateWantSellList has hidden the strip because of an empty title.
        boolean hasWantSellList = resultInfo != null
                && resultInfo.wantSellList != null
                && !AppUtils.getListUtil().isEmpty(resultInfo.wantSellList.cateInfoList);
        // The resultType values in the traces are: "-1" for a failed request, "0" for an empty
        // list, "1" if any item has styleType 1, and "2" otherwise.
        if (resultInfo == null) {
            PublishTracker.trace("publishSearchSpuResult", "resultShow", mLegoParamVo,
                    "queryWord", queryWord,
                    "resultType", "-1",
                    "hasWantSellList", hasWantSellList ? "1" : "0",
                    "searchResultType", searchResultType,
                    "source", mFrom);
            placeholderLayout.showErrorMessage(errorMsg);
            return;
        }

        if (!AppUtils.getListUtil().isEmpty(resultInfo.infoList)) {
            placeholderLayout.showContent();
            // The source type is set before updateData, so the adapter already knows it when it
            // binds the new rows.
            resultAdapter.setSourceType(resultInfo.searchResultType);
            resultAdapter.updateData(resultInfo.infoList);

            boolean hasSpu = false;
            for (SearchResultItemInfo item : resultInfo.infoList) {
                // An unparseable or missing styleType becomes 0, so such items never make hasSpu
                // true. The loop stops at the first item of type 1.
                if (AppUtils.getParseUtil().parseInt(item.styleType, 0) == 1) {
                    hasSpu = true;
                    break;
                }
            }
            PublishTracker.trace("publishSearchSpuResult", "resultShow", mLegoParamVo,
                    "queryWord", queryWord,
                    "resultType", hasSpu ? "1" : "2",
                    "hasWantSellList", hasWantSellList ? "1" : "0",
                    "searchResultType", searchResultType,
                    "source", mFrom);
        } else {
            PublishTracker.trace("publishSearchSpuResult", "resultShow", mLegoParamVo,
                    "queryWord", queryWord,
                    "resultType", "0",
                    "hasWantSellList", hasWantSellList ? "1" : "0",
                    "searchResultType", searchResultType,
                    "source", mFrom);
            // The empty state is used when the response arrives but infoList is null or empty.
            placeholderLayout.showEmptyMessage("很抱歉，没有找到相关的宝贝~");
        }
    }


    @Override
    public Intent createIntent(Context context, RouteBus routeBus) {
        // The RouteBus is not read here. Route parameters reach the fields through the @RouteParam
        // bindings.
        Intent intent = new Intent(context, PanguSearchSpuResultActivity.class);
        return intent;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Both the search box and the back icon finish the activity. finish() only schedules the
        // teardown, so the trace on the next line still runs.
        if (vId == R.id.search_input_container || vId == R.id.iv_back) {
            goBack();
            PublishTracker.trace("publishSearchSpuResult", "searchResultBackBtnClick", mLegoParamVo,
                    "source", mFrom,
                    "searchResultType", searchResultType);
        }
    }

    /**
     * 点击返回
     */
    private void goBack() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onSearchPageClose() {
        // Triggered through SearchEventHub, which lets another part of the search flow close this
        // page while it is registered.
        PublishUtils.closeActivity(getActivity());
    }

    @Override
    public void onItemClick(int btnType, SearchResultItemInfo item, int subIndex) {
        // When btnType is 1, spuInfo is used whatever the styleType is. Otherwise, styleType 1
        // reads spuInfo, styleTypes 2 and 3 read inaccuracyCateInfo, and any other value leaves
        // name and URL empty. Such an item is still traced but never jumps.
        if (item != null) {
            String itemName = "";
            String jumpUrl = "";
            if (btnType == 1) {
                if (item.spuInfo != null) {
                    itemName = item.spuInfo.title;
                    jumpUrl = item.spuInfo.jumpUrl;
                }
            } else {
                switch (AppUtils.getParseUtil().parseInt(item.styleType, 0)) {
                    case 1:
                        if (item.spuInfo != null) {
                            itemName = item.spuInfo.title;
                            jumpUrl = item.spuInfo.jumpUrl;
                        }
                        break;
                    case 2:
                    case 3:
                        if (item.inaccuracyCateInfo != null) {
                            itemName = item.inaccuracyCateInfo.name;
                            jumpUrl = item.inaccuracyCateInfo.jumpUrl;
                        }
                        break;
                }
            }
            // isSubItem is always sent as "0", and itemType carries the raw styleType string
            // rather than the parsed number.
            PublishTracker.trace("publishSearchSpuResult", "clickResultItem", mLegoParamVo,
                    "queryWord", queryWord,
                    "itemName", itemName,
                    "jumpUrl", jumpUrl,
                    "itemType", item.styleType,
                    "isSubItem", "0",
                    "searchResultType", searchResultType,
                    "source", mFrom);
            // The jump happens after the trace, so clicks without a URL still produce a
            // clickResultItem event.
            if (!TextUtils.isEmpty(jumpUrl)) {
                PublishJumpHelper.jump(getActivity(), mPublishChainId, jumpUrl, mLegoParamVo);
            }
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        // Returns true after finishing the activity, which reports the back press as handled by
        // this fragment.
        goBack();
        return true;
    }
}
