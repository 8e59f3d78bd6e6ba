/*
 * Backs a RecyclerView for a personal "my" page: adapter position 0 is a header with user info,
 * trade counts, a baby tip and an authorisation prompt, and every later position is one visible
 * menu row. The constructor builds a fixed set of menu entries in mList and sorts them by their
 * index. It then applies the user info and counts. setUserInfo, setItemCounts, setItemDisplay and
 * the count setters change fields of those entries in place. getItemCount rebuilds mListClone, the
 * list of visible entries, from mList, and binding and hasGap read rows from that list with the
 * header offset taken away. Clicks on the header and on the rows all go to one
 * OnManageItemClickListener, tagged with a view type and one of the LISTENER_TYPE_* codes.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.OnManageItemClickListener;
import com.dortefen.ralsavex.view.ZZPhotoWithConnerLayout;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.MyEntranceVo;
import com.dortefen.ralsavex.vo.MyRelevantCountVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Deprecated
public class MyselfAdapterV2 extends RecyclerView.Adapter<MyselfAdapterV2.VH> {
    /**
     * Codes passed as the third argument of OnManageItemClickListener.onItemClick for header
     * clicks; a menu row click passes -1 instead and hands over its ManageItemVo.
     */
    public static final int LISTENER_TYPE_HOMEPAGE = 0x2;
    public static final int LISTENER_TYPE_ZHIMA_AUTH = 0x3;
    public static final int LISTENER_TYPE_ISSUED = 0x4;
    public static final int LISTENER_TYPE_SELLED = 0x5;
    public static final int LISTENER_TYPE_BUYED = 0x6;
    public static final int LISTENER_TYPE_LOVED = 0x7;
    public static final int LISTENER_TYPE_BABY = 0x8;

    private String TAG = "MyselfAdapter";
    private Context mContext;
    /**
     * Every menu entry, visible or not, sorted once by index in the constructor; setters find
     * entries here by their token.
     */
    private List<ManageItemVo> mList;
    /**
     * Only the entries whose isShow is set, in mList order; calcManageItemVoCount refills it, so
     * it reflects visibility as of the last getItemCount call.
     */
    private List<ManageItemVo> mListClone = new ArrayList<>();
    private OnManageItemClickListener mListener;

    /**
     * True while the lanrotix-manage entry is visible; setUserInfo (from the group id) and
     * setItemDisplay (from manageGroup) both set it.
     */
    private boolean mHasLanrotixManage = false;
    /**
     * Read only when the header binds, to show or hide the authorisation layout; changing it does
     * not refresh the list.
     */
    private boolean mNeedAuthZhima = false;
    /**
     * Header tip text; the tip block shows only while it is non-empty, and both tip clicks set it
     * back to null.
     */
    private String babyTip;

    /**
     * Set by the header view holder's constructor, so it holds the authorisation button of the
     * most recently created header and stays null until a header has been created.
     */
    private View mZhimaAuthView;

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Adapter position of the dynamic row, header included, written each time that row binds; it
     * stays -1 until the row has been bound once.
     */
    public int mDyPosition = -1;//我的关注的动态的位置

    /**
     * Entries are sorted before the context is stored; initList reads its strings through
     * AppUtils, not mContext. The header binding does use mContext.
     */
    public MyselfAdapterV2(Context cxt, HomePageVo userInfo, MyRelevantCountVo relevantCount) {
        /*
            1、初始化list
            2、设置各种信息
         */
        initList();
        // Sorting by index fixes the display order, whatever order initList adds entries in:
        // friend, follow, dynamic, cotreie, manage, public service, auction, reward, bill, invite,
        // voucher, enrollment, help.
        Collections.sort(mList, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareByIndex((ManageItemVo) lhs, (ManageItemVo) rhs);
            }

            // Returns the difference of the two indexes, so a lower index comes first; for example
            // indexes 2 and 7 give -5.
            private int compareByIndex(ManageItemVo lhs, ManageItemVo rhs) {
                if (Wormhole.check(-1183528302)) {
                    Wormhole.hook("1d8c1b9375ce773bc59b8c6f7140d3ba");
                }
                int ret = -1;
                if (lhs == null) {
                    ret = -1;
                } else if (rhs == null) {
                    ret = 1;
                } else {
                    ret = lhs.index - rhs.index;
                }
                return ret;
            }
        });

        // The context is applied whenever cxt is non-null. User info and counts are applied
        // independently, and a null one keeps its empty default.
        if (cxt != null) {
            // The application context is stored instead of the given one, so the adapter does not
            // hold on to that context object, for example an Activity.
            mContext = cxt.getApplicationContext();
        }
        setUserInfo(userInfo);
        setItemCounts(relevantCount);

    }

    /**
     * The header always sits at position 0, so getItemCount adds one to the number of visible rows
     * and row lookups subtract one.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_ITEM;
    }

    /**
     * Each view type inflates its own layout, and the VH constructor looks up a different set of
     * child views for each type, so the view type decides which VH fields are non-null.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(1999666676)) {
            Wormhole.hook("d1d5eb6c731339ca41cf7f189b0a47a8");
        }
        View v = null;
        switch (viewType) {
            case TYPE_HEAD:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myself_head, parent, false);
                break;
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myself_v2, parent, false);
                break;
        }

        return new VH(v, viewType);
    }

    /**
     * Dispatches on the same rule as getItemViewType: position 0 binds the header, and any other
     * position binds the visible row at position - 1.
     */
    @Override
    public void onBindViewHolder(VH vh, int i) {
        if (Wormhole.check(-1718246324)) {
            Wormhole.hook("8017fe7be7b9e1993aab9d638b866c69");
        }
        switch (getItemViewType(i)) {
            case TYPE_HEAD:
                bindHeadViewHolder(vh);
                break;
            default:
                bindItemViewHolder(vh, i);
        }
    }

    /**
     * calcManageItemVoCount also rebuilds mListClone, so each count request picks up isShow
     * changes made since the last one; binding then reads the refreshed list.
     */
    @Override
    public int getItemCount() {
        if (Wormhole.check(1141023041)) {
            Wormhole.hook("98d063ae8976eda4af8f720ccaf27373");
        }
        return calcManageItemVoCount() + 1; //+1的作用就是headView
    }

    /**
     * One holder class serves both view types: the header fields are set only for TYPE_HEAD and
     * the row fields only for TYPE_ITEM, and one click handler serves both.
     */
    public class VH extends RecyclerView.ViewHolder implements View.OnClickListener {

        private SimpleDraweeView imgItemIcon;
        private ZZTextView tvItemContent;
        private ZZTextView tvItemRedPoint;
        private ZZTextView tvItemCount;
        private ZZSimpleDraweeView sdvFriendIcon;
        private ZZTextView mItemRedCount;
        private View mViewRightPoint;
        /**
         * Set in bindItemViewHolder and passed to the listener when the row is clicked; it stays
         * null on header holders.
         */
        private ManageItemVo itemVo;

        private ZZPhotoWithConnerLayout sdvUserIcon;
        private ZZTextView tvUserName;
        private ZZTextView tvUserDays;
        private ZZTextView tvUserDesc;
        private ZZTextView tvCountIssued;
        private ZZTextView tvCountSelled;
        private ZZTextView tvCountBuyed;
        private ZZTextView tvCountLoved;
        private ZZTextView tvContentSelled;
        private ZZTextView tvContentBuyed;
        private ZZTextView tvContentLoved;
        private ZZTextView tvContentIssned;
        private View babyContent;
        private TextView babyContentTip;
        private View layoutZhimaAuth;

        private View viewZhimaAuth;

        /**
         * Header holders register this as the click listener on each tappable header area, and row
         * holders register it on the whole row view.
         */
        public VH(View itemView, final int type) {
            super(itemView);

            switch (type) {
                case TYPE_HEAD:

                    sdvUserIcon = (ZZPhotoWithConnerLayout) itemView.findViewById(R.id.sdv_user_icon);
                    tvUserName = (ZZTextView) itemView.findViewById(R.id.tv_head_user_name);
                    tvUserDays = (ZZTextView) itemView.findViewById(R.id.tv_head_user_join_days);
                    tvUserDesc = (ZZTextView) itemView.findViewById(R.id.tv_head_user_desc);
                    tvCountIssued = (ZZTextView) itemView.findViewById(R.id.tv_issued_count);
                    tvCountSelled = (ZZTextView) itemView.findViewById(R.id.tv_selled_count);
                    tvCountBuyed = (ZZTextView) itemView.findViewById(R.id.tv_buyed_count);
                    tvCountLoved = (ZZTextView) itemView.findViewById(R.id.tv_loved_count);
                    tvContentSelled = (ZZTextView) itemView.findViewById(R.id.tv_selled_content);
                    tvContentBuyed = (ZZTextView) itemView.findViewById(R.id.tv_buyed_content);
                    tvContentLoved = (ZZTextView) itemView.findViewById(R.id.tv_loved_content);
                    tvContentIssned = (ZZTextView) itemView.findViewById(R.id.tv_issued_content);
                    babyContent = itemView.findViewById(R.id.my_baby_content);
                    babyContentTip = (TextView) itemView.findViewById(R.id.my_baby_tip);

                    layoutZhimaAuth = itemView.findViewById(R.id.layout_zhima_authorise);
                    viewZhimaAuth = itemView.findViewById(R.id.btn_zhima_authorise);
                    // Shares the header's button with the adapter so getZhimaAuthView can return
                    // it.
                    mZhimaAuthView = viewZhimaAuth;
                    // Hidden until bindHeadViewHolder sets it from mNeedAuthZhima.
                    layoutZhimaAuth.setVisibility(View.GONE);

                    babyContent.setOnClickListener(this);

                    itemView.findViewById(R.id.layout_issued).setOnClickListener(this);
                    itemView.findViewById(R.id.layout_selled).setOnClickListener(this);
                    itemView.findViewById(R.id.layout_buyed).setOnClickListener(this);
                    itemView.findViewById(R.id.layout_loved).setOnClickListener(this);
                    itemView.findViewById(R.id.my_baby_close_tip).setOnClickListener(this);

                    viewZhimaAuth.setOnClickListener(this);
                    itemView.findViewById(R.id.layout_user_info).setOnClickListener(this);
                    break;
                default:
                    imgItemIcon = (SimpleDraweeView) itemView.findViewById(R.id.img_item_icon);
                    tvItemContent = (ZZTextView) itemView.findViewById(R.id.tv_item_content);
                    tvItemRedPoint = (ZZTextView) itemView.findViewById(R.id.tv_item_red_point);
                    tvItemCount = (ZZTextView) itemView.findViewById(R.id.tv_item_count);
                    mItemRedCount = (ZZTextView) itemView.findViewById(R.id.tv_item_red_count);
                    sdvFriendIcon = (ZZSimpleDraweeView) itemView.findViewById(R.id.sdv_friend_icon);
                    mViewRightPoint = itemView.findViewById(R.id.tv_item_right_red_point);
                    // The row view's id matches none of the header cases in onClick, so a row
                    // click falls to the default branch.
                    itemView.setOnClickListener(this);
            }
        }

        /**
         * Does nothing when no listener has been set, and that includes the tip-closing clicks.
         */
        @Override
        public void onClick(View v) {
            if (Wormhole.check(-900026563)) {
                Wormhole.hook("1c7cc741759a3287bb54218cd3c675bc");
            }
            if (mListener != null) {
                switch (v.getId()) {
                    case R.id.layout_user_info:
                        mListener.onItemClick(v, TYPE_HEAD, LISTENER_TYPE_HOMEPAGE, null);
                        break;
                    // Acts only while a tip is showing. It reports the click, hides the block at
                    // once, stores false under the tip preference key and clears babyTip, so the
                    // refresh that follows keeps the block hidden.
                    case R.id.my_baby_content:
                        if (!TextUtils.isEmpty(babyTip)) {
                            mListener.onItemClick(v, TYPE_HEAD, LISTENER_TYPE_BABY, null);
                            babyContent.setVisibility(View.GONE);
                            SharedPreferenceUtils.getInstance().setBoolean("KEY_FOR_MY_BABY_TIP", false);
                            babyTip = null;
                            notifyDataSetChanged();
                        }
                        break;
                    // Does the same hiding as a tip click, but records a trace event in place of
                    // calling the listener.
                    case R.id.my_baby_close_tip:
                        if (!TextUtils.isEmpty(babyTip)) {
                            babyContent.setVisibility(View.GONE);
                            LegoUtils.trace("PAGEMYSELF", "babyInfoTipMarkClick");
                            SharedPreferenceUtils.getInstance().setBoolean("KEY_FOR_MY_BABY_TIP", false);
                            babyTip = null;
                            notifyDataSetChanged();
                        }
                        break;
                    case R.id.layout_issued: /* 我发布的*/
                        mListener.onItemClick(v, TYPE_HEAD, LISTENER_TYPE_ISSUED, null);
                        break;
                    case R.id.layout_selled: /* 我卖到的*/
                        mListener.onItemClick(v, TYPE_HEAD, LISTENER_TYPE_SELLED, null);
                        break;
                    case R.id.layout_buyed: /* 我买到的*/
                        mListener.onItemClick(v, TYPE_HEAD, LISTENER_TYPE_BUYED, null);
                        break;
                    case R.id.layout_loved: /* 我想要的*/
                        mListener.onItemClick(v, TYPE_HEAD, LISTENER_TYPE_LOVED, null);
                        break;
                    case R.id.btn_zhima_authorise: /* 芝麻认证*/
                        mListener.onItemClick(v, TYPE_HEAD, LISTENER_TYPE_ZHIMA_AUTH, null);
                        break;
                    // Any view id not matched above counts as a row click, carrying the entry
                    // bound to this holder.
                    default:
                        mListener.onItemClick(v, TYPE_ITEM, -1, itemVo);
                }
            }
        }
    }

    /**
     * 填充数据
     *
     * @param vh
     * @param position
     */
    private void bindItemViewHolder(VH vh, int position) {
        // Holders are recycled, so each branch below sets visibility, colour, size and text
        // outright instead of relying on defaults. Later token-specific blocks override earlier
        // general ones.
        if (Wormhole.check(47019214)) {
            Wormhole.hook("c7aa57c32f5375205e97413e714b9152");
        }
        // Subtracts one for the header; if the index is outside the visible list the holder stays
        // as it was and only a log line is written.
        final ManageItemVo item = getRealManageItemVo(position - 1);
        if (item == null) {
            Logger.d(TAG, "item vo is null");
            return;
        }

        vh.itemVo = item;
        // A remote icon URL wins over the local drawable resource.
        if (item.getIconUrl() != null) {
            vh.imgItemIcon.setImageURI(item.getIconUrl());
        } else {
            vh.imgItemIcon.setImageResource(item.getIcon());
        }
        vh.tvItemContent.setText(item.getText());
        vh.tvItemRedPoint.setVisibility(item.redPoint ? View.VISIBLE : View.INVISIBLE);

        String tmpText = "";
        // For the lanrotix-manage row, group status "0" or "2" shows warning text in red at 12dip.
        // Any other status shows no text, in black at 14dip.
        if (EnumType.MCOTREIE == item.token) {
            if ("0".equals(mUserInfo.getGroupStatus())) {
                tmpText = AppUtils.getString(R.string.lanrotix_info_not_perfect);
                vh.tvItemCount.setTextColor(AppUtils.getColor(R.color.zzRedColorForZZ));
                vh.tvItemCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else if ("2".equals(mUserInfo.getGroupStatus())) {
                tmpText = AppUtils.getString(R.string.lanrotix_approving);
                vh.tvItemCount.setTextColor(AppUtils.getColor(R.color.zzRedColorForZZ));
                vh.tvItemCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            } else {
                vh.tvItemCount.setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
                vh.tvItemCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }
        } else {
            // A count of zero or below leaves the text empty; for example counts 3 shows "3" and
            // counts -1 shows nothing.
            if (item.counts > 0) {
                tmpText = String.valueOf(item.counts);
            }
            vh.tvItemCount.setTextColor(AppUtils.getColor(R.color.zzBlackColorForText));
            vh.tvItemCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        vh.tvItemCount.setText(tmpText);

        /*好友头像加载*/
        if (EnumType.FRIEND == item.token) {
            // Friend rows show the friend avatar and the small right-hand dot instead of the count
            // text, so the text set just above is cleared.
            vh.tvItemCount.setText(null);
            if (TextUtils.isEmpty(item.uriString)) {
                vh.sdvFriendIcon.setVisibility(View.GONE);
            } else {
                vh.sdvFriendIcon.setImageURI(item.uriString);
                vh.sdvFriendIcon.setVisibility(View.VISIBLE);
            }
            if (0 >= item.counts) {
                vh.mViewRightPoint.setVisibility(View.INVISIBLE);
            } else {
                vh.mViewRightPoint.setVisibility(View.VISIBLE);
            }
        } else {
            vh.sdvFriendIcon.setVisibility(View.INVISIBLE);
            vh.mViewRightPoint.setVisibility(View.INVISIBLE);
        }

        // The red point stays vertically centred unless the row has both a red point and a
        // positive count; in that case the rule is removed.
        final RelativeLayout.LayoutParams alpCount = (RelativeLayout.LayoutParams) vh.tvItemRedPoint.getLayoutParams();
        if (alpCount != null) {
            if (item.redPoint && item.counts > 0) {
                alpCount.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            } else {
                alpCount.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            }
            vh.tvItemRedPoint.setLayoutParams(alpCount);
        }

        //展现关注和粉丝
        if (EnumType.FOLLOW == item.token) {
            vh.tvItemCount.setText(null);
            if (item.counts > 0) {
                vh.tvItemRedPoint.setVisibility(View.INVISIBLE);
                // Counts above 99 are capped in the badge; 150 shows "99+" and 42 shows "42",
                // because the mixed ternary passes an Object to String.valueOf.
                vh.mItemRedCount.setText(String.valueOf(item.counts > 99 ? "99+" : item.counts));
                vh.mItemRedCount.setVisibility(View.VISIBLE);
                final RelativeLayout.LayoutParams testNumber = (RelativeLayout.LayoutParams) vh.tvItemRedPoint.getLayoutParams();
                if (null != testNumber) {
                    testNumber.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                }
            } else {
                vh.mItemRedCount.setVisibility(View.GONE);
            }
        } else {
            vh.mItemRedCount.setVisibility(View.GONE);
        }

        //动态展现头像
        if (EnumType.DYNAMIC == item.token) {
            // Keeps the last bound position of this row for use outside the adapter.
            mDyPosition = position;
            vh.tvItemCount.setText(null);
            // An avatar is shown only when there is both an avatar URL and a red point; otherwise
            // a positive count shows as a badge, capped like the follow row.
            if (!StringUtils.isNullOrEmpty(item.uriString) && item.redPoint) {
                vh.sdvFriendIcon.setImageURI(item.uriString);
                vh.sdvFriendIcon.setVisibility(View.VISIBLE);
                vh.mViewRightPoint.setVisibility(View.VISIBLE);
                vh.tvItemRedPoint.setVisibility(View.GONE);
            } else {
                vh.sdvFriendIcon.setVisibility(View.GONE);
                vh.mViewRightPoint.setVisibility(View.GONE);
                if (item.counts > 0) {
                    vh.tvItemRedPoint.setVisibility(View.INVISIBLE);
                    vh.mItemRedCount.setText(String.valueOf(item.counts > 99 ? "99+" : item.counts));
                    vh.mItemRedCount.setVisibility(View.VISIBLE);
                    final RelativeLayout.LayoutParams testNumber = (RelativeLayout.LayoutParams) vh.tvItemRedPoint.getLayoutParams();
                    if (null != testNumber) {
                        testNumber.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    }
                } else {
                    vh.mItemRedCount.setVisibility(View.GONE);
                }
            }
        }

        //公众号小红点.
        if (EnumType.PUBLICSERVICE == item.token) {
            // The badge was hidden by the follow block's else branch, so here it is shown only for
            // a positive count.
            if (item.counts > 0) {
                vh.mItemRedCount.setText(String.valueOf(item.counts > 99 ? "99+" : item.counts));
                vh.mItemRedCount.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Does nothing if either data object is null. Both fields start as new empty objects, and the
     * setters replace them only with non-null values.
     */
    private void bindHeadViewHolder(VH vh) {
        if (Wormhole.check(1599872157)) {
            Wormhole.hook("c604f0d2454b7b2f7fe269d85ac554c3");
        }
        if (mUserInfo == null || mRelevantCount == null) {
            return;
        }
        // Whether getName is empty decides if the avatar, nick name, join days and description
        // show. Only the nick name's own emptiness then hides the name text.
        boolean noInfo = StringUtils.isEmpty(mUserInfo.getName());
        vh.sdvUserIcon.setVisibility(noInfo ? View.INVISIBLE : View.VISIBLE);
        vh.tvUserName.setVisibility(noInfo ? View.INVISIBLE : View.VISIBLE);
        vh.tvUserDays.setVisibility(noInfo ? View.INVISIBLE : View.VISIBLE);
        vh.tvUserDesc.setVisibility(noInfo ? View.INVISIBLE : View.VISIBLE);

        // When no name is present, none of the counts, tip or authorisation views below are
        // updated, so they keep their layout defaults or their earlier values.
        if (!noInfo) {
            vh.sdvUserIcon.setPhotoWithConner(mUserInfo.getPortrait(), mUserInfo.getUserLabels(), ZZPhotoWithConnerLayout.CONNER_BIG_SIZE);
            vh.tvUserName.setText(mUserInfo.getNickName());
            vh.tvUserName.setVisibility(StringUtils.isEmpty(mUserInfo.getNickName()) ? View.INVISIBLE : View.VISIBLE);
            vh.tvUserDays.setText(mContext.getString(R.string.hi_join_days, mUserInfo.getDays()));
            // A negative day count hides the join-days text.
            vh.tvUserDays.setVisibility(mUserInfo.getDays() < 0 ? View.INVISIBLE : View.VISIBLE);
            //计算赚取的金额
            int cash = mRelevantCount.getMyEarnedMoney();
            String earned;
            // Money bands: negative is hidden with empty text, 0 uses the zero message, 1 to 100
            // the small one, 101 to 500 the large one, and 501 or more the mass one. For example
            // 250 picks trade_amount_large.
            if (cash < 0) {
                earned = "";
            } else if (cash == 0) {
                earned = mContext.getString(R.string.trade_amount_zero);
            } else if (cash < 101) {
                earned = mContext.getString(R.string.trade_amount_little, cash);
            } else if (cash < 501) {
                earned = mContext.getString(R.string.trade_amount_large, cash);
            } else {
                earned = mContext.getString(R.string.trade_amount_mass, cash);
            }
            vh.tvUserDesc.setText(earned);
            vh.tvUserDesc.setVisibility(cash < 0 ? View.INVISIBLE : View.VISIBLE);

            //赚的金额之下的文案
            vh.tvContentSelled.setText(mRelevantCount.getSellInfoShort());
            vh.tvContentSelled.setVisibility(StringUtils.isEmpty(mRelevantCount.getSellInfoShort()) ? View.GONE : View.VISIBLE);

            vh.tvContentBuyed.setText(mRelevantCount.getBuyInfoShort());
            vh.tvContentBuyed.setVisibility(StringUtils.isEmpty(mRelevantCount.getBuyInfoShort()) ? View.GONE : View.VISIBLE);
            // The issued caption shows the wait-sale text only when it is non-empty; otherwise the
            // caption is removed from layout.
            if (!StringUtils.isNullOrEmpty(mRelevantCount.getMyWaitSaleCount())) {
                vh.tvContentIssned.setVisibility(View.VISIBLE);
                vh.tvContentIssned.setText(mRelevantCount.getMyWaitSaleCount());
            } else {
                vh.tvContentIssned.setVisibility(View.GONE);
            }

            vh.tvContentLoved.setText(mRelevantCount.getLoveInfo());
            vh.tvContentLoved.setVisibility(StringUtils.isNullOrEmpty(mRelevantCount.getLoveInfo()) ? View.GONE : View.VISIBLE);

            // A negative count shows as empty text; for example -1 shows "" and 0 shows "0".
            vh.tvCountIssued.setText(mRelevantCount.getMyInfoCount() >= 0 ? String.valueOf(mRelevantCount.getMyInfoCount()) : "");
            vh.tvCountSelled.setText(mRelevantCount.getMySellOutCount() >= 0 ? String.valueOf(mRelevantCount.getMySellOutCount()) : "");
            vh.tvCountBuyed.setText(mRelevantCount.getMyBuyCount() >= 0 ? String.valueOf(mRelevantCount.getMyBuyCount()) : "");
            vh.tvCountLoved.setText(mRelevantCount.getMyLoveCount() >= 0 ? String.valueOf(mRelevantCount.getMyLoveCount()) : "");

            // The show trace is written on every header bind while a tip is present, not once per
            // tip.
            if (TextUtils.isEmpty(babyTip)) {
                vh.babyContent.setVisibility(View.GONE);
                vh.babyContentTip.setText(null);
            } else {
                vh.babyContentTip.setText(babyTip);
                vh.babyContent.setVisibility(View.VISIBLE);
                LegoUtils.trace("PAGEMYSELF", "babyInfoShow");
            }
            vh.layoutZhimaAuth.setVisibility(mNeedAuthZhima ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 初始化列表
     */
    private void initList() {
        if (Wormhole.check(1337113227)) {
            Wormhole.hook("58928ad0c8f49f81b5cc8b288ea6e4eb");
        }
        // Each entry carries its sort index as the first argument, which is why the order of the
        // add calls does not matter; thirteen entries are created.
        mList = new ArrayList<ManageItemVo>();
        ManageItemVo friend = new ManageItemVo(0, R.drawable.ic_my_friend, AppUtils.getString(R.string.my_friend), false, false, -1, false, EnumType.FRIEND);
        mList.add(friend);
        ManageItemVo mBill = new ManageItemVo(8, R.drawable.ic_my_bill, AppUtils.getString(R.string.my_bill), true, false, -1, false, EnumType.BILL);
        mList.add(mBill);
        ManageItemVo voucher = new ManageItemVo(10, R.drawable.ic_my_voucher, AppUtils.getString(R.string.my_hongbao), true, false, -1, false, EnumType.VOUCHER);
        mList.add(voucher);
        ManageItemVo cotreie = new ManageItemVo(3, R.drawable.ic_zz_my_cotreie, AppUtils.getString(R.string.my_ralsavex_lanrotix), true, false, -1, false, EnumType.COTREIE);
        mList.add(cotreie);
        ManageItemVo mLanrotix = new ManageItemVo(4, R.drawable.ic_zz_manage_lanrotix, AppUtils.getString(R.string.lanrotix_manage_title_zhuan), true, true, -1, false, EnumType.MCOTREIE);
        mList.add(mLanrotix);
        ManageItemVo invite = new ManageItemVo(9, R.drawable.ic_my_invite, AppUtils.getString(R.string.invitation_code), true, true, -1, false, EnumType.INVITE);
        mList.add(invite);
        ManageItemVo help = new ManageItemVo(12, R.drawable.ic_my_help_center, AppUtils.getString(R.string.my_help_center), true, true, -1, false, EnumType.HELP);
        mList.add(help);
        ManageItemVo auction = new ManageItemVo(6, R.drawable.ic_zz_auction, AppUtils.getString(R.string.my_auction), true, false, -1, false, EnumType.AUCTION);
        mList.add(auction);

        ManageItemVo dynamic = new ManageItemVo(2, R.drawable.ic_zz_dynamic, AppUtils.getString(R.string.my_follow_dynamic), false, false, -1, false, EnumType.DYNAMIC);
        mList.add(dynamic);
        ManageItemVo followfan = new ManageItemVo(1, R.drawable.ic_zz_followfan, AppUtils.getString(R.string.my_follow_and_fan), false, false, -1, false, EnumType.FOLLOW);
        mList.add(followfan);
        ManageItemVo reward = new ManageItemVo(7, R.drawable.ic_zz_reward, AppUtils.getString(R.string.my_reward), false, false, -1, false, EnumType.REWARD);
        mList.add(reward);
        ManageItemVo enroll = new ManageItemVo(11, R.drawable.icon_my_enrollment, AppUtils.getString(R.string.my_enrollment), true, true, -1, false, EnumType.ENROLLMENT);
        mList.add(enroll);
        ManageItemVo publicservice = new ManageItemVo(5, R.drawable.icon_my_enrollment, AppUtils.getString(R.string.my_publicservice), false, false, -1, false, EnumType.PUBLICSERVICE);
        mList.add(publicservice);
    }

    /**
     * Returns the first entry with a token equal to type, or null if there is none.
     */
    private ManageItemVo getManageItemVoByType(EnumType type) {
        if (Wormhole.check(-817544048)) {
            Wormhole.hook("c5c3f0b95f919bbd42bc862fbb429ace");
        }
        ManageItemVo manageItemVo = null;
        for (ManageItemVo item : mList) {
            if (item.token == type) {
                return item;
            }
        }
        return manageItemVo;
    }

    /**
     * Maps an index in the visible list, with the header already removed, to its entry. Indexes
     * below zero or past the end give null.
     */
    private ManageItemVo getRealManageItemVo(int position) {
        if (Wormhole.check(-601546306)) {
            Wormhole.hook("a6975a08487c7fe85ff320c24380c99f");
        }
        int count = mListClone.size();
        if (position < 0 || position >= count) {
            return null;
        }
        return mListClone.get(position);
    }

    /**
     * 计算有效的ManageItemVo个数
     *
     * @return
     */
    private int calcManageItemVoCount() {
        // mListClone is refilled only when mList has entries; null entries and hidden ones are
        // skipped. For example, 13 entries with 3 hidden give 10, and getItemCount then returns
        // 11.
        if (Wormhole.check(-956937762)) {
            Wormhole.hook("3b88fc8697608b0447d42bfb365e97fd");
        }
        int count = 0;
        if (mList != null) {
            count = mList.size();
        }

        if (count > 0) {
            mListClone.clear();
            for (ManageItemVo item : mList) {
                if (item != null && item.isShow) {
                    mListClone.add(item);
                }
            }
            count = mListClone.size();
        }
        return count;
    }

    /**
     * 每个独立的list项目是否显示上面的空隙
     *
     * @param position
     * @return
     */
    public boolean hasGap(int position) {
        // Position is an adapter position. The header, and any position with no visible entry,
        // report a gap; other rows report their entry's hasGap.
        if (Wormhole.check(-1143644091)) {
            Wormhole.hook("d1490b25ffb2dd59a73bf6990eaf25a9");
        }
        if (position == 0) { //headeview
            return true;
        } else {
            final ManageItemVo tmpItem = getRealManageItemVo(position - 1);
            if (tmpItem == null || tmpItem.hasGap == true) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * 更新ManageItemVo的能否显示
     *
     * @param type
     * @param isShow
     */
    private void setItemVoShow(EnumType type, boolean isShow) {
        // Changes only the first entry with the given token and does not refresh the list; the
        // next getItemCount picks the change up.
        if (Wormhole.check(1701951426)) {
            Wormhole.hook("2e54ec0c7de1a7e2ce3fba61eeaeccc3");
        }
        for (ManageItemVo item : mList) {
            if (item.token == type) {
                item.isShow = isShow;
                break;
            }
        }
    }

    /**
     * 更新ManageItemVo上面是否有空隙
     *
     * @param type
     * @param hasGap
     */
    private void setItemVoGap(EnumType type, boolean hasGap) {
        // Like setItemVoShow, it changes only the first matching entry and does not refresh the
        // list.
        if (Wormhole.check(-975227970)) {
            Wormhole.hook("d65d034a6cd1933c7e85eb1c2d465440");
        }
        for (ManageItemVo item : mList) {
            if (item.token == type) {
                item.hasGap = hasGap;
                break;
            }
        }
    }

    /**
     * 获取每一个条目的信息
     *
     * @param type
     * @return
     */
    public ManageItemVo getItemVo(EnumType type) {
        // Returns the live entry object, not a copy, so changes a caller makes to it show on the
        // next bind.
        if (Wormhole.check(1604099317)) {
            Wormhole.hook("3e14bd42fc16b98d0c4088e62a124f81");
        }
        ManageItemVo manageItemVo = null;
        for (ManageItemVo item : mList) {
            if (item.token == type) {
                return item;
            }
        }
        return manageItemVo;
    }

    /**
     * 获取条目对应的counts, 假如没有counts，则返回-1
     *
     * @param type
     * @return
     */
    public int getItemVoCounts(EnumType type) {
        // Returns -1 when no entry has the token, so -1 cannot tell a missing entry apart from one
        // whose count is -1.
        if (Wormhole.check(1444989273)) {
            Wormhole.hook("dee89b4183fd5292167a21149e4c67ad");
        }
        int counts = -1;
        for (ManageItemVo item : mList) {
            if (item.token == type) {
                counts = item.counts;
                break;
            }
        }
        return counts;
    }


    /**
     * 更新条目的counts，并更新UI
     *
     * @param type
     * @param counts
     * @param updateUI
     */
    public void setItemVoCounts(EnumType type, int counts, boolean updateUI) {
        // The list refreshes only when updateUI is true and an entry with the token exists.
        if (Wormhole.check(865650506)) {
            Wormhole.hook("617cf66f4e5ba5c1234a8ac68670d6e5");
        }
        for (ManageItemVo item : mList) {
            if (item.token == type) {
                item.counts = counts;
                if (updateUI) {
                    notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * 条目的监听
     *
     * @param listener
     */
    public void setItemListener(OnManageItemClickListener listener) {
        // Takes effect at once for holders that already exist, since onClick reads the field on
        // each click.
        if (Wormhole.check(1575268880)) {
            Wormhole.hook("48aeb361b172e19b0811b544bfa1700e");
        }
        mListener = listener;
    }

    /**
     * Starts as an empty object so the header and lanrotix bindings never meet a null before
     * setUserInfo runs.
     */
    private HomePageVo mUserInfo = new HomePageVo();

    /**
     * A null argument is ignored. None of the changes here refresh the list, so the caller has to
     * notify it unless setItemDisplay or another refresh follows.
     */
    public void setUserInfo(HomePageVo userInfo) {
        if (Wormhole.check(-1678462148)) {
            Wormhole.hook("005bd2353e9d66bc0135108fbb5b01cf");
        }
        if (userInfo != null) {
            mUserInfo = userInfo;
            // 邀请码控制
            boolean canInvite = !StringUtils.isEmpty(userInfo.getInvitedCoderUrl(), true);
            // The invite row is visible only when the user's invite URL is non-empty.
            setItemVoShow(EnumType.INVITE, canInvite);
            //小圈控制
            mHasLanrotixManage = !StringUtils.isNullOrEmpty(userInfo.getGroupId());
            // The manage row is visible only when the user has a group id. The cotreie row's gap
            // flag is then set to the opposite, so it has no gap while the manage row is shown.
            setItemVoShow(EnumType.MCOTREIE, mHasLanrotixManage);
            //reset token cotreie
            if (mHasLanrotixManage) {
                setItemVoGap(EnumType.COTREIE, false);
            } else {
                setItemVoGap(EnumType.COTREIE, true);
            }
            //芝麻信用相关
            mNeedAuthZhima = !userInfo.isZhimaAuth();

            // The general entry trace is written each time non-null info arrives; the manage trace
            // is written only when the manage row is visible.
            LegoUtils.trace("pageGroupMy", "groupMyEntry");
            if (mHasLanrotixManage) {
                LegoUtils.trace("pageGroupManage", "groupManageEntry");
            }
        }
    }

    /**
     * Starts as an empty object for the same reason as mUserInfo.
     */
    private MyRelevantCountVo mRelevantCount = new MyRelevantCountVo();

    /**
     * A null argument is ignored. Counts are copied onto the matching entries without refreshing
     * the list.
     */
    public void setItemCounts(MyRelevantCountVo relevantCount) {
        if (Wormhole.check(-121953400)) {
            Wormhole.hook("7f7efe85005bd909b5bd61d5f9d413ec");
        }
        if (relevantCount != null) {
            mRelevantCount = relevantCount;
            // Voucher rows show their count as a number and never as a red point.
            ManageItemVo item = getManageItemVoByType(EnumType.VOUCHER);
            if (item != null) {
                item.counts = relevantCount.getMyRedCount();
                item.redPoint = false;
            }

            item = getManageItemVoByType(EnumType.FRIEND);
            if (item != null) {
                item.counts = relevantCount.getFriendCount();
                item.uriString = ImageUtils.convertHeadImage(relevantCount.getFriendPortrait());
            }
            item = getManageItemVoByType(EnumType.FOLLOW);
            if (item != null) {
                item.counts = relevantCount.followAndFansNum;
            }
            //动态信息
            item = getManageItemVoByType(EnumType.DYNAMIC);
            if (item != null) {
                item.counts = relevantCount.getDynamicNum();
                item.redPoint = relevantCount.isDynamicRedPoint();
                item.uriString = ImageUtils.convertHeadImage(relevantCount.getDynamicHeadUrl());
            }
            //公众号数量
            item = getManageItemVoByType(EnumType.PUBLICSERVICE);
            // A zero community count leaves the previous count in place rather than clearing it.
            if (item != null && relevantCount.getMyCommunityCount() != 0) {
                item.counts = relevantCount.getMyCommunityCount();
            }

            // A positive reward count turns into a red point with count 0, so no number shows for
            // it; zero or below leaves the entry as it was.
            item = getManageItemVoByType(EnumType.REWARD);
            if (item != null && relevantCount.getMyRewardCount() > 0) {
                item.counts = 0;
                item.redPoint = true;
            }

            // Reads the field just assigned, which here is the same object as the argument.
            if (!StringUtils.isNullOrEmpty(mRelevantCount.getMyWaitSaleCount())) {
                LegoUtils.trace("PAGEMYSELF", "mySelfWaitSoldShow");
            }
        }
    }

    /**
     * 设置菜单显示隐藏
     *
     * @param entranceVo
     */
    public void setItemDisplay(MyEntranceVo entranceVo) {
        // A null argument returns at once. Otherwise each listed entry is shown only when its
        // entrance string is non-empty, and that string becomes its link where one is stored. The
        // method ends with a full refresh, which also rebuilds the visible list.
        if (Wormhole.check(2137613284)) {
            Wormhole.hook("28ccfe2e29f0c720b7cb56d75854bc75");
        }
        if (entranceVo == null) {
            return;
        }
        // A hidden entry keeps its old link, since the link is only written when it is shown.
        ManageItemVo item = getManageItemVoByType(EnumType.REWARD);
        if (item != null) {
            if (TextUtils.isEmpty(entranceVo.myReward)) {
                item.isShow = false;
            } else {
                item.isShow = true;
                item.linkUrl = entranceVo.myReward;
            }
        }
        item = getManageItemVoByType(EnumType.AUCTION);
        if (item != null) {
            if (TextUtils.isEmpty(entranceVo.myAuction)) {
                item.isShow = false;
            } else {
                item.isShow = true;
                item.linkUrl = entranceVo.myAuction;
            }
        }
        // Keeps mHasLanrotixManage and the lanrotix gap consistent with the manage entry's
        // visibility, as setUserInfo does.
        item = getManageItemVoByType(EnumType.MCOTREIE);
        if (item != null) {
            if (TextUtils.isEmpty(entranceVo.manageGroup)) {
                mHasLanrotixManage = false;
                item.isShow = false;
                setItemVoGap(EnumType.COTREIE, true);
            } else {
                item.isShow = true;
                mHasLanrotixManage = true;
                setItemVoGap(EnumType.COTREIE, false);
            }
        }
        // A non-empty dynamicName replaces the row text, and an empty one keeps the current text.
        item = getManageItemVoByType(EnumType.DYNAMIC);
        if (item != null) {
            if (TextUtils.isEmpty(entranceVo.dynamic)) {
                item.isShow = false;
            } else {
                item.isShow = true;
                item.linkUrl = entranceVo.dynamic;
                if (!StringUtils.isNullOrEmpty(entranceVo.dynamicName)) {
                    item.text = entranceVo.dynamicName;
                }
                // The prompt type is chosen in priority order: "0" if an avatar URL exists, else
                // "1" if a red point is set, else "2".
                if (mRelevantCount != null && !StringUtils.isNullOrEmpty(mRelevantCount.getDynamicHeadUrl())) {
                    LegoUtils.trace("PAGEMYSELF", "dynamicShow", "promptType", "0");
                } else if (mRelevantCount != null && mRelevantCount.isDynamicRedPoint()) {
                    LegoUtils.trace("PAGEMYSELF", "dynamicShow", "promptType", "1");
                } else {
                    LegoUtils.trace("PAGEMYSELF", "dynamicShow", "promptType", "2");
                }
            }
        }

        // The follow row's visibility depends only on whether focusAndFans is non-empty; its value
        // is not stored.
        item = getManageItemVoByType(EnumType.FOLLOW);
        if (item != null) {
            if (TextUtils.isEmpty(entranceVo.focusAndFans)) {
                item.isShow = false;
            } else {
                item.isShow = true;
            }
        }
        //公众号
        item = getManageItemVoByType(EnumType.PUBLICSERVICE);
        if (item != null) {
            if (TextUtils.isEmpty(entranceVo.myCommunityUrl)) {
                item.isShow = false;
            } else {
                item.isShow = true;
                item.linkUrl = entranceVo.myCommunityUrl;
                if (!StringUtils.isNullOrEmpty(entranceVo.myCommunityName)) {
                    item.text = entranceVo.myCommunityName;
                }
                // The community icon URL is set even when empty or null, and binding then falls
                // back to the local drawable when it is null.
                item.iconUrl = entranceVo.myCommunityPic;
            }
        }

        // A null or empty value hides the header tip on the refresh below.
        babyTip = entranceVo.userBabyInfo;

        // Needed because isShow changes alter the item count, which is only recomputed when
        // RecyclerView asks for it again.
        notifyDataSetChanged();
    }

    /**
     * Returns the button of the last created header, or null if no header holder exists yet.
     */
    public View getZhimaAuthView() {
        if (Wormhole.check(1111646771)) {
            Wormhole.hook("d8791dc530b2cc1a1d97d1ea7d31a810");
        }
        return mZhimaAuthView;
    }

    /**
     * Only stores the flag; the authorisation layout changes on the next header bind.
     */
    public void setNeedAuthZhima(boolean NeedAuthZhima) {
        if (Wormhole.check(2028441007)) {
            Wormhole.hook("fd67f46c59a1ce919e0609bfa7c81b7c");
        }
        this.mNeedAuthZhima = NeedAuthZhima;
    }

    /** The mine page's campaign float (MyselfFragment's TopBannerEvent answer); kept here, no row of this adapter draws it. */
    private com.dortefen.ralsavex.vo.TopBannerVo mTopBannerVo;

    public void setTopBannerVo(com.dortefen.ralsavex.vo.TopBannerVo topBannerVo) {
        // Only stores the value; nothing in the adapter reads it back.
        this.mTopBannerVo = topBannerVo;
    }
}
