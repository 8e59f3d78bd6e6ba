package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.fragment.neko.BaseSection;

/**
 * The transport fee kind of section of CamelInfoDetailFragment, counted by its offsets; SectionFactory makes none in this build.
 */
public abstract class TransFeeSection extends BaseSection {
}
