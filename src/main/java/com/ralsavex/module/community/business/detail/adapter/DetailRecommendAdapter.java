package com.ralsavex.module.community.business.detail.adapter;

import android.view.View;

/**
 * The post detail list as the floating comment header reads it: the view of the comment section's
 * title row, which the header stands in for once it scrolls away.
 */
public interface DetailRecommendAdapter {

    /** The bound comment title view, or null while that row is not bound. */
    View getCommentView();
}
