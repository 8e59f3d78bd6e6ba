package com.dortefen.ralsavex.fragment.info;

/**
 * The related goods section of CamelInfoDetailFragment (InfoDetailRelationGoodsFragment).
 */
public class RelatedSection extends InfoDetailRelationGoodsFragment {
}
