/*
 * Shows one image per row, loading each URL string from the inherited items list into a drawee
 * view. getView inflates a row only when no recycled one is offered, keeps the image view in an
 * ImageHolder tag and rebinds the image for each position.
 */
package app.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.List;

public class ImageUrlAdapter extends BaseListAdapter<String> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ImageUrlAdapter(Context context, List<String> urls) {
        super(context, urls);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2783, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        ImageHolder holder = null;
        if (convertView == null) {
            holder = new ImageHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.h_, parent, false);
            holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.bjt);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }

        // Surrounding whitespace is trimmed before parsing. Each entry must be non-null and
        // position within the list.
        String url = items.get(position).trim();
        // Setting a new URI replaces any image left on a recycled row.
        holder.imageView.setImageURI(Uri.parse(url));
        return convertView;
    }

    public class ImageHolder {
        public SimpleDraweeView imageView;
    }
}
