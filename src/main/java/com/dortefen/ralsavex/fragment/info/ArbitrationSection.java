package com.dortefen.ralsavex.fragment.info;

import com.dortefen.ralsavex.fragment.neko.BaseSection;

/**
 * The arbitration kind of section of CamelInfoDetailFragment, counted by its offsets; SectionFactory makes none in this build.
 */
public abstract class ArbitrationSection extends BaseSection {
}
