package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.fragment.neko.BaseSection;

/**
 * The description kind of section of CamelInfoDetailFragment, counted by its offsets; SectionFactory makes none in this build.
 */
public abstract class DescSection extends BaseSection {
}
