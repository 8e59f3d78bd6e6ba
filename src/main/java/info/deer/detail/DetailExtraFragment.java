/*
 * Single-item child page variant of the detail page: it takes an InfoDetailVo at initialization
 * and InfoDetailExtraVo objects on refresh, and always reports one item. getAdapter returns the
 * base SingleItemChildPage adapter, or a lazily built empty placeholder after
 * setUseMainAdapter(false). A refresh carrying a new extra object marks extraChanged and passes
 * non-null extras to onExtraChanged for subclasses. Each overridden or public method first offers
 * the call to Robust's PatchProxy and returns early when a patch handles it.
 */
package info.deer.detail;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailEmptyAdapter;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.parent.ParentFragment;

import app.util.AppHelper;
import app.util.text.StringUtils2;
import child.page.SingleItemChildPage;

public abstract class DetailExtraFragment extends SingleItemChildPage {

    public static ChangeQuickRedirect changeQuickRedirect;

    public InfoDetailVo infoVo;
    public InfoDetailExtraVo extraVo;
    /**
     * Starts true and is set true again on every new extra object; nothing in this class clears
     * it.
     */
    public boolean extraChanged = true;

    public boolean useMainAdapter = true;
    public DeerInfoDetailEmptyAdapter emptyAdapter;

    public DetailExtraFragment() {
        AppHelper.getDimension2(R.dimen.du);
    }

    public void setUseMainAdapter(boolean useMainAdapter) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(useMainAdapter ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 16970, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.useMainAdapter = useMainAdapter;
        // Reports to the base page only after the flag is stored, so the new value is already in
        // place.
        notifyInitializeFinish(1);
    }

    @Override
    public ChildAdapter getAdapter() {
        ChildAdapter childAdapter;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16971, new Class[0], ChildAdapter.class);
        if (result.isSupported) {
            return (ChildAdapter) result.result;
        } else if (this.useMainAdapter) {
            // Main path delegates to the single-item base class adapter.
            childAdapter = super.getAdapter();
        } else {
            if (this.emptyAdapter == null) {
                // Created once and reused on later calls while the main adapter is off.
                this.emptyAdapter = new DeerInfoDetailEmptyAdapter();
            }
            childAdapter = this.emptyAdapter;
        }
        if (childAdapter != null) {
            // Every returned adapter gets the current mark; a null adapter is returned unchanged.
            childAdapter.setMark(getMark());
        }
        return childAdapter;
    }

    @Override
    public void initArguments(ParentFragment parentFragment, int i, Object... args) {
        if (PatchProxy.proxy(new Object[]{parentFragment, new Integer(i), args}, this, changeQuickRedirect, false, 16968, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.initArguments(parentFragment, i, args);
        // Unlike the other detail page, extra arguments are accepted and only args[0] is read, so
        // three arguments still set infoVo from the first.
        if (args == null || args.length < 1) {
            StringBuilder message = StringUtils2.newBuilderWithString("initArguments() arguments ");
            Object detail = "is null";
            if (args != null) {
                detail = StringUtils2.newBuilderWithString("length is ").append(args.length).toString();
            }
            throw new IllegalArgumentException(message.append(detail).toString());
        }
        this.infoVo = (InfoDetailVo) args[0];
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 16969, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(args);
        if (args != null && args.length == 1 && (args[0] instanceof InfoDetailExtraVo)) {
            InfoDetailExtraVo infoDetailExtraVo = (InfoDetailExtraVo) args[0];
            if (infoDetailExtraVo != this.extraVo) {
                // The flag is raised before the new value is stored, even when that value is null.
                this.extraChanged = true;
                this.extraVo = infoDetailExtraVo;
                // A null extra is stored but not passed on, which keeps the @NonNull contract of
                // onExtraChanged.
                if (infoDetailExtraVo != null) {
                    onExtraChanged(infoDetailExtraVo);
                    return;
                }
                return;
            }
            throw new IllegalArgumentException(StringUtils2.newBuilderWithString("refreshArguments() arguments ").append(StringUtils2.newBuilderWithString("length is ").append(args.length).toString()).toString());
        }
    }

    /**
     * Empty hook for subclasses, called only with a non-null, newly stored extra object.
     */
    public void onExtraChanged(@NonNull InfoDetailExtraVo infoDetailExtraVo) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one item regardless of whether infoVo or extraVo are set.
        return 1;
    }
}
