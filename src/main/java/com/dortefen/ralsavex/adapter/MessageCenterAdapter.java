/*
 * Shows a fixed two-row message center: row 0 is the left-message entry and row 1 is the
 * order-message entry. For each row it shows a title, an icon, an unread count and the latest
 * message. Counts and latest messages are copied into internal arrays indexed by row. Row 0 shows
 * its latest message in an emoji-capable view and row 1 in a plain text view. Tapping a row
 * reports its adapter position to an IMpwItemListener.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.ralsavex.uilib.emojicon.EmojiconTextView;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.IMpwItemListener;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.ViewHolder> {

    /**
     * These two arrays are parallel and indexed by row. Their shared length sets the row count and
     * how many entries the setters copy.
     */
    private final int[] CONTENT_STRING_ID = {R.string.left_message, R.string.order_message};
    private final int[] CONTENT_ICON_ID = {R.drawable.ic_leave_words, R.drawable.ic_indent_msg};

    /**
     * Setters copy into these buffers, so the caller's arrays are not kept. The getters return the
     * buffers themselves, so edits to a returned array show up on the next bind.
     */
    private int[] mCountList = {0, 0};
    private String[] mLatestMsgList = new String[2];
    private Context mContext;
    private IMpwItemListener mListener;

    /**
     * A null or too-short array leaves the defaults in place: zero counts and null messages.
     */
    public MessageCenterAdapter(Context context, int[] countList, String[] latestMsgList) {
        mContext = context;
        setData(countList);
        setLatestMsg(latestMsgList);
    }

    /**
     * Copies the first two counts and ignores any extra entries. A null or shorter array changes
     * nothing, and no refresh is triggered here.
     */
    public void setData(int[] dataList) {
        if (Wormhole.check(1766885320)) {
            Wormhole.hook("d7a2eaf0fd431f35e1a4b7ecaebf32b3");
        }
        if (null != dataList && dataList.length >= CONTENT_STRING_ID.length) {
            System.arraycopy(dataList, 0, mCountList, 0, CONTENT_STRING_ID.length);
        }
    }

    /**
     * Uses the same copy rule as setData, but refreshes the list only when the copy happens.
     */
    public void setLatestMsg(String[] latesMsgList) {
        if (Wormhole.check(-1618467521)) {
            Wormhole.hook("06660945fdb9ee2c88db8063a1aef2a7");
        }
        if (null != latesMsgList && latesMsgList.length >= CONTENT_STRING_ID.length) {
            System.arraycopy(latesMsgList, 0, mLatestMsgList, 0, CONTENT_STRING_ID.length);
            notifyDataSetChanged();
        }
    }

    public int[] getData() {
        if (Wormhole.check(-74464782)) {
            Wormhole.hook("731d5f0efd223212d4380b0f3ae21503");
        }
        return mCountList;
    }

    public String[] getLatesMsg() {
        if (Wormhole.check(1760715100)) {
            Wormhole.hook("7e096de9950e86f83740e8a796991e19");
        }
        return mLatestMsgList;
    }

    public void setItemListener(IMpwItemListener listener) {
        if (Wormhole.check(-1263524529)) {
            Wormhole.hook("dd46736e9120e3db2ca345823f43952f");
        }
        this.mListener = listener;
    }

    /**
     * A resource id of zero or less yields null, which setText shows as empty text.
     */
    private String getString(int resId) {
        if (Wormhole.check(712978786)) {
            Wormhole.hook("b09a8f291516a6c1f9115a489f35aeb7");
        }
        return resId > 0 ? mContext.getString(resId) : null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int index) {
        if (Wormhole.check(146515107)) {
            Wormhole.hook("a4799e773a4b6cc37bc4f6dd98ebbe20");
        }
        holder.typeText.setText(getString(CONTENT_STRING_ID[index]));
        holder.typeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, CONTENT_ICON_ID[index]));
        // Only one of the two latest-message views is shown per row; the other is set to GONE so
        // it takes no space.
        if (0 == index) {
            holder.latestMsg.setText(mLatestMsgList[index]);
            holder.latestMsg.setVisibility(View.VISIBLE);
            holder.tvLatestMsg.setVisibility(View.GONE);
        } else {
            holder.tvLatestMsg.setText(mLatestMsgList[index]);
            holder.tvLatestMsg.setVisibility(View.VISIBLE);
            holder.latestMsg.setVisibility(View.GONE);
        }
        int count = mCountList[index];
        // INVISIBLE rather than GONE keeps the badge's space, so the row layout stays the same
        // when the count is zero.
        if (count <= 0) {
            holder.tvCount.setVisibility(View.INVISIBLE);
        } else {
            holder.tvCount.setVisibility(View.VISIBLE);
            String s = "" + count;
            // The badge is capped at two digits: a count of 150 shows "99".
            if (count > 99) {
                s = "99";
            }
            holder.tvCount.setText(s);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-124089733)) {
            Wormhole.hook("7a2a159951a2c6b44a03c210e122a25f");
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_message_center, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(1930033581)) {
            Wormhole.hook("dfb64d07b167ebd9599adcb1662dacf6");
        }
        // Always two rows, whatever data has been set.
        return CONTENT_STRING_ID.length;
    }

    /**
     * Each holder registers itself as the click listener for its whole row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ZZTextView tvCount;
        ZZImageView typeIcon;
        ZZTextView typeText;
        public ZZTextView tvLatestMsg;
        EmojiconTextView latestMsg;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            tvCount = (ZZTextView) v.findViewById(R.id.tv_item_count);
            typeIcon = (ZZImageView) v.findViewById(R.id.iv_item_ic);
            typeText = (ZZTextView) v.findViewById(R.id.tv_item_content);
            tvLatestMsg = (ZZTextView) v.findViewById(R.id.tv_latest_message);
            latestMsg = (EmojiconTextView) v.findViewById(R.id.emjtv_latest_message);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(-509036424)) {
                Wormhole.hook("ae5955a590b4510dffb29c86dc4d3cd0");
            }
            if (mListener != null) {
                // The middle argument is always 0. getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1) while the row has no settled position.
                mListener.onItemClick(v, 0, getAdapterPosition());
            }
        }
    }
}
