/*
 * Shows a friend list with a fixed header view at position 0 and one row per MyFriendVo after it,
 * so every data position is shifted by one. Rows cache their views in a ViewHolder. bindView fills
 * the name, portrait and label text, picks either a right action button or a badge plus arrow from
 * btntype, and styles the badge from state. onClick forwards row and right-button taps to
 * mListener with TYPE_CLICK_ITEM or TYPE_CLICK_RIGHT_BTN and the header-inclusive position.
 * Position 0 always returns mHeaderView as set through setHeaderView.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.dortefen.ralsavex.view.MyFriendHeaderView;
import com.dortefen.ralsavex.vo.MyFriendVo;

public class MyFriendAdapter extends MpwMyselfBaseAdapter<MyFriendVo> {

    public static final int TYPE_CLICK_ITEM = 3;//整个Item点击事件

    public static final int TYPE_CLICK_RIGHT_BTN = 4;//右侧按钮点击事件

    public static final int ITEM_TYPE_HEADER = 0;//头部View

    public static final int ITEM_TYPE_ITEM = 1;//普通Item

    private MyFriendHeaderView mHeaderView;

    /**
     * Shared red used as text color for the NEW badge and as background for the 红包 badge.
     */
    private int bgOrTextRedColor = Color.parseColor("#ff472e");

    private int textGrayColor;

    public MyFriendAdapter(Context mContext) {
        super(mContext);
        textGrayColor = mContext.getResources().getColor(R.color.text_gray_color);

    }

    @Override
    public int getCount() {
        // One extra row for the header. Example: 4 friends give 5 rows.
        return super.getCount() + 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return 0 == position ? ITEM_TYPE_HEADER : ITEM_TYPE_ITEM;
    }

    @Override
    public Object getItem(int position) {
        // Shifts past the header: position 1 reads data index 0.
        return super.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == ITEM_TYPE_HEADER) {
            // The header view is returned as is, ignoring convertView.
            return mHeaderView;
        }

        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_my_friend, parent, false);

            viewHolder.tvUserName = (ZZTextView) convertView.findViewById(R.id.tv_user_name);
            viewHolder.sdvUserIcon = (CircleWithBorderView) convertView.findViewById(R.id.sdv_user_icon);
            // Border width is half a dp in pixels; at density 2 this is 1.0 px.
            viewHolder.sdvUserIcon.setBorder(mContext.getResources().getColor(R.color.dea_comment_gray_black), (float) (0.5 * (mContext.getResources().getDisplayMetrics().density)));
            viewHolder.tvSellingCount = (ZZTextView) convertView.findViewById(R.id.tv_selling_count);
            viewHolder.tvUserLabel = (ZZTextView) convertView.findViewById(R.id.tv_user_label);
            viewHolder.ivRightArrow = (ZZImageView) convertView.findViewById(R.id.right_arrow);
            viewHolder.btnRightAction = (ZZTextView) convertView.findViewById(R.id.btn_user_right_action);

            // The row and the right button both route to this adapter's onClick, which tells them
            // apart by view id.
            convertView.setOnClickListener(this);
            viewHolder.btnRightAction.setOnClickListener(this);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Stored positions include the header, so the friend at data index 0 reports position 1 to
        // the listener.
        viewHolder.position = position;

        viewHolder.btnRightAction.setTag(position);
        MyFriendVo myFriendVo = (MyFriendVo) getItem(position);
        bindView(myFriendVo, viewHolder);

        return convertView;

    }

    private void bindView(MyFriendVo myFriendVo, ViewHolder viewHolder) {
        if (Wormhole.check(1650111219)) {
            Wormhole.hook("6e3b5c5c1cb740ff7fce9590b63fc361");
        }
        if (null != myFriendVo) {
            viewHolder.tvUserName.setText(myFriendVo.getNickName());
            ImageUtils.setImageUrlToFrescoView(viewHolder.sdvUserIcon,
                    ImageUtils.convertHeadImage(myFriendVo.getPortrait()));
            if (!StringUtils.isNullOrEmpty(myFriendVo.getLabel())) {
                viewHolder.tvSellingCount.setText(myFriendVo.getLabel());
            }else{
                viewHolder.tvSellingCount.setText("");
            }

            // btntype 1 or 4 shows the action button with its server-given title; any other value
            // shows the badge and arrow instead.
            if (myFriendVo.getBtntype() == 1 || myFriendVo.getBtntype() == 4) {
                viewHolder.tvUserLabel.setVisibility(View.GONE);
                viewHolder.ivRightArrow.setVisibility(View.GONE);
                viewHolder.btnRightAction.setVisibility(View.VISIBLE);
                viewHolder.btnRightAction.setText(myFriendVo.getBtntitle());

            } else {
                viewHolder.tvUserLabel.setVisibility(View.VISIBLE);
                viewHolder.ivRightArrow.setVisibility(View.VISIBLE);
                viewHolder.btnRightAction.setVisibility(View.GONE);
            }

            // label 1:NEW|2:红包
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.tvUserLabel.getLayoutParams();

            // State "1" gives a red text NEW badge at natural size, "2" a fixed 45 by 20 dp red 红包
            // badge with white text, and anything else an empty, transparent badge.
            if ("1".equals(myFriendVo.getState())) {
                // NEW
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

                viewHolder.tvUserLabel.setTextColor(bgOrTextRedColor);
                viewHolder.tvUserLabel.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.tvUserLabel.setText("NEW");

            } else if ("2".equals(myFriendVo.getState())) {
                // 红包
                layoutParams.height = DimensUtil.dip2px(20);
                layoutParams.width = DimensUtil.dip2px(45);

                viewHolder.tvUserLabel.setBackgroundColor(bgOrTextRedColor);
                viewHolder.tvUserLabel.setTextColor(Color.WHITE);
                viewHolder.tvUserLabel.setText("红包");
            } else {
                // Resets size, background and text so a recycled row doesn't keep an earlier
                // friend's badge.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewHolder.tvUserLabel.setBackgroundColor(Color.TRANSPARENT);
                viewHolder.tvUserLabel.setText("");
            }

        }
    }

    @Override
    public void onClick(View view) {
        if (Wormhole.check(-1532407825)) {
            Wormhole.hook("cce167e7a1ebc8979a7f25aeed56afc0");
        }
        if (mListener != null) {
            if (view.getId() == R.id.layout_item) {
                // Row taps read the position from the ViewHolder tag; button taps read the Integer
                // tag set in getView.
                mListener.onItemClick(view, TYPE_CLICK_ITEM, ((ViewHolder) view.getTag()).position);
            } else if (view.getId() == R.id.btn_user_right_action) {
                mListener.onItemClick(view, TYPE_CLICK_RIGHT_BTN, (int) view.getTag());
            }
        }
    }

    /**
     * 注册自定义HeaderView
     *
     * @param headerView
     */
    public void setHeaderView(MyFriendHeaderView headerView) {
        if (Wormhole.check(-64985047)) {
            Wormhole.hook("2b0ed834dc724e5d85b768321323c04f");
        }
        this.mHeaderView = headerView;
    }


    /**
     * position holds the header-inclusive adapter position of the row's current friend.
     */
    public static class ViewHolder {
        CircleWithBorderView sdvUserIcon;
        ZZTextView tvSellingCount;
        ZZTextView tvUserLabel;
        ZZTextView tvUserName;
        ZZTextView btnRightAction;
        ZZImageView ivRightArrow;
        int position;
    }

}
