package app.legacy.main.search;

import android.view.MotionEvent;
import android.view.View;

import com.dortefen.ralsavex.activity.SearchActivity;
import com.dortefen.ralsavex.utils.KeyboardUtils;

/**
 * Touching the suggestion list hides the keyboard; the touch itself is left to the list.
 */
public class ListTouchListener implements View.OnTouchListener {

    public final SearchActivity activity;

    public ListTouchListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideKeyboard(activity.searchEdit);
        }
        return false;
    }
}
