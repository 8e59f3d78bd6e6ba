/*
 * Makes the content text views in the owner's params layout equally tall, two at a time. Children
 * 0 and 1 form the first pair, children 2 and 3 the next, and so on. It reads getHeight, which is
 * only meaningful once the views are laid out. Every child must be a ZZLinearLayout holding an
 * R.id.content TextView, or the casts and lookups fail.
 */
package app.goods.detail.info;

import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.PatchProxy;
import com.rich.oauth.R;
import com.ralsavex.uilib.common.ZZLinearLayout;

/**
 * 如果 paramsLayout 的 childCount > 2，要根据childCount进行分组，两两一组，再取出两两中最大的height作为两个view的height
 */
public final class HeightAlignRunnable implements Runnable {

    public final GoodsDetailInfoItem owner;

    public HeightAlignRunnable(GoodsDetailInfoItem owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Layouts with two or fewer children are left alone, as is any call a patch takes over.
        if (PatchProxy.proxy(new Object[0], owner, GoodsDetailInfoItem.changeQuickRedirect, false, 17646, new Class[0], Void.TYPE).isSupported
                || owner.paramsLayout.getChildCount() <= 2) {
            return;
        }
        // only align when the children do not all share one height
        boolean heightsDiffer = false;
        int firstHeight = 0;
        for (int i = 0; i < owner.paramsLayout.getChildCount(); i++) {
            ZZLinearLayout child = (ZZLinearLayout) owner.paramsLayout.getChildAt(i);
            // The first nonzero height becomes the reference, so zero-height children before it
            // are skipped: heights 0, 40, 40 count as all equal.
            if (firstHeight == 0) {
                firstHeight = child.getHeight();
            } else if (firstHeight != child.getHeight()) {
                heightsDiffer = true;
                break;
            }
        }
        if (!heightsDiffer) {
            return;
        }
        // Only whole pairs are aligned; an odd last child stays as it is.
        int pairCount = owner.paramsLayout.getChildCount() / 2;
        for (int pair = 0; pair < pairCount; pair++) {
            ViewGroup paramsLayout = owner.paramsLayout;
            // Pair p covers children 2p and 2p+1; with 5 children pairCount is 2, giving pairs
            // (0,1) and (2,3).
            int leftIndex = pair * 2;
            TextView leftView = ((ZZLinearLayout) paramsLayout.getChildAt(leftIndex)).findViewById(R.id.content);
            TextView rightView = ((ZZLinearLayout) owner.paramsLayout.getChildAt(leftIndex + 1)).findViewById(R.id.content);
            // Row heights decide whether to align, but the inner text views are resized: heights
            // 48 and 64 both become 64.
            int max = Math.max(leftView.getHeight(), rightView.getHeight());
            leftView.setHeight(max);
            rightView.setHeight(max);
        }
    }
}
