package com.ralsavex.module.im.business.interactive;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.module.im.databinding.AdapterInteractiveMessageBinding;
import com.ralsavex.module.im.vo.PraisesItemVo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.ArrayList;
import java.util.List;

import app.im.chat.support.TimeFormatter;

/**
 * The rows of the interactive (praise) message list: who praised, the text, when, the goods'
 * first picture, and a dot while the message is unread (readFlag "0"). Clicks are handled by the
 * fragment through the list's item click listener.
 */
public class InteractiveMessageItemAdapter extends RecyclerView.Adapter<InteractiveMessageItemAdapter.ViewHolder> {

    private List<PraisesItemVo> data = new ArrayList<>();

    public void setData(List<PraisesItemVo> data) {
        this.data = data == null ? new ArrayList<PraisesItemVo>() : data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterInteractiveMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PraisesItemVo item = data.get(position);
        AdapterInteractiveMessageBinding binding = holder.binding;
        binding.tvMessageTitle.setText(item.getPraiserName());
        String content = item.getContent();
        binding.tvMessageContent.setText(content == null || content.length() == 0 ? item.getTempletContent() : content);
        binding.tvMessageTime.setText(TimeFormatter.formatChatTime(parseLong(item.getTimestamp())));
        binding.tvMessageUnread.setVisibility("0".equals(item.getReadFlag()) ? View.VISIBLE : View.GONE);
        binding.sdvUserIcon.setPhotoData(UIImageUtils.getAvatarImageUrl(item.getPortrait()), null);
        String firstPic = firstPicture(item.getPics());
        binding.sdvInfoImage.setVisibility(firstPic == null ? View.GONE : View.VISIBLE);
        if (firstPic != null) {
            UIImageUtils.setImageUrl(binding.sdvInfoImage, UIImageUtils.getImageUrl(firstPic, 0));
        }
        // The divider separates rows; the last row has none.
        binding.layoutDivider.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /** The first of the "|" or "," separated pictures, or null when there is none. */
    private static String firstPicture(String pics) {
        if (pics == null || pics.trim().length() == 0) {
            return null;
        }
        String first = pics.split("[|,]")[0].trim();
        return first.length() == 0 ? null : first;
    }

    private static long parseLong(String text) {
        try {
            return text == null ? 0L : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterInteractiveMessageBinding binding;

        ViewHolder(AdapterInteractiveMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
