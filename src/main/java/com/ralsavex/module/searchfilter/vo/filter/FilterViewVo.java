package com.ralsavex.module.searchfilter.vo.filter;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet;
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet;

import java.util.Set;

/**
 * 筛选数据类-基类。Every filter node reads its common fields (style, text, key, value, cmd, type, pt,
 * state, selectType, supplement) from its JSON object. The nested interfaces mark the optional
 * abilities that groups detect with instanceof; their default bodies are the behaviour that the
 * subclasses pick with super&lt;Interface&gt;. Subclasses that are copied declare Cloneable
 * themselves and call super.clone().
 */
@Keep
public class FilterViewVo {

    /**
     * States are string codes. Only an exact match with STATE_SELECTED counts as selected.
     */
    public static final String STATE_SELECTED = "1";
    public static final String STATE_DEFAULT = "0";

    /**
     * 单类型对应的界面样式，默认为-1
     */
    protected String style = "-1";
    protected String text;
    protected String key;
    protected String value;
    protected String cmd;
    protected String type;
    protected String pt;
    protected String state = STATE_DEFAULT;
    protected String selectType;
    protected String supplement;

    /**
     * The node's "actionTrackList" as the server sent it, passed on with its exposure reports; null
     * when absent.
     */
    @Nullable
    protected JsonElement actionTrackList;

    /**
     * Time of the last state change; 0 while the node was never touched, so that its deletion is
     * ignored by the request sets.
     */
    private long stateChangeTimestamp;

    private boolean hasSnapshot;
    private String snapshotState;
    private String snapshotSelectType;
    private long snapshotTimestamp;

    /**
     * A node without JSON data, such as a list row that only places a view.
     */
    public FilterViewVo() {
    }

    public FilterViewVo(JsonObject jsonObject) {
        String jsonStyle = getJsonStringOrNull(jsonObject, "style");
        if (jsonStyle != null) {
            style = jsonStyle;
        }
        text = getJsonStringOrNull(jsonObject, "text");
        key = getJsonStringOrNull(jsonObject, "key");
        value = getJsonStringOrNull(jsonObject, "value");
        cmd = getJsonStringOrNull(jsonObject, "cmd");
        type = getJsonStringOrNull(jsonObject, "type");
        pt = getJsonStringOrNull(jsonObject, "pt");
        supplement = getJsonStringOrNull(jsonObject, "supplement");
        selectType = getJsonStringOrNull(jsonObject, "selectType");
        String jsonState = getJsonStringOrNull(jsonObject, "state");
        state = jsonState == null ? STATE_DEFAULT : jsonState;
        actionTrackList = jsonObject == null ? null : jsonObject.get("actionTrackList");
    }

    /**
     * Builds a node from plain fields, as a copy of another node's request keys.
     */
    public FilterViewVo(String style, String type, String text, String key, String value, String cmd,
                        String state, String pt) {
        if (style != null) {
            this.style = style;
        }
        this.type = type;
        this.text = text;
        this.key = key;
        this.value = value;
        this.cmd = cmd;
        this.state = state == null ? STATE_DEFAULT : state;
        this.pt = pt;
    }

    /**
     * 安全获取JsonObject内子元素String；null、缺失或非基本类型时返回null
     */
    @Nullable
    protected static String getJsonStringOrNull(@Nullable JsonObject jsonObject, String fieldName) {
        if (jsonObject == null) {
            return null;
        }
        JsonElement element = jsonObject.get(fieldName);
        if (element == null || !element.isJsonPrimitive()) {
            return null;
        }
        return element.getAsString();
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    @Nullable
    public JsonElement getActionTrackList() {
        return actionTrackList;
    }

    public String getSupplement() {
        return supplement;
    }

    public void setSupplement(String supplement) {
        this.supplement = supplement;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public String getState() {
        return state;
    }

    /**
     * A change of state refreshes stateChangeTimestamp; setting the same state again does not.
     */
    public void setState(String state) {
        String newState = state == null ? STATE_DEFAULT : state;
        if (!newState.equals(this.state)) {
            this.state = newState;
            stateChangeTimestamp = System.currentTimeMillis();
        }
    }

    public long getStateChangeTimestamp() {
        return stateChangeTimestamp;
    }

    public void setStateChangeTimestamp(long stateChangeTimestamp) {
        this.stateChangeTimestamp = stateChangeTimestamp;
    }

    public boolean isSelected() {
        return STATE_SELECTED.equals(state);
    }

    public void setSelected(boolean selected) {
        setState(selected ? STATE_SELECTED : STATE_DEFAULT);
    }

    /**
     * 反转选中状态
     */
    public void reverseState() {
        setSelected(!isSelected());
    }

    /**
     * 保存当前状态快照，供取消时恢复
     */
    public void storeStateSnapshot() {
        hasSnapshot = true;
        snapshotState = state;
        snapshotSelectType = selectType;
        snapshotTimestamp = stateChangeTimestamp;
    }

    /**
     * 恢复到快照状态；没有快照时不变
     */
    public void restoreStateSnapshot() {
        if (!hasSnapshot) {
            return;
        }
        state = snapshotState;
        selectType = snapshotSelectType;
        stateChangeTimestamp = snapshotTimestamp;
    }

    public void clearStateSnapshot() {
        hasSnapshot = false;
        snapshotState = null;
        snapshotSelectType = null;
        snapshotTimestamp = 0L;
    }

    /**
     * Without a snapshot there is nothing to differ from, so the state counts as equal.
     */
    public boolean isCurrentStateEqualToSnapshot() {
        if (!hasSnapshot) {
            return true;
        }
        return state == null ? snapshotState == null : state.equals(snapshotState);
    }

    /**
     * 处理已选中筛选项：请求参数与已选文本
     */
    public interface SelectedKeyValueCmdProvider {

        /**
         * A selected node adds its request item; an unselected one reports a deletion.
         */
        default void loadSelectedKeyValueCmd(SearchFilterRequestSet set) {
            if (this instanceof FilterViewVo) {
                FilterViewVoSupport.loadSelectedKeyValueCmd((FilterViewVo) this, set);
            }
        }

        /**
         * Same rule for the selected text, keyed by the group name given.
         */
        default void loadSelectedText(String groupName, SearchFilterTextHashSet set) {
            if (this instanceof FilterViewVo) {
                FilterViewVoSupport.loadSelectedText((FilterViewVo) this, groupName, set);
            }
        }

        /**
         * A value in the set was chosen automatically ("0"); any other was chosen by the user ("1").
         */
        default void refreshSelectType(Set<String> autoSelectValueSet) {
            if (this instanceof FilterViewVo) {
                SelectedKeyValueCmdHelper.refreshSelectType2((FilterViewVo) this, autoSelectValueSet);
            }
        }

        final class SelectedKeyValueCmdHelper {
            private SelectedKeyValueCmdHelper() {
            }

            public static void refreshSelectType2(FilterViewVo vo, @Nullable Set<String> autoSelectValueSet) {
                boolean auto = autoSelectValueSet != null && autoSelectValueSet.contains(vo.getValue());
                vo.setSelectType(auto ? "0" : "1");
            }
        }
    }

    /**
     * 处理恢复筛选项初始状态
     */
    public interface SearchFilterDefaultable {

        /**
         * 置为未选中
         */
        default void doUnselected() {
            if (this instanceof FilterViewVo) {
                SearchFilterDefaultableHelper.clearSelection((FilterViewVo) this);
            }
        }

        /**
         * 置为未选中，style在ignoreSet中时跳过
         */
        default void setToUnselected(Set<String> ignoreSet) {
            if (this instanceof FilterViewVo) {
                SearchFilterDefaultableHelper.unselectUnlessIgnored((FilterViewVo) this, ignoreSet);
            } else {
                doUnselected();
            }
        }

        final class SearchFilterDefaultableHelper {
            private SearchFilterDefaultableHelper() {
            }

            public static void clearSelection(FilterViewVo vo) {
                vo.setSelected(false);
            }

            /**
             * Runs the node's own doUnselected unless its style is in ignoreSet.
             */
            public static void unselectUnlessIgnored(FilterViewVo vo, @Nullable Set<String> ignoreSet) {
                if (ignoreSet != null && ignoreSet.contains(vo.getStyle())) {
                    return;
                }
                if (vo instanceof SearchFilterDefaultable) {
                    ((SearchFilterDefaultable) vo).doUnselected();
                } else {
                    clearSelection(vo);
                }
            }
        }
    }

    /**
     * 提供原始名称（未拼接已选项的菜单名）
     */
    public interface OriginNameProvider {
        String getOriginName();
    }
}
