/*
 * Shows a list of categories as a three-column grid in a panel that can be closed, highlights one
 * chosen position and scrolls to it, and reports the tapped position to a listener. newInstance
 * packs the list and the chosen position into arguments. onCreateView unpacks them into the
 * adapter and the static selectedPosition, which the adapter reads on every bind. A tap travels
 * from the view holder through the adapter's listener to the fragment, which removes itself and
 * then forwards the tap to its own listener. Two close views, and action events of type 11
 * received while registered with EventBus, also remove the panel.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.action.ActionEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.vo.home.FriendsInfoCateListVo;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.ArrayList;
import java.util.List;

public class FriendShipAllCateFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Outside listener; it gets onClose from dismiss and onItemClick after a grid tap. It may stay
     * null, in which case nothing is reported.
     */
    private CateSelectListener itemListener;
    /**
     * Static, so it is shared by every instance and readable from the static nested adapter. It
     * changes only when arguments carry "data_select", so otherwise it keeps the value from an
     * earlier instance.
     */
    private static int selectedPosition = -1;

    /**
     * Tells the listener first, then removes this fragment, then unregisters from EventBus.
     * commitAllowingStateLoss lets the removal go through even after the activity's state has been
     * saved.
     */
    private void dismiss() {
        if (Wormhole.check(-2120982244)) {
            Wormhole.hook("1fd91ac1b3492925b642cfd8ad47c72c");
        }
        if (itemListener != null) {
            itemListener.onClose();
        }
        final FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
        EventBus.unregister(this);
    }

    /**
     * The keys "data" and "data_select" must match the ones onCreateView reads. currentCate is
     * used as an adapter position, not an id.
     */
    public static FriendShipAllCateFragment newInstance(ArrayList<FriendsInfoCateListVo> cates, int currentCate) {
        if (Wormhole.check(-298541641)) {
            Wormhole.hook("96ff3c6a954d614343ce18428a37a9f4");
        }
        FriendShipAllCateFragment cateFragment = new FriendShipAllCateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", cates);
        bundle.putInt("data_select", currentCate);
        cateFragment.setArguments(bundle);
        return cateFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (Wormhole.check(-274790190)) {
            Wormhole.hook("54cfb9b10c4d4a333801ace0a1a9ce63");
        }
        View view = inflater.inflate(R.layout.m_, container, false);
        CateAdapter adapter = new CateAdapter();
        // Without arguments or without "data", the adapter keeps null data, and getItemCount then
        // yields an empty grid.
        if (getArguments() != null) {
            if (getArguments().containsKey("data")) {
                adapter.setData(getArguments().<FriendsInfoCateListVo>getParcelableArrayList("data"));
            }
            if (getArguments().containsKey("data_select")) {
                selectedPosition = getArguments().getInt("data_select", -1);
            }
        }
        ZZRecyclerView recyclerView = (ZZRecyclerView) view.findViewById(R.id.au7);
        recyclerView.setLayoutManager(new GridLayoutManager(getZZActivity(), 3));
        recyclerView.setAdapter(adapter);
        // For example, currentCate 4 scrolls to the item in row 1, column 1, because 4 / 3 = 1 and
        // 4 % 3 = 1.
        if (selectedPosition != -1) {
            recyclerView.scrollToPosition(selectedPosition);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (Wormhole.check(-1043243259)) {
                    Wormhole.hook("1e8b9831475e422386b8f436681c6698");
                }
                // Each item gets 12 dp of spacing on its right and bottom edges, converted to
                // pixels.
                if (parent.getChildLayoutPosition(view) % 3 == 2) {
                    outRect.set(0, 0, DensityUtils.dip2px(12.0F), DensityUtils.dip2px(12.0F));
                } else {
                    outRect.set(0, 0, DensityUtils.dip2px(12.0F), DensityUtils.dip2px(12.0F));
                }
            }
        });
        // Set after setAdapter but before any layout, so every view holder created later receives
        // this listener.
        adapter.setItemListener(new CateSelectListener() {
            @Override
            public void onClose() {
                if (Wormhole.check(154211472)) {
                    Wormhole.hook("d7e545484aa949ec5c65179843895caa");
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                if (Wormhole.check(1438460968)) {
                    Wormhole.hook("9aba736992d721e03227bf39866e5e12");
                }
                // The fragment is removed before the outside listener hears of the tap, so that
                // listener sees onClose before onItemClick.
                dismiss();
                if (itemListener != null) {
                    itemListener.onItemClick(view, position);
                }
            }
        });
        // Both views close the panel through onClick.
        view.findViewById(R.id.au6).setOnClickListener(this);
        view.findViewById(R.id.oy).setOnClickListener(this);
        EventBus.register(this);
        return view;
    }

    /**
     * Unregisters here as well, so views that are destroyed without going through dismiss stop
     * receiving events.
     */
    @Override
    public void onDestroyView() {
        EventBus.unregister(this);
        super.onDestroyView();
    }

    /**
     * Must be called for the host to learn of taps or closing. It can be called before or after
     * the view is created, because it is only read when an event occurs.
     */
    public void setItemListener(CateSelectListener itemListener) {
        if (Wormhole.check(-662479102)) {
            Wormhole.hook("10508828ed23a403d19216d69bc7a894");
        }
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.check(759347525)) {
            Wormhole.hook("daf7c982c1846248710cf3fce831b854");
        }
        switch (v.getId()) {
            case R.id.au6:
            case R.id.oy:
                dismiss();
                break;
        }
    }

    /**
     * onItemClick carries the tapped adapter position. onClose fires on every dismiss, including
     * the one that precedes an item click.
     */
    public interface CateSelectListener {
        void onItemClick(View view, int position);
        void onClose();
    }

    /**
     * Called through the EventBus registration made in onCreateView. A null event or any other
     * action type is ignored.
     */
    public void onEvent(ActionEvent event) {
        if (Wormhole.check(1653700978)) {
            Wormhole.hook("cbac199ff51b6a431be0cdcbfe7c757d");
        }
        if (event != null && event.getActionType() == 11) {
            dismiss();
        }
    }

    /**
     * Static, so it has no reference to the fragment. It reaches the highlight only through the
     * static selectedPosition.
     */
    private static class CateAdapter extends RecyclerView.Adapter<CateAdapter.CateViewHolder> {

        private List<FriendsInfoCateListVo> data;
        private CateSelectListener itemListener;

        public void setData(List<FriendsInfoCateListVo> data) {
            if (Wormhole.check(-372150886)) {
                Wormhole.hook("b16ec850e85296892c27f353ae815621");
            }
            this.data = data;
        }

        @Override
        public CateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (Wormhole.check(436629333)) {
                Wormhole.hook("5420538e189af2cb64759844c1244a83");
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ev, parent, false);
            CateViewHolder viewHolder = new CateViewHolder(view);
            // Each holder keeps the listener held at its creation, so changing the adapter's
            // listener later does not reach holders that already exist.
            viewHolder.setItemListener(itemListener);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(CateViewHolder holder, int position) {
            if (Wormhole.check(-2113372892)) {
                Wormhole.hook("c18c2477ac76008637037e1c5a25251b");
            }
            // Only called for positions below getItemCount, so data is non-null here.
            FriendsInfoCateListVo cateVo = data.get(position);
            holder.cateNameView.setText(cateVo.cateName);
            holder.subNameView.setText(cateVo.subName);
            // Selection also toggles the item view's selected state, so state-based backgrounds
            // follow it. The two text views switch between a highlight color pair and a neutral
            // pair.
            boolean isSelected = position == selectedPosition;
            holder.itemView.setSelected(isSelected);
            if (isSelected) {
                holder.cateNameView.setTextColor(0xffff472e);
                holder.subNameView.setTextColor(0xfffea195);
            } else {
                holder.cateNameView.setTextColor(0xff333333);
                holder.subNameView.setTextColor(0xff9a9a9a);
            }
        }

        @Override
        public int getItemCount() {
            if (Wormhole.check(896566627)) {
                Wormhole.hook("6da5266d60151fed58528a7e1bc30720");
            }
            // Null data counts as zero items, so no bind is ever attempted on it.
            return data != null ? data.size() : 0;
        }

        public void setItemListener(CateSelectListener itemListener) {
            if (Wormhole.check(-1215836384)) {
                Wormhole.hook("5a2fdb113d23bc9e70f07c183a82af11");
            }
            this.itemListener = itemListener;
        }

        /**
         * Listens for clicks on the whole item view, not just on the text.
         */
        public static class CateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

            public ZZTextView cateNameView;
            public ZZTextView subNameView;
            private CateSelectListener itemListener;

            public CateViewHolder(View itemView) {
                super(itemView);
                cateNameView = (ZZTextView) itemView.findViewById(R.id.a1z);
                subNameView = (ZZTextView) itemView.findViewById(R.id.a20);
                itemView.setOnClickListener(this);
            }

            public void setItemListener(CateSelectListener itemListener) {
                if (Wormhole.check(-701226410)) {
                    Wormhole.hook("1e4a4d338811cbeaf93dd20dc77e04fd");
                }
                this.itemListener = itemListener;
            }

            @Override
            public void onClick(View v) {
                if (Wormhole.check(-1200483642)) {
                    Wormhole.hook("f7e389a7f2b1c52d03335b75043c73f9");
                }
                if (itemListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the
                    // holder is no longer bound, and that value is passed on unchanged.
                    itemListener.onItemClick(v, getAdapterPosition());
                }
            }
        }
    }
}
