package com.ralsavex.searchresult.adapter.drawer;

import android.text.Editable;
import android.text.TextWatcher;

import com.dortefen.ralsavex.vo.search.SearchFilterDrawerButtonVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeInputVo;
import com.dortefen.ralsavex.vo.search.SearchFilterDrawerRangeViewGroupVo;
import com.dortefen.ralsavex.vo.search.SearchFilterViewVo;
import com.ralsavex.searchresult.adapter.DrawerFilterAdapter;

/**
 * Keeps a range group's typed minimum and maximum in its input vo; typing a bound turns the
 * group's range buttons off.
 */
public class RangeTextWatcher implements TextWatcher {

    private final SearchFilterDrawerRangeViewGroupVo vo;
    private final DrawerFilterAdapter.RangeHolder holder;
    private final SearchFilterDrawerRangeInputVo inputVo;

    public RangeTextWatcher(SearchFilterDrawerRangeViewGroupVo vo, DrawerFilterAdapter.RangeHolder holder,
                            SearchFilterDrawerRangeInputVo inputVo) {
        this.vo = vo;
        this.holder = holder;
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
        String min = holder.etRangeMin.getText() == null ? "" : holder.etRangeMin.getText().toString();
        String max = holder.etRangeMax.getText() == null ? "" : holder.etRangeMax.getText().toString();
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
        for (int i = 0; i < holder.flFilter.getChildCount(); i++) {
            holder.flFilter.getChildAt(i).setSelected(false);
        }
    }

    /** Empties both bounds without counting it as typing. */
    public void clear() {
        holder.etRangeMin.removeTextChangedListener(this);
        holder.etRangeMax.removeTextChangedListener(this);
        holder.etRangeMin.setText("");
        holder.etRangeMax.setText("");
        inputVo.setMinText("");
        inputVo.setMaxText("");
        holder.etRangeMin.addTextChangedListener(this);
        holder.etRangeMax.addTextChangedListener(this);
    }
}
