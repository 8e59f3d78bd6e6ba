/*
 * RecyclerView adapter that lists users with a portrait, a nickname and the number of days they
 * have been held. It keeps the list passed by the caller by reference. setData swaps in a new list
 * and redraws, and getData hands back the same list. Clicks on a row and on its free button both
 * reach the one IMpwItemListener, together with the clicked view and the row's position.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixBlackroomListVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.List;

public class LanrotixBlackroomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before the first click, because onClick calls it without a null check.
     */
    private IMpwItemListener mListener;
    /**
     * Held as given, with no copy made here, so the caller's later edits show only after a notify.
     * A null list gives a count of zero.
     */
    private List<LanrotixBlackroomListVo> mDataList;

    public LanrotixBlackroomAdapter(List<LanrotixBlackroomListVo> list) {
        mDataList = list;
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(-678227057)) {
            Wormhole.hook("a5f42e04d3dd1c85932bfa381cd17a38");
        }
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (Wormhole.check(-922273420)) {
            Wormhole.hook("5d0b98c8f566e312e52c963f77a3cc86");
        }
        // The cast used below holds because onCreateViewHolder only ever creates a
        // BlackroomViewHolder.
        LanrotixBlackroomListVo blackroomListVo = mDataList.get(position);
        // setImageURI is called with the portrait when it is non-empty; otherwise the image is
        // cleared for this row.
        if (!StringUtils.isNullOrEmpty(blackroomListVo.getPortrait())) {
            ((BlackroomViewHolder) holder).getUserHeader().setImageURI(Uri.parse(blackroomListVo.getPortrait()));
        } else {
            ((BlackroomViewHolder) holder).getUserHeader().setImageURI((Uri) null);
        }
        ((BlackroomViewHolder) holder).getUserName().setText(blackroomListVo.getNickname());
        ((BlackroomViewHolder) holder).getUserTime().setText("已经关了" + blackroomListVo.getInBlackDay() + "天");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(366582916)) {
            Wormhole.hook("b4ea0d9d315b2e94bf7ab058919cf46e");
        }
        // Ignores viewType, since there is a single row layout.
        return new BlackroomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lanrotix_blackroom, parent, false));
    }

    public void setItemListener(IMpwItemListener listener) {
        if (Wormhole.check(-959334239)) {
            Wormhole.hook("4f477f953849f67714171adcd1478dd7");
        }
        mListener = listener;
    }

    /**
     * Returns the same list the adapter renders, so edits to it need a notify to appear.
     */
    public List<LanrotixBlackroomListVo> getData() {
        if (Wormhole.check(-826880895)) {
            Wormhole.hook("c567b03f9906366501c6874f05c3843b");
        }
        return mDataList;
    }

    public void setData(List<LanrotixBlackroomListVo> list) {
        if (Wormhole.check(-379132463)) {
            Wormhole.hook("a5461ac0d44a395de9aa59a783e2481c");
        }
        // A null list is accepted and shows as empty, since getItemCount checks for null.
        mDataList = list;
        notifyDataSetChanged();
    }

    /**
     * This is an inner class so onClick can reach the adapter's mListener.
     */
    private class BlackroomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ZZSimpleDraweeView userHeader;
        private ZZButton freeButton;
        private ZZTextView userName;
        private ZZTextView timeText;

        public BlackroomViewHolder(View v) {
            super(v);
            userHeader = (ZZSimpleDraweeView) v.findViewById(R.id.user_header);
            freeButton = (ZZButton) v.findViewById(R.id.free_btn);
            userName = (ZZTextView) v.findViewById(R.id.user_name);
            timeText = (ZZTextView) v.findViewById(R.id.user_time);
            // The row and the free button share one handler, and the listener tells them apart by
            // the view it receives.
            v.setOnClickListener(this);
            freeButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (Wormhole.check(1632231)) {
                Wormhole.hook("5f7f3803b6de3c61bf6226aabb9df545");
            }
            // The second argument is always 0. The position is read from the layout at click time.
            mListener.onItemClick(v, 0, getLayoutPosition());
        }

        public ZZSimpleDraweeView getUserHeader() {
            if (Wormhole.check(-1934093054)) {
                Wormhole.hook("2a321995ebf9caf4ad8503ff978091be");
            }
            return userHeader;
        }

        public ZZTextView getUserName() {
            if (Wormhole.check(-88350211)) {
                Wormhole.hook("e6b68ccffcc76546bedd1a78f7b3a8e0");
            }
            return userName;
        }

        /**
         * Returns the view that shows the day count set in onBindViewHolder.
         */
        public ZZTextView getUserTime() {
            if (Wormhole.check(-358179063)) {
                Wormhole.hook("30d9c922df6993748e826044c7865f89");
            }
            return timeText;
        }
    }
}
