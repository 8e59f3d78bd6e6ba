package com.ralsavex.uilib.swipemenu;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.ItemList;
import app.adapter.ListItem2;

/**
 * The buttons revealed behind a list row when it is swiped: one button per menu item, side by
 * side, each with its icon and text. A click closes the row's menu and reports the button index.
 */
public class SwipeMenuView extends LinearLayout implements View.OnClickListener {

    /** Clicks on the buttons, and the menu being shown or hidden. */
    public interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuView view, ItemList menu, int index);

        void onItemHide(int position);

        void onItemShow(int position);
    }

    private final ItemList mMenu;
    private SwipeMenuLayout mLayout;
    private OnSwipeItemClickListener onItemClickListener;
    private int position;

    public SwipeMenuView(ItemList menu) {
        super(menu.context);
        mMenu = menu;
        setOrientation(HORIZONTAL);
        if (menu.items != null) {
            for (int i = 0; i < menu.items.size(); i++) {
                addItem(menu.items.get(i), i);
            }
        }
    }

    private void addItem(ListItem2 item, int index) {
        com.dortefen.ralsavex.swipe.SwipeMenuItemView parent = new com.dortefen.ralsavex.swipe.SwipeMenuItemView(getContext());
        parent.setId(index);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        parent.setPadding(padding, 0, padding, 0);
        if (item instanceof SwipeMenuItem) {
            SwipeMenuItem menuItem = (SwipeMenuItem) item;
            if (menuItem.getWidth() > 0) {
                params.width = menuItem.getWidth();
                parent.setPadding(0, 0, 0, 0);
            }
            parent.setBackground(menuItem.getBackground());
            if (menuItem.getTitleColor() != 0) {
                parent.getTitleView().setTextColor(menuItem.getTitleColor());
            }
            parent.setMenuResizeListener(menuItem.getMenuResizeListener());
        }
        parent.setLayoutParams(params);
        parent.setOnClickListener(this);
        addView(parent);
        ImageView icon = parent.getIconView();
        if (item.icon != null) {
            icon.setImageDrawable(item.icon);
            if (item.iconWidth > 0 && item.iconHeight > 0) {
                icon.setLayoutParams(new LayoutParams(item.iconWidth, item.iconHeight));
            }
        } else {
            icon.setVisibility(GONE);
        }
        TextView title = parent.getTitleView();
        if (item.text != null && item.text.length() > 0) {
            title.setText(item.text);
            if (item.textSize > 0) {
                title.setTextSize(item.textSize);
            }
        } else {
            title.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null && mLayout != null && mLayout.isOpen()) {
            onItemClickListener.onItemClick(this, mMenu, v.getId());
        }
    }

    /** Number of buttons; a menu without buttons never opens. */
    public int getMenuCount() {
        return mMenu.items == null ? 0 : mMenu.items.size();
    }

    public ItemList getMenu() {
        return mMenu;
    }

    public OnSwipeItemClickListener getOnSwipeItemClickListener() {
        return onItemClickListener;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setLayout(SwipeMenuLayout layout) {
        this.mLayout = layout;
    }

    public SwipeMenuLayout getSwipeMenuLayout() {
        return mLayout;
    }

    /** The list position of the row this menu belongs to. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
