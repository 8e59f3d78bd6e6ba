package com.ralsavex.checkorder.base.neko.parent;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralsavex.checkorder.base.neko.component.NekoSection;

import java.util.ArrayList;
import java.util.List;

/**
 * The parent list's adapter: the rows of every section one after another. A view type holds the
 * section's index in its high bits and the section's own view type in the low 16 bits.
 */
public class NekoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<NekoSection> sections = new ArrayList<>();

    public static final class ViewTypeCodec {

        private static final int SHIFT = 16;
        private static final int MASK = 0xFFFF;

        private ViewTypeCodec() {
        }

        public static int encode(int sectionIndex, int innerType) {
            return (sectionIndex << SHIFT) | (innerType & MASK);
        }

        public static int decodeSectionIndex(int viewType) {
            return viewType >>> SHIFT;
        }

        public static int decodeInnerType(int viewType) {
            return viewType & MASK;
        }
    }

    public void setSections(List<NekoSection> sections) {
        this.sections.clear();
        if (sections != null) {
            this.sections.addAll(sections);
        }
        notifyDataSetChanged();
    }

    /** Puts section in place of the one at index and redraws; an index outside is ignored. */
    public void setSection(int index, NekoSection section) {
        if (index < 0 || index >= sections.size()) {
            return;
        }
        sections.set(index, section);
        notifyDataSetChanged();
    }

    public NekoSection getSectionAt(int index) {
        return index < 0 || index >= sections.size() ? null : sections.get(index);
    }

    private static int countOf(NekoSection section) {
        return section == null ? 0 : Math.max(0, section.getItemCount());
    }

    /** Index of the section that owns the adapter position, or -1. */
    public int getSectionIndex(int position) {
        int start = 0;
        for (int i = 0; position >= 0 && i < sections.size(); i++) {
            int count = countOf(sections.get(i));
            if (position < start + count) {
                return i;
            }
            start += count;
        }
        return -1;
    }

    /** The position inside its section of the adapter position, or -1. */
    public int getPositionInSection(int position) {
        int start = 0;
        for (int i = 0; position >= 0 && i < sections.size(); i++) {
            int count = countOf(sections.get(i));
            if (position < start + count) {
                return position - start;
            }
            start += count;
        }
        return -1;
    }

    /** The data of the row at the adapter position, or null. */
    public Object getItemAt(int position) {
        int index = getSectionIndex(position);
        return index < 0 ? null : sections.get(index).getItem(getPositionInSection(position));
    }

    public int getSpanSizeAt(int position) {
        int index = getSectionIndex(position);
        return index < 0 ? 1 : Math.max(1, sections.get(index).getSpanSize(getPositionInSection(position)));
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (NekoSection section : sections) {
            total += countOf(section);
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int index = getSectionIndex(position);
        if (index < 0) {
            return 0;
        }
        return ViewTypeCodec.encode(index, sections.get(index).getItemViewType(getPositionInSection(position)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return sections.get(ViewTypeCodec.decodeSectionIndex(viewType))
                .onCreateViewHolder(parent, ViewTypeCodec.decodeInnerType(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = getSectionIndex(position);
        if (index >= 0) {
            sections.get(index).onBindViewHolder(holder, getPositionInSection(position));
        }
    }
}
