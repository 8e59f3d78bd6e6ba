package lib.core.search.view.drawer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.ralsavex.searchfilter.view.drawer.holder.RangeHolderV2;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerButtonVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeInputVo;
import com.ralsavex.searchfilter.vo.SearchFilterDrawerRangeViewGroupVo;

/** DrawerFilterAdapterV2's min/max input watcher: keeps the input vo in step and unselects the presets once a range is typed. */
public class RangeTextWatcher implements TextWatcher {

    private final SearchFilterDrawerRangeViewGroupVo groupVo;
    private final RangeHolderV2 holder;
    private final SearchFilterDrawerRangeInputVo inputVo;

    public RangeTextWatcher(SearchFilterDrawerRangeViewGroupVo groupVo, RangeHolderV2 holder,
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
