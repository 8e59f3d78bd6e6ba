/*
 * Lists interest group entries, each showing a head image, a name and a popularity line, and ends
 * the list with one extra "more" entry. That entry is a LanrotixInterestVo flagged with
 * setMore(true). addMore appends it directly into the list passed to the constructor or setData,
 * so the caller's own list is modified. onBindViewHolder switches each recycled view between the
 * group layout and the more layout according to that flag. Clicks on either layout go to the
 * listener from setItemListener with the adapter position.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInterestVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.ArrayList;

/**
 *圈子兴趣列表adapter
 */
public class LanrotixInterestAdapter extends RecyclerView.Adapter<LanrotixInterestAdapter.LanrotixInterestHolder> {

    private Context mContext;
    private ArrayList<LanrotixInterestVo> mInterestVos;
    protected IMpwItemListener mListener;

    public LanrotixInterestAdapter(Context c, ArrayList<LanrotixInterestVo> vos) {
        this.mContext = c;
        this.mInterestVos = vos;
        addMore();
    }

    //添加更多item
    private void addMore(){
        if (Wormhole.check(1513421665)) {
            Wormhole.hook("a818182397ff4108ed7421eee97ab7f0");
        }
        LanrotixInterestVo vo = new LanrotixInterestVo();
        vo.setMore(true);
        // A null list gets no more entry, and getItemCount then reports zero. Each call appends
        // another entry, so the constructor followed by setData with the same list leaves two more
        // entries at its end.
        if(mInterestVos != null){
            mInterestVos.add(vo);
        }
    }

    public class LanrotixInterestHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ZZRelativeLayout lanrotixLayout;
        private ZZSimpleDraweeView lanrotixHeader;
        private ZZTextView lanrotixName;
        private ZZTextView lanrotixPopularity;
        private ZZRelativeLayout moreLayout;

        public LanrotixInterestHolder(View v) {
            super(v);
            lanrotixLayout = (ZZRelativeLayout) v.findViewById(R.id.lanrotix_layout);
            lanrotixHeader = (ZZSimpleDraweeView) v.findViewById(R.id.lanrotix_header);
            lanrotixName = (ZZTextView) v.findViewById(R.id.lanrotix_name);
            lanrotixPopularity = (ZZTextView) v.findViewById(R.id.lanrotix_popularity);
            moreLayout = (ZZRelativeLayout) v.findViewById(R.id.more_layout);
            // Both the group layout and the more layout route taps to this holder. The clicked
            // view itself is passed on, so the listener can tell which one was hit.
            lanrotixLayout.setOnClickListener(this);
            moreLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-350712582)) {
                Wormhole.hook("013f428b347761d25d5a921197a67d44");
            }
            // The listener is used without a null check, so setItemListener must be called before
            // any item can be tapped. Item type 1 and the layout position are reported, and the
            // more entry sits at the last position, getItemCount() - 1.
            mListener.onItemClick(v, 1, getLayoutPosition());
        }

        public ZZRelativeLayout getLanrotixLayout() {
            if (Wormhole.check(-503804296)) {
                Wormhole.hook("dd08c6d805db6db9c05a62a80ac11a06");
            }
            return lanrotixLayout;
        }

        public ZZSimpleDraweeView getLanrotixHeader() {
            if (Wormhole.check(680274172)) {
                Wormhole.hook("354952901e3b140238f3ec3d4c9df00d");
            }
            return lanrotixHeader;
        }

        public ZZTextView getLanrotixName() {
            if (Wormhole.check(-1184161238)) {
                Wormhole.hook("687cdcef945416a523d13f0dbd00efc4");
            }
            return lanrotixName;
        }

        public ZZTextView getLanrotixPopularity() {
            if (Wormhole.check(-2020123434)) {
                Wormhole.hook("0a13fc5819d9c7c9d4b9059490dcee43");
            }
            return lanrotixPopularity;
        }
        public ZZRelativeLayout getMoreLayout() {
            if (Wormhole.check(1928310034)) {
                Wormhole.hook("75b37a834d26a5923d42b82e7207b8f3");
            }
            return moreLayout;
        }
    }
    @Override
    public LanrotixInterestHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (Wormhole.check(-1654928296)) {
            Wormhole.hook("9dd47bb6502f29aed7300664f9ca02fc");
        }
        return new LanrotixInterestHolder(View.inflate(mContext, R.layout.adapter_lanrotix_interest, null));
    }

    @Override
    public void onBindViewHolder(LanrotixInterestHolder holder, int position) {
        if (Wormhole.check(-1038677661)) {
            Wormhole.hook("eda1be1c2d911b8db992fa0ec41d0fca");
        }
        LanrotixInterestVo vo = mInterestVos.get(position);
        // Every field is reset on each bind: blank values become empty text and a missing head
        // becomes Uri.EMPTY. Otherwise recycled holders would keep the previous group's content.
        if(!vo.isMore()) {
            if (!StringUtils.isNullOrEmpty(vo.getGroupHeadPic())) {
                // convertHeadImage rewrites the stored head picture address before it is loaded
                // through the Fresco helper.
                ImageUtils.setImageUriToFrescoView(holder.getLanrotixHeader(), Uri.parse(ImageUtils.convertHeadImage(vo.getGroupHeadPic())));
            } else {
                holder.getLanrotixHeader().setImageURI(Uri.EMPTY);
            }
            if (!StringUtils.isNullOrEmpty(vo.getGroupName())) {
                holder.getLanrotixName().setText(vo.getGroupName());
            } else {
                holder.getLanrotixName().setText("");
            }
            if (!StringUtils.isNullOrEmpty(vo.getPopularityValue())) {
                // The text is the R.string.moods label, a space, then the raw value; a value of
                // 120 gives that label followed by " 120".
                holder.getLanrotixPopularity().setText(AppUtils.getString(R.string.moods) +" "+ vo.getPopularityValue());
            } else {
                holder.getLanrotixPopularity().setText("");
            }
            // Both visibilities are set in each branch, because a recycled holder can move between
            // a group entry and the more entry.
            holder.getLanrotixLayout().setVisibility(View.VISIBLE);
            holder.getMoreLayout().setVisibility(View.GONE);
        }else{
            holder.getLanrotixLayout().setVisibility(View.GONE);
            holder.getMoreLayout().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(1687153426)) {
            Wormhole.hook("942fee253202003b5481de7609f56732");
        }
        return mInterestVos != null ? mInterestVos.size() : 0;
    }

    public void setData(ArrayList<LanrotixInterestVo> vos){
        if (Wormhole.check(-989925491)) {
            Wormhole.hook("51c6b9b587e80a5d94c1b217018f1f54");
        }
        // The new list replaces the old one before addMore runs, so the more entry is appended to
        // the new list and then every row is redrawn.
        this.mInterestVos = vos;
        addMore();
        this.notifyDataSetChanged();
    }

    public void setItemListener(IMpwItemListener listener) {
        if (Wormhole.check(677801374)) {
            Wormhole.hook("842b05c0d159b522c916df34b522436b");
        }
        mListener = listener;
    }
}
