/*
 * Holds the state shared by the bottom-bar pop-up bubble's click listeners and its layout
 * runnable: the bubble view, the host fragment, a context, and a label that they pass into click
 * traces.
 */
package app.eagle.detail.headbar;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.EagleInfoDetailParentFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.bubble.BubbleContent;

public class BottomPopBubble {

    public static ChangeQuickRedirect changeQuickRedirect;

    public BubbleContent bubble;
    public EagleInfoDetailParentFragment parentFragment;
    public Context context;

    /**
     * The constructor does not set this. The close and understand listeners send it as the seller
     * trace parameter, so assign it before those clicks can happen.
     */
    public String label;
    /**
     * 气泡宽度（px）
     */
    public final int popWidth = UtilExport.MATH.dp2px(194.0F);

    public BottomPopBubble(@Nullable Context context, EagleInfoDetailParentFragment parentFragment, View rootView) {
        this.bubble = rootView.findViewById(R.id.fyd);
        this.parentFragment = parentFragment;
        this.context = context;
    }

}
