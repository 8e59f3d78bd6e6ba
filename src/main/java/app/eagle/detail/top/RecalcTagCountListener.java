/*
 * Passes comment changes from the comment adapter on to the parent detail fragment, which is asked
 * to recalculate all of its tag item counts.
 */
package app.eagle.detail.top;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailCommentBaseAdapter;

public final class RecalcTagCountListener implements EagleInfoDetailCommentBaseAdapter.CommentChangeListener {
    public final InfoDetailFragment2 host;

    public RecalcTagCountListener(InfoDetailFragment2 host) {
        this.host = host;
    }

    @Override
    public void onCommentChange() {
        InfoDetailFragment2 host = this.host;
        // The request goes through only when the proxy does not take over and the host's parent is
        // an EagleInfoDetailParentFragment. A null parent or any other parent type is ignored.
        if (!PatchProxy.proxy(new Object[0], host, InfoDetailFragment2.changeQuickRedirect, false, 18913, new Class[0], Void.TYPE).isSupported
                && host.getParentFragment() instanceof EagleInfoDetailParentFragment) {
            ((EagleInfoDetailParentFragment) host.getParentFragment()).setNeedRecalculateAllTagItemsCount();
        }
    }
}
