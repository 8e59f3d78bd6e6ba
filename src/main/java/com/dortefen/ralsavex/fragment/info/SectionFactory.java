package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.fragment.neko.BaseSection;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;

import app.neko.page.ModuleDescriptor;
import info.detail.bottom.DetailPanelRegistry;
import info.detail.bottom.InfoDetailCommentController;
import info.detail.bottom.InfoDetailTitleHolder;
import info.detail.bottom.InfoParamsSection;
import info.detail.bottom.SellerInfoHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes the sections of CamelInfoDetailFragment from the detail page's module registry (DetailPanelRegistry).
 */
public class SectionFactory {

    private final boolean simple;

    /**
     * Modules of the registry that the camel page shows under its own section types.
     */
    private static final Map<Class, Class> SECTION_TYPES = new HashMap<>();

    static {
        SECTION_TYPES.put(InfoDetailTitleHolder.class, PriceSection.class);
        SECTION_TYPES.put(InfoParamsSection.class, PropertySection.class);
        SECTION_TYPES.put(SellerInfoHolder.class, SellerSection.class);
        SECTION_TYPES.put(InfoDetailCommentController.class, CommentSection.class);
        SECTION_TYPES.put(InfoDetailRelationGoodsFragment.class, RelatedSection.class);
    }

    /**
     * @param simple true in query-trade mode, which leaves out the comment and seller modules
     */
    public SectionFactory(boolean simple) {
        this.simple = simple;
    }

    /**
     * Creates each registered section in order and attaches it to the page with the detail; each keeps its
     * registry slot as its section index.
     */
    public List<BaseSection> build(InfoDetailSectionFragment host, InfoDetailVo infoDetail) {
        List<BaseSection> sections = new ArrayList<>();
        for (ModuleDescriptor descriptor : new DetailPanelRegistry(simple).panels) {
            Class type = SECTION_TYPES.containsKey(descriptor.childClass) ? SECTION_TYPES.get(descriptor.childClass) : descriptor.childClass;
            Object instance = null;
            try {
                instance = type.getConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (instance instanceof BaseSection) {
                BaseSection section = (BaseSection) instance;
                section.attachToParent(host, sections.size(), infoDetail);
                section.moduleType = descriptor.moduleType;
                sections.add(section);
            }
        }
        return sections;
    }
}
