package shared.app.module.community.common.view;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * Finds the views of one item by id (each looked up once) and sets their visibility, text, image
 * and click listener. Ids missing from the item are skipped.
 */
public class ViewHolderHelper {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolderHelper(@NonNull View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (V) view;
    }

    public ViewHolderHelper setVisible(@IdRes int id, boolean visible) {
        View view = getView(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ViewHolderHelper setText(@IdRes int id, CharSequence text) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public ViewHolderHelper setImageUrl(@IdRes int id, String url) {
        View view = getView(id);
        if (view instanceof SimpleDraweeView) {
            UIImageUtils.setImageUrl((SimpleDraweeView) view, url);
        }
        return this;
    }

    public ViewHolderHelper setOnClickListener(@IdRes int id, View.OnClickListener listener) {
        View view = getView(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
