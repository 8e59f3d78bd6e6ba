package lib.module.filter.core.drawer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.ralsavex.searchfilter.view.drawer.holder.RangeHolder;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeInputVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeViewGroupVo;

/**
 * Keeps a range group's typed minimum and maximum in its input vo; typing a bound turns the
 * group's range buttons off.
 */
public class RangeInputWatcher implements TextWatcher {

    private final SearchFilterDrawerRangeViewGroupVo groupVo;
    private final RangeHolder holder;
    private final SearchFilterDrawerRangeInputVo inputVo;

    public RangeInputWatcher(SearchFilterDrawerRangeViewGroupVo groupVo, RangeHolder holder,
                             SearchFilterDrawerRangeInputVo inputVo) {
        this.groupVo = groupVo;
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
        String min = holder.minEdit.getText() == null ? "" : holder.minEdit.getText().toString();
        String max = holder.maxEdit.getText() == null ? "" : holder.maxEdit.getText().toString();
        inputVo.setMinText(min);
        inputVo.setMaxText(max);
        if (min.isEmpty() && max.isEmpty()) {
            return;
        }
        ViewGroup buttons = holder.flexLayout;
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Object tag = buttons.getChildAt(i).getTag();
            if (tag instanceof SearchFilterDrawerButtonVo) {
                ((SearchFilterDrawerButtonVo) tag).setSelected(false);
            }
            buttons.getChildAt(i).setSelected(false);
        }
    }

    /** Empties both bounds without counting it as typing. */
    public void clear() {
        holder.minEdit.removeTextChangedListener(this);
        holder.maxEdit.removeTextChangedListener(this);
        holder.minEdit.setText("");
        holder.maxEdit.setText("");
        inputVo.setMinText("");
        inputVo.setMaxText("");
        holder.minEdit.addTextChangedListener(this);
        holder.maxEdit.addTextChangedListener(this);
    }
}
