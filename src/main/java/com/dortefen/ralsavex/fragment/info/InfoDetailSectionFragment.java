package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.fragment.neko.BaseSection;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.fragment.neko.SectionAdapter;
import com.dortefen.ralsavex.fragment.neko.SectionChildAdapter;
import com.ralsavex.base.page.BaseFragment;

import app.neko.page.BaseNekoFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An info detail page whose list is built from sections (BaseSection) that the page creates; base of CamelInfoDetailFragment.
 */
public abstract class InfoDetailSectionFragment extends InfoDetailBaseFragment {

    /**
     * The list's adapter seen section by section; null until setupSections has built the list.
     */
    protected SectionAdapter sectionAdapter;

    private List<BaseSection> sections;

    /**
     * Names this page in the events it sends and gets back (login results, messages); one instance per page.
     */
    private final String pageToken = getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this));

    /**
     * The page's sections in list order.
     */
    protected abstract List<BaseSection> createSections();

    /**
     * Called once the list holds the sections' rows.
     */
    protected void onSectionsReady() {
    }

    /**
     * Lets the page decorate the sections' rows once the list is built.
     */
    protected void initSectionDecorations(List<SectionChildAdapter> decorations) {
    }

    /**
     * Creates the sections and builds the list from them; call after the list view exists.
     */
    protected void setupSections() {
        sections = createSections();
        initializeChild();
    }

    @Override
    public List<BaseNekoFragment> arrangeItemSequence() {
        return null == sections ? new ArrayList<BaseNekoFragment>() : new ArrayList<BaseNekoFragment>(sections);
    }

    @Override
    public void initRecyclerView(List<ChildAdapter> list) {
        super.initRecyclerView(list);
        sectionAdapter = new SectionAdapter(mAdapter);
        List<SectionChildAdapter> decorations = new ArrayList<>();
        for (int i = 0; null != list && i < list.size(); i++) {
            decorations.add(sectionAdapter.getChildAdapter(i));
        }
        initSectionDecorations(decorations);
        onSectionsReady();
    }

    /**
     * The sections whose rows are in the list.
     */
    public List<BaseSection> getSections() {
        List<BaseSection> shown = new ArrayList<>();
        for (BaseSection section : getAllSections()) {
            if (null != sectionAdapter && null != sectionAdapter.getChildAdapter(section.getSectionIndex())) {
                shown.add(section);
            }
        }
        return shown;
    }

    /**
     * Every section the page created, with or without rows.
     */
    public List<BaseSection> getAllSections() {
        return null == sections ? Collections.<BaseSection>emptyList() : sections;
    }

    public String getPageToken() {
        return pageToken;
    }

    @Override
    public void onInitFailed() {
    }

    @Override
    public void onReplyViewShown(boolean hasShown) {
    }

    @Override
    public void smoothScrollLeftMsgItem(BaseNekoFragment fragment, int hasShown) {
        int position = null == mAdapter || null == fragment ? -1 : mAdapter.getOuterPosition(fragment.pageIndex, hasShown);
        if (null != mRecyclerView && position >= 0) {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public IBaseFragment getIBaseFragment() {
        return this;
    }

    @Override
    public BaseFragment getRealFragment() {
        return this;
    }
}
