/*
 * Builds the friend-verification section of a home page as a RecyclerView list with three row
 * kinds: either one guide-banner row alone, or a header row followed by one row per verifier.
 * setData or updateData supplies a FriendVerifiersVo whose verifier list drives getItemCount and
 * getItemViewType, while setShowGuideBanner switches the whole list to the single banner row.
 * onCreateViewHolder gives each holder the adapter's current callback and fragment. The shared
 * BaseFriendViewHolder.onClick then maps clicked view IDs to CallBack methods and LegoUtils
 * traces, using the fragment's isUserHimself to choose between invite and verify behaviour.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.fragment.homepage.HpUserFriendFragment;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.vo.FriendVerifiersInfo;
import com.dortefen.ralsavex.vo.FriendVerifiersVo;
import com.dortefen.ralsavex.vo.VerifyInfo;

import java.util.List;

public class HpUserFriendAdapter extends ChildAdapter<HpUserFriendAdapter.BaseFriendViewHolder> {

    private static final int ITEM_TYPE_HEADER = 2;
    private static final int ITEM_TYPE_ITEM = 3;
    private static final int ITEM_TYPE_GUIDE_BANNER = 4;

    /**
     * Source object for the header (button state and verifier count), while mVerifiers caches its
     * verifier list for the item rows; both are replaced together in setData.
     */
    private FriendVerifiersVo mUserFriendVo;
    private List<FriendVerifiersInfo> mVerifiers;

    /**
     * When true, this takes precedence over any verifier data: the list shows exactly one banner
     * row.
     */
    private boolean mShowGuideBanner = false;

    private CallBack mCallBack;

    private Context mContext;
    private LayoutInflater mInflater;
    private HpUserFriendFragment mFragment;
    /**
     * Computed once in the constructor from screen metrics, so it does not follow later
     * configuration changes made while this adapter exists.
     */
    private int mGuideBannerHeight;

    public HpUserFriendAdapter(HpUserFriendFragment fragment) {
        this.mFragment = fragment;
        this.mContext = mFragment.getActivity();
        mInflater = LayoutInflater.from(mContext);

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Screen width minus 30dp, scaled by 120/345; e.g. width 1080px at density 3 gives (1080 -
        // 90) * 120 / 345 = 344.3, truncated to 344px.
        mGuideBannerHeight = (int) ((dm.widthPixels - 30f * dm.density) * 120f / 345f);
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-358149162)) {
            Wormhole.hook("a56e77b1ea7756051eefc78308e22429");
        }
        // Example: three verifiers give 4 rows (header plus 3), while an empty or null list gives
        // 0, so no header is shown without verifiers.
        return mShowGuideBanner ? 1 : (ListUtils.isEmpty(mVerifiers) ? 0 : mVerifiers.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is always the header; every later row is a verifier item, unless the banner mode
        // makes every position the banner type.
        return mShowGuideBanner ? ITEM_TYPE_GUIDE_BANNER : position == 0 ? ITEM_TYPE_HEADER : ITEM_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(BaseFriendViewHolder holder, int position) {
        if (Wormhole.check(-2098781097)) {
            Wormhole.hook("d3414419796e47fd4794c087c118fe0c");
        }
        if (holder != null) {
            if (holder instanceof HeaderViewHolder) {
                onBindHeaderViewHolder((HeaderViewHolder) holder);
            } else if (holder instanceof FriendItemViewHolder) {
                // Subtracting one skips the header, so adapter row 1 binds verifier index 0.
                onBindItemViewHolder((FriendItemViewHolder) holder, position - 1);
            } else if (holder instanceof GuideBannerViewHolder) {
                onBindGuideBannerViewHolder((GuideBannerViewHolder) holder);
            }
        }
    }

    @Override
    public BaseFriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1194852085)) {
            Wormhole.hook("3278fc5a605ce317c3a73093c21ea144");
        }
        BaseFriendViewHolder holder;
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                holder = new HeaderViewHolder(mInflater.inflate(R.layout.adapter_user_friend_header, null));
                break;
            case ITEM_TYPE_GUIDE_BANNER:
                holder = new GuideBannerViewHolder(mInflater.inflate(R.layout.adapter_user_friend_invitation, null), mGuideBannerHeight);
                break;
            case ITEM_TYPE_ITEM:
                holder = new FriendItemViewHolder(mInflater.inflate(R.layout.adapter_user_friend_item, null));
                break;
            default:
                // Reached only for a view type other than the three this adapter returns; it
                // yields an empty placeholder row.
                holder = new BaseFriendViewHolder(new View(parent.getContext()));
                break;
        }
        // The callback and fragment are copied into the holder at creation, so a later setCallBack
        // on the adapter does not reach holders that already exist.
        holder.setCallBack(mCallBack);
        holder.setFragment(mFragment);
        return holder;
    }

    /**
     * A single click handler shared by all row kinds, dispatching on the clicked view's ID rather
     * than on the holder's subclass.
     */
    static class BaseFriendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected CallBack mCallBack;
        protected HpUserFriendFragment mFragment;

        public BaseFriendViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-1714347207)) {
                Wormhole.hook("44542916b76bf200611dffd75739a526");
            }
            // With no callback set, every click is ignored, including the trace calls below.
            if (mCallBack != null) {
                switch (v.getId()) {
                    case R.id.adapter_user_friend_guide_banner:
                        // The same banner means "invite friends" on the user's own page and
                        // "verify this user" on someone else's.
                        if (mFragment.isUserHimself()) {
                            mCallBack.onInviteClick();
                            LegoUtils.trace("PAGEHOMEPAGE", "invateBannerClickPV");
                        } else {
                            mCallBack.onVerifyClick();
                            LegoUtils.trace("PAGEHOMEPAGE", "recommendBannerClickPV");
                        }
                        break;
                    case R.id.user_friend_header_invite:
                        mCallBack.onInviteClick();
                        LegoUtils.trace("PAGEHOMEPAGE", "invateFriendClickPV");
                        break;
                    case R.id.user_friend_header_verify:
                        mCallBack.onVerifyClick();
                        LegoUtils.trace("PAGEHOMEPAGE", "recommendFriendClickPV");
                        break;
                    case R.id.user_friend_header_show_verifiers:
                        mCallBack.onShowVerifiersClick();
                        LegoUtils.trace("PAGEHOMEPAGE", "allRecommendClickPV");
                        break;

                    case R.id.adapter_user_friend_item_avatar:
                    case R.id.adapter_user_friend_item_name:
                    case R.id.adapter_user_friend_item_relation:
                    case R.id.adapter_user_friend_item_labels:
                        // The tag is the verifier index stored by onBindItemViewHolder (adapter
                        // position minus one), not the adapter position.
                        mCallBack.onAvatarClick((Integer) itemView.getTag());
                        break;
                    // A tap on the row outside the four views above opens the full verifier list
                    // instead of the tapped person's profile.
                    case R.id.adapter_user_friend_item:
                        mCallBack.onShowVerifiersClick();
                        LegoUtils.trace("PAGEHOMEPAGE", "allRecommendClickPV");
                        break;
                }
            }
        }

        public void setCallBack(CallBack mCallBack) {
            if (Wormhole.check(-1273706439)) {
                Wormhole.hook("8f4b99b0ee47c7adba4037d065b7fc81");
            }
            this.mCallBack = mCallBack;
        }

        public void setFragment(HpUserFriendFragment fragment) {
            if (Wormhole.check(-1187731437)) {
                Wormhole.hook("63fb5bd61d2375fc9e8e46e41873c02d");
            }
            this.mFragment = fragment;
        }
    }

    private static class HeaderViewHolder extends BaseFriendViewHolder {

        ZZTextView mInviteBtn;
        ZZTextView mTvVerify;
        ZZTextView mTvShowVerifiers;
        View mLine;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            mLine = itemView.findViewById(R.id.user_friend_header_line);
            mInviteBtn = (ZZTextView) itemView.findViewById(R.id.user_friend_header_invite);
            mTvVerify = (ZZTextView) itemView.findViewById(R.id.user_friend_header_verify);
            mTvShowVerifiers = (ZZTextView) itemView.findViewById(R.id.user_friend_header_show_verifiers);

            mInviteBtn.setOnClickListener(this);
            mTvVerify.setOnClickListener(this);
            // The line view is not clickable; it is only shown or hidden during binding.
            mTvShowVerifiers.setOnClickListener(this);
        }
    }

    private static class FriendItemViewHolder extends BaseFriendViewHolder {

        ZZPhotoWithConnerLayout mSdvAvatar;
        ZZTextView mTvName;
        ZZLabelsLinearLayout mUserLabels;
        ZZTextView mTvDesc;
        ZZTextView mTvContent;
        View mItemLine;

        public FriendItemViewHolder(View itemView) {
            super(itemView);

            mSdvAvatar = (ZZPhotoWithConnerLayout) itemView.findViewById(R.id.adapter_user_friend_item_avatar);
            mTvName = (ZZTextView) itemView.findViewById(R.id.adapter_user_friend_item_name);
            mUserLabels = (ZZLabelsLinearLayout) itemView.findViewById(R.id.adapter_user_friend_item_labels);
            mTvDesc = (ZZTextView) itemView.findViewById(R.id.adapter_user_friend_item_relation);
            mTvContent = (ZZTextView) itemView.findViewById(R.id.adapter_user_friend_item_content);
            mItemLine = itemView.findViewById(R.id.adapter_user_friend_item_line);

            // The whole row and four of its children share one listener, and onClick tells them
            // apart by view ID.
            itemView.setOnClickListener(this);
            mSdvAvatar.setOnClickListener(this);
            mTvName.setOnClickListener(this);
            mUserLabels.setOnClickListener(this);
            mTvDesc.setOnClickListener(this);
        }
    }

    private static class GuideBannerViewHolder extends BaseFriendViewHolder {

        ZZSimpleDraweeView mImgGuideBanner;

        public GuideBannerViewHolder(View itemView, int height) {
            super(itemView);
            mImgGuideBanner = (ZZSimpleDraweeView) itemView.findViewById(R.id.adapter_user_friend_guide_banner);
            mImgGuideBanner.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            // Replaces the layout params with RelativeLayout ones at full width and the
            // precomputed height, which assumes the banner's parent is a RelativeLayout.
            mImgGuideBanner.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
            mImgGuideBanner.setOnClickListener(this);
        }
    }

    private void onBindHeaderViewHolder(HeaderViewHolder holder) {
        if (Wormhole.check(2116827706)) {
            Wormhole.hook("459e84f87728a35b2fcf57f72df62c41");
        }
        // On the user's own page only the invite button shows; on another user's page only the
        // verify button can show, and only when the data object allows it.
        if (mFragment.isUserHimself()) {
            setViewVisibility(holder.mInviteBtn, View.VISIBLE);
            setViewVisibility(holder.mTvVerify, View.GONE);
        } else {
            if (mUserFriendVo.showVerifyButton()) {
                // The verify label is formatted with the fragment's getTA() value.
                holder.mTvVerify.setText(mContext.getString(R.string.identify_ta, mFragment.getTA()));
                setViewVisibility(holder.mTvVerify, View.VISIBLE);
            } else {
                setViewVisibility(holder.mTvVerify, View.GONE);
            }
            setViewVisibility(holder.mInviteBtn, View.GONE);
        }

        // Hidden when there is at most one verifier; e.g. a count of 4 shows the "all" link
        // formatted with 4.
        if (mUserFriendVo != null && mUserFriendVo.getVerifierNum() > 1) {
            holder.mTvShowVerifiers.setText(mContext.getString(R.string.user_all_eveluation, mUserFriendVo.getVerifierNum()));
            setViewVisibility(holder.mTvShowVerifiers, View.VISIBLE);
        } else {
            setViewVisibility(holder.mTvShowVerifiers, View.GONE);
        }

        // The separator line appears only when there is both a "show verifiers" link and a button
        // to separate it from.
        if (holder.mTvShowVerifiers.getVisibility() == View.VISIBLE
                && (holder.mInviteBtn.getVisibility() == View.VISIBLE || holder.mTvVerify.getVisibility() == View.VISIBLE)) {
            setViewVisibility(holder.mLine, View.VISIBLE);
        } else {
            setViewVisibility(holder.mLine, View.GONE);
        }
    }

    private void onBindItemViewHolder(FriendItemViewHolder holder, int position) {
        if (Wormhole.check(-859763006)) {
            Wormhole.hook("c86bed1babb087c6f6bef3368c55f1a8");
        }
        // The tag is set before the bounds check, so avatar clicks still carry an index even when
        // the row is left unfilled.
        holder.itemView.setTag(position);
        // Guards against a row index beyond the cached list, which leaves the recycled views
        // showing their previous content.
        if (mVerifiers != null && mVerifiers.size() > position) {
            FriendVerifiersInfo friendBean = mVerifiers.get(position);
            //头像
            holder.mSdvAvatar.setPhotoWithConner(ImageUtils.convertHeadImage(friendBean.getUserPhoto()), friendBean.getUserLabels(),
                    ZZPhotoWithConnerLayout.CONNER_SMALL_SIZE);
            holder.mTvName.setText(friendBean.getNickName());
            if (ListUtils.isEmpty(friendBean.getUserLabels())) {
                holder.mUserLabels.setVisibility(View.INVISIBLE);
            } else {
                holder.mUserLabels.setVisibility(View.VISIBLE);
                holder.mUserLabels.setLabels(ConvertLabelUtil.getLabelsByInfoIds(friendBean.getUserLabels()), 3);
            }
            VerifyInfo verifyInfo = friendBean.getVerifyInfo();
            // Joins the relation text and the mutual-verify label, e.g. relation "X" plus mutual
            // gives "X  |  " followed by the mutual_verify string; with neither, it sets empty
            // text.
            StringBuffer buffer = new StringBuffer();
            if (verifyInfo != null && !StringUtils.isNullOrEmpty(verifyInfo.getRelation())) {
                buffer.append(verifyInfo.getRelation());
            }
            if (friendBean.getMutualVerify()) {
                if (buffer.length() > 0) {
                    buffer.append("  |  ");
                }
                buffer.append(mContext.getString(R.string.mutual_verify));
            }
            holder.mTvDesc.setText(buffer.toString());

            holder.mTvContent.setText(verifyInfo != null ? verifyInfo.getContent() : "");

            // Hides the bottom divider on the last verifier row; e.g. with 3 verifiers, index 2
            // hides it.
            if (position == mVerifiers.size() - 1) {
                holder.mItemLine.setVisibility(View.INVISIBLE);
            } else {
                holder.mItemLine.setVisibility(View.VISIBLE);
            }
        }
    }

    private static Uri generateUri(int drawableId) {
        if (Wormhole.check(241427025)) {
            Wormhole.hook("1bb97672f37cc66f066d8b1362d25a74");
        }
        return Uri.parse(new StringBuilder("res://").append(AppUtils.context.getPackageName())
                .append("/").append(drawableId).toString());
    }

    private void onBindGuideBannerViewHolder(GuideBannerViewHolder holder) {
        if (Wormhole.check(765939972)) {
            Wormhole.hook("0f4d31e120a269ed99785c25f30a010b");
        }
        // The banner image follows the same own-page versus other-page split as the banner's click
        // handling.
        if (mFragment.isUserHimself()) {
            holder.mImgGuideBanner.setImageURI(generateUri(R.drawable.home_page_guide_banner_invite_friend_identify));
        } else {
            holder.mImgGuideBanner.setImageURI(generateUri(R.drawable.home_page_guide_banner_identify_friend));
        }
    }

    /**
     * Calls setVisibility only when the value actually changes.
     */
    private void setViewVisibility(View v, int visibility) {
        if (Wormhole.check(1063739861)) {
            Wormhole.hook("7dc336c7ad665edc3945935c7fe68e3f");
        }
        if (v.getVisibility() != visibility) {
            v.setVisibility(visibility);
        }
    }

    /**
     * Does not notify the RecyclerView; updateData wraps this with notifyDataSetChanged. A null
     * argument clears both fields, so getItemCount drops to 0 unless the banner mode is on.
     */
    public void setData(FriendVerifiersVo friendVo) {
        if (Wormhole.check(-829498191)) {
            Wormhole.hook("f94d535eb70f4e3ea0cbd0b3808435e6");
        }
        this.mUserFriendVo = friendVo;
        this.mVerifiers = mUserFriendVo != null ? mUserFriendVo.getVerifiers() : null;
    }

    /**
     * Does not notify the RecyclerView either, so the caller must trigger a refresh for the row
     * count and type to change.
     */
    public void setShowGuideBanner(boolean showGuideBanner) {
        if (Wormhole.check(-637640468)) {
            Wormhole.hook("b39952f21c358c290d2c4660757fd79d");
        }
        mShowGuideBanner = showGuideBanner;
    }

    /**
     * Must be called before the RecyclerView creates holders, because onCreateViewHolder copies
     * the current value into each holder.
     */
    public void setCallBack(CallBack callBack) {
        if (Wormhole.check(-120451894)) {
            Wormhole.hook("506a0da7b43ea169b5723fdeb39daa27");
        }
        mCallBack = callBack;
    }

    /**
     * onAvatarClick receives the verifier index into the data's verifier list, not the adapter
     * position.
     */
    public interface CallBack {
        void onInviteClick();

        void onVerifyClick();

        void onShowVerifiersClick();

        void onAvatarClick(int position);
    }

    public void updateData(FriendVerifiersVo friendLists) {
        if (Wormhole.check(-1136358414)) {
            Wormhole.hook("81cbb38782f3cea9acb967b363b1d6dd");
        }
        setData(friendLists);
        notifyDataSetChanged();
    }
}
