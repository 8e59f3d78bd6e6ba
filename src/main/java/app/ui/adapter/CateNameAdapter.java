/*
 * Lists categories by name only, one text row per CateInfo in the inherited items list. On first
 * use, getView inflates a row, wraps its name view in a CateNameHolder and stores that holder as
 * the view's tag. On later calls with a recycled view, it takes the holder back and rebinds the
 * name for the requested position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.dao.CateInfo;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.List;

public class CateNameAdapter extends BaseListAdapter<CateInfo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CateNameAdapter(Context context, List<CateInfo> cateInfos) {
        super(context, cateInfos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2848, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // The list must be non-null and position below its size. The list only asks for positions
        // under getCount.
        CateInfo cateInfo = items.get(position);
        CateNameHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.kn, parent, false);
            holder = new CateNameHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CateNameHolder) convertView.getTag();
        }
        // The text is set on every call so that a recycled row never keeps an earlier category's
        // name.
        holder.nameView.setText(cateInfo.getCateName());
        return convertView;
    }

    /**
     * Looks up the name view once per inflated row.
     */
    public class CateNameHolder {
        public ZZTextView nameView;

        public CateNameHolder(View convertView) {
            nameView = (ZZTextView) convertView.findViewById(R.id.ej7);
        }
    }
}
