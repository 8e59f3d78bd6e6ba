/*
 * Base for category child fragments that show a single item only while mVisible is true. It holds
 * shared flags that subclasses set: whether bound data changed, whether it came from cache, and a
 * load status chosen from the three constants.
 */
package com.dortefen.ralsavex.fragment.cate;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;

public abstract class MainCategoryChildSingleFragment extends ChildSingleFragment
{


    protected CategoryLoadFailAdapter mLoadFailAdapter;
    protected CategoryLoadingAdapter mLoadingAdapter;

    /**
     * Subclasses set this when new data arrives and clear it after rebuilding their views.
     */
    protected boolean mDataHasChanged = false;
    protected boolean isUserCache = false;

    @Override
    public void onCreateView()
    {
        super.onCreateView();
        onInitFinish(1);
    }

    public static final int LOAD_STATUS_LOADING = 1;
    public static final int LOAD_STATUS_FAILED = 2;
    public static final int LOAD_STATUS_SUCCESSFUL = 3;

    public boolean ismVisible()
    {
        return mVisible;
    }

    public void setmVisible(boolean mVisible)
    {
        this.mVisible = mVisible;
    }

    /**
     * Defaults to true, so the item counts until a subclass clears it.
     */
    protected boolean mVisible = true;

    /**
     * Starts as successful, and setLoadStatus stores any int without checking it.
     */
    protected int mLoadStatus = LOAD_STATUS_SUCCESSFUL;

    public int getLoadStatus()
    {
        return mLoadStatus;
    }

    public void setLoadStatus(int loadStatus)
    {
        this.mLoadStatus = loadStatus;
    }

    protected TextView getTitleTextView(Context context)
    {
        TextView textView = new TextView(context);
        textView.setText("八大金刚");
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(30);
        textView.setTextColor(Color.BLACK);
        return textView;
    }

    @Override
    public int getItemCount() {
        return mVisible ? 1 : 0;
    }
}
