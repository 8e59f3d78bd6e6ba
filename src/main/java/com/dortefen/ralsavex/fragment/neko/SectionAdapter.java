package com.dortefen.ralsavex.fragment.neko;

/**
 * The list adapter of a sectioned detail page (InfoDetailSectionFragment) seen section by section.
 */
public class SectionAdapter {

    private final ParentAdapter adapter;

    public SectionAdapter(ParentAdapter adapter) {
        this.adapter = adapter;
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The position inside its section of a list position.
     */
    public int getPositionInSection(int position) {
        return adapter.toLocalPosition(position);
    }

    /**
     * The rows of the section in the given slot, or null when the slot holds none.
     */
    public SectionChildAdapter getChildAdapter(int sectionIndex) {
        ChildAdapter child = adapter.getChildAdapter(sectionIndex);
        return null == child ? null : new SectionChildAdapter(child);
    }
}
