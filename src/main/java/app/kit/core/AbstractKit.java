/*
 * Base for nodes in a tree of kits: the constructor fills name, type, group, sortNum and the icon
 * from the concrete subclass's @KitInfo, and the parent link, set outside this class, lets getPath
 * and getDepth climb toward the top. getPath, getDepth, bindAdapter and toString first hand the
 * call to PatchProxy.proxy with the static changeQuickRedirect; when the result is marked
 * isSupported, that result is returned and the body is skipped. Subclasses must supply onAttach
 * and may override the constant or empty hooks at the end.
 */
package app.kit.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.DrawableRes;

import app.kit.KitDrawableIds;
import app.kit.annotation.KitInfo;
import app.util.text.StringUtils2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.melnefen.core.kit.IKit;
import com.ralsavex.melnefen.core.kit.KitType;
import com.ralsavex.melnefen.core.ui.WelsaTixAdapter;

import java.lang.ref.WeakReference;

public abstract class AbstractKit implements IKit {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int iconRes;
    public String name;
    public KitType type;
    public Class<? extends KitGroup> group;
    public int sortNum;
    /**
     * Enclosing group; not assigned in this class, and getPath and getDepth follow it upward until
     * they reach null.
     */
    public KitGroup parent;

    public AbstractKit() {
        // getClass() yields the concrete subclass, so its annotation is read; without one every
        // field keeps its Java default, so sortNum is then 0, not the annotation's -1.
        KitInfo kitInfo = getClass().getAnnotation(KitInfo.class);
        if (kitInfo != null) {
            iconRes = getDefaultIconRes();
            name = kitInfo.name();
            sortNum = kitInfo.sortNum();
            type = kitInfo.type();
            group = (Class<? extends KitGroup>) kitInfo.group();
        }
    }

    /**
     * 用于显示的名字（展示路径）
     */
    public String getPath() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, this.changeQuickRedirect, false, 95118, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        } else {
            StringBuilder sb = new StringBuilder();

            // Builds the path by prepending each ancestor's name: for a kit under B, B under A, A
            // under a RootKitGroup, the loop visits B then A and gives "A->B". The kit's own name
            // and the root are left out, so a kit directly under the root yields an empty string.
            for(AbstractKit parentKit = this.parent; parentKit != null && !(parentKit instanceof RootKitGroup); parentKit = parentKit.parent) {
                if (sb.length() > 0) {
                    sb.insert(0, "->");
                }

                sb.insert(0, parentKit.name);
            }

            return sb.toString();
        }
    }

    /**
     * 相对根节点的深度
     */
    public int getDepth() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, this.changeQuickRedirect, false, 95117, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer)proxyResult.result;
        } else {
            int depth = 0;

            // The condition moves to the grandparent before counting, so the result is the number
            // of ancestors minus one: with parent P under R, and R without a parent, P moves to R
            // (depth 1), then R moves to null and the loop stops, returning 1. No parent, or a
            // parent without a parent, gives 0.
            for(AbstractKit parentKit = this.parent; parentKit != null && (parentKit = parentKit.parent) != null; ++depth) {
            }

            return depth;
        }
    }

    public void bindAdapter(WelsaTixAdapter adapter, int position) {
        if (PatchProxy.proxy(new Object[]{adapter, new Integer(position)}, this, this.changeQuickRedirect, false, 95115, new Class[]{WelsaTixAdapter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        WeakReference<WelsaTixAdapter> weakAdapter = new WeakReference(adapter);
    }

    @DrawableRes
    public int getDefaultIconRes() {
        return KitDrawableIds.qa_debug_kit_default;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, this.changeQuickRedirect, false, 95119, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String)proxyResult.result;
        } else {
            StringBuilder sb = new StringBuilder();
            // The output starts with the simple class name and lists iconRes, name, type, group
            // and sortNum; the string returned by the last helper call is the result.
            sb.append(this.getClass().getSimpleName());
            sb.append("{");
            sb.append("iconRes=");
            sb.append(this.iconRes);
            sb.append(", name='");
            StringUtils2.appendStringCharString(sb, this.name, '\'', ", type=");
            sb.append(this.type);
            sb.append(", group=");
            sb.append(this.group);
            sb.append(", sortNum=");
            return StringUtils2.appendIntAndChar(sb, this.sortNum, '}');
        }
    }

    public abstract void onAttach(Context context);

    @Override
    public void onAppInit(Application application) {
    }

    /**
     * Default hooks: not pinned, empty subtitle, and no work on show or app init unless a subclass
     * overrides them.
     */
    public boolean isPinned() {
        return false;
    }

    public void onShow(Context context, boolean isShow) {
    }

    public String getSubtitle() {
        return "";
    }
}
