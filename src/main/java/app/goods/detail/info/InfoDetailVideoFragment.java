package app.goods.detail.info;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailVideoAdapter;

import info.deer.detail.DetailChildFragment;

/**
 * Declares only the patch hook field; all behaviour is inherited.
 */
public class InfoDetailVideoFragment extends DetailChildFragment implements DeerInfoDetailVideoAdapter.OnVideoClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
}
