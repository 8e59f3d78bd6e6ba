/*
 * Shows a horizontal, scrollable row of category names with one item highlighted, and reports
 * clicks to a CateListener. The adapter is created by whichever of onCreateView or setCates runs
 * first, so categories handed over before the view exists are kept and shown once the RecyclerView
 * is attached. Tapping an item stores its position in selectedPosition, redraws the row, sets the
 * selected flag on the matching NearbyCateVo, notifies the listener and scrolls the item into view
 * if it sits past an edge. A separate view in the layout forwards its clicks to onMoreClick.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.ralsavex.wormhole.Wormhole;
import com.dortefen.ralsavex.vo.NearbyCateVo;

import java.util.List;

public class NearbyCateListFragment extends com.dortefen.ralsavex.framework.base.BaseFragment implements View.OnClickListener {
    private boolean initialized = true;
    private NearbyCateListFragment.CateListener listener;
    private RecyclerView recyclerView;
    /**
     * Starts at 0, so the first item is highlighted before any click. Binding compares positions
     * with this value, not with NearbyCateVo's own flag.
     */
    int selectedPosition = 0;
    private NearbyCateListFragment.CateAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-660582231)) {
            Wormhole.trace("e18c6c41b07b14a1d520eb5c2a79b795", inflater, container, savedInstanceState);
        }
        // Lazy creation here and in setCates means both paths share one adapter, so a list set
        // before the view is created is not lost.
        if (adapter == null) {
            adapter = new CateAdapter();
        }

        View mainView = inflater.inflate(R.layout.l5, container, false);
        recyclerView = (RecyclerView) mainView.findViewById(R.id.asg);
        // Items are laid out left to right and are not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        mainView.findViewById(R.id.asf).setOnClickListener(this);
        return mainView;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(1773728594)) {
            Wormhole.trace("59ecaa8572463da559db2eed3c4cb3f3", v);
        }
        switch (v.getId()) {
            case R.id.asf:
                // With no listener set, the click has no effect.
                if (listener != null) {
                    listener.onMoreClick();
                }
                break;
            default:
                break;
        }
    }


    public void setCateListener(NearbyCateListFragment.CateListener listener) {
        this.listener = listener;
    }

    /**
     * Only the list reference is stored, and selectedPosition is left as it is, so the same index
     * stays highlighted in the new list. A null list shows no items because getItemCount returns 0
     * for it.
     */
    public void setCates(List<NearbyCateVo> cates) {
        if (adapter == null) {
            adapter = new CateAdapter();
        }
        adapter.cates = cates;
        adapter.notifyDataSetChanged();
    }

    private class CateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ZZTextView nameView;


        /**
         * Adapter position from the last bind, written by bindItemHolder through setPosition.
         * onClick reads it to know which item was tapped.
         */
        private int position;

        public void setPosition(int position) {
            if (Wormhole.check(-465242426)) {
                Wormhole.trace("8e4e8105132308b08c6aa1d7d403839c", position);
            }
            this.position = position;
        }

        public CateViewHolder(View itemView) {
            super(itemView);
            nameView = (ZZTextView) itemView.findViewById(R.id.bsd);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-2122155453)) {
                Wormhole.trace("2425823a1c5722eb05de85a54e2dc493", v);
            }
            List<NearbyCateVo> cates = adapter.getCates();
            int i = position;
            // Tapping the item that is already selected skips the redraw, the flag updates and the
            // listener, and only the scroll check below runs.
            if (selectedPosition != i) {
                selectedPosition = i;
                // The redraw reads selectedPosition, which is already updated, so the highlight
                // does not depend on the flag loop that follows.
                adapter.notifyDataSetChanged();
                // Exactly one item ends up flagged, and the listener is called once with it. For
                // example, tapping position 2 in a list of 5 clears items 0, 1, 3 and 4, sets item
                // 2 and passes item 2 to onCateSelected.
                for (int i1 = 0; i1 < cates.size(); i1++) {
                    NearbyCateVo cate = cates.get(i1);
                    if (i1 != i) {
                        cate.setSelected(false);
                    } else {
                        cate.setSelected(true);
                        if (listener != null) {
                            listener.onCateSelected(cate);
                        }
                    }
                }
            }

            //判断itemView视图在屏幕的位置
            int[] location = new int[2];
            v.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标，注意这个值是要从屏幕顶端算起，也就是包括了通知栏的高度
            int screenWidth = location[0] + v.getMeasuredWidth();//计算在整个屏幕内右侧的x坐标

            // Scrolls when the item's right edge passes the list's right edge or its left edge is
            // off screen. For example, an item at x=900 with width 200 ends at 1100, which is past
            // a list whose right edge is 1080, so it scrolls.
            if (recyclerView.getRight() < screenWidth || location[0] < 0) {
                recyclerView.scrollToPosition(selectedPosition);
            }


        }
    }

    /**
     * Untyped adapter whose overrides cast to CateViewHolder and hand off to createItemHolder and
     * bindItemHolder.
     */
    private class CateAdapter extends RecyclerView.Adapter {
        private List<NearbyCateVo> cates;

        public CateViewHolder createItemHolder(ViewGroup parent, int viewType) {
            if (Wormhole.check(1955616589)) {
                Wormhole.trace("662424b66ad15872203a961f7c3f03cb", parent, viewType);
            }
            View mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.x6, parent, false);
            CateViewHolder cateViewHolder = new CateViewHolder(mainView);
            return cateViewHolder;
        }

        public void bindItemHolder(CateViewHolder gdh, final int position) {
            if (Wormhole.check(1400202532)) {
                Wormhole.trace("ae9045944924df3af5eddb2a81150020", gdh, position);
            }
            // cates is not null here, because getItemCount reports 0 items for a null list and no
            // position gets bound.
            NearbyCateVo nearbyCate = cates.get(position);
            gdh.nameView.setText(nearbyCate.getCateName());
            gdh.setPosition(position);
            // The highlight is the name view's selected state, driven only by selectedPosition.
            if (selectedPosition == position) {
                gdh.nameView.setSelected(true);
            } else {
                gdh.nameView.setSelected(false);
            }


        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((CateViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public int getItemCount() {
            if (Wormhole.check(-1761851880)) {
                Wormhole.trace("f0cb348b78efe96fb52b32082beb0986");
            }
            return cates != null ? cates.size() : 0;
        }

        private List<NearbyCateVo> getCates() {
            if (Wormhole.check(-556119395)) {
                Wormhole.trace("d212d9482a9de69fd97e3d30c07a1c47");
            }
            return cates;
        }
    }

    public interface CateListener {
        void onMoreClick();

        void onCateSelected(NearbyCateVo cate);
    }
}
