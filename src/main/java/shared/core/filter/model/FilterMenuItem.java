package shared.core.filter.model;

import com.ralsavex.searchfilter.vo.SearchFilterCoreModelItemRightVo;

/**
 * One option of the model menu's right list: the option it shows and whether it is picked. Its
 * text is the option's category name.
 */
public class FilterMenuItem {

    public final SearchFilterCoreModelItemRightVo rightVo;
    public boolean selected;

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
