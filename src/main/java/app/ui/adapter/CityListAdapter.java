/*
 * Shows each CityInfo as a single row holding the city name. Recycled rows are reused through a
 * holder kept in the view tag. The list and context come from BaseListAdapter.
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
import com.dortefen.ralsavex.dao.CityInfo;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.List;

/**
 * 城市适配器
 *
 */
public class CityListAdapter extends BaseListAdapter<CityInfo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CityListAdapter(Context context, List<CityInfo> items) {
        super(context, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object[] objects = new Object[]{position, convertView, parent};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1758, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        // A patch result, when present, is returned as the row view instead of building one here.
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        // The position must lie within items; nothing here guards against an out-of-range index.
        CityInfo info = items.get(position);
        final String name = info.getName();

        CityViewHolder viewHolder;

        // Only a freshly inflated row looks up its text view. A recycled row already carries its
        // holder in the tag, so findViewById runs once per row view rather than on every bind.
        if (convertView == null) {
            viewHolder = new CityViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.cf, parent, false);
            viewHolder.nameView = (ZZTextView) convertView.findViewById(R.id.hy);

            //界面元素赋值ById
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) convertView.getTag();
        }
        // The name is set on every call, because a recycled row still shows the city it last
        // displayed.
        viewHolder.nameView.setText(name);
        return convertView;
    }

    public class CityViewHolder {
        public ZZTextView nameView;
    }
}
