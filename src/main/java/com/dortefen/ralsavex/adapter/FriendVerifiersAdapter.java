/*
 * Shows a friend-verification page as one list. Position 0 is a header with the user's banner,
 * photo, name, labels and verifier count. Each later position is one verifier, with their
 * evaluation and, when mutual, the user's evaluation back. All data comes from a single
 * FriendVerifiersVo passed to setData, which refreshes the list, and row position maps to verifier
 * index position minus one. Avatar taps go through the adapter's own onClick, which reads the
 * position stored in the view's tag and forwards a type code and index to the registered
 * OnItemClickListener.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConvertLabelUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.ZZLabelsLinearLayout;
import com.dortefen.ralsavex.vo.FriendVerifiersInfo;
import com.dortefen.ralsavex.vo.FriendVerifiersVo;
import com.dortefen.ralsavex.vo.VerifyInfo;

import java.text.SimpleDateFormat;

/**
 * @Package com.dortefen.ralsavex.adapter
 * @Description: 好友审核页面适配器
 */
public class FriendVerifiersAdapter extends RecyclerView.Adapter<FriendVerifiersAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * These are the type codes passed to OnItemClickListener: 0 for the header's avatar and 1 for
     * a verifier's avatar. They are separate from the view types below, even though the values
     * match.
     */
    public static final int TYPE_SDV_USER_ICON = 0;
    public static final int TYPE_ITEM_SDV_USER_ICON = 1;

    /**
     * These are the view types: only position 0 is the header, and every other position is a
     * verifier row.
     */
    private final int TYPE_HEAD = 0;
    private final int TYPE_ITEM = 1;

    /**
     * Null until setData runs; while it is null or has no verifiers the count is 0, so binding
     * never reads it in that state.
     */
    private FriendVerifiersVo mData;

    private OnItemClickListener mOnItemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ZZSimpleDraweeView sdvBanner;
        ZZSimpleDraweeView sdvUserIcon;
        ZZTextView tvUserName;
        ZZLabelsLinearLayout userLabel;
        ZZTextView tvVerifiersInfo;

        ZZSimpleDraweeView itemSdvUserIcon;
        ZZTextView itemTvUserName;
        ZZLabelsLinearLayout itemUserLabel;
        ZZTextView itemTvEvaluateRelation;
        ZZTextView itemTvEvaluateContent;
        ZZTextView itemTvOppositeEvaluateInfo;
        ZZLinearLayout itemOppositeEvaluateLayout;
        ZZTextView itemTvEvaluateTime;
        ZZTextView itemTvOppositeEvaluatePerson;
        ZZTextView itemTvOppositeEvaluateRelation;
        ZZTextView itemTvOppositeEvaluateContent;
        ZZTextView itemTvOppositeEvaluateTime;
        View itemViewDivider;

        /**
         * Only the fields for the given view type are looked up and the other group stays null, so
         * binding must use the fields that match getItemViewType.
         */
        public ViewHolder(View itemView, int viewType) {
            super(itemView);

            switch (viewType) {
                case TYPE_HEAD:
                    sdvBanner = itemView.findViewById(R.id.sdv_banner);
                    sdvUserIcon = itemView.findViewById(R.id.sdv_user_icon);
                    tvUserName = itemView.findViewById(R.id.tv_user_name);
                    userLabel = itemView.findViewById(R.id.user_label);
                    tvVerifiersInfo = itemView.findViewById(R.id.tv_verifiers_info);
                    break;

                case TYPE_ITEM:
                    itemSdvUserIcon = itemView.findViewById(R.id.item_sdv_user_icon);
                    itemTvUserName = itemView.findViewById(R.id.item_tv_user_name);
                    itemUserLabel = itemView.findViewById(R.id.item_user_label);
                    itemTvEvaluateRelation = itemView.findViewById(R.id.item_tv_evaluate_relation);
                    itemTvEvaluateContent = itemView.findViewById(R.id.item_tv_evaluate_content);
                    itemTvOppositeEvaluateInfo = itemView.findViewById(R.id.item_tv_opposite_evaluate_info);
                    itemOppositeEvaluateLayout = itemView.findViewById(R.id.layout_opposite_evaluate);
                    itemTvEvaluateTime = itemView.findViewById(R.id.item_tv_evaluate_time);
                    itemTvOppositeEvaluatePerson = itemView.findViewById(R.id.item_tv_opposite_evaluate_person);
                    itemTvOppositeEvaluateRelation = itemView.findViewById(R.id.item_tv_opposite_evaluate_relation);
                    itemTvOppositeEvaluateContent = itemView.findViewById(R.id.item_tv_opposite_evaluate_content);
                    itemTvOppositeEvaluateTime = itemView.findViewById(R.id.item_tv_opposite_evaluate_time);
                    itemViewDivider = itemView.findViewById(R.id.item_view_divider);
                    break;
            }
        }
    }

    /**
     * Formats a millisecond timestamp with the pattern from a string resource; a new formatter is
     * built on every call, using the default locale and time zone.
     */
    private String getTime(long msTime) {
        if (Wormhole.check(-771959549)) {Wormhole.hook("dd88979a5fbaa1d8bce3ab487e887e92");};
        SimpleDateFormat sdf = new SimpleDateFormat(AppUtils.getString(R.string.friend_verifiers_date_format));
        return sdf.format(msTime);
    }

    /**
     * Stores the adapter position as an Integer tag, which onClick unboxes to find the tapped row.
     */
    private void setPosition(View view, int position) {
        if (Wormhole.check(1818352149)) {Wormhole.hook("20c8b7302c56230db673eaa4588dfacc");};
        view.setTag(Integer.valueOf(position));
    }

    /**
     * Shifts by one for the header, so position 3 asks ListUtils for verifier index 2 and position
     * 0 asks for index -1.
     */
    public FriendVerifiersInfo getItem(int position) {
        if (Wormhole.check(-697295656)) {Wormhole.hook("b68cfaae942cc384a27d8420573d3c29");};
        FriendVerifiersInfo list = null;
        if (mData != null && mData.getVerifiers() != null){
            list = ListUtils.getItem(mData.getVerifiers(), position - 1);
        }
        return list;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(800348344)) {Wormhole.hook("8cde82eeb9f5fb2f4eee74a91a487eb6");};
        // Counts the verifiers plus one header row. Four verifiers give 5 rows, while a null or
        // empty list gives 0, so the header is not shown either.
        int count = 0;
        if (mData != null && mData.getVerifiers()!= null && mData.getVerifiers().size() != 0){
            count = mData.getVerifiers().size() + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_ITEM;
    }

    public OnItemClickListener getmOnItemClickListener() {
        if (Wormhole.check(-716449099)) {Wormhole.hook("f614f2c308a5e74bd5fe9c9155c84579");};
        return mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (Wormhole.check(1675939556)) {Wormhole.hook("66348011fafc7becef702e926c9b7fba");};
        switch (getItemViewType(position)) {
            case TYPE_HEAD:
                // The header binds straight from mData, which is non-null here because the count
                // is 0 otherwise. The banner URL is converted with size 640 and skipped if that
                // yields null.
                String url = ImageUtils.convertImageUrlSpecifiedSize(mData.getBanner(), 640);
                if (url != null) {
                    ImageUtils.setImageUriToFrescoView(viewHolder.sdvBanner, Uri.parse(url));
                }
                // The header avatar becomes clickable only when a photo URL exists, and its tag is
                // position 0.
                if (mData.getUserPhoto() != null) {
                    ImageUtils.setImageUriToFrescoView(viewHolder.sdvUserIcon, Uri.parse(mData.getUserPhoto()));
                    viewHolder.sdvUserIcon.setOnClickListener(this);
                    setPosition(viewHolder.sdvUserIcon, position);
                }
                viewHolder.tvUserName.setText(mData.getNickName());
                viewHolder.userLabel.setLabels(ConvertLabelUtil.getLabelsByInfoIds(mData.getUserLabels()), 3);

                // The verifier count sits between two resource strings: front text, then the
                // number, then later text.
                StringBuilder sb = new StringBuilder();
                sb.append(AppUtils.getString(R.string.friend_verifiers_verifiers_info_front));
                sb.append(mData.getVerifierNum());
                sb.append(AppUtils.getString(R.string.friend_verifiers_verifiers_info_later));
                viewHolder.tvVerifiersInfo.setText(sb.toString());
                break;

            case TYPE_ITEM:
                // A null item sets no fields from here, so only the divider below is updated.
                FriendVerifiersInfo item = getItem(position);
                if (item != null) {
                    // Without a photo, the image and the click listener are cleared, so a recycled
                    // holder does not show or open the previous verifier.
                    if (item.getUserPhoto() != null) {
                        ImageUtils.setImageUriToFrescoView(viewHolder.itemSdvUserIcon, Uri.parse(item.getUserPhoto()));
                        viewHolder.itemSdvUserIcon.setOnClickListener(this);
                        setPosition(viewHolder.itemSdvUserIcon, position);
                    } else {
                        viewHolder.itemSdvUserIcon.setImageURI((Uri) null);
                        viewHolder.itemSdvUserIcon.setOnClickListener(null);
                    }
                    viewHolder.itemTvUserName.setText(item.getNickName());
                    viewHolder.itemUserLabel.setLabels(ConvertLabelUtil.getLabelsByInfoIds(item.getUserLabels()), 3);

                    VerifyInfo verifyInfo = item.getVerifyInfo();
                    // Missing evaluation info clears the texts and hides the content; an empty
                    // content string also hides it.
                    if (verifyInfo != null) {
                        viewHolder.itemTvEvaluateRelation.setText(verifyInfo.getRelation());
                        viewHolder.itemTvEvaluateContent.setText(verifyInfo.getContent());
                        viewHolder.itemTvEvaluateTime.setText(getTime(verifyInfo.getAddTime()));
                        viewHolder.itemTvEvaluateContent
                                .setVisibility(StringUtils.isNullOrEmpty(verifyInfo.getContent()) ? View.GONE : View.VISIBLE);
                    } else {
                        viewHolder.itemTvEvaluateRelation.setText("");
                        viewHolder.itemTvEvaluateContent.setText("");
                        viewHolder.itemTvEvaluateTime.setText("");
                        viewHolder.itemTvEvaluateContent.setVisibility(View.GONE);
                    }

                    VerifyInfo revVerifyInfo = item.getRevVerifyInfo();
                    if (revVerifyInfo != null) {
                        // The reverse evaluation is credited to the page owner's nickname followed
                        // by the speak string. Its relation and content are hidden when empty.
                        viewHolder.itemTvOppositeEvaluatePerson.setText(mData.getNickName() + AppUtils.getString(R.string.speak));
                        viewHolder.itemTvOppositeEvaluateRelation.setText(revVerifyInfo.getRelation());
                        viewHolder.itemTvOppositeEvaluateContent.setText(revVerifyInfo.getContent());
                        viewHolder.itemTvOppositeEvaluateTime.setText(getTime(revVerifyInfo.getAddTime()));
                        viewHolder.itemTvOppositeEvaluateRelation
                                .setVisibility(StringUtils.isNullOrEmpty(revVerifyInfo.getRelation()) ? View.GONE : View.VISIBLE);
                        viewHolder.itemTvOppositeEvaluateContent
                                .setVisibility(StringUtils.isNullOrEmpty(revVerifyInfo.getContent()) ? View.GONE : View.VISIBLE);
                    }

                    // The reverse block appears only when the verifier is marked mutual and
                    // reverse info exists; if either is missing, both the info line and the layout
                    // are hidden.
                    if (item.getMutualVerify() && revVerifyInfo != null) {
                        viewHolder.itemTvOppositeEvaluateInfo.setVisibility(View.VISIBLE);
                        viewHolder.itemOppositeEvaluateLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.itemTvOppositeEvaluateInfo.setVisibility(View.GONE);
                        viewHolder.itemOppositeEvaluateLayout.setVisibility(View.GONE);
                    }
                }
                // On the last row INVISIBLE hides the divider but keeps its space in the layout.
                viewHolder.itemViewDivider.setVisibility(getItemCount() - 1 == position ? View.INVISIBLE : View.VISIBLE);// 设置分隔条是否可见
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (Wormhole.check(327145194)) {Wormhole.hook("b8403c361eacf59b66d5b03cf6b9aa34");};
        // Does nothing without a listener; binding sets the tag together with the click listener,
        // so a clicked avatar always carries a position.
        if (mOnItemClickListener != null && view != null) {
            int position = (int) view.getTag();
            switch (view.getId()) {
                case R.id.sdv_user_icon:
                    mOnItemClickListener.onItemClick(view, TYPE_SDV_USER_ICON, position);
                    break;

                case R.id.item_sdv_user_icon:
                    // Converts the adapter position to a verifier index, matching getItem's
                    // offset, so tag 3 becomes 2; the header reports position 0 unchanged.
                    position--;
                    mOnItemClickListener.onItemClick(view, TYPE_ITEM_SDV_USER_ICON, position);
                    break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (Wormhole.check(-1975089132)) {Wormhole.hook("53eec19fc28e161d024b7097e4b23ad7");};
        ViewHolder viewHolder = null;
        // getItemViewType yields only these two types, so the null start value is replaced before
        // it is returned.
        switch (viewType) {
            case TYPE_HEAD:
                View headerView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.adapter_friend_verfiers_head, viewGroup, false);
                viewHolder = new ViewHolder(headerView, TYPE_HEAD);
                break;

            case TYPE_ITEM:
                View itemView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.adapter_friend_verifiers_item, viewGroup, false);
                viewHolder = new ViewHolder(itemView, TYPE_ITEM);
                break;
        }
        return viewHolder;
    }

    /**
     * Replaces all data and redraws every row; a null value empties the list, header included.
     */
    public void setData(FriendVerifiersVo data) {
        if (Wormhole.check(-176113751)) {Wormhole.hook("5d43f99e9b4dcc206587e9576e0013ff");};
        mData = data;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        if (Wormhole.check(-1682642085)) {Wormhole.hook("7ce38895bd4244639c5d711f995fd586");};
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 列表项内控件的点击监听事件
     */
    public interface OnItemClickListener {
        /**
         * type is TYPE_SDV_USER_ICON or TYPE_ITEM_SDV_USER_ICON; position is 0 for the header and
         * the verifier index for items.
         */
        void onItemClick(View view, int type, int position);
    }
}
