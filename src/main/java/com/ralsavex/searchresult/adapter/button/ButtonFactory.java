package com.ralsavex.searchresult.adapter.button;

import android.content.Context;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.ralsavex.searchresult.adapter.DrawerFilterAdapter;
import com.ralsavex.searchresult.adapter.drawer.helper.FilterCallback;
import com.ralsavex.searchresult.view.FilterDrawerSelectButton;

/**
 * Makes the drawer's filter buttons: the button shows its vo (kept as its tag) and hands taps to
 * the group's callback; the area button (style 205) sets the drawer's area, and a button whose vo
 * asks for a refresh submits the filter at once.
 */
public class ButtonFactory {

    private final Context context;
    private final DrawerFilterAdapter adapter;

    public ButtonFactory(Context context, DrawerFilterAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public FilterDrawerSelectButton createButton(SearchFilterDrawerButtonVo vo, FilterCallback callback, int row) {
        FilterDrawerSelectButton button = new FilterDrawerSelectButton(context);
        button.setText(vo.getText());
        button.setTag(vo);
        button.setSelected(vo.isSelected());
        button.setOnClickListener(v -> {
            callback.onButtonClick(button, vo, row);
            if ("205".equals(vo.getStyle())) {
                adapter.setArea(vo.isSelected(), vo.getValue(), vo.getText());
            }
            if (vo.needRefresh()) {
                adapter.refreshFilter();
            }
        });
        return button;
    }
}
