/*
 * Builds a filter bar with two top-level text tabs, a container of menu entries and a sort toggle,
 * and reports user choices through TabClickListener. initView inflates the layout, looks up the
 * child views and sets the bar to one-line height. setMenuList must then be called with a config:
 * it builds one TextView per menu entry, selects the first, wires the click listeners and picks a
 * one- or two-line height. The click handlers update selectedTab, selectedMenuView and
 * menuExpanded, and the getters read them back to report the current menu id, menu name and sort
 * id.
 */
package com.ralsavex.nearbypeople.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.nearbypeople.vo.NearbyPeopleMenuBottomConfigVo;
import com.ralsavex.nearbypeople.vo.NearbyPeopleTabVo;

import java.util.List;

public class NearbyPeopleTabView extends ConstraintLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View menuToggleView;
    private ImageView menuToggleIcon;
    private TextView menuToggleText;
    private LinearLayout tabContainer;
    private TextView defaultTab;
    private TextView wantBuyTab;
    private View divider;

    /**
     * Sort toggle state, 0 for collapsed and 1 for expanded. Only setMenuExpanded and
     * setMenuCollapsed write it, and its value is passed as the state argument of
     * onMenuSortChanged.
     */
    private int menuExpanded = 0;
    private ColorDrawable indicatorDrawable;
    private List<NearbyPeopleTabVo> menuItems;
    private TextView selectedMenuView = null;
    public int TAB_DEFAULT = 1;
    public int TAB_WANT_BUY = 2;
    /**
     * Stays TAB_DEFAULT while wantBuyTab is drawn selected, and becomes TAB_WANT_BUY after
     * defaultTab is tapped. The menu id, menu name and sort id getters return values only while it
     * is TAB_DEFAULT.
     */
    private int selectedTab = TAB_DEFAULT;
    private int selectedColor = 0;
    private int unselectedColor = 0;
    private int dp88;
    private int dp44;
    /**
     * The value getSortID returns; updateSort replaces it with its second argument.
     */
    private String sortId = "0";
    private TabClickListener tabListener;
    /**
     * Called from the click handlers below. The vo arguments are read from the selected menu
     * entry's tag and are null when no entry is selected.
     */
    public interface TabClickListener{
        void onWantBuyTabSelected(View view, NearbyPeopleTabView parent, NearbyPeopleTabVo vo);
        void onTabCleared(View view, NearbyPeopleTabView parent);
        void onMenuSortChanged(View view, NearbyPeopleTabView parent, NearbyPeopleTabVo vo, int state);
        void onMenuItemSelected(View view, NearbyPeopleTabView parent, NearbyPeopleTabVo vo);
    }

    public NearbyPeopleTabView(Context context) {
        super(context);
        this.initView(context);
    }

    public NearbyPeopleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public NearbyPeopleTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    /**
     * Shared by all three constructors. setMenuCollapsed must come after menuToggleText and
     * menuToggleIcon are looked up, because it writes to both.
     */
    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 47410, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.ags, this);
        this.setBackgroundColor(-1);
        this.selectedColor = ResourceUtils.getColor(R.color.dj);
        this.unselectedColor = ResourceUtils.getColor(R.color.e4);
        this.dp88 = DimenUtils.dp2px(88.0F);
        this.dp44 = DimenUtils.dp2px(44.0F);
        // Sets MATCH_PARENT width and the 44 dp height up front, so applyOneLineHeight and
        // applyTwoLineHeight have layout params to read and change.
        this.setLayoutParams(new ViewGroup.LayoutParams(-1, this.getOneLineHeight()));
        this.tabContainer = this.findViewById(R.id.bs6);
        this.wantBuyTab = this.findViewById(R.id.bs_);
        this.defaultTab = this.findViewById(R.id.bsa);
        this.menuToggleView = this.findViewById(R.id.bs7);
        this.menuToggleText = this.findViewById(R.id.bs9);
        this.menuToggleIcon = this.findViewById(R.id.bs8);
        this.setMenuCollapsed();
        this.divider = this.findViewById(R.id.aol);
    }

    public void setMenuList(NearbyPeopleMenuBottomConfigVo items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 47411, new Class[]{NearbyPeopleMenuBottomConfigVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The body runs only when items is non-null and menuItems is still null. Once a non-null
        // menuList has been stored, later calls are ignored; a config with a null menuList leaves
        // menuItems null.
        if (items != null && menuItems == null) {
            this.menuItems = items.menuList;
            if (this.menuItems != null && this.menuItems.size() > 0) {
                for (int i = 0; i < this.menuItems.size(); ++i) {
                    NearbyPeopleTabVo vo = this.menuItems.get(i);
                    // Null entries are skipped, so a child's index in tabContainer need not match
                    // its index in menuItems.
                    if (vo != null) tabContainer.addView(this.createMenuItem(getContext(), vo));
                }
            }
            // The first entry starts selected and bold. From here on selectedMenuView is non-null
            // whenever the container has children, which the entry click handler relies on.
            if (this.tabContainer != null && this.tabContainer.getChildCount() != 0) {
                this.selectedMenuView = (TextView)this.tabContainer.getChildAt(0);
                this.selectedMenuView.setSelected(true);
                this.selectedMenuView.setTypeface(Typeface.defaultFromStyle(1));
            }

            // When isShowWantBuyTab() is false, this block is skipped: the tabs are not made
            // visible, no tab listeners are set, the height is not changed, and only the sort
            // toggle below gets a listener.
            if (items.isShowWantBuyTab()) {
                this.defaultTab.setVisibility(VISIBLE);
                this.wantBuyTab.setVisibility(VISIBLE);
                // The indicator is as wide as the want-buy label measured with that tab's paint,
                // and 6 px high. For example, a label measuring 56 px gives a 56 × 6 px bar.
                // setCompoundDrawables draws with these bounds, so they must be set first.
                int indicatorWidth = (int) this.wantBuyTab.getPaint().
                        measureText(wantBuyTab.getText().toString());
                this.indicatorDrawable = new ColorDrawable(0xffff0000);
                this.indicatorDrawable.setBounds(0, 0, indicatorWidth, 6);
                this.wantBuyTab.setOnClickListener(new OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47427, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        // Acts only when selectedTab is TAB_WANT_BUY, which means defaultTab was
                        // tapped last. Tapping the already highlighted want-buy tab just keeps
                        // selectedTab at TAB_DEFAULT.
                        if (selectedTab == TAB_WANT_BUY) {
                            setTextViewSelected(wantBuyTab);
                            setTextViewUnSelected(defaultTab);
                            if (tabListener != null) {
                                NearbyPeopleTabVo vo = selectedMenuView != null ? (NearbyPeopleTabVo)selectedMenuView.getTag() : null;
                                tabListener.onWantBuyTabSelected(v, NearbyPeopleTabView.this, vo);
                            }

                            // With no menu entries the bar stays at one line. Otherwise the
                            // container, which the default tab handler hid, is shown again and the
                            // bar grows to 88 dp.
                            if (tabContainer.getChildCount() == 0) {
                                applyOneLineHeight();
                            } else {
                                tabContainer.setVisibility(VISIBLE);
                                applyTwoLineHeight();
                            }
                        }
                        selectedTab = TAB_DEFAULT;
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                this.defaultTab.setOnClickListener(new OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47428, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        // Acts only while wantBuyTab is highlighted: it highlights defaultTab,
                        // hides the menu container, calls onTabCleared and shrinks the bar to 44
                        // dp.
                        if (selectedTab == TAB_DEFAULT) {
                            setTextViewSelected(defaultTab);
                            setTextViewUnSelected(wantBuyTab);
                            tabContainer.setVisibility(GONE);
                            if (tabListener != null) tabListener.onTabCleared(v, NearbyPeopleTabView.this);
                            applyOneLineHeight();
                        }
                        // After any tap here selectedTab is TAB_WANT_BUY, so getMenuID,
                        // getMenuName and getSortID return null until wantBuyTab is tapped.
                        selectedTab = TAB_WANT_BUY;
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                // The initial state is wantBuyTab highlighted with selectedTab at TAB_DEFAULT, the
                // same pairing both handlers keep.
                this.selectedTab = TAB_DEFAULT;
                this.setTextViewSelected(this.wantBuyTab);
                this.setTextViewUnSelected(this.defaultTab);
                // Without menu entries, the sort toggle and divider are hidden and the bar keeps
                // one line; with entries it takes two lines.
                if (tabContainer.getChildCount() == 0) {
                    menuToggleView.setVisibility(GONE);
                    this.divider.setVisibility(GONE);
                    applyOneLineHeight();
                } else applyTwoLineHeight();

                // Registering a listener makes the bar itself clickable, so taps on its empty
                // areas are consumed here. The handler only passes them to the click tracking
                // calls.
                this.setOnClickListener(new OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47429, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }

            this.menuToggleView.setOnClickListener(new OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47430, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                    // Flips the toggle. The new menuExpanded value, 1 after expanding and 0 after
                    // collapsing, is what onMenuSortChanged receives.
                    if (menuExpanded == 0) setMenuExpanded();
                    else setMenuCollapsed();

                    if (tabListener != null) {
                        NearbyPeopleTabVo vo = selectedMenuView != null ? (NearbyPeopleTabVo)selectedMenuView.getTag() : null;
                        tabListener.onMenuSortChanged(v, NearbyPeopleTabView.this, vo, menuExpanded);
                    }
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    /**
     * Restores the unselected colour, removes the bottom indicator and sets normal weight. It
     * reverses setTextViewSelected.
     */
    private void setTextViewUnSelected(TextView text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 47412, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        text.setTextColor(this.unselectedColor);
        text.setCompoundDrawables(null, null, null, null);
        text.setTypeface(Typeface.defaultFromStyle(0));
    }

    /**
     * Used only for the two top-level tabs. It puts indicatorDrawable at the bottom, so it depends
     * on setMenuList having created that drawable.
     */
    private void setTextViewSelected(TextView text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 47413, new Class[]{TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        text.setTextColor(this.selectedColor);
        text.setCompoundDrawables(null, null, null, this.indicatorDrawable);
        text.setTypeface(Typeface.defaultFromStyle(1));
    }

    private void setMenuExpanded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.menuToggleText.setTextColor(this.selectedColor);
        this.menuToggleIcon.setImageResource(R.drawable.b4h);
        this.menuExpanded = 1;
    }

    /**
     * Public so callers can close the toggle. initView and updateSort also use it to reset the
     * toggle.
     */
    public void setMenuCollapsed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.menuToggleText.setTextColor(this.unselectedColor);
        this.menuToggleIcon.setImageResource(R.drawable.b4g);
        this.menuExpanded = 0;
    }

    private void applyTwoLineHeight() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47416, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Layout is requested only when the height actually changes, so repeated calls do nothing.
        if (this.getLayoutParams().height != this.getTwoLineHeight()) {
            this.getLayoutParams().height = this.getTwoLineHeight();
            this.requestLayout();
        }
    }

    private void applyOneLineHeight() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.getLayoutParams().height != this.getOneLineHeight()) {
            this.getLayoutParams().height = this.getOneLineHeight();
            this.requestLayout();
        }
    }

    /**
     * The entry's tag holds its NearbyPeopleTabVo, which getMenuID, getMenuName and the listener
     * callbacks read back. Its text colour comes from a colour state list, so setSelected changes
     * the colour.
     */
    private TextView createMenuItem(Context context, NearbyPeopleTabVo vo) {
        PatchProxyResult proxyParam = PatchProxy.proxy(new Object[]{context, vo}, this, changeQuickRedirect, false, 47418, new Class[]{Context.class, NearbyPeopleTabVo.class}, TextView.class);
        if (proxyParam.isSupported) return (TextView)proxyParam.result;
        TextView text = new TextView(context);
        text.setText(vo.menuName);
        text.setGravity(17);
        text.setTextColor(ContextCompat.getColorStateList(context, R.color.rh));
        text.setTextSize(1, 14.0F);
        text.setPadding(DimenUtils.dp2px(16.0F), 0, DimenUtils.dp2px(16.0F), 0);
        text.setSingleLine();
        text.setTag(vo);
        text.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
        text.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 47431, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                TextView view = (TextView)v;
                // Tapping the entry that is already selected does nothing. Otherwise the old entry
                // loses selection and bold, the new one gains them, and onMenuItemSelected
                // receives its vo.
                if (selectedMenuView != view) {
                    selectedMenuView.setSelected(false);
                    selectedMenuView.setTypeface(Typeface.defaultFromStyle(0));
                    view.setSelected(true);
                    view.setTypeface(Typeface.defaultFromStyle(1));
                    selectedMenuView = view;
                    if (tabListener != null) tabListener.onMenuItemSelected(v, NearbyPeopleTabView.this, (NearbyPeopleTabVo)v.getTag());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        text.setSelected(false);
        return text;
    }

    public void setNearbyPeopleTabClickListener(TabClickListener listener) {
        // Keeps only the first listener passed in; later calls, including ones with null, leave it
        // unchanged.
        if (this.tabListener == null) this.tabListener = listener;
    }

    /**
     * 44 dp converted to pixels in initView; getTwoLineHeight returns the 88 dp counterpart.
     */
    public int getOneLineHeight() {
        return this.dp44;
    }

    public int getTwoLineHeight() {
        return this.dp88;
    }

    public void updateSort(String sortId, String sortName) {
        if (PatchProxy.proxy(new Object[]{sortId, sortName}, this, changeQuickRedirect, false, 47419, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The first argument becomes the toggle label and the second is stored for getSortID; a
        // null or empty first argument changes neither. For example, updateSort("A", "B") shows A
        // and makes getSortID return B while selectedTab is TAB_DEFAULT. The toggle is collapsed
        // in every case.
        if (!TextUtils.isEmpty(sortId)) {
            this.menuToggleText.setText(sortId);
            this.sortId = sortName;
        }

        this.setMenuCollapsed();
    }

    public int getSelectTab() {
        return this.selectedTab;
    }

    public String getMenuID() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47420, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns the selected entry's menuId only while selectedTab is TAB_DEFAULT and a tagged
        // entry is selected. Otherwise it returns null, for example after defaultTab has been
        // tapped.
        if (this.selectedTab == TAB_DEFAULT && this.selectedMenuView != null && this.selectedMenuView.getTag() != null) {
            NearbyPeopleTabVo tag = (NearbyPeopleTabVo) this.selectedMenuView.getTag();
            return tag == null ? null : tag.menuId;
        }
        return null;
    }

    public String getMenuName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 47421, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Uses the same conditions as getMenuID but returns the entry's menuName.
        if (this.selectedTab == TAB_DEFAULT && this.selectedMenuView != null && this.selectedMenuView.getTag() != null) {
            NearbyPeopleTabVo tag = (NearbyPeopleTabVo) this.selectedMenuView.getTag();
            return tag == null ? null : tag.menuName;
        }
        return null;
    }

    public String getSortID() {
        // sortId starts as "0" and changes only through updateSort. Null is returned while
        // selectedTab is TAB_WANT_BUY.
        return this.selectedTab == TAB_DEFAULT ? this.sortId : null;
    }
}
