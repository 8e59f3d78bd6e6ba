package com.ralsavex.icehome.view.search.drawer.event;

import android.content.Context;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.ralsavex.icehome.view.search.drawer.IceHomeDrawerFilterAdapter;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;

/**
 * Makes the drawer's filter buttons: the button shows its vo (kept as its tag) and hands taps to
 * the group's handler; a button whose vo asks for a refresh submits it to the drawer.
 */
public class FilterButtonFactory {

    private final Context context;
    private final IceHomeDrawerFilterAdapter adapter;

    public FilterButtonFactory(Context context, IceHomeDrawerFilterAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public FilterDrawerSelectButton create(SearchFilterDrawerButtonVo vo, DrawerButtonHandler handler, int index) {
        FilterDrawerSelectButton button = new FilterDrawerSelectButton(context);
        button.setText(vo.getText());
        button.setTag(vo);
        button.setSelected(vo.isSelected());
        button.setOnClickListener(v -> {
            handler.onButtonClick(button, vo, index);
            if (vo.needRefresh()) {
                adapter.addFilterButton(vo);
            }
        });
        return button;
    }
}
