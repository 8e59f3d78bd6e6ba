package app.bridge.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 注册表：从注册表中查询某个类对应的子类列表。
 */
public class SubclassIndex {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 通过给定的类获取注册表中对应的子类。
     *
     * @param baseClass 父类。
     * @return 注册表中该类对应的子类列表，没有对应条目时返回 null。
     */
    @Nullable
    public static List<Class> findSubclasses(@NonNull Class baseClass) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{baseClass}, null, changeQuickRedirect, true, 49892, new Class[]{Class.class}, List.class);
        if (proxy.isSupported) {
            return (List<Class>) proxy.result;
        }
        Set<Class> result;
        // RelationRegistry's patch hook is checked first, so a patch installed for that lookup
        // still takes effect here.
        PatchProxyResult registryProxy = PatchProxy.proxy(new Object[]{baseClass}, null, RelationRegistry.changeQuickRedirect, true, 49895, new Class[]{Class.class}, Set.class);
        if (registryProxy.isSupported) {
            result = (Set<Class>) registryProxy.result;
        } else {
            Map<Class, Set<Class>> relations = RelationRegistry.relations;
            result = relations == null ? null : relations.get(baseClass);
        }
        // A new ArrayList is returned, so callers can change it without touching the registry's
        // set. Null means there is no entry, or no relations map at all.
        return result != null ? new ArrayList<>(result) : null;
    }

    /**
     * The classes registered under an annotation (the registry keys annotated classes by their
     * annotation type, for example AutoCallaDexService or BridgeAnnotation).
     *
     * @return a new list, or null when the annotation has no entry.
     */
    @Nullable
    public static List<Class<?>> getAnnotated(@NonNull Class<? extends Annotation> annotationClass) {
        List<Class> found = findSubclasses(annotationClass);
        if (found == null) {
            return null;
        }
        List<Class<?>> classes = new ArrayList<>(found.size());
        for (Class clazz : found) {
            classes.add(clazz);
        }
        return classes;
    }

    /** Same as {@link #getAnnotated(Class)}. */
    @Nullable
    public static List<Class<?>> getAnnotatedClasses(@NonNull Class<? extends Annotation> annotationClass) {
        return getAnnotated(annotationClass);
    }
}
