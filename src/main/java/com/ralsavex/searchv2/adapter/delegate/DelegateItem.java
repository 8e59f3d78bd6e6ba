package com.ralsavex.searchv2.adapter.delegate;

/**
 * An item delegate of the search adapter, registered in a {@link DelegateMap} under its view type.
 */
public interface DelegateItem {
}
