/*
 * Renders category rows that show a logo image, a name and a description for each CateInfo in the
 * inherited items list. getView inflates or recycles a row, caches its three child views in a
 * CateLogoHolder tag, then binds the category at that position. The image comes from the
 * category's logo value and falls back to getCateUrl when the logo is missing or empty.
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
import com.dortefen.ralsavex.dao.CateInfo;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.List;

public class CateLogoAdapter extends BaseListAdapter<CateInfo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CateLogoAdapter(Context context, List<CateInfo> cateInfos) {
        super(context, cateInfos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2847, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Reads items directly, so the list must be non-null and position in range. The list only
        // asks for positions below getCount.
        CateInfo cateInfo = items.get(position);
        CateLogoHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.km, parent, false);
            holder = new CateLogoHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CateLogoHolder) convertView.getTag();
        }
        String logoUrl = cateInfo.getCateLogo();

        // Both a null and an empty logo string fall back to getCateUrl.
        if (logoUrl == null || logoUrl.isEmpty()) {
            logoUrl = cateInfo.getCateUrl();
        }

        // Setting the URI on every bind replaces whatever image a recycled row was showing.
        holder.logoView.setImageURI(Uri.parse(logoUrl));
        holder.nameView.setText(cateInfo.getCateName());
        holder.descView.setText(cateInfo.getCateDesc());
        return convertView;
    }

    /**
     * Because this is an inner class, each holder keeps a reference to its adapter. It looks up
     * the three child views once per inflated row.
     */
    public class CateLogoHolder {
        public SimpleDraweeView logoView;
        public ZZTextView nameView;
        public ZZTextView descView;

        public CateLogoHolder(View convertView) {
            logoView = (SimpleDraweeView) convertView.findViewById(R.id.ej5);
            nameView = (ZZTextView) convertView.findViewById(R.id.ej7);
            descView = (ZZTextView) convertView.findViewById(R.id.ej6);
        }
    }
}
