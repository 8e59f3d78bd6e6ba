/*
 * Base for share-card data objects that can name their first missing field. The instance
 * getEmptyFiledHint takes the fields from getNotEmptyFiledList, which subclasses may narrow, and a
 * type code from ShareDialogItem.getType, then passes both to the static reflective checker. The
 * checker walks the fields in array order and stops at the first null value, empty String, empty
 * List, or nested checker that reports a hint; null means nothing is missing. GoodsPosterParam,
 * which is not a subclass, calls the static checker directly with its own fields and label.
 */
package com.dortefen.ralsavex.webview.ability.app.share.sharedialog.vo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 *@description 所有分享卡片数据结构的基类
 */
@Keep
public abstract class BaseShareVo implements INotEmptyFiledChecker {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private static String getEmptyMsg(String typeName, Field f) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{typeName, f}, null, changeQuickRedirect, true, 34839,
                new Class[]{String.class, Field.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The hint names the type, then ends with the field name appended straight after the
        // missing-parameter text.
        return StringUtils2.newBuilderThreeJoined("类型", typeName, " 缺少参数").append(f.getName()).toString();
    }

    /**
     * 判断属性是否为空
     *
     * @return 第一个为空的属性的提示文字，均不为空时返回null
     */
    @Override
    public String getEmptyFiledHint() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34837, new Class[0],
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The type code comes from the runtime class, so each subclass's hint names its own code;
        // a class absent from ShareDialogItem's map gets null here.
        return getEmptyFiledHint(this, getNotEmptyFiledList(), ShareDialogItem.getType(this.getClass()));
    }

    public Field[] getNotEmptyFiledList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34836, new Class[0],
                Field[].class);
        if (result.isSupported) {
            return (Field[]) result.result;
        }
        // Default list: every field declared by the runtime class itself, not inherited ones;
        // subclasses override this to leave out optional fields.
        return this.getClass().getDeclaredFields();
    }

    /**
     * 通过反射检查给定属性是否为空，跳过静态属性
     *
     * @param object 被检查的对象
     * @param fields 需要检查的属性
     * @param ty     提示文字中的类型
     * @return 第一个为空的属性的提示文字，均不为空时返回null
     */
    public static String getEmptyFiledHint(Object object, Field[] fields, String ty) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object, fields, ty}, null, changeQuickRedirect, true, 34838,
                new Class[]{Object.class, Field[].class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // An empty field array means nothing to check, so there is no hint.
        if (UtilRegistry.getCollectionUtil().isEmpty(fields)) {
            return null;
        }
        Object value;
        for (Field f : fields) {
            if (f == null) {
                continue;
            }
            // Static fields belong to the class, not the instance, so changeQuickRedirect and
            // similar fields never count as missing.
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            // Private fields need setAccessible before get; a field that still cannot be read is
            // logged and skipped, not reported.
            f.setAccessible(true);
            try {
                value = f.get(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                continue;
            }

            // A nested checker's hint is returned unchanged, so a poster missing pics reports the
            // poster's label, not this card's type. Values of types not tested here, such as
            // numbers or maps, pass whenever they are non-null.
            if (value == null) {
                return getEmptyMsg(ty, f);
            } else if (value instanceof String) {
                if (UtilRegistry.getStringUtil().isEmpty((String) value)) {
                    return getEmptyMsg(ty, f);
                }
            } else if (value instanceof List) {
                if (UtilRegistry.getCollectionUtil().isEmpty((List<?>) value)) {
                    return getEmptyMsg(ty, f);
                }
            } else if (value instanceof INotEmptyFiledChecker) {
                String result = ((INotEmptyFiledChecker) value).getEmptyFiledHint();
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }
}
