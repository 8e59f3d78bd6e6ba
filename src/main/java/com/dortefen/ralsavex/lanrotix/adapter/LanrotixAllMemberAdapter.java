/*
 * RecyclerView adapter for a list of member rows, each showing a photo, a name, a sex icon, a
 * description and a mistake note. A message button appears only in manager view. Rows are appended
 * with addData and removed with clearData, and both redraw the whole list. A click on a row or on
 * its message button goes through itemClick. itemClick tags the clicked view with that row's data
 * object and forwards it to the single listener, so the listener reads the item with getTag and
 * tells row from button by the view. Every method first calls Wormhole.check and possibly
 * Wormhole.hook, then continues the same way either way.
 */
package com.dortefen.ralsavex.lanrotix.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixAllMemberVo;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;

public class LanrotixAllMemberAdapter extends RecyclerView.Adapter<LanrotixAllMemberAdapter.MemberViewHolder> {
    /**
     * Created once in the constructor and only appended to or cleared, never replaced.
     */
    private ArrayList<LanrotixAllMemberVo> mLanrotixAllMemberVos;
    /**
     * Only "1" shows the message button. The default "0", null or any other value hides it, since
     * the comparison is "1".equals.
     */
    private String mManagerView;
    /**
     * May stay null, in which case itemClick ignores clicks.
     */
    private View.OnClickListener itemClickListener;

    public LanrotixAllMemberAdapter() {
        mManagerView = "0";
        mLanrotixAllMemberVos = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (Wormhole.check(1195190822)) {
            Wormhole.hook("18591a9717eb5d6d8d72437c7a5fe31c");
        }
        return mLanrotixAllMemberVos != null ? mLanrotixAllMemberVos.size() : 0;
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        if(Wormhole.check(641623662)){Wormhole.hook("013dc01e82496be8265ae815156a1ec6");}
        // The photo URL goes through convertHeadImage before loading, and unlike the text fields
        // it is not checked for emptiness.
        ImageUtils.setImageUrlToFrescoView(holder.userPhoto, ImageUtils.convertHeadImage(mLanrotixAllMemberVos.get(position).getUserPhoto()));
        // Each branch sets visibility explicitly because holders are recycled. Otherwise a row
        // with no name could keep another member's name.
        if (!TextUtils.isEmpty(mLanrotixAllMemberVos.get(position).getUserName())) {
            holder.userName.setText(mLanrotixAllMemberVos.get(position).getUserName());
            holder.userName.setVisibility(View.VISIBLE);
        } else {
            holder.userName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mLanrotixAllMemberVos.get(position).getUserSex())) {
            // "1" shows the man icon and "2" shows the women icon. Any other value, or an empty
            // one, hides the icon.
            if (mLanrotixAllMemberVos.get(position).getUserSex().equals("1")) {
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setImageResource(R.drawable.ic_man);
            } else if (mLanrotixAllMemberVos.get(position).getUserSex().equals("2")) {
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setImageResource(R.drawable.ic_women);
            } else {
                holder.sexIcon.setVisibility(View.GONE);
            }
        } else {
            holder.sexIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mLanrotixAllMemberVos.get(position).getUserDesc())) {
            holder.actionText.setText(mLanrotixAllMemberVos.get(position).getUserDesc());
        } else {
            // Sets empty text instead of hiding the view, so the description keeps its space in
            // the layout.
            holder.actionText.setText("");
        }
        if (!TextUtils.isEmpty(mLanrotixAllMemberVos.get(position).getUserMistakeDesc())) {
            holder.mistakeText.setText(mLanrotixAllMemberVos.get(position).getUserMistakeDesc());
            holder.mistakeText.setVisibility(View.VISIBLE);
        } else {
            holder.mistakeText.setVisibility(View.GONE);
        }
        // The flag is read at bind time. setManagerView does not rebind, so the caller must notify
        // the adapter after changing it.
        if ("1".equals(mManagerView)) {
            holder.messageButton.setVisibility(View.VISIBLE);
        } else {
            holder.messageButton.setVisibility(View.GONE);
        }
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (Wormhole.check(-1851234975)) {
            Wormhole.hook("f83bf87f535a70c3c597d464510c97ef");
        }
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lanrotix_all_member_item, parent, false);
        MemberViewHolder holder = new MemberViewHolder(view);
        return holder;
    }

    public void setItemClickListener(View.OnClickListener listener){
        if (Wormhole.check(2138864046)) {
            Wormhole.hook("d81d66086985cfda3b2684c2416fc700");
        }
        this.itemClickListener = listener;
    }

    public void setManagerView(String isManagerView) {
        if (Wormhole.check(-275306411)) {
            Wormhole.hook("01aa4f91b5787d72874667706c0d4dac");
        }
        this.mManagerView = isManagerView;
    }
    public void addData(ArrayList<LanrotixAllMemberVo> lanrotixAllMemberVos) {
        if (Wormhole.check(1287856835)) {
            Wormhole.hook("af38f74fb6b830a212917bb50edb054c");
        }
        // Null or empty input is ignored. Otherwise items are appended after the existing ones,
        // not replacing them.
        if (lanrotixAllMemberVos != null && lanrotixAllMemberVos.size() != 0) {
            mLanrotixAllMemberVos.addAll(lanrotixAllMemberVos);
            this.notifyDataSetChanged();
        }
    }

    public void clearData() {
        if (Wormhole.check(9750283)) {
            Wormhole.hook("159017bc3e61017c295cc516c81c3c9e");
        }
        // An already empty list is left alone and triggers no redraw.
        if (mLanrotixAllMemberVos != null && mLanrotixAllMemberVos.size() != 0) {
            mLanrotixAllMemberVos.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * This is an inner class, not a static one, so its click handlers can reach the adapter's list
     * and itemClick.
     */
    class MemberViewHolder extends RecyclerView.ViewHolder {
        private ZZSimpleDraweeView userPhoto;
        private ZZTextView userName;
        private ZZImageView sexIcon;
        private ZZTextView actionText;
        private ZZTextView mistakeText;
        private ZZImageView messageButton;

        public MemberViewHolder(View view) {
            super(view);
            userPhoto = (ZZSimpleDraweeView) view.findViewById(R.id.sd_member_photo);
            userName = (ZZTextView) view.findViewById(R.id.tv_member_name);
            sexIcon = (ZZImageView) view.findViewById(R.id.iv_member_sex);
            actionText = (ZZTextView) view.findViewById(R.id.tv_member_action);
            mistakeText = (ZZTextView) view.findViewById(R.id.tv_member_mistake);
            messageButton = (ZZImageView) view.findViewById(R.id.iv_member_message);
            messageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Wormhole.check(851197398)){Wormhole.hook("5c6559604456cadc450620e002e838cf");}
                    // The item is looked up by the layout position at click time, so it follows
                    // the list as it is now rather than as it was bound.
                    itemClick(v, mLanrotixAllMemberVos.get(getLayoutPosition()));
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Wormhole.check(1423311728)){Wormhole.hook("3610a95f0b5c34e397bf7fd367f1fc5b");}
                    itemClick(v, mLanrotixAllMemberVos.get(getLayoutPosition()));
                }
            });
        }
    }

    private void itemClick(View v, LanrotixAllMemberVo lanrotixAllMemberVo) {
        if (Wormhole.check(-1117995908)) {
            Wormhole.hook("334d44c47793a4c70ebe07b05d6cdef6");
        }
        if (itemClickListener != null) {
            // The tag is overwritten on every click, and this is the only way the listener
            // receives the clicked item.
            v.setTag(lanrotixAllMemberVo);
            itemClickListener.onClick(v);
        }
    }
}
