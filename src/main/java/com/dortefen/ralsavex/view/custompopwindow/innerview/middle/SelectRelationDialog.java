/*
 * Shows six relation choices, each with a check icon, and reports which one the user picks.
 * initView inflates the layout, wires seven clickable views to onClick and shows the icon for the
 * index given to the constructor. A tap on one of the six rows stores its index (0 to 5) and a
 * localized string. callBack then closes the IDialogController passed in through setWindow(Object)
 * and hands both values to the SelectCallBack in the Runnable given to close. initView must run
 * before any tap, because onClick and updateSelected use the views it finds.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

public class SelectRelationDialog implements View.OnClickListener, IMenuModule, IModule {
    /**
     * Set only by setWindow(Object), and only when the argument is an IDialogController. It is
     * cleared after the first callBack, so later taps neither close again nor report again.
     */
    private IDialogController mWindow;

    /**
     * All seven stay null until initView fills them, so updateSelected and onClick must not run
     * before initView.
     */
    private View mView, mSelectedIcon1, mSelectedIcon2, mSelectedIcon3, mSelectedIcon4, mSelectedIcon5, mSelectedIcon6;

    private SelectCallBack mSelectCallBack;

    /**
     * Any value outside 0 to 5, such as this -1, leaves every check icon hidden. The constructor
     * always overwrites it.
     */
    private int mSelectedId = -1;

    /**
     * Starts as the constructor's value and is replaced only when one of the six rows is tapped.
     */
    private String mRelation;


    public SelectRelationDialog(int selectedId, String relation, SelectCallBack callBack) {
        this.mSelectedId = selectedId;
        this.mRelation = relation;
        this.mSelectCallBack = callBack;
    }

    /**
     * Hides all six icons first and then shows only the one for mSelectedId, so at most one is
     * visible. For example, an index of 2 shows mSelectedIcon3. INVISIBLE keeps each icon's space
     * in the layout.
     */
    private void updateSelected() {
        if (Wormhole.isEnabled(120324218)) {
            Wormhole.invoke("7a7dc3dcb3d8bbebd0e990ba22a60810");
        }
        mSelectedIcon1.setVisibility(View.INVISIBLE);
        mSelectedIcon2.setVisibility(View.INVISIBLE);
        mSelectedIcon3.setVisibility(View.INVISIBLE);
        mSelectedIcon4.setVisibility(View.INVISIBLE);
        mSelectedIcon5.setVisibility(View.INVISIBLE);
        mSelectedIcon6.setVisibility(View.INVISIBLE);
        switch (mSelectedId) {
            case 0:
                mSelectedIcon1.setVisibility(View.VISIBLE);
                break;
            case 1:
                mSelectedIcon2.setVisibility(View.VISIBLE);
                break;
            case 2:
                mSelectedIcon3.setVisibility(View.VISIBLE);
                break;
            case 3:
                mSelectedIcon4.setVisibility(View.VISIBLE);
                break;
            case 4:
                mSelectedIcon5.setVisibility(View.VISIBLE);
                break;
            case 5:
                mSelectedIcon6.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }


    @Override
    public void start() {
        if (Wormhole.isEnabled(-1034834973)) {
            Wormhole.invoke("cd157eb481a399828b45001395b7eb31");
        }
    }

    @Override
    public void callBack() {
        if (Wormhole.isEnabled(709170750)) {
            Wormhole.invoke("1961c91768d2ef17ce18cc80ac58bb02");
        }
        // The report runs inside the Runnable passed to close. That Runnable reads mSelectedId and
        // mRelation when it runs, not when it is created.
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (Wormhole.isEnabled(-902979251)) {
                        Wormhole.invoke("c54bf680b92c3d1d588c6ecbc422820b");
                    }
                    if (mSelectCallBack != null) {
                        mSelectCallBack.onRelationSelected(mSelectedId, mRelation);
                    }
                }
            });
            // Cleared right after close is requested, so a second tap before the window is gone
            // does nothing here.
            mWindow = null;
        }

    }

    @Override
    public void end() {
        if (Wormhole.isEnabled(2021597159)) {
            Wormhole.invoke("0d62d7ff0200e97cad9f9d301abc8089");
        }
    }

    @Override
    public View initView(View view) {
        if (Wormhole.isEnabled(-1650598344)) {
            Wormhole.invoke("1fa59ac6b6aa3635e9882b23896d7e92");
        }
        // Inflated with no parent. The container that receives the returned view decides its
        // layout parameters.
        mView = LayoutInflater.from(view.getContext()).inflate(R.layout.jo, null);
        mSelectedIcon1 = mView.findViewById(R.id.ahf);
        mSelectedIcon2 = mView.findViewById(R.id.ahi);
        mSelectedIcon3 = mView.findViewById(R.id.ahl);
        mSelectedIcon4 = mView.findViewById(R.id.aho);
        mSelectedIcon5 = mView.findViewById(R.id.ahr);
        mSelectedIcon6 = mView.findViewById(R.id.ahu);
        mView.findViewById(R.id.ahd).setOnClickListener(this);
        mView.findViewById(R.id.ahg).setOnClickListener(this);
        mView.findViewById(R.id.ahj).setOnClickListener(this);
        mView.findViewById(R.id.ahm).setOnClickListener(this);
        mView.findViewById(R.id.ahp).setOnClickListener(this);
        mView.findViewById(R.id.ahs).setOnClickListener(this);
        // This seventh view has no case in onClick, so a tap on it only reaches callBack. That
        // closes the window and reports the current selection unchanged.
        mView.findViewById(R.id.ahb).setOnClickListener(this);
        // Makes the check icon match the index passed to the constructor before the view is
        // returned.
        updateSelected();
        return mView;
    }

    @Override
    public void setWindow(PopupWindow window) {
        if (Wormhole.isEnabled(2123852384)) {
            Wormhole.invoke("730de6fa789d3d16ff21fd71350864be");
        }
    }

    @Override
    public void setWindow(Object o) {
        if (Wormhole.isEnabled(1657135114)) {
            Wormhole.invoke("72a1d6eabba05cdd4add1a84c7ab1612");
        }
        if (o instanceof IDialogController) {
            this.mWindow = (IDialogController) o;
        }
    }

    public boolean isShow() {
        if (Wormhole.isEnabled(1526568820)) {
            Wormhole.invoke("bfaf346b4184533f56526e99ba783703");
        }
        // False before initView has run. After that it follows View.isShown, which also needs
        // every ancestor to be visible and attached.
        return mView != null && mView.isShown();
    }

    @Override
    public void onClick(View v) {
        if (Wormhole.isEnabled(1944191593)) {
            Wormhole.invoke("d6f7128683ae02b1775343705bba79a4");
        }
        // Without a SelectCallBack a tap changes nothing and does not close the window.
        if (mSelectCallBack != null) {
            switch (v.getId()) {
                case R.id.ahd:
                    mSelectedId = 0;
                    mRelation = mView.getContext().getString(R.string.abg);
                    break;
                case R.id.ahg:
                    mSelectedId = 1;
                    mRelation = mView.getContext().getString(R.string.abb);
                    break;
                case R.id.ahj:
                    mSelectedId = 2;
                    mRelation = mView.getContext().getString(R.string.abd);
                    break;
                case R.id.ahm:
                    mSelectedId = 3;
                    mRelation = mView.getContext().getString(R.string.abe);
                    break;
                case R.id.ahp:
                    mSelectedId = 4;
                    mRelation = mView.getContext().getString(R.string.abc);
                    break;
                case R.id.ahs:
                    mSelectedId = 5;
                    mRelation = mView.getContext().getString(R.string.abf);
                    break;
                default:
                    break;
            }
            // Also reached for ids with no case, so any wired view closes the window and reports.
            callBack();
        }
    }

    public interface SelectCallBack {
        /**
         * locatedId is the row index from 0 to 5, or the constructor's value if no row was tapped.
         */
        public void onRelationSelected(int locatedId, String relation);
    }
}
