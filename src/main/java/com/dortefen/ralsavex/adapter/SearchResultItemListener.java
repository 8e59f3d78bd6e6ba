package com.dortefen.ralsavex.adapter;

/**
 * Listener of the items of a search result grid, held by {@link SearchResultGridAdapter}.
 */
public interface SearchResultItemListener {
}
