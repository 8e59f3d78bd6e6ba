package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The dropdown of the model filter item (SearchCoreFilterItemViewModel): the same two-column menu
 * as {@link SearchCoreFilterItemViewModelMenuV2}, which serves both item versions.
 */
public class SearchCoreFilterItemViewModelMenu extends SearchCoreFilterItemViewModelMenuV2 {

    public SearchCoreFilterItemViewModelMenu(Context context) {
        super(context);
    }

    public SearchCoreFilterItemViewModelMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
