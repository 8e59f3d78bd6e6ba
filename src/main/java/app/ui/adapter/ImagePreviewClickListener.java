/*
 * Opens an image preview when an item in a list of refund images is clicked. The click runs
 * between NBS enter and exit calls and an auto-track report. In between, a static and then an
 * instance Robust patch point of RefundListAdapter may take over. Only when neither does, and the
 * image list is non-empty, is a LocalImageView built in review mode and shown at a start index
 * clamped into the list.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.preview.LocalImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.List;

@NBSInstrumented
public class ImagePreviewClickListener implements AdapterView.OnItemClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The parent supplies the activity the preview is shown from, and images is the raw list
     * handed to the URL conversion.
     */
    public final RefundListAdapter parent;
    public final List images;

    public ImagePreviewClickListener(final RefundListAdapter parent, final List images) {
        this.parent = parent;
        this.images = images;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View v, final int position, final long l) {
        // Returning here happens before onItemClickEnter, so no matching exit call is owed.
        if (PatchProxy.proxy(new Object[]{adapterView, v, new Integer(position), new Long(l)},
                this, changeQuickRedirect, false, 2481, new Class[]{AdapterView.class, View.class,
                Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onItemClickEnter(v,position);
		AutoTrackClick.INSTANCE.autoTrackAdapterViewOnItemClick(adapterView, v, position, l);
        if (!PatchProxy.proxy(new Object[]{this.parent, this.images, new Integer(position)}, null,
                RefundListAdapter.changeQuickRedirect, true, 2478, new Class[]{RefundListAdapter.class, List.class,
                Integer.TYPE}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[]{this.images, new Integer(position)}, this.parent,
                    RefundListAdapter.changeQuickRedirect, false, 2476, new Class[]{List.class, Integer.TYPE},
                    Void.TYPE).isSupported && this.images != null && this.images.size() != 0) {
                // clamp the clicked position into the image list
                int start = position < 0 ? 0 : position;
                // Example: with 3 images, position 5 gives start 5, and because 3 <= 5 the preview
                // opens at index 2; position -1 becomes start 0.
                int initPosition = this.images.size() <= start ? this.images.size() - 1 : start;
                // The raw images are converted to URL strings, with 800 passed through as given.
                List<String> list = UIImageUtils.convertImageUrls(this.images, 800);
                LocalImageView imageView = new LocalImageView();
                imageView.setMode("REVIEW_MODE");
                imageView.setImages(list);
                imageView.setInitPosition(initPosition);
                // The parent's activity must be a TempBaseActivity, because its support fragment
                // manager hosts the preview.
                imageView.show(((TempBaseActivity) this.parent.activity).getSupportFragmentManager());
            }
        }
        // The exit call also runs when a patch handled the click, so enter and exit always stay
        // paired on this path.
        NBSActionInstrumentation.onItemClickExit();
    }
}
