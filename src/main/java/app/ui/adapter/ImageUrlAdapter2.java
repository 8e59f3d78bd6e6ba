/*
 * List adapter that shows one image per url in picUrls through Fresco and sizes each image view to
 * the loaded picture's shape. getView reuses rows through the ImageHolder tag and builds a new
 * controller listener for each bind. That listener sets the view's aspect ratio from the width and
 * height of each intermediate and final image. picUrls starts empty, and this class has no method
 * that fills it.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.adapter.AbstractListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ImageUrlAdapter2 extends AbstractListAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Context context;
    /**
     * Read by getCount, getItem and getView; each entry's index is its row position.
     */
    public List<String> picUrls = new ArrayList<>();

    public ImageUrlAdapter2(Context context) {
        this.context = context;
    }

    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1862, new Class[0], int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        return picUrls.size();
    }

    public Object getItem(int arg0) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(arg0)}, this, changeQuickRedirect, false, 1863, new Class[]{int.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return picUrls.get(arg0);
    }

    public long getItemId(int arg0) {
        return arg0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1864, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        ImageHolder holder;
        // Inflated against parent with attachToRoot false, so the row gets layout params from the
        // parent without being added to it; the holder goes into the tag at once for later reuse.
        if (convertView == null) {
            holder = new ImageHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.a6e, parent, false);
            holder.image = convertView.findViewById(R.id.dkw);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        // TextUtils.isEmpty covers null as well as empty, so a null entry is replaced by an empty
        // string in picUrls itself and setUri never receives null.
        if (TextUtils.isEmpty(picUrls.get(position))) {
            picUrls.set(position, "");
        }
        // A final local copy lets the anonymous listener reach this row's image view.
        final ImageHolder finalHolder = holder;
        // A new listener per bind, tied to this holder; Fresco calls it as images for the new
        // controller arrive.
        final BaseControllerListener controllerListener = new BaseControllerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 1868, new Class[]{String.class, Object.class, Animatable.class}, void.class).isSupported) {
                    return;
                }
                // The public override takes Object; after the cast to ImageInfo, overload
                // resolution picks the private method with the ImageInfo parameter, so this call
                // does not recurse.
                ImageInfo realImage = (ImageInfo) imageInfo;
                onFinalImageSet(id, realImage, anim);
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 1867, new Class[]{String.class, Object.class}, void.class).isSupported) {
                    return;
                }
                ImageInfo realImage = (ImageInfo) imageInfo;
                onIntermediateImageSet(id, realImage);
            }

            // Failures are ignored, so the view keeps whatever aspect ratio it had before.
            @Override
            public void onFailure(String id, Throwable throwable) {
            }

            private void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 1865, new Class[]{String.class, ImageInfo.class, Animatable.class}, void.class).isSupported) {
                    return;
                }
                if (imageInfo != null) {
                    // The float cast comes before the division to avoid integer division: a
                    // 400×300 picture gives 1.333, where int division would give 1.
                    finalHolder.image.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }

            private void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 1866, new Class[]{String.class, ImageInfo.class}, void.class).isSupported) {
                    return;
                }
                if (imageInfo != null) {
                    finalHolder.image.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                }
            }
        };
        // No setOldController here, so each bind gives the view a fresh controller.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(picUrls.get(position))
                .build();
        holder.image.setController(controller);
        return convertView;
    }

    /**
     * Inner class holding the single image view of a row.
     */
    public class ImageHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public SimpleDraweeView image;
    }
}
