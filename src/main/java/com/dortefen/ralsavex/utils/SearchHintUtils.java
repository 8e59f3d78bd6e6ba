package com.dortefen.ralsavex.utils;

import com.dortefen.ralsavex.vo.search.SearchHintVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo2;

import java.util.List;
import java.util.Random;

/**
 * Holds the search box hints last received (the header data reply stores them here) for the home
 * and category search bars: the whole result for the hint flipper, or one hint picked at random
 * for a single search box.
 */
public final class SearchHintUtils {

    private static volatile SearchResultVo2 searchHintResult;
    private static final Random RANDOM = new Random();

    private SearchHintUtils() {
    }

    public static void setSearchHintResult(SearchResultVo2 result) {
        searchHintResult = result;
    }

    /** The hints last received, null before any came. */
    public static SearchResultVo2 getSearchHintResult() {
        return searchHintResult;
    }

    public static SearchResultVo2 getSearchHintConfig() {
        return searchHintResult;
    }

    /** One of the hints last received, picked at random; null when there are none. */
    public static SearchHintVo getSearchHint() {
        SearchResultVo2 result = searchHintResult;
        List<SearchHintVo> hints = result == null ? null : result.getGoods();
        if (hints == null || hints.isEmpty()) {
            return null;
        }
        return hints.get(RANDOM.nextInt(hints.size()));
    }
}
