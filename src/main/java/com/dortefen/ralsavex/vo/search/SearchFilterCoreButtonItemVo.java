/*
 * Models one toggle button of the search filter: text, request key, value and cmd, plus a string
 * state that marks selection. Each selection change stamps stateChangeTimestamp, which is carried
 * into every request item built from the button.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.ralsavex.searchresult.SearchFilterHashSet;

import java.util.Map;
import java.util.Set;

@Keep
public class SearchFilterCoreButtonItemVo extends SearchFilterViewVo implements SearchFilterViewVo.LegoKeyValueLoader, SearchFilterViewVo.UnselectedSetter, SearchFilterViewVo.SelectedKeyValueLoader {

    private static final String NEED_REFRESH = "1";

    /**
     * refresh and state hold strings compared with NEED_REFRESH; setSelected writes either that
     * constant or "0".
     */
    protected String refresh, text, state, key, value, cmd;

    protected long stateChangeTimestamp;

    public boolean needRefresh() {
        return NEED_REFRESH.equals(refresh);
    }

    public String getText() {
        return text;
    }

    public String getState() {
        return state;
    }

    public boolean isSelected() {
        return NEED_REFRESH.equals(state);
    }

    public void setSelected(boolean selected) {
        state = selected ? NEED_REFRESH : "0";
        // Stamped on every call, even when the selection does not change.
        stateChangeTimestamp = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getCmd() {
        return cmd;
    }


    @Override
    public void setToUnselected(Set<String> types) {
        // 样式在排除集合中的，不处理
        if (types != null && types.contains(style)) {
            return;
        }

        setSelected(false);
    }

    @Override
    public void loadSelectedKeyValueCmd(SearchFilterHashSet resultSet) {
        // Unselected buttons go through addDelete, so the result set learns of both outcomes.
        if (isSelected()) {
            resultSet.add(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp).build());
        } else {
            resultSet.addDelete(new SearchFilterRequestItemVo.SearchFilterRequestItemBuilder(key, value, cmd, stateChangeTimestamp).build());
        }
    }

    @Override
    public void loadLegoKeyValueName(String categoryName, Map<String, Set<String>> result, boolean sendFilterInfo) {
        // With sendFilterInfo only selected buttons add their text; otherwise every button adds it
        // under categoryName.
        if (sendFilterInfo && !isSelected()) {
            return;
        }
        getLegoValueSet(result, categoryName).add(text);
    }

}
