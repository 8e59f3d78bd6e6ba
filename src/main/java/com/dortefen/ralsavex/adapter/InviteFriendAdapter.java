/*
 * Shows a list of WXFriendVo friends as RecyclerView rows, each with an avatar, name, labels, a
 * selling count and an invite button whose look follows the friend's invited flag. The adapter
 * keeps a CallBack set through setCallBack and gives it to each ViewHolder when the holder is
 * created, so setCallBack has to run before rows are created for their clicks to reach it. Clicks
 * are routed by view id to onItemClick or onInviteClick with the adapter position. Binding the
 * last row asks the callback for more data, and updateData swaps in a new list and redraws every
 * row.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.fragment.homepage.InviteFriendFragment;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.vo.homepage.WXFriendVo;

import java.util.List;

public class InviteFriendAdapter extends RecyclerView.Adapter<InviteFriendAdapter.ViewHolder> {

    /**
     * Caches the row's child views. The holder itself is the click listener for the whole row and,
     * while the friend is not invited, for the invite button.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Captured once in the constructor, so calling setCallBack on the adapter later does not
         * reach holders that already exist.
         */
        private CallBack mCallBack;
        private ZZPhotoWithConnerLayout mSdvAvatar;
        private ZZTextView mUserName;
        private ZZLabelsLinearLayout mUserLabels;
        private ZZTextView mTvSellingCount;
        private ZZTextView mInviteBtn;

        public ViewHolder(View itemView, CallBack callBack) {
            super(itemView);
            mCallBack = callBack;
            mSdvAvatar = itemView.findViewById(R.id.invite_friend_item_avatar);
            mUserName = itemView.findViewById(R.id.invite_friend_item_name);
            mUserLabels = itemView.findViewById(R.id.invite_friend_item_labels);
            mTvSellingCount = itemView.findViewById(R.id.invite_friend_item_selling_count);
            mInviteBtn = itemView.findViewById(R.id.invite_friend_item_invite);
            // The row's clicks reach onItemClick only if the inflated root view carries the id
            // R.id.invite_friend_item, because onClick dispatches on the view id.
            itemView.setOnClickListener(this);
        }

        /**
         * Holders are recycled, so both branches set the enabled state, background, text color,
         * text and listener; this way no state from a previously bound friend survives. When
         * invited is true the button is disabled and loses its listener, so onInviteClick cannot
         * fire for that row.
         */
        public void clickEnable(boolean invited) {
            if (Wormhole.check(979813810)) {
                Wormhole.hook("c5adffbbedd5653333874120fd94f15e");
            }
            Context context = itemView.getContext();
            mInviteBtn.setEnabled(!invited);
            if (invited) {
                mInviteBtn.setBackgroundResource(R.drawable.bg_gray_rect);
                mInviteBtn.setTextColor(ContextCompat.getColor(context, R.color.zzBlackColorForText));
                mInviteBtn.setText(context.getString(R.string.invited));
                mInviteBtn.setOnClickListener(null);
            } else {
                mInviteBtn.setBackgroundResource(R.drawable.btn_red_rect_selector);
                mInviteBtn.setTextColor(ContextCompat.getColor(context, R.color.white));
                mInviteBtn.setText(context.getString(R.string.invite_ta));
                mInviteBtn.setOnClickListener(this);
            }

        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1180585119)) {
                Wormhole.hook("ddded4199e02fcc1a82adb83b0c65c23");
            }
            if (v == null || mCallBack == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.invite_friend_item:
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder is
                    // no longer tied to a position, and the callback receives it unchanged.
                    mCallBack.onItemClick(v, getAdapterPosition());
                    break;
                case R.id.invite_friend_item_invite:
                    mCallBack.onInviteClick(v, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }

    public interface CallBack {
        void onItemClick(View view, int position);
        void onInviteClick(View view, int position);
        void onLoadData();
    }

    private InviteFriendFragment mFragment;
    private CallBack mCallBack;

    /**
     * Stays null until updateData is called; getItemCount reports 0 for a null or empty list, so
     * no row is bound in that state.
     */
    protected List<WXFriendVo> mData;

    public InviteFriendAdapter(InviteFriendFragment fragment) {
        mFragment = fragment;
    }

    public void setCallBack(CallBack callBack) {
        if (Wormhole.check(-66075237)) {
            Wormhole.hook("bf5bc4740b3c299d1137c705636f83be");
        }
        mCallBack = callBack;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(554118998)) {
            Wormhole.hook("f92e2a9e7c02e1f9ef62e5108fadbb9d");
        }
        return !ListUtils.isEmpty(mData) ? mData.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (Wormhole.check(772703814)) {
            Wormhole.hook("0fe0e290833624645cd1cf63ab3d03b5");
        }
        // There is no null check here because this is only reached for positions below
        // getItemCount.
        WXFriendVo vo = mData.get(position);
        holder.mSdvAvatar.setPhotoWithConner(ImageUtils.convertHeadImage(vo.getUserPhoto()),
                vo.getUserLabels(), ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);
        holder.mUserLabels.setLabels(ConvertLabelUtil.getLabelsByInfoIds(vo.getUserLabels()), 3);
        holder.mUserName.setText(vo.getNickName());
        holder.mTvSellingCount.setText(vo.getSellingNum());
        holder.clickEnable(vo.isInvited());
        if (vo.isInvited()) {
            // Sets the same label that clickEnable has just set, this time taken from the
            // fragment's resources.
            holder.mInviteBtn.setText(mFragment.getString(R.string.invited));
        } else {
            holder.mInviteBtn.setText(mFragment.getString(R.string.invite_ta));
        }
        // Fires whenever the last row is bound. For example, with 20 friends, binding position 19
        // calls onLoadData, and it fires again each time that row is rebound.
        if (getItemCount() - 1 == position) {
            if (mCallBack != null) {
                mCallBack.onLoadData();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1920881824)) {
            Wormhole.hook("6052bc35c44a1e354d0ff50a40297f93");
        }
        // The layout is inflated without a parent, and the holder receives whatever callback the
        // adapter holds at this moment, which may be null.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_invite_friend_item, null), mCallBack);
        return holder;
    }

    public void updateData(List<WXFriendVo> list) {
        if (Wormhole.check(-1473684462)) {
            Wormhole.hook("0bc5759bda9e220146cb83e3ec5e3c0e");
        }
        // Keeps the caller's list reference without copying it. notifyDataSetChanged rebinds every
        // visible row, which can trigger onLoadData again.
        mData = list;
        notifyDataSetChanged();
    }
}
