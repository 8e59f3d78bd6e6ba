/*
 * Label data that extends the base label model of the same simple name. It adds per-position label
 * id lists, a title image label, image and auth label lists and an info label object. It also
 * exposes the base class's integrationFunctionLabelsInfo list through reflection. The base field
 * is looked up once when the class initializes and cached in a static Field, and each
 * getIntegrationFunctionLabelsInfo call reads that field from this instance.
 */
package com.dortefen.ralsavex.vo.labinfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.order.confirm.ConfirmOrderServiceLabelVo;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

/**
 * 标签数据
 *
 * 集成的功能性标签原始数据通过反射读取基础类的 integrationFunctionLabelsInfo 字段
 */
public class LabelModelVo extends com.ralsavex.module.meltevio.data.element.LabelModelVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Fixed so serialized instances stay compatible while the class shape is unchanged; the static
     * Field below is not part of the serialized state.
     */
    private static final long serialVersionUID = 8448620836623795442L;
    /**
     * Resolved once at class initialization, so the reflective lookup never repeats per call; null
     * here means the base class declares no such field.
     */
    private static final Field INTEGRATION_FUNCTION_LABELS_FIELD = findIntegrationFunctionLabelsField();
    private List<String> headIdLabels;
    private List<String> userIdLabels;
    private List<String> titleIdLabels;
    private List<String> nicknameIdLabels;
    private List<String> topNicknameIdLabels;
    private List<String> bottomIdLabels;
    private List<String> infoIdLabels;
    private List<String> lrUserIdLabels;
    private ImgLabel titleLabelInfo;
    private List<String> imageLabels;
    private List<String> authIdLabels;
    private List<String> authTextLabels;
    private ConfirmOrderServiceLabelVo infoIdLabelInfo;

    public List<String> getHeadIdLabels() {
        return headIdLabels;
    }

    public List<String> getInfoIdLabels() {
        return infoIdLabels;
    }

    public List<String> getUserIdLabels() {
        return userIdLabels;
    }

    public List<String> getTitleIdLabels() {
        return titleIdLabels;
    }

    public List<String> getNicknameIdLabels() {
        return nicknameIdLabels;
    }

    public List<String> getTopNicknameIdLabels() {
        return topNicknameIdLabels;
    }

    public List<String> getBottomIdLabels() {
        return bottomIdLabels;
    }

    public List<String> getLrUserIdLabels() {
        return lrUserIdLabels;
    }

    public ImgLabel getTitleLabelInfo() {
        return titleLabelInfo;
    }

    public List<String> getImageLabels() {
        return imageLabels;
    }

    public List<String> getAuthIdLabels() {
        return authIdLabels;
    }

    public List<String> getAuthTextLabels() {
        return authTextLabels;
    }

    public ConfirmOrderServiceLabelVo getInfoIdLabelInfo() {
        return infoIdLabelInfo;
    }

    public void setInfoIdLabels(List<String> infoIdLabels) {
        this.infoIdLabels = infoIdLabels;
    }

    /**
     * getDeclaredField searches only the named base class, not its supertypes, and setAccessible
     * lets a non-public field be read; a missing field is swallowed and returned as null.
     */
    private static Field findIntegrationFunctionLabelsField() {
        // When the patch proxy supports this call, its Field is used and the lookup below is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 33252, new Class[0], Field.class);
        if (proxyResult.isSupported) {
            return (Field) proxyResult.result;
        }
        try {
            Field field = com.ralsavex.module.meltevio.data.element.LabelModelVo.class.getDeclaredField("integrationFunctionLabelsInfo");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException ignored) {
            //容错
        }
        return null;
    }

    /**
     * The cast is unchecked, so element types are not verified here; a list holding other types
     * fails only when its elements are used.
     */
    @SuppressWarnings("unchecked")
    public List<ServiceLabelInfo> getIntegrationFunctionLabelsInfo() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33251, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // A failed lookup at class initialization is never retried, so outside patched calls this
        // returns null every time.
        if (INTEGRATION_FUNCTION_LABELS_FIELD == null) {
            return null;
        }

        try {
            return (List<ServiceLabelInfo>) INTEGRATION_FUNCTION_LABELS_FIELD.get(this);
        } catch (IllegalAccessException ignored) {
            //容错
        }
        return null;
    }
}
