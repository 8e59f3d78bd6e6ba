/*
 * Each instance is one node of the publish category tree. It carries a display name, an id, its
 * level, its position among siblings, a parent and children, the raw data object, pinyin
 * positions, operation labels by id and hot info. dataType holds one of the DATA_TYPE constants.
 * The copy constructor shares references to the child list, maps and hotVo with its source.
 * getUpperEnName caches an uppercased English name.
 */
package com.ralsavex.publish.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.vo.PanguHotVo;

import app.util.text.StringUtils2;

import java.util.List;
import java.util.Map;

/**
 * 发布的category数据补充类
 *
 */
@Keep
public class PublishCategoryViewItem {

    /**
     * These values go into dataType. A new item starts as DATA_TYPE_CATE unless a constructor sets
     * another.
     */
    public static final int DATA_TYPE_CATE = 0;
    public static final int DATA_TYPE_BRAND = 1;
    public static final int DATA_TYPE_SERIES = 2;
    public static final int DATA_TYPE_MODEL = 3;

    /**
     * Each patched method passes this to PatchProxy.proxy; when the result is supported, that
     * result is returned and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String name;
    /**
     * 类目时是类目id；其他时是各自的id
     */
    public String id;
    /**
     * 记录一下在同级的位置
     */
    public int order;
    /**
     * 层级
     */
    public int level;
    /**
     * 原始的数据
     */
    public Object data;
    /**
     * 父亲类目
     */
    public PublishCategoryViewItem parent;
    public List<PublishCategoryViewItem> childItem;
    public String enName;
    public Map<String, Integer> pyPosition;
    public String type;
    public Map<String /* id*/, PublishCategoryOperateItemInfo> operationInfo;
    public PanguHotVo hotVo;
    // 0代表类目，1代表品牌，2代表车系，3代表车型
    public int dataType = DATA_TYPE_CATE;
    // 是hot子项的时候，会存在一下
    public boolean isChildItemHasHotArea = false;
    /**
     * Filled once by getUpperEnName and not recomputed when enName later changes.
     */
    private String upperEnName;
    public boolean hasAddRecommend = false;

    public PublishCategoryViewItem() {
    }

    /**
     * Passes null for enName, so getUpperEnName returns "" for such items.
     */
    public PublishCategoryViewItem(String name, String id, Integer order, int level, Object data, int dataType,
                                   PublishCategoryViewItem parent) {
        this(name, null, id, order, level, data, dataType, parent);
    }

    public PublishCategoryViewItem(String name, String enName, String id, Integer order, int level, Object data,
                                   int dataType,
                                   PublishCategoryViewItem parent) {
        this.enName = enName;
        this.name = name;
        this.id = id;
        // A null Integer would throw on unboxing into int, so null becomes -1; for example, order
        // 3 stays 3.
        this.order = order == null ? -1 : order;
        this.level = level;
        this.data = data;
        this.dataType = dataType;
        this.parent = parent;
    }

    /**
     * item must be non-null. Child list, pyPosition, operationInfo and hotVo are shared rather
     * than copied. type, the two flags and the uppercase cache keep their defaults. A null order
     * keeps item.order.
     */
    public PublishCategoryViewItem(PublishCategoryViewItem item, String enName, Integer order) {

        this.enName = enName;
        this.name = item.name;
        this.id = item.id;
        this.order = order == null ? item.order : order;
        this.level = item.level;
        this.data = item.data;
        this.dataType = item.dataType;
        this.parent = item.parent;
        this.childItem = item.childItem;
        this.pyPosition = item.pyPosition;
        this.operationInfo = item.operationInfo;
        this.hotVo = item.hotVo;
    }

    public Map<String, Integer> getPyPosition() {
        return pyPosition;
    }

    public String getUpperEnName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79719, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null or empty enName gives "". toUpperCase uses the default locale.
        if (upperEnName == null) {
            upperEnName = TextUtils.isEmpty(enName) ? "" : enName.toUpperCase();
        }
        return upperEnName;
    }

    public void setPyPosition(Map<String, Integer> pyPosition) {
        this.pyPosition = pyPosition;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 79720, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = StringUtils2.newBuilderWithString("PublishCategoryViewItem{name='");
        StringUtils2.appendStringCharString(sb, name, '\'', ", enName='");
        StringUtils2.appendStringCharString(sb, enName, '\'', ", id='");
        StringUtils2.appendStringCharString(sb, id, '\'', ", dataType=");
        sb.append(dataType).append(", childItem=");
        // A null childItem prints as 0 children.
        return StringUtils2.appendIntAndChar(sb, childItem != null ? childItem.size() : 0, '}');
    }
}
