package com.dortefen.ralsavex.lanrotix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.vo.NoticeListItemVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rows of a group's notice list: title, content and update time. A manager (isManager 1) also gets
 * the edit (R.id.ae6) and delete (R.id.a4w) buttons. The row and both buttons report to the
 * listener with the clicked view, so the page tells them apart by the view id.
 */
public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.NoticeViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, NoticeListItemVo item);
    }

    private final List<NoticeListItemVo> items = new ArrayList<>();
    private int isManager;
    private ItemClickListener listener;

    public void setIsManager(int isManager) {
        this.isManager = isManager;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void addItems(List<NoticeListItemVo> notices) {
        if (notices == null || notices.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(notices);
        notifyItemRangeInserted(start, notices.size());
    }

    public void removeAll() {
        items.clear();
        notifyDataSetChanged();
    }

    public void removeNotice(String noticeId) {
        if (noticeId == null) {
            return;
        }
        Iterator<NoticeListItemVo> it = items.iterator();
        while (it.hasNext()) {
            if (noticeId.equals(it.next().getNoticeId())) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lanrotix_notice_list_item, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        final NoticeListItemVo item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        holder.time.setText(item.getUpdateTime());
        int managerVisibility = isManager == 1 ? View.VISIBLE : View.GONE;
        holder.edit.setVisibility(managerVisibility);
        holder.delete.setVisibility(managerVisibility);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, item);
                }
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.edit.setOnClickListener(click);
        holder.delete.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class NoticeViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final TextView time;
        final View edit;
        final View delete;

        NoticeViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.notice_title);
            content = (TextView) itemView.findViewById(R.id.notice_content);
            time = (TextView) itemView.findViewById(R.id.notice_time);
            edit = itemView.findViewById(R.id.ae6);
            delete = itemView.findViewById(R.id.a4w);
        }
    }
}
