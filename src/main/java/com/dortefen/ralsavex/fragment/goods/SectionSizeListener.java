package com.dortefen.ralsavex.fragment.goods;

import com.dortefen.ralsavex.fragment.neko.BaseSection;

/**
 * Told when a section's layout changes size; CamelInfoDetailFragment implements it.
 */
public interface SectionSizeListener {

    void onSectionSizeChanged(BaseSection section, int sectionPosition);
}
