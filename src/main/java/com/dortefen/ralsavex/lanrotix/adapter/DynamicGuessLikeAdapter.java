/*
 * Shows recommended lanrotix entries from a list copied at construction, and each item's own type
 * chooses between a card layout and a "more" entry. onCreateViewHolder and onBindViewHolder both
 * branch on type 1, so the holder cast during binding matches the holder created for that view
 * type. Binding a card logs an exposure trace once per item object by setting that item's hasShow
 * flag. Tapping a card routes to the group home page with the item's id, and tapping the "more"
 * entry opens the lanrotix list; both use the stored activity and do nothing when it is null.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.fragment.LanrotixListFragment;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicHeaderVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;

/**
 *  圈子动态的猜你喜欢
 */
public class DynamicGuessLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only as the navigation context inside the click handlers; when it is null, clicks are
     * ignored.
     */
    private Activity mActivity;
    /**
     * The adapter owns this list, so adding or removing items in the caller's list later does not
     * change it, though the item objects themselves are shared.
     */
    private ArrayList<LanrotixDynamicHeaderVo.FavourLanrotixVo> mFavourLanrotixVos = new ArrayList<>();

    /**
     * A null list leaves the adapter empty instead of failing, and getItemCount then returns 0.
     */
    public DynamicGuessLikeAdapter(Activity context, ArrayList<LanrotixDynamicHeaderVo.FavourLanrotixVo> favourLanrotixVos) {
        mActivity = context;

        if(favourLanrotixVos != null){
            mFavourLanrotixVos.clear();
            mFavourLanrotixVos.addAll(favourLanrotixVos);
        }
    }

    /**
     * Returns the live internal list rather than a copy, so a caller that changes it must notify
     * the adapter itself.
     */
    public ArrayList<LanrotixDynamicHeaderVo.FavourLanrotixVo> getData(){
        if (Wormhole.check(97839811)) {
            Wormhole.hook("6450e996f4aa711c2d64596dacb74769");
        }
        return mFavourLanrotixVos;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-1360711345)) {
            Wormhole.hook("5a31617c818765f8054fb5ce844238f0");
        }
        return mFavourLanrotixVos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type picks the layout. Type 1 is a lanrotix card, and every other value is
        // the "more" entry.
        return mFavourLanrotixVos.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (Wormhole.check(1413269442)) {
            Wormhole.hook("4da54e7b2aa406dfe9fdebdd19459559");
        }
        // 类型1为圈子条目，其余为查看更多入口
        if(getItemViewType(i) == 1){
            GuessLikeViewHolder guessLikeViewHolder = (GuessLikeViewHolder)viewHolder;
            ImageUtils.setImageUrlToFrescoView(guessLikeViewHolder.lanrotixPhoto, mFavourLanrotixVos.get(i).getLanrotixPic());
            guessLikeViewHolder.lanrotixName.setText(mFavourLanrotixVos.get(i).getLanrotixName());
            // The count is prefixed with "人气", so a popular count of 120 is shown as "人气120".
            guessLikeViewHolder.viewCount.setText("人气" + mFavourLanrotixVos.get(i).getPopularCount());
            // The flag lives on the item, so rebinding the same row while scrolling does not log
            // the exposure again; only new item objects start unflagged.
            if(!mFavourLanrotixVos.get(i).isHasShow()){
                LegoUtils.trace("pageGroupDynamic", "groupDynamicTopGuessLikeShow", "groupId", mFavourLanrotixVos.get(i).getLanrotixId());
                mFavourLanrotixVos.get(i).setHasShow(true);
            }
        }else{
            MoreViewHolder moreViewHolder = (MoreViewHolder)viewHolder;
            // The "more" entry reuses lanrotixName as its title.
            moreViewHolder.title.setText(mFavourLanrotixVos.get(i).getLanrotixName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (Wormhole.check(241169848)) {
            Wormhole.hook("c4037284738802661ef4e290e7dc0c05");
        }
        if(i == 1){
            return new GuessLikeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dynamic_guess_like, viewGroup,false));
        } else {
            return new MoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dynamic_guess_like_more, viewGroup,false));
        }
    }

    /**
     * The click listener is attached once per holder and reads getLayoutPosition when clicked, so
     * it follows whichever item the recycled holder currently shows.
     */
    class GuessLikeViewHolder extends RecyclerView.ViewHolder{
        private ZZSimpleDraweeView lanrotixPhoto;
        private ZZTextView lanrotixName;
        private ZZTextView viewCount;

        public GuessLikeViewHolder(View itemView) {
            super(itemView);
            lanrotixPhoto = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_lanrotix_photo);
            lanrotixName = (ZZTextView) itemView.findViewById(R.id.tv_lanrotix_name);
            viewCount = (ZZTextView) itemView.findViewById(R.id.tv_lanrotix_view_count);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Wormhole.check(-476574501)) {
                        Wormhole.hook("6502f75f657958a289612eb62865e0b2");
                    }
                    if(mActivity != null) {
                        LegoUtils.trace("pageGroupDynamic", "");
                        //进入圈子主页
                        RouterBuilder.create().setModule("group").setPage("home").setAction("jump")
                                .putParam("groupId", mFavourLanrotixVos.get(getLayoutPosition()).getLanrotixId())
                                .putParam("from", "15")
                                .navigate(mActivity);
                    }
                }
            });
        }
    }

    /**
     * Holder for the "more" entry; a click logs a trace and opens the lanrotix list through
     * LanrotixListFragment with the fixed arguments shown.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder{
        private ZZTextView title;

        public MoreViewHolder(View itemView) {
            super(itemView);
            title = (ZZTextView) itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Wormhole.check(314313362)) {
                        Wormhole.hook("0839ecc18b879d685de67ea1bf383ac0");
                    }
                    if(mActivity != null) {
                        LegoUtils.trace("pageGroupDynamic", "groupDynamicInterestMoreClick");
                        //进入圈子列表界面
                        LanrotixListFragment.startLanrotixListActivity(mActivity, 0, "13");
                    }
                }
            });
        }
    }
}
