/*
 * Maps positions reported by the exposure tracker from the parent adapter's coordinates to
 * positions local to this fragment's section, by subtracting the section's outer offset.
 */
package app.eagle.detail.top;

import com.ralsavex.neko.parent.ParentAdapter;
import com.ralsavex.zpm.explosuregoods.IPositionCorrector;

public final class CommentPositionCorrector implements IPositionCorrector {
    public final RecGoodsExposeFragment fragment;
    public final ParentAdapter parentAdapter;

    public CommentPositionCorrector(RecGoodsExposeFragment recGoodsExposeFragment, ParentAdapter parentAdapter) {
        this.fragment = recGoodsExposeFragment;
        this.parentAdapter = parentAdapter;
    }

    /**
     * Example: if getOuterPosition returns 5 for this fragment, outer position 8 becomes 3;
     * positions before the section come out negative.
     */
    @Override
    public final int correctPosition(int i) {
        // Convert the outer adapter position into a position relative to this fragment's section
        return i - parentAdapter.getOuterPosition(fragment.getFragmentId(), 1);
    }
}
