package core.app.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchfilter.view.SearchFilterTwoLineButton;
import com.ralsavex.searchfilter.vo.SearchFilterMenuButtonItemVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of a quick filter menu grid: one two-line button (text and sub text) per item,
 * drawn enabled or disabled, selected or not. originList keeps copies of the items as they were
 * given, so the menu can be put back to that state.
 */
public class SearchFilterMenuButtonAdapter extends BaseAdapter {

    // Read by callers that check for a patched clear before clearing the selection themselves.
    public static ChangeQuickRedirect changeQuickRedirect;

    public final Context context;

    /** The items shown now; their states change as the user taps. */
    public final List<SearchFilterMenuButtonItemVo> list = new ArrayList<>();

    /** Copies of the items as last given to setList. */
    public final List<SearchFilterMenuButtonItemVo> originList = new ArrayList<>();

    public SearchFilterMenuButtonAdapter(Context context) {
        this.context = context;
    }

    public void setList(@Nullable List<SearchFilterMenuButtonItemVo> items) {
        list.clear();
        originList.clear();
        if (items != null) {
            list.addAll(items);
            for (SearchFilterMenuButtonItemVo item : items) {
                originList.add(copyOf(item));
            }
        }
        notifyDataSetChanged();
    }

    private static SearchFilterMenuButtonItemVo copyOf(SearchFilterMenuButtonItemVo item) {
        if (item == null) {
            return null;
        }
        try {
            return (SearchFilterMenuButtonItemVo) item.clone();
        } catch (CloneNotSupportedException e) {
            return item;
        }
    }

    @Nullable
    public SearchFilterMenuButtonItemVo getItemVo(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return getItemVo(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchFilterTwoLineButton button = convertView instanceof SearchFilterTwoLineButton
                ? (SearchFilterTwoLineButton) convertView
                : new SearchFilterTwoLineButton(parent.getContext());
        SearchFilterMenuButtonItemVo item = getItemVo(position);
        if (item != null) {
            button.setData(item.getText(), item.getSubText(), item.isEnabled(), item.isSelected());
        }
        return button;
    }
}
