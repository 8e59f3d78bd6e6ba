package com.ralsavex.searchresult.adapter.drawer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeInputVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;

/**
 * Keeps a range group's typed minimum and maximum in its input vo; typing a bound turns the
 * group's range buttons off. Serves every drawer whose range row has two bound fields and a
 * layout of range buttons (the search result drawer and the home feed drawer).
 */
public class RangeTextWatcher implements TextWatcher {

    private final SearchFilterDrawerRangeViewGroupVo vo;
    private final EditText minEdit;
    private final EditText maxEdit;
    private final ViewGroup buttons;
    private final SearchFilterDrawerRangeInputVo inputVo;

    public RangeTextWatcher(SearchFilterDrawerRangeViewGroupVo vo, EditText minEdit, EditText maxEdit,
                            ViewGroup buttons, SearchFilterDrawerRangeInputVo inputVo) {
        this.vo = vo;
        this.minEdit = minEdit;
        this.maxEdit = maxEdit;
        this.buttons = buttons;
        this.inputVo = inputVo;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String min = minEdit.getText() == null ? "" : minEdit.getText().toString();
        String max = maxEdit.getText() == null ? "" : maxEdit.getText().toString();
        inputVo.setMinText(min);
        inputVo.setMaxText(max);
        if (min.isEmpty() && max.isEmpty()) {
            return;
        }
        for (Object child : vo.getChild()) {
            if (child instanceof SearchFilterDrawerButtonVo) {
                ((SearchFilterDrawerButtonVo) child).setSelected(false);
            }
        }
        for (int i = 0; i < buttons.getChildCount(); i++) {
            buttons.getChildAt(i).setSelected(false);
        }
    }

    /** Empties both bounds without counting it as typing. */
    public void clear() {
        minEdit.removeTextChangedListener(this);
        maxEdit.removeTextChangedListener(this);
        minEdit.setText("");
        maxEdit.setText("");
        inputVo.setMinText("");
        inputVo.setMaxText("");
        minEdit.addTextChangedListener(this);
        maxEdit.addTextChangedListener(this);
    }
}
