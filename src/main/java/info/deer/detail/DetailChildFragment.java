/*
 * Child page of a detail screen that takes an InfoDetailVo when initialized and an
 * InfoDetailExtraVo on later refreshes, and decides which adapter the page shows. getAdapter
 * returns a subclass's custom adapter, then the childAdapter field, or a lazily built empty
 * placeholder once setUseMainAdapter(false) has been called. Each overridden or public method
 * first offers the call to Robust's PatchProxy and returns early when a patch reports it as
 * handled.
 */
package info.deer.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailEmptyAdapter;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.parent.ParentFragment;

import app.util.text.StringUtils2;
import child.page.ChildPage;

public abstract class DetailChildFragment extends ChildPage {

    /**
     * Hook handed to every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public InfoDetailVo infoVo;
    public InfoDetailExtraVo extraVo;
    public boolean useMainAdapter = true;
    public DeerInfoDetailEmptyAdapter emptyAdapter;
    public ChildAdapter childAdapter;

    public int columnCount = 3;

    @Deprecated
    public RequestQueue getRequestQueue2() {
        if (getActivity() instanceof TempBaseActivity) {
            return ((TempBaseActivity) getActivity()).getRequestQueue();
        }
        return null;
    }

    public void setUseMainAdapter(boolean useMainAdapter) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(useMainAdapter ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 16966, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.useMainAdapter = useMainAdapter;
        // Reports to the base page only after the flag is stored, so the new value is already in
        // place when it reacts.
        notifyInitializeFinish(1);
    }

    @Override
    public final ChildAdapter getAdapter() {
        ChildAdapter adapter;
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16967, new Class[0], ChildAdapter.class);
        if (result.isSupported) {
            return (ChildAdapter) result.result;
        }
        // Without the main adapter an empty placeholder adapter is shown
        if (this.useMainAdapter) {
            // A subclass override of getCustomAdapter takes priority; the childAdapter fallback
            // may still be null if nothing assigned it.
            if (getCustomAdapter() != null) {
                adapter = getCustomAdapter();
            } else {
                adapter = this.childAdapter;
            }
        } else if (this.emptyAdapter == null) {
            // Built on first use and reused by later calls, so toggling back and forth keeps one
            // placeholder instance.
            this.emptyAdapter = new DeerInfoDetailEmptyAdapter();
            adapter = this.emptyAdapter;
        } else {
            adapter = this.emptyAdapter;
        }
        // The current mark is copied onto whichever adapter is returned on every call; a null
        // adapter is skipped and returned as is.
        if (adapter != null) {
            adapter.setMark(getMark());
        }
        return adapter;
    }

    /**
     * Subclass hook; the default null makes getAdapter fall back to the childAdapter field.
     */
    public ChildAdapter getCustomAdapter() {
        return null;
    }

    @Override
    public void initArguments(ParentFragment parentFragment, int i, Object... args) {
        if (PatchProxy.proxy(new Object[]{parentFragment, new Integer(i), args}, this, changeQuickRedirect, false, 16964, new Class[]{ParentFragment.class, Integer.TYPE, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.initArguments(parentFragment, i, args);
        // Exactly one argument is required, for example null gives "initArguments() arguments is
        // null" and two arguments give "initArguments() arguments length is 2".
        if (args == null || args.length != 1) {
            StringBuilder message = StringUtils2.newBuilderWithString("initArguments() arguments ");
            Object detail = "is null";
            if (args != null) {
                detail = StringUtils2.newBuilderWithString("length is ").append(args.length).toString();
            }
            throw new IllegalArgumentException(message.append(detail).toString());
        }
        // A first argument of any other type fails here with a ClassCastException.
        this.infoVo = (InfoDetailVo) args[0];
    }

    @Override
    public void refreshArguments(Object... args) {
        if (PatchProxy.proxy(new Object[]{args}, this, changeQuickRedirect, false, 16965, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.refreshArguments(args);
        // Any other argument shape is ignored after the base class has handled it.
        if (args != null && args.length == 1 && (args[0] instanceof InfoDetailExtraVo)) {
            InfoDetailExtraVo infoDetailExtraVo = (InfoDetailExtraVo) args[0];
            if (infoDetailExtraVo != this.extraVo) {
                // A different extra object, including null, replaces the stored one and ends the
                // refresh.
                this.extraVo = infoDetailExtraVo;
                return;
            }
            throw new IllegalArgumentException(StringUtils2.newBuilderWithString("refreshArguments() arguments length is ").append(args.length).toString());
        }
    }

    /**
     * Empty hook for subclasses.
     */
    public void onReady() {
    }
}
