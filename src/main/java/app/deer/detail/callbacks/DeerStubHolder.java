package app.deer.detail.callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.R;

public class DeerStubHolder{

    /**
     * parent must be non-null; the constructor calls findViewById on it.
     */
    public DeerStubHolder(@Nullable Context context, View parent) {
        ViewStub viewStub = parent.findViewById(R.id.c3s);
    }

    public void refresh() {
        // Nothing to refresh
    }

    /** The stub is never inflated here, so there is nothing to pause. */
    public void onPause() {
    }

    /** The stub is never inflated here, so there is nothing to resume. */
    public void onResume() {
    }
}
