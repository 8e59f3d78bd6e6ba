package com.dortefen.ralsavex.fragment.info;

import info.detail.bottom.InfoParamsSection;

/**
 * The parameters section of CamelInfoDetailFragment (InfoParamsSection).
 */
public class PropertySection extends InfoParamsSection {
}
