/*
 * Renders feed items of type 8 as a card holding a horizontal list of recommended lanrotix
 * entries, and measures how far into that list the user has looked. Each bind gives the card a
 * fresh DynamicChildEightRecommendAdapter built from the item's recommended list. After the first
 * layout of a holder, and whenever its inner list stops scrolling, getVisibleCount updates
 * maxVisible and passes it to the OnScrollListener given at construction. maxVisible is a single
 * field on this delegate, shared by every card it binds and never reset.
 */
package com.dortefen.ralsavex.lanrotix.adapter.dynamic;

import android.app.Activity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZRecyclerView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixListFragment;
import com.dortefen.ralsavex.lanrotix.view.multitype.ChildAdapterDelegate;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicItemVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.LegoUtils;

import java.util.List;

/**
 * 圈子推荐模块
 */
public class DynamicChildEight extends ChildAdapterDelegate<List<LanrotixDynamicItemVo>> {
    private LayoutInflater mInflater;
    private Activity mActivity;

    private OnItemClickListener mOnItemClickListener;
    private OnScrollListener mOnScrollListener;
    /**
     * Running count of inner entries seen, shared by all holders of this delegate and kept across
     * binds; starts at 0.
     */
    private int maxVisible;

    /**
     * The activity supplies the inflater and is handed to inner adapters and list launches;
     * onScrollListener may be null, in which case counts are only stored.
     */
    public DynamicChildEight(Activity activity, OnScrollListener onScrollListener) {
        mInflater = activity.getLayoutInflater();
        this.mActivity = activity;
        this.mOnScrollListener = onScrollListener;
    }

    @Override
    protected boolean isForViewType(List<LanrotixDynamicItemVo> items, int position) {
        if (Wormhole.check(1896260569)) {
            Wormhole.hook("fa725303b1067f0b63d7b19b57aa4952");
        }
        // Claims an item only when its feed type is 8; the index is read directly, so position
        // must lie inside items.
        return items.get(position).getFeedType() == 8;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        if (Wormhole.check(-1995379726)) {
            Wormhole.hook("ed05557e4abb2342c3638f31fa7ce405");
        }
        // Inflates with attachToRoot false so the parent supplies layout params while RecyclerView
        // does the attaching itself.
        return new Holder(mInflater.inflate(R.layout.dynamic_item_eight, parent, false));
    }

    @Override
    public void onBindViewHolder(List<LanrotixDynamicItemVo> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        if (Wormhole.check(842852869)) {
            Wormhole.hook("2ca27917d75e312e50c7475e36915c40");
        }
        Holder holder1 = (Holder) holder;
        final LanrotixDynamicItemVo lanrotixDynamicItemVo = items.get(position);
        // The inner adapter is created on first bind. A rebind installs a new adapter with the
        // bound item's list, since the adapter copies its list at construction.
        if(holder1.recyclerView.getAdapter()==null) {
            holder1.recyclerView.setAdapter(new DynamicChildEightRecommendAdapter(mActivity, items.get(position).getRecommendLanrotixVos()));
            final ZZRecyclerView recycler=holder1.recyclerView;
            // Deferred with post so the count is taken after the inner list has laid out its
            // children, since an immediate call would find none visible. This runs once per
            // holder; later updates come only from the idle-scroll listener.
            holder1.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.check(104752737)) {
                        Wormhole.hook("a67b8feb26a39f8dc16f71bb22af1c80");
                    }
                    getVisibleCount(recycler);
                }
            });
        }else{
            holder1.recyclerView.setAdapter(new DynamicChildEightRecommendAdapter(mActivity, lanrotixDynamicItemVo.getRecommendLanrotixVos()));
        }
        // The flag lives on the item object, so the show trace fires once per item even when the
        // card is recycled and rebound.
        if (!lanrotixDynamicItemVo.isHasShown()) {
            LegoUtils.trace("pageGroupDynamic", "groupDynamicListOtherItemShow", "id", lanrotixDynamicItemVo.getFeedId(), "type", String.valueOf(lanrotixDynamicItemVo.getFeedType()));
            lanrotixDynamicItemVo.setHasShown(true);
        }
    }

    /**
     * 计算横向列表中已看到的最大条数,并回调给监听
     */
    private void getVisibleCount(RecyclerView recyclerView) {
        if (Wormhole.check(1453229998)) {
            Wormhole.hook("d3f74ff1471794f1b00768fb01b2e54b");
        }
        if(recyclerView!=null&&recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // findLastVisibleItemPosition returns -1 when nothing is visible, which adds 0, so the
            // earlier maximum stands. Example: last visible index 3 gives 4, but if maxVisible was
            // already 6 it stays 6.
            maxVisible = Math.max(maxVisible, ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1);
            // When the count reaches the whole inner list it is lowered by one, so the final entry
            // is never counted: 5 entries with index 4 visible gives 5, then 4. With an empty
            // inner list and a count still at 0 the result is -1.
            if (recyclerView.getAdapter()!=null&&recyclerView.getAdapter().getItemCount() == maxVisible) {
                maxVisible--;
            }
            if (mOnScrollListener != null) {
                mOnScrollListener.onScroll(maxVisible);
            }
        }
    }

    /**
     * Returns the count last computed, the same value last sent to the listener when one is set.
     */
    public int getMaxVisible() {
        if (Wormhole.check(-1731076078)) {
            Wormhole.hook("b6c41d13a838b78b435298b44495a313");
        }
        return maxVisible;
    }

    /**
     * 代表一个cell
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ZZTextView dynamicLeft;
        private ZZTextView dynamicRight;
        private ZZRecyclerView recyclerView;

        /**
         * Layout manager and scroll listener are set here, once per holder, so a rebind only swaps
         * the adapter.
         */
        public Holder(View itemView) {
            super(itemView);
            dynamicLeft = (ZZTextView) itemView.findViewById(R.id.tv_dynamic_left);
            dynamicRight = (ZZTextView) itemView.findViewById(R.id.tv_dynamic_right);
            dynamicRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Wormhole.check(1056925204)) {
                        Wormhole.hook("a382d2e3b41e779e7466a77ff5a31f57");
                    }
                    // Opens the lanrotix list with 0 and "13", the same call the inner "more" card
                    // makes.
                    LanrotixListFragment.startLanrotixListActivity(mActivity, 0, "13");
                }
            });
            recyclerView = (ZZRecyclerView) itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (Wormhole.check(366563905)) {
                        Wormhole.hook("025098591e1f6c4711a50140e2b67c8b");
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    // Counting only at SCROLL_STATE_IDLE takes one measurement per drag or fling
                    // rather than one per scrolled frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        getVisibleCount(recyclerView);
                    }
                }
            });
        }
    }

}
