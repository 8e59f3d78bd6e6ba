package com.dortefen.ralsavex.view;

import android.content.Context;

/**
 * The tab of VoucherTabLayoutV2: the same tab as {@link TabItemView}, whose text the V2 layout also
 * reports (getMainText) when a tab is clicked.
 */
public class TabItemView2 extends TabItemView {

    public TabItemView2(Context context) {
        super(context);
    }
}
