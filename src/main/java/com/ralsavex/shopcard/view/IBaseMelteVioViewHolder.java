package com.ralsavex.shopcard.view;

import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.platform.pricelookup.ColorResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A goods card of the search result list: binds one result, and holds the sizes and title colors
 * its card elements share.
 */
public interface IBaseMelteVioViewHolder {

    int DP_4 = UtilExport.MATH.dp2px(4f);
    int DP_5 = UtilExport.MATH.dp2px(5f);
    int DP_12 = UtilExport.MATH.dp2px(12f);
    int DP_14 = UtilExport.MATH.dp2px(14f);
    /** Outer spacing of the card grid. */
    int OUTSIDE_DP = UtilExport.MATH.dp2px(16f);

    /** Title color of a card not yet clicked. */
    int sTitleColorNormal = UtilExport.APP.getColorById(ColorResources.colorTextFirst);
    /** Title color of a card already clicked. */
    int sTitleColorClicked = UtilExport.APP.getColorById(ColorResources.zzLightGrayColorForText);

    void bindData(SearchResultVo dataVo);

    /**
     * @param onLabelClickListener gets the text of a clicked label; may be null
     */
    void bindDataV2(SearchResultVo dataVo, Function1<String, Unit> onLabelClickListener);
}
