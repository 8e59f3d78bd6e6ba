package shared.core.filter.model;

import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;
import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemVo;

/**
 * One option of the model menu's right list: the option it shows and whether it is picked. Its
 * text is the option's category name.
 */
public class FilterMenuItem {

    public final SearchFilterCoreModelItemRightVo rightVo;
    public boolean selected;

    /** The left-column item this option belongs to, set when its list is shown. */
    public SearchFilterCoreModelItemVo leftItem;

    public FilterMenuItem(SearchFilterCoreModelItemRightVo rightVo, boolean selected) {
        this.rightVo = rightVo;
        this.selected = selected;
    }

    public String getText() {
        return rightVo == null ? null : rightVo.getCateName();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Picks an unpicked option and unpicks a picked one. */
    public void toggleSelected() {
        selected = !selected;
    }
}
