/*
 * Reuses the base drawer fragment's behaviour unchanged and adds no members.
 */
package com.ralsavex.icehome.view.search.drawer;

public class IceHomeRecommendDrawerFragment extends IceHomeBaseSearchResultDrawerFragment {
}
