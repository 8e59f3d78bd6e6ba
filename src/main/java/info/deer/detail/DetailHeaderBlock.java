/*
 * Supplies the layout and view binding for a bubble's content: bindViews looks up the title and
 * icon views in the inflated layout and shows spannedText in the title. spannedText must be
 * assigned before bindViews runs, because later changes to the field are not pushed to the view.
 */
package info.deer.detail;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

import ui.bubble.content.BubbleContentProvider;

public class DetailHeaderBlock extends BubbleContentProvider {

    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView titleView;
    public ImageView iconView;
    public Spanned spannedText;

    @Override
    public int getLayoutId() {
        return R.layout.m3;
    }

    @Override
    public void bindViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16963, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout must contain both ids, otherwise the setText call below fails on a null view.
        this.titleView = (TextView) view.findViewById(R.id.aw9);
        this.titleView.setText(this.spannedText);
        this.iconView = (ImageView) view.findViewById(R.id.bms);
    }
}
