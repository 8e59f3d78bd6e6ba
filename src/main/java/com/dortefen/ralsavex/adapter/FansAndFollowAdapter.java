/*
 * Binds a RecyclerView list of fans or followed users, with an optional recommendation header at
 * position 0 that shows up to three recommended profiles. The owner injects the presenter, the
 * user list, the new-marker switch and the recommendation object through setters.
 * getTalentRecommendationCount (0 or 1) is shared by getItemCount, getItemViewType,
 * onBindItemViewHolder and the holder's onClick. They all use it to convert between adapter
 * positions and list indexes. Clicks in each holder go back through the presenter to open
 * profiles, follow or unfollow users, or show all recommendations.
 */
package com.dortefen.ralsavex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.presentation.interfacetrack.UserFansAndFollowInterface;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.FansAndFollowUserInfoVo;
import com.dortefen.ralsavex.vo.GetHomeDarenUKNotIncludeMeVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;
import com.ralsavex.uilib.util.UIImageUtils;

import app.data.model.UserProfile2;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.image.NamedLabelController;
import app.image.PhotoLabelController;
import app.image.LabelControllerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注和粉丝adapter
 */
@NBSInstrumented
public class FansAndFollowAdapter extends RecyclerView.Adapter {

    /**
     * View-type values returned by getItemViewType and switched on in both
     * createUserListViewHolder and the holder constructor, so the two must stay in step.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_HEAD = 0;

    /**
     * Receives every navigation and follow action from onClick; it is null until setPresenter is
     * called, and most click paths check for that.
     */
    private UserFansAndFollowInterface.IUserFansAndFollowPresenter presenter;
    /**
     * Backing data for the user rows. The adapter keeps the caller's list reference, so changes
     * made by the caller show up on the next bind.
     */
    private ArrayList<FansAndFollowUserInfoVo> userInfoVos;
    /**
     * When false, every row's new marker is hidden, whatever the item's own flag says.
     */
    private boolean fansNewFlag;
    // 达人推荐vo，从vo中获取达人推荐数据，如果头部数据为空则不显示头布局
    private GetHomeDarenUKNotIncludeMeVo mGetHomeDarenUKNotIncludeMeVo;

    /**
     * 创建viewholder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Returns the subclass holder so that the typed onBindViewHolder overload below can cast
        // it back.
        return createUserListViewHolder(viewGroup, viewType);
    }

    /**
     * 根据viewtype创建viewholder
     */
    public UserListViewHolder createUserListViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Stays null for any viewType other than TYPE_HEAD or TYPE_ITEM.
        UserListViewHolder userListViewHolder = null;

        switch (viewType) {
            case TYPE_HEAD:
                // Inflates from the application context rather than the parent's context,
                // attaching to nothing (false) so RecyclerView can add the view itself.
                View headerView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.kt, viewGroup, false);
                userListViewHolder = new UserListViewHolder(headerView, TYPE_HEAD);
                break;
            case TYPE_ITEM:
                View itemView = LayoutInflater.from(AppHelper.appContext).inflate(R.layout.ku, viewGroup, false);
                userListViewHolder = new UserListViewHolder(itemView, TYPE_ITEM);
            default:
                break;
        }
        return userListViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createUserListViewHolder creates only UserListViewHolder
        // instances.
        onBindViewHolder((UserListViewHolder) holder, position);
    }

    /**
     * 绑定viewholder
     */
    public void onBindViewHolder(@NonNull UserListViewHolder holder, int position) {
        // Dispatches on the same type rule used at creation, so a header holder is only ever bound
        // as a header.
        int itemType = getItemViewType(position);
        switch (itemType) {
            case TYPE_HEAD:
                onBindHeadViewHolder(holder);
                break;
            case TYPE_ITEM:
                onBindItemViewHolder(holder, position);
                break;
            default:
                break;
        }
    }

    /**
     * 绑定头部ViewHolder
     */
    private void onBindHeadViewHolder(@NonNull UserListViewHolder holder) {
        // If the recommendation data was cleared after the header was created, this collapses the
        // header instead of binding stale slots.
        if (getTalentRecommendationCount() == 0) {
            holder.mTalentRecommendationLayout.setVisibility(View.GONE);
            return;
        }
        holder.mTalentRecommendationLayout.setVisibility(View.VISIBLE);

        //达人推荐曝光
        LegoUtils2.sendPageTrace("myConcernFans", "BabyMyFollowlistRcommendShow");
        // Sends the exposure trace on every bind of the header, so scrolling it back into view
        // reports it again.
        holder.mTalentTitle.setText(mGetHomeDarenUKNotIncludeMeVo.getTitle());
        List<UserProfile2> userProfiles = mGetHomeDarenUKNotIncludeMeVo.getDarenList();
        // Reads the first three profiles. Each of the three slots is bound independently, so a
        // list of two fills slots one and two and leaves slot three blank.
        UserProfile2 userPic1 = ListUtils.getItem(userProfiles, 0);
        UserProfile2 userPic2 = ListUtils.getItem(userProfiles, 1);
        UserProfile2 userPic3 = ListUtils.getItem(userProfiles, 2);
        // Each call pairs one fixed slot's views with the profile at the same index; onClick
        // relies on this order (one→0, two→1, three→2).
        bindHeadTalentItemViewHolder(holder.mLayoutGoodsOne, holder.mUserHeaderSdvOne, holder
                .mTvUserNameOne, holder.mTvUserAuthOne, holder.mBtFellowOne, userPic1);
        bindHeadTalentItemViewHolder(holder.mLayoutGoodsTwo, holder.mUserHeaderSdvTwo, holder
                .mTvUserNameTwo, holder.mTvUserAuthTwo, holder.mBtFellowTwo, userPic2);
        bindHeadTalentItemViewHolder(holder.mLayoutGoodsThree, holder.mUserHeaderSdvThree, holder
                .mTvUserNameThree, holder.mTvUserAuthThree, holder.mBtFellowThree, userPic3);
    }


    /**
     * 绑定头部达人推荐ViewHolder
     */
    private void bindHeadTalentItemViewHolder(ZZLinearLayout linearLayout, ZZLabelWithPhotoLayout userHeaderSdv,
                                              ZZTextView ttvUserName, ZZTextView ttvUserAuthentication,
                                              ZZButton btnFollow, UserProfile2 userProfile) {
        // INVISIBLE rather than GONE keeps the empty slot's space, so the remaining slots do not
        // shift position.
        if (userProfile == null) {
            linearLayout.setVisibility(View.INVISIBLE);
            return;
        }
        linearLayout.setVisibility(View.VISIBLE);
        // The header avatar uses the middle-size image URL, while list rows below use the avatar
        // URL.
        PhotoLabelController photoLabelController = LabelControllerFactory.createWithPhoto(userHeaderSdv).setImageUri(UIImageUtils.getMiddleImageUrl(userProfile.getUserPic()));
        photoLabelController.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
        // A profile without label-position data passes null label names to the photo controller.
        List<String> labelNameList = userProfile.getLabelPosition() == null ? null : userProfile.getLabelPosition().getHeadIdLabels();
        photoLabelController.labelNames = labelNameList;
        photoLabelController.show();
        ttvUserName.setText(userProfile.getUserName());
        ttvUserAuthentication.setText(userProfile.getZzAuth());
        // The button text and the selected state both come from the profile's followed flag;
        // onClick reads the same flag to choose follow or unfollow.
        if (userProfile.isHasFollowed()) {
            btnFollow.setText(AppHelper.getString(R.string.bg3));
            btnFollow.setSelected(true);
        } else {
            btnFollow.setText(AppHelper.getString(R.string.a79));
            btnFollow.setSelected(false);
        }
    }


    /**
     * 绑定item ViewHolder
     */
    private void onBindItemViewHolder(@NonNull UserListViewHolder holder, int position) {
        //内容位置就是索引位置
        int itemPosition = position - getTalentRecommendationCount();
        //召回相应的用户数据
        if (userInfoVos != null && userInfoVos.size() > itemPosition) {
            // itemPosition is the adapter position minus the header count; with a header shown,
            // position 3 maps to list index 2, without one it maps to 3. A null entry leaves the
            // recycled row showing whatever it last displayed.
            FansAndFollowUserInfoVo userInfoVo = userInfoVos.get(itemPosition);
            if (userInfoVo == null) {
                return;
            }

            // The row avatar gets the same corner size as the header avatars, and head labels from
            // the item's label-position data when present.
            PhotoLabelController photoLabelController = LabelControllerFactory.createWithPhoto(holder.mHeaderDraweeView);
            photoLabelController.cornerSize = ZZLabelWithPhotoLayout.labelPaddingPx;
            photoLabelController = photoLabelController.setImageUri(UIImageUtils.getAvatarImageUrl(userInfoVo.getPortrait()));
            List<String> labelNameList = userInfoVo.getLabelPosition() == null ? null : userInfoVo.getLabelPosition().getHeadIdLabels();
            photoLabelController.labelNames = labelNameList;
            photoLabelController.show();

            // The nickname is drawn with at most two nickname labels beside it.
            NamedLabelController namedLabelController = LabelControllerFactory.createWithName(holder.mLabelsLinearLayout);
            namedLabelController.text = userInfoVo.getNickname();
            namedLabelController.setMaxCount(2);
            List<String> nameIdLabels = userInfoVo.getLabelPosition() != null ? userInfoVo.getLabelPosition().getNicknameIdLabels() : null;
            namedLabelController.labelList = nameIdLabels;
            namedLabelController.show();

            //用户描述
            holder.mUserDescriptionView.setVisibility(View.VISIBLE);

            // Description fallback order: auth info first, then the selling-goods tip, then a
            // fixed placeholder string, so the view never stays empty.
            if (!TextSpanUtils.isNullOrEmptyString(userInfoVo.getAuthUserInfo())) {
                holder.mUserDescriptionView.setText(userInfoVo.getAuthUserInfo());
            } else if (!TextSpanUtils.isNullOrEmptyString(userInfoVo.getSellingGoodsTip())) {
                holder.mUserDescriptionView.setText(userInfoVo.getSellingGoodsTip());
            } else {
                holder.mUserDescriptionView.setText(getNothingDescriptionTip());
            }

            //新增标签展示
            if (fansNewFlag) {
                // Both the adapter switch and the item flag must be true for the marker to show.
                holder.mUserNewIconView.setVisibility(userInfoVo.isNewFlag() ? View.VISIBLE : View.GONE);
            } else {
                holder.mUserNewIconView.setVisibility(View.GONE);
            }

            // Resets both relationship views before the checks below, because recycled holders
            // keep the state of their previous row.
            holder.mUserFollowEachOtherView.setVisibility(View.GONE);
            holder.mFollowAndFansTv.setVisibility(View.GONE);

            // The three relationship checks run in sequence, so if more than one flag is true, the
            // last matching one (follow-each-other) sets the final icon, text and color.
            if (userInfoVo.isNoFollow()) {
                holder.mUserFollowEachOtherView.setVisibility(View.VISIBLE);
                holder.mFollowAndFansTv.setVisibility(View.VISIBLE);
                holder.mUserFollowEachOtherView.setImageDrawableId(getNoFollowDrawableId());
                holder.mFollowAndFansTv.setText(getNoFollowText());
                holder.mFollowAndFansTv.setTextColor(AppHelper.getColor(R.color.ai6));
            }

            // Single-follow reuses the same string resource as the header's already-followed
            // button.
            if (userInfoVo.isFollowSingle()) {
                holder.mUserFollowEachOtherView.setVisibility(View.VISIBLE);
                holder.mFollowAndFansTv.setVisibility(View.VISIBLE);
                holder.mUserFollowEachOtherView.setImageDrawableId(getSingleFollowDrawableId());
                holder.mFollowAndFansTv.setText(getSingleFollowText());
                holder.mFollowAndFansTv.setTextColor(AppHelper.getColor(R.color.ah9));
            }

            if (userInfoVo.isFollowEachOther()) {
                holder.mUserFollowEachOtherView.setVisibility(View.VISIBLE);
                holder.mFollowAndFansTv.setVisibility(View.VISIBLE);
                holder.mUserFollowEachOtherView.setImageDrawableId(getEachOtherFollowDrawableId());
                holder.mFollowAndFansTv.setText(getEachOtherFollowText());
                holder.mFollowAndFansTv.setTextColor(AppHelper.getColor(R.color.ah9));
            }

            //如果登录着是自己，直接隐藏关注按钮
            if (LoginInfo.getInstance().getUid() != null && LoginInfo.getInstance().getUid().equals(userInfoVo.getUid())) {
                // This final check sets the visibility of both views regardless of the flags
                // above: hidden when the row's uid equals the logged-in uid, shown otherwise. A
                // null login uid always takes the shown branch.
                holder.mUserFollowEachOtherView.setVisibility(View.GONE);
                holder.mFollowAndFansTv.setVisibility(View.GONE);
            } else {
                holder.mUserFollowEachOtherView.setVisibility(View.VISIBLE);
                holder.mFollowAndFansTv.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // The header counts as one extra row only when recommendations are shown; an empty or null
        // user list contributes 0.
        return getTalentRecommendationCount() + getFellowAndFansCount();
    }

    //判断该位置是不是头部，不是就是item
    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header only while the count is 1; otherwise every position, including
        // 0, is a user row.
        return position == 0 && getTalentRecommendationCount() > 0 ? TYPE_HEAD : TYPE_ITEM;
    }

    /**
     * 获取达人推荐行数
     * 注：展示有达人推荐，会多出一行达人推荐数据
     *
     * @return count
     */
    public int getTalentRecommendationCount() {
        // Requires both a non-null object and its own show flag; this 0/1 value is the offset used
        // for every position-to-index conversion.
        return mGetHomeDarenUKNotIncludeMeVo != null && mGetHomeDarenUKNotIncludeMeVo.isNeedShowTalentRecommend() ? 1 : 0;
    }

    /**
     * 获取集合数量
     *
     * @return count
     */
    private int getFellowAndFansCount() {
        // Treats a null or empty list as 0 rows.
        return ListUtils.isEmpty(userInfoVos) ? 0 : userInfoVos.size();
    }

    /**
     * Each of these small getters returns a fixed string or drawable resource for one relationship
     * state, keeping the bind code uniform across the three cases.
     */
    private String getNoFollowText() {
        return AppHelper.getString(R.string.aof);
    }

    private int getNoFollowDrawableId() {
        return R.drawable.any;
    }

    private String getSingleFollowText() {
        // Uses the same string as the header's followed button text.
        return AppHelper.getString(R.string.bg3);
    }

    private int getSingleFollowDrawableId() {
        return R.drawable.azi;
    }

    private String getEachOtherFollowText() {
        return AppHelper.getString(R.string.a1v);
    }

    private int getEachOtherFollowDrawableId() {
        return R.drawable.ax8;
    }

    private String getNothingDescriptionTip() {
        return AppHelper.getString(R.string.ap8);
    }

    /**
     * Should be set before the user clicks rows, since most click paths return early while it is
     * null.
     */
    public void setPresenter(UserFansAndFollowInterface.IUserFansAndFollowPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Setting the list does not refresh the view here; the caller has to notify the adapter.
     */
    public void setUserInfoVos(ArrayList<FansAndFollowUserInfoVo> userInfoVos) {
        this.userInfoVos = userInfoVos;
    }

    /**
     * Takes effect on the next bind of each row.
     */
    public void setFansNewFlag(boolean fansNewFlag) {
        this.fansNewFlag = fansNewFlag;
    }

    /**
     * Changing this object changes the header count, which shifts every row's position by one, so
     * a full refresh is needed after setting it.
     */
    public void setTalentRecommendationVo(GetHomeDarenUKNotIncludeMeVo getHomeDarenUKNotIncludeMeVo) {
        mGetHomeDarenUKNotIncludeMeVo = getHomeDarenUKNotIncludeMeVo;
    }

    /**
     * viewholder
     */
    @NBSInstrumented
    public class UserListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        //默认view
        public ZZLabelWithPhotoLayout mHeaderDraweeView;
        /**
         * Row-layout views; they stay null in a header holder and are only bound through
         * onBindItemViewHolder.
         */
        public TextView mUserDescriptionView;
        public ZZLabelsWithNameLayout mLabelsLinearLayout;
        public View mUserNewIconView;
        public ZZSimpleDraweeView mUserFollowEachOtherView;
        public TextView mFollowAndFansTv;

        //---------------------头部---------------------------------
        //头部view
        public ZZRelativeLayout mTalentRecommendationLayout;

        /**
         * Header-layout views; they stay null in a row holder. onClick compares the clicked view
         * against them, and null never matches a real view.
         */
        public ZZTextView mTvShowAll;
        public ZZTextView mTalentTitle;

        //商品
        public ZZLinearLayout mLayoutGoodsOne;
        /**
         * Each of the three slot groups (layout, avatar, name, auth text, follow button) is bound
         * by bindHeadTalentItemViewHolder and identified in onClick by reference identity.
         */
        public ZZLabelWithPhotoLayout mUserHeaderSdvOne;
        public ZZTextView mTvUserNameOne;
        public ZZTextView mTvUserAuthOne;
        public ZZButton mBtFellowOne;

        public ZZLinearLayout mLayoutGoodsTwo;
        public ZZLabelWithPhotoLayout mUserHeaderSdvTwo;
        public ZZTextView mTvUserNameTwo;
        public ZZTextView mTvUserAuthTwo;
        public ZZButton mBtFellowTwo;

        public ZZLinearLayout mLayoutGoodsThree;
        public ZZLabelWithPhotoLayout mUserHeaderSdvThree;
        public ZZTextView mTvUserNameThree;
        public ZZTextView mTvUserAuthThree;
        public ZZButton mBtFellowThree;


        /**
         * @param viewtype 用于区分头部布局和item布局
         */
        public UserListViewHolder(View itemView, int viewtype) {
            // The viewtype passed here decides which view set is looked up and which listeners are
            // attached; any other value leaves all fields null.
            super(itemView);
            switch (viewtype) {
                case TYPE_HEAD:
                    //达人推荐位置
                    mTalentRecommendationLayout = itemView.findViewById(R.id.ecd);
                    //全部达人推荐
                    mTvShowAll = itemView.findViewById(R.id.fi_);
                    mTalentTitle = itemView.findViewById(R.id.fji);

                    //推荐商品一
                    mLayoutGoodsOne = itemView.findViewById(R.id.bxr);
                    mUserHeaderSdvOne = itemView.findViewById(R.id.fpy);
                    mTvUserNameOne = itemView.findViewById(R.id.fm4);
                    mTvUserAuthOne = itemView.findViewById(R.id.fln);
                    mBtFellowOne = itemView.findViewById(R.id.p7);

                    //推荐商品二
                    mLayoutGoodsTwo = itemView.findViewById(R.id.bxt);
                    mUserHeaderSdvTwo = itemView.findViewById(R.id.fq0);
                    mTvUserNameTwo = itemView.findViewById(R.id.fm6);
                    mTvUserAuthTwo = itemView.findViewById(R.id.flp);
                    mBtFellowTwo = itemView.findViewById(R.id.p9);

                    //推荐商品三
                    mLayoutGoodsThree = itemView.findViewById(R.id.bxs);
                    mUserHeaderSdvThree = itemView.findViewById(R.id.fpz);
                    mTvUserNameThree = itemView.findViewById(R.id.fm5);
                    mTvUserAuthThree = itemView.findViewById(R.id.flo);
                    mBtFellowThree = itemView.findViewById(R.id.p8);
                    //添加监听
                    mTvShowAll.setOnClickListener(this);
                    // The show-all text, the three follow buttons and the three slot layouts share
                    // this holder as their listener, and onClick sorts them out by identity.
                    mBtFellowOne.setOnClickListener(this);
                    mBtFellowTwo.setOnClickListener(this);
                    mBtFellowThree.setOnClickListener(this);
                    mLayoutGoodsOne.setOnClickListener(this);
                    mLayoutGoodsTwo.setOnClickListener(this);
                    mLayoutGoodsThree.setOnClickListener(this);
                    break;
                case TYPE_ITEM:
                    //默认的item布局
                    mHeaderDraweeView = itemView.findViewById(R.id.dq);
                    mLabelsLinearLayout = itemView.findViewById(R.id.dt);
                    mUserDescriptionView = itemView.findViewById(R.id.ds);
                    mUserNewIconView = itemView.findViewById(R.id.dr);
                    mUserFollowEachOtherView = itemView.findViewById(R.id.iv_user_follow_each_other);
                    mFollowAndFansTv = itemView.findViewById(R.id.dp);
                    // The whole row opens the profile, while the relationship icon and text
                    // trigger follow or unfollow instead.
                    itemView.setOnClickListener(this);
                    mUserFollowEachOtherView.setOnClickListener(this);
                    mFollowAndFansTv.setOnClickListener(this);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Converts the holder's adapter position to a list index; with a header shown, adapter
            // position 1 becomes index 0. Header clicks produce -1 here, which the list branches
            // reject.
            int index = getAdapterPosition() - getTalentRecommendationCount();
            //关注按钮
            if (v == mUserFollowEachOtherView || v == mFollowAndFansTv) {
                //加载数据不能点击
                if (ListUtils.isEmpty(userInfoVos) || index < 0 || userInfoVos.size() <= index || userInfoVos.get(index) == null) {
                    return;
                }
                // Passes the item's no-follow flag as isFollow, so a user not yet followed gets
                // followUser and any other gets cancelFollowUser, with the list index.
                showFollowOrNoFollowDialog(userInfoVos.get(index).isNoFollow(), userInfoVos.get(index).getUid(), index);
                //达人推荐
            } else if ((v == mLayoutGoodsOne || v == mLayoutGoodsTwo || v == mLayoutGoodsThree) && 1 == getTalentRecommendationCount()) {
                //判断点击的是那个item
                int itemIndex = 0;
                //判断点击那个商品
                if (v == mLayoutGoodsOne) {
                    // Maps the tapped slot to its recommendation index, matching the order used
                    // when binding the header.
                    itemIndex = 0;
                } else if (v == mLayoutGoodsTwo) {
                    itemIndex = 1;
                } else if (v == mLayoutGoodsThree) {
                    itemIndex = 2;
                }

                //点击跳转详情
                if (presenter != null && mGetHomeDarenUKNotIncludeMeVo != null && !ListUtils.isEmpty(mGetHomeDarenUKNotIncludeMeVo.getDarenList())) {
                    // Looks up the profile by slot index in the current recommendation list, so it
                    // opens the same profile that was bound into that slot.
                    UserProfile2 userProfile = mGetHomeDarenUKNotIncludeMeVo.getDarenList().get(itemIndex);
                    if (userProfile == null) {
                        return;
                    }
                    presenter.jumpToUserInfoPage(userProfile.getUserId());
                    // The trace parameter v0 is "1" when the slot avatar's corner view is visible
                    // and "0" otherwise; the same rule is used for the follow trace below.
                    ImageView tagMore = null;
                    if (0 == itemIndex && mUserHeaderSdvOne != null) {
                        tagMore = mUserHeaderSdvOne.getConnerView();
                    } else if (1 == itemIndex && mUserHeaderSdvTwo != null) {
                        tagMore = mUserHeaderSdvTwo.getConnerView();
                    } else if (2 == itemIndex && mUserHeaderSdvThree != null) {
                        tagMore = mUserHeaderSdvThree.getConnerView();
                    }
                    if (tagMore != null && tagMore.getVisibility() == View.VISIBLE) {
                        LegoUtils2.sendTraceWithParam("myConcernFans", "BabyMyFollowlistRcommendProfile", "v0", "1");
                    } else {
                        LegoUtils2.sendTraceWithParam("myConcernFans", "BabyMyFollowlistRcommendProfile", "v0", "0");
                    }
                }
                //点击关注
            } else if (((v == mBtFellowOne || v == mBtFellowTwo || v == mBtFellowThree) && 1 == getTalentRecommendationCount())) {
                //判断点击的是那个item
                int itemIndex = 0;
                //判断点击关注那个商品
                if (v == mBtFellowOne) {
                    // Same slot-to-index mapping as for the layouts, here for the follow buttons.
                    itemIndex = 0;
                } else if (v == mBtFellowTwo) {
                    itemIndex = 1;
                } else if (v == mBtFellowThree) {
                    itemIndex = 2;
                }

                if (presenter != null && mGetHomeDarenUKNotIncludeMeVo != null && !ListUtils.isEmpty(mGetHomeDarenUKNotIncludeMeVo.getDarenList())) {
                    UserProfile2 userProfile = mGetHomeDarenUKNotIncludeMeVo.getDarenList().get(itemIndex);
                    //判断是否有数据
                    if (userProfile == null) {
                        return;
                    }
                    // The profile's followed flag picks the action; header actions pass the slot
                    // index and 0 as the last argument, while list rows pass 1.
                    String uid = userProfile.getUserId();
                    //点击关注
                    if (userProfile.isHasFollowed() == false) {
                        presenter.followUser(uid, itemIndex, 0);
                        ImageView tagMore = null;
                        if (0 == itemIndex && mUserHeaderSdvOne != null) {
                            tagMore = mUserHeaderSdvOne.getConnerView();
                        } else if (1 == itemIndex && mUserHeaderSdvTwo != null) {
                            tagMore = mUserHeaderSdvTwo.getConnerView();
                        } else if (2 == itemIndex && mUserHeaderSdvThree != null) {
                            tagMore = mUserHeaderSdvThree.getConnerView();
                        }
                        if (tagMore != null && tagMore.getVisibility() == View.VISIBLE) {
                            LegoUtils2.sendTraceWithParam("myConcernFans", "BabyMyFollowlistRcommendFollow", "v0", "1");
                        } else {
                            LegoUtils2.sendTraceWithParam("myConcernFans", "BabyMyFollowlistRcommendFollow", "v0", "0");
                        }
                        //点击取关
                    } else {
                        // Unfollowing sends no trace, unlike following.
                        presenter.cancelFollowUser(uid, itemIndex, 0);
                    }
                }
            } else if (v == mTvShowAll && 1 == getTalentRecommendationCount()) {
                //全部达人推荐
                //触发达人推荐点击跳转全部
                LegoUtils2.sendPageTrace("myConcernFans", "BabyMyFollowlistRcommendALL");
                // Opens the all-recommendations page using the URL carried by the recommendation
                // object.
                presenter.showAllTalentRecommendation(mGetHomeDarenUKNotIncludeMeVo.getAllDarenUrl());
            } else {
                //判断加载数据
                if (ListUtils.isEmpty(userInfoVos) || index < 0 || userInfoVos.size() <= index || userInfoVos.get(index) == null) {
                    // Any click not matched above is treated as a row click and needs a valid list
                    // index.
                    return;
                }

                if (presenter == null) {
                    return;
                }
                // Fetches the item again through ListUtils after the bounds checks above.
                FansAndFollowUserInfoVo item = ListUtils.getItem(userInfoVos, index);
                if (item == null) {
                    return;
                }
                // Resets the item's new value to 0, then rebinds that row at its adapter position,
                // adding the header offset back to the index, before navigating.
                if (item.isNewFlag()) {
                    item.setIsNew(0);
                    notifyItemChanged(index + getTalentRecommendationCount());
                }
                //点击条目跳转到个人主页
                presenter.jumpToUserInfoPage(item.getUid());
            }
        }

        /**
         * Only dispatches to the presenter; the last argument 1 marks the call as coming from a
         * list row, as opposed to 0 from the header.
         */
        private void showFollowOrNoFollowDialog(boolean isFollow, String uid, int index) {
            if (presenter == null) {
                return;
            }

            // isFollow carries the item's no-follow flag, so true means the user is not followed
            // yet and a follow is requested.
            if (isFollow) {
                //点击关注
                presenter.followUser(uid, index, 1);
            } else {
                //取消关注
                presenter.cancelFollowUser(uid, index, 1);
            }
        }
    }
}
