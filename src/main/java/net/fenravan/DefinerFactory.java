/*
 * Builds request definer objects for a given definer class and binds each to a request builder.
 * When nodeClassMap has no entry for the class, the class itself is instantiated; otherwise the
 * mapped class is used. Creation failures are printed, and the call then ends in an
 * IllegalStateException naming the class.
 */
package net.fenravan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.interfaces.IRequestDefiner;

import app.http.HttpRequestBuilder;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class DefinerFactory {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A shared static map with no locking; the code shown only reads it, so any registration must
     * happen before createDefiner looks a class up.
     */
    public static HashMap<Class<? extends IRequestDefiner>, Class<? extends RequestDefiner>> nodeClassMap = new HashMap<>();

    /**
     * 为{@link IRequestDefiner}创建对应的数据实体
     */
    public static <T extends IRequestDefiner> T createDefiner(Class<T> definerClass, HttpRequestBuilder builder) {
        // When the proxy reports the call as supported, its result is returned as is and no lookup
        // happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{definerClass, builder}, null, changeQuickRedirect, true, 78073,
                new Class[]{Class.class, HttpRequestBuilder.class}, IRequestDefiner.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // With no mapping, definerClass must have an accessible no-arg constructor and be a
        // RequestDefiner; for an interface, newInstance throws InstantiationException, which is
        // printed before execution falls through.
        if (nodeClassMap.get(definerClass) == null) {
            try {
                RequestDefiner entity = (RequestDefiner) definerClass.newInstance();
                return (T) entity.setEntity(builder);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Re-checked instead of using else, so a failed first branch also reaches this test, but
        // it is skipped there because the entry is still null.
        if (nodeClassMap.get(definerClass) != null) {
            try {
                RequestDefiner entity = nodeClassMap.get(definerClass).newInstance();
                return (T) entity.setEntity(builder);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Reached only when no instance was returned, for example on an unmapped interface or a
        // failed constructor.
        throw new IllegalStateException(StringUtils2.appendClassName(definerClass, StringUtils2.newBuilderWithString("没有找到解口的实现类，是否添加了注解?")));
    }
}
