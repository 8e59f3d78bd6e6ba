package com.ralsavex.util.interf;

/**
 * Checks on the texts of search parameters (filter bounds, area names): a parameter is empty when
 * it is null, has no characters or only blanks.
 */
public class SearchParams {

    public boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
