package com.ralsavex.module.searchfilter.vo.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;

/** Filter items parse the server's JSON even when an optional field is missing or null. */
public class FilterVoJsonTest {

    @Test
    public void aQuickMenuButtonWithoutChildListHasNoItems() {
        FilterQuickMenuButtonVo vo = new FilterQuickMenuButtonVo(json("{\"menuName\":\"品牌\",\"text\":\"品牌\"}"));
        assertTrue(vo.getChild().isEmpty());
    }

    @Test
    public void aHeightRulerWithNoSelectedHeightStartsUnselected() {
        FilterQuickHeightRulerVo vo = new FilterQuickHeightRulerVo(json("{\"minValue\":\"140\",\"maxValue\":\"190\",\"selectedText\":null}"));
        assertEquals(140, vo.getMinHeight());
        assertEquals(190, vo.getMaxHeight());
        assertNull(vo.getSelectedHeight());
    }

    @Test
    public void aPriceSortWithoutChildListBuildsUnsorted() {
        FilterCorePriceRadioVo vo = new FilterCorePriceRadioVo(json("{\"menuName\":\"价格\"}"));
        assertEquals("价格", vo.getMenuName());
        assertEquals(FilterCorePriceRadioVo.ORDER_NONE, vo.getOrder());
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
