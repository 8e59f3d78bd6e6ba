package com.dortefen.ralsavex.adapter.lanrotix;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.vo.publish.GroupSectionVo;

import java.util.List;

/**
 * The sections of a group offered when publishing into it: one row per section, the current one
 * ticked, a tap reported by position. Rows look like the publish circle's section menu
 * (PublishCircleCateModule).
 */
public class LanrotixSectionAdapter extends RecyclerView.Adapter<LanrotixSectionAdapter.SectionHolder> {

    /** Told the position of the tapped section. */
    public interface OnSectionSelectListener {
        void selectLanrotixSectionItem(int position);
    }

    private final List<GroupSectionVo> sections;
    private final String selectedSectionId;
    private final boolean allSectionAlias;
    private final OnSectionSelectListener listener;

    /**
     * @param allSectionAlias whether section id "0" stands for "no fitting section" and is shown
     *                        with that label instead of its name
     */
    public LanrotixSectionAdapter(List<GroupSectionVo> sections, String selectedSectionId, boolean allSectionAlias,
                                  OnSectionSelectListener listener) {
        this.sections = sections;
        this.selectedSectionId = selectedSectionId;
        this.allSectionAlias = allSectionAlias;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0 : sections.size();
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zk, parent, false);
        final SectionHolder holder = new SectionHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.selectLanrotixSectionItem(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        GroupSectionVo section = sections.get(position);
        if (allSectionAlias && "0".equals(section.getSectionId())) {
            holder.name.setText("没有合适的板块");
        } else {
            holder.name.setText(section.getSectionName());
        }
        boolean selected = section.isSelected()
                || (!TextUtils.isEmpty(selectedSectionId) && selectedSectionId.equals(section.getSectionId()));
        if (selected) {
            holder.name.setTextColor(ResourceUtils.getColor(R.color.qg));
            holder.tick.setVisibility(View.VISIBLE);
            holder.tick.setImageDrawable(ResourceUtils.getDrawable(R.drawable.a3a));
        } else {
            holder.name.setTextColor(ResourceUtils.getColor(R.color.pj));
            holder.tick.setVisibility(View.GONE);
        }
        holder.line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final View line;
        final ImageView tick;

        SectionHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.c2g);
            line = itemView.findViewById(R.id.bpq);
            tick = (ImageView) itemView.findViewById(R.id.c33);
        }
    }
}
