/*
 * Reports taps on the "more" entry of CamelBookInfosAdapter as bookInfoClick events for the owning
 * BookModuleFragment, carrying the book's ISBN. The PatchProxy check uses BookModuleFragment's
 * changeQuickRedirect and patch id rather than this class's own. That lets a patch registered on
 * the fragment replace this handler.
 */
package app.goods.detail.info;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.CamelBookInfosAdapter;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraBookIsbnArrVo;
import app.util.GoodsDetailHelper;

public final class BookMoreClickListener implements CamelBookInfosAdapter.MoreBookClickListener {

    /**
     * The fragment whose parent fragment receives the tracking event.
     */
    public final BookModuleFragment owner;

    public BookMoreClickListener(BookModuleFragment bookModuleFragment) {
        this.owner = bookModuleFragment;
    }

    @Override
    public final void more(InfoDetailExtraBookIsbnArrVo bookIsbnArrVo) {
        BookModuleFragment fragment = owner;
        if (!PatchProxy.proxy(new Object[]{bookIsbnArrVo}, fragment, BookModuleFragment.changeQuickRedirect, false, 17410,
                new Class[]{InfoDetailExtraBookIsbnArrVo.class}, Void.TYPE).isSupported) {
            GoodsDetailHelper.trackFragmentEvent(fragment.getParentFragment(), "pageGoodsDetail", "bookInfoClick", "isbn", bookIsbnArrVo.getIsbn());
        }
    }
}
