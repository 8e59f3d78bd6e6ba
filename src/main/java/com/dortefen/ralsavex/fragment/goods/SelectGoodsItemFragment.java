/*
 * Shows a paged, selectable list of goods of one type and reports each selection to a host through
 * GoodsItemSelectCallback. onCreateView builds the placeholder and the RecyclerView, then initView
 * wires up the adapter, a divider decoration and a scroll listener, and posts the first request.
 * Requests go out as SelectGoodsItemVo2 events through EventProxy with this fragment as the
 * callback. eventCallBackMainThread fills goodsItemVos, switches the placeholder state and updates
 * mPageNum and the adapter's no-more-data flag. mType must be set before the view is created,
 * because the empty message and every request read it.
 */
package com.dortefen.ralsavex.fragment.goods;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.good.SelectGoodsFeedAdapter;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.SelectGoodsItemVo;
import com.dortefen.ralsavex.vo.SelectGoodsVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

import app.event.SelectGoodsItemVo2;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.main.module.util.AppHelper;
import app.util.DisplayUtils;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择要分享的物品
 */
@NBSInstrumented
public class SelectGoodsItemFragment extends BaseFragment implements IEventCallBack, PlaceHolderCallback {


    private static final int PAGE_SZIE = 20;//每页请求的商品数量
    /**
     * Shared by every PatchProxy.proxy call here; when a call reports isSupported, the method
     * returns at once and its body is skipped, and in onCreateView the proxy's result becomes the
     * returned view.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private int mPageNum = 1;//分页的页数
    private String mType;//商品的类型，1表示可分享的宝贝，2表示喜欢，3表示最近查看
    private String mName;
    /**
     * Chosen from mType in initEmptyMessage and stored as the placeholder's EMPTY-state message.
     */
    private String emptyMessage;

    private ZZRecyclerView mRecyclerview;
    private PlaceHolderConfig mLottiePlaceHolderVo;
    private ZZPlaceholderLayout mLottiePlaceHolderLayout;

    /**
     * Created once in initView and passed to the adapter; replies clear and refill this same list,
     * then notify the adapter.
     */
    private List<SelectGoodsItemVo> goodsItemVos;
    private SelectGoodsFeedAdapter mAdapter;
    /**
     * May be null; the adapter callback in initView checks it before forwarding.
     */
    private GoodsItemSelectCallback goodsItemSelectCallback;

    /**
     * Adapter position of the last visible row; onScrolled refreshes it and onScrollStateChanged
     * reads it to decide whether to load more.
     */
    private int lastVisibleItem;


    /**
     * 选择商品的回调，通知上层容器
     */
    public interface GoodsItemSelectCallback {
        /**
         * group receives the adapter position of the tapped row, and itemData is the element of
         * goodsItemVos at that position.
         */
        void onItemSelect(SelectGoodsItemFragment fragment, SelectGoodsItemVo itemData, int group, boolean isSelected);
    }

    public void setGoodsItemSelectCallback(GoodsItemSelectCallback goodsItemSelectCallback) {
        this.goodsItemSelectCallback = goodsItemSelectCallback;
    }


    /**
     * 清理所有的选中状态
     */
    public void clearSelectedState() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15891, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // 清理选中状态
        for (SelectGoodsItemVo itemVo : goodsItemVos) {
            itemVo.setSelected(false);
        }
        mAdapter.notifyDataSetChanged();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15884, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = inflater.inflate(R.layout.a48, container, false);
        mRecyclerview = view.findViewById(R.id.d9d);
        //初始化占位符
        mLottiePlaceHolderLayout = new ZZPlaceholderLayout(getContext());
        // The config must exist before initEmptyMessage runs, because that method writes the empty
        // text into it.
        mLottiePlaceHolderVo = PlaceHolderConfig.Companion.createWithEmptyText();
        mLottiePlaceHolderLayout.setPlaceholderModel(mLottiePlaceHolderVo);

        // The fragment's root is the placeholder layout, not the inflated view; attachToView
        // receives both, plus this fragment as the PlaceHolderCallback whose onRetry reloads.
        PlaceHolderAttacher.attachToView(view, mLottiePlaceHolderLayout, this);
        initEmptyMessage();
        initView();
        View returnView = mLottiePlaceHolderLayout;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return returnView;

    }

    /**
     * 初始化页面上的提示数据
     */
    public void initEmptyMessage() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15885, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Any mType outside "1" to "3", including null, falls through to the generic message;
        // calling equals on the literal keeps null from throwing.
        if ("1".equals(mType)) {
            emptyMessage = "没有可分享的宝贝哦~";
        } else if ("2".equals(mType)) {
            emptyMessage = "还没有收藏的宝贝哦~";
        } else if ("3".equals(mType)) {
            emptyMessage = "还没有浏览过宝贝哦~";
        } else {
            emptyMessage = "没有宝贝哦~";
        }
        mLottiePlaceHolderVo.setMessage(IPlaceHolderLayout.State.EMPTY, emptyMessage);
    }

    /**
     * 初始化页面内容
     */
    public void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15886, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        goodsItemVos = new ArrayList<>();
        mAdapter = new SelectGoodsFeedAdapter(goodsItemVos);
        mAdapter.setItemSelectCallbcak(new SelectGoodsFeedAdapter.InnerItemSelectCallbcak() {
            @Override
            public void onItemSelect(int position, boolean isSelect) {
                if (PatchProxy.proxy(new Object[]{position, new Byte(isSelect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15892, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (goodsItemSelectCallback != null) {
                    // position is used both to look up the item through ListUtils.getItem and as
                    // the group argument.
                    goodsItemSelectCallback.onItemSelect(SelectGoodsItemFragment.this, ListUtils.getItem(goodsItemVos, position), position, isSelect);
                }
            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerview.setAdapter(mAdapter);
        // As used in onDrawOver, itemLeft (0.5dp) is the line's thickness, itemRight (52dp) its
        // left inset and itemTop (12dp) its right inset.
        final int itemLeft = DisplayUtils.dpToPx(0.5f);
        final int itemRight = DisplayUtils.dpToPx(52);
        final int itemTop = DisplayUtils.dpToPx(12);
        mRecyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 15893, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onDrawOver(c, parent, state);
                final int childCount = parent.getChildCount();
                final Paint paint = new Paint();
                paint.setColor(AppHelper.getColor2(R.color.ahe));

                // With zero padding, the line runs from 52dp in from the left edge to 12dp short
                // of the measured width.
                final int left = parent.getPaddingLeft() + itemRight;
                final int right = parent.getMeasuredWidth() - itemTop - parent.getPaddingRight();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    // Rows whose tag is not "goodsData" get no line.
                    if ("goodsData".equals(child.getTag())) {
                        final int bottom = child.getBottom();
                        // The Rect's bottom is the child's bottom and its top is 0.5dp below that;
                        // a new Paint and a new Rect are made on every draw.
                        final int top = bottom + itemLeft;
                        c.drawRect(new Rect(left, top, right, bottom), paint);
                    }
                }
            }
        });
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 15894, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with getItemCount() at 20 and row 19 last visible, 19 + 1 >= 20, so the
                // next page is posted unless a request is in flight or paging has ended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 >= mAdapter.getItemCount()
                        && !mAdapter.isLoading() && !mAdapter.isNoMoreData()) {
                    //滚动停止且到底部，自动加载更多
                    loadMoreGoodsData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 15895, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // The cast relies on the LinearLayoutManager set above remaining the layout
                // manager.
                lastVisibleItem = ((LinearLayoutManager) mRecyclerview.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
        requestGoodsData();
    }

    /**
     * 请求更多的宝贝数据
     * 可分享的宝贝，TYPE:1
     * 喜欢的宝贝，TYPE 2
     * 最近查看的宝贝，TYPE：3
     */
    public void loadMoreGoodsData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15888, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Same request as requestGoodsData except minCount = 1, which marks a load-more request;
        // quantity carries the page to fetch, which the first-page reply set to 2.
        SelectGoodsItemVo2 selectGoodsItemVo2 = new SelectGoodsItemVo2();
        selectGoodsItemVo2.type = mType;
        selectGoodsItemVo2.quantity = mPageNum;
        selectGoodsItemVo2.maxCount = PAGE_SZIE;
        selectGoodsItemVo2.minCount = 1;
        selectGoodsItemVo2.setCallBack(this);
        EventProxy.postModuleEvent(selectGoodsItemVo2);

        // The scroll listener checks isLoading before posting again; eventCallBackMainThread
        // clears it on the next SelectGoodsItemVo2 reply.
        mAdapter.setLoading(true);
    }


    /**
     * 获取分享对应的商品数据
     */
    public void requestGoodsData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15887, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The list keeps its old rows while loading; they are cleared only when the first-page
        // reply arrives.
        mLottiePlaceHolderLayout.showLoading();
        //页数从1开始
        mPageNum = 1;
        SelectGoodsItemVo2 selectGoodsItemVo2 = new SelectGoodsItemVo2();
        selectGoodsItemVo2.type = mType;
        selectGoodsItemVo2.quantity = mPageNum;
        selectGoodsItemVo2.maxCount = PAGE_SZIE;
        // minCount = 0 marks a first-page request, and eventCallBackMainThread branches on that
        // value.
        selectGoodsItemVo2.minCount = 0;
        selectGoodsItemVo2.setCallBack(this);
        EventProxy.postModuleEvent(selectGoodsItemVo2);
    }


    /**
     * Left empty; replies are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(CallbackEvent event) {

    }


    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15889, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }

        // When hasCancelCallback() returns true, the reply is dropped and neither the list nor the
        // loading flag changes.
        if (event == null || hasCancelCallback()) {
            return;
        }

        if (event instanceof SelectGoodsItemVo2) {
            // Loading is cleared for every reply, including one with null goods, so a failed
            // load-more can be posted again by scrolling.
            mAdapter.setLoading(false);
            SelectGoodsItemVo2 goodsItemVo2 = (SelectGoodsItemVo2) event;
            // minCount, not quantity, selects the branch: quantity holds the page number, while
            // minCount is 0 for a first page and 1 for load more.
            final int quantity = goodsItemVo2.minCount;
            if (quantity == 0) {
                //第一次获取数据
                goodsItemVos.clear();
                SelectGoodsVo goods = goodsItemVo2.goods;
                if (goods != null && !ListUtils.isEmpty(goods.getInfos())) {
                    goodsItemVos.addAll(goods.getInfos());
                }
                mAdapter.notifyDataSetChanged();
                //数据显示完毕，有空的情况
                if (goods == null) {
                    mLottiePlaceHolderLayout.showError();
                } else {
                    if (ListUtils.isEmpty(goodsItemVos)) {
                        mLottiePlaceHolderLayout.showEmpty();
                    } else {
                        mLottiePlaceHolderLayout.showSuccess();
                    }
                }
                // Type "3" is never paged: its first reply sets noMoreData whatever its size. For
                // other types, a non-null reply moves mPageNum to 2, and fewer than 20 rows ends
                // paging. For example, 20 rows keeps paging open and 13 rows closes it.
                if (!"3".equals(mType)) {
                    if (goods != null) {
                        mPageNum = 2;
                    }

                    if (goods != null && ListUtils.size(goods.getInfos()) < PAGE_SZIE) {
                        mAdapter.setNoMoreData(true);
                    }
                } else {
                    mAdapter.setNoMoreData(true);
                }
            } else if (1 == quantity) {
                //加载更多的数据
                SelectGoodsVo goods = goodsItemVo2.goods;
                if (goods != null && !ListUtils.isEmpty(goods.getInfos())) {
                    goodsItemVos.addAll(goods.getInfos());
                }
                // The page advances only on a non-null reply, so a failed load-more asks for the
                // same page again. Example: after the first page mPageNum is 2; a 20-row reply
                // makes it 3 and keeps paging; a 7-row reply also makes it 3 but sets noMoreData.
                if (goods != null) {
                    mPageNum++;
                }
                mAdapter.notifyDataSetChanged();
                if (goods != null && ListUtils.size(goods.getInfos()) < PAGE_SZIE) {
                    mAdapter.setNoMoreData(true);
                }
            }
        }
    }


    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15883, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The NBSFragmentSession begin and end calls bracket the super call, as they do in onStart
        // and onCreateView.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 15882, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    public String getmType() {
        return mType;
    }

    /**
     * Must be called before the view is created, because initEmptyMessage runs only once in
     * onCreateView; requests read mType afresh each time.
     */
    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    @Override
    public void onRetry(IPlaceHolderLayout.State state) {
        if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 15890, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // Skips when callbacks are cancelled or the view has not been created yet; the state
        // argument is ignored, and every retry reloads from page 1.
        if (hasCancelCallback() || mRecyclerview == null) {
            return;
        }
        mLottiePlaceHolderLayout.showLoading();
        requestGoodsData();
    }
}
