package com.dortefen.ralsavex.components.swipemenulistview;

import android.widget.BaseAdapter;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 修改基类以支持item上的menu渲染
 */
public abstract class SwipeAdapter extends BaseAdapter{
    /**
     * 当前viewType的viewtype的扩展类型
     *
     * @param position listview 条目位置
     * @return menu类型，默认为 <code>0</code>
     */
    public int getItemMenuType(int position) {
        if (Wormhole.check(1197456322)) {
            Wormhole.hook("844885c5586738b487eed3bdb9d83a7f");
        }
        // By default every row gets menu type 0, which fits the default count of 1 from
        // getItemMenuCount.
        return 0;
    }

    /**
     * the number of different menu style in list view; default is 1
     *
     * @return item menu 有几种样式
     */
    public int getItemMenuCount() {
        if (Wormhole.check(2145533279)) {
            Wormhole.hook("c00656b39b5930d6cbcec3037d4b95b5");
        }
        return 1;
    }
}
