/*
 * Lists friends under a fixed header view, with the header at position 0 and friend rows after it.
 * getCount and getItem shift by one to make room for the header. getItemViewType keeps the two
 * kinds apart, so recycling never hands a header to a friend row. getView binds each friend's
 * name, avatar, label, action button and badge. Row and button taps go to the inherited listener
 * with an action code and the adapter position, which still counts the header. Most methods start
 * with a PatchProxy call whose supported result replaces the rest.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.BaseListAdapter2;
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.dortefen.ralsavex.view.MyFriendHeaderView;
import com.dortefen.ralsavex.vo.MyFriendVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.DisplayUtils;
import app.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

@NBSInstrumented
public class FriendListAdapter extends BaseListAdapter2<MyFriendVo> {

	public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shown only when at least one friend exists, since getCount returns 0 otherwise.
     */
    public MyFriendHeaderView headerView;
    /**
     * Text colour of the state "1" badge and background of the state "2" badge.
     */
    public int highlightColor;

    public FriendListAdapter(Context context) {
        super(context);
        highlightColor = UtilRegistry.getAppUtil().getColorById(R.color.ed);
        context.getResources().getColor(R.color.ab2);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2264, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // With 0 items there are 0 rows, header included. For example, 3 items give 4 rows:
        // the header plus 3 friends.
        return super.getCount() > 0 ? super.getCount() + 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2265, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Maps adapter positions back to data by subtracting the header, so position 1 returns the
        // first friend.
        return super.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two types, header 0 and friend 1, so the list recycles a friend row only into another
        // friend row, and the cast of its tag to FriendViewHolder holds.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0? 0 :1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2266, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        if (getItemViewType(position) == 0){
            // The header view is returned for position 0 whatever convertView is.
            return headerView;
        }else {
            FriendViewHolder friendHolder = null;
            if (convertView == null) {
                friendHolder = new FriendViewHolder();
                convertView = StringUtils2.inflateViewWithAttach(parent, R.layout.hs, parent, false);

                friendHolder.nickName = (ZZTextView) convertView.findViewById(R.id.fm3);
                friendHolder.avatar = (CircleWithBorderView) convertView.findViewById(R.id.due);
                // Border width is 0.5 dp converted to pixels with the display density; at density
                // 3 that is 1.5 px.
                friendHolder.avatar.setBorder(this.context.getResources().getColor(R.color.nq), 0.5f * this.context.getResources().getDisplayMetrics().density);
                friendHolder.label = (ZZTextView) convertView.findViewById(R.id.fh8);
                friendHolder.badge = (ZZTextView) convertView.findViewById(R.id.fm0);

                friendHolder.icon = (ZZImageView) convertView.findViewById(R.id.dc6);
                friendHolder.actionButton = (ZZTextView) convertView.findViewById(R.id.sl);

                // Row and button both route to onClick, which tells them apart by view id.
                convertView.setOnClickListener(this);

                friendHolder.actionButton.setOnClickListener(this);
                convertView.setTag(friendHolder);
            } else {
                friendHolder = (FriendViewHolder)convertView.getTag();
            }

            // Set on every bind so a recycled row reports its current position; positions include
            // the header, so the first friend is 1.
            friendHolder.position = position;
            friendHolder.actionButton.setTag(position);

            MyFriendVo item = (MyFriendVo) getItem(position);
            // A second PatchProxy check guards the data binding; when it reports supported, or the
            // item is null, the row keeps the values it already had.
            if (!PatchProxy.proxy(new Object[]{item, friendHolder}, this, changeQuickRedirect, false, 2267, new Class[]{MyFriendVo.class, FriendViewHolder.class}, Void.TYPE).isSupported && item != null) {
                friendHolder.nickName.setText(item.getNickName());
                UIImageUtils.loadImageNoAutoPlay(friendHolder.avatar, UIImageUtils.getAvatarImageUrl(item.getPortrait()));

                if(!TextEmptyChecker.isNullOrEmptyString(item.getLabel())) {
                    friendHolder.label.setText(item.getLabel());
                } else {
                    friendHolder.label.setText("");
                }

                // Button types 1 and 4 show the action button with the item's title and hide the
                // badge and icon; any other type does the reverse.
                if(item.getBtntype() == 1 || item.getBtntype() == 4) {
                    friendHolder.badge.setVisibility(View.GONE);
                    friendHolder.icon.setVisibility(View.GONE);
                    friendHolder.actionButton.setVisibility(View.VISIBLE);
                    friendHolder.actionButton.setText(item.getBtntitle());
                } else {
                    friendHolder.badge.setVisibility(View.VISIBLE);
                    friendHolder.icon.setVisibility(View.VISIBLE);
                    friendHolder.actionButton.setVisibility(View.GONE);
                }
                // The badge layout params are edited in place. State "1" gives a wrap-content (-2)
                // badge with highlight-coloured NEW text on a clear background. State "2" gives a
                // fixed 45 by 20 dp block in the highlight colour with white text. Anything else,
                // including null, leaves an empty clear badge.
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) friendHolder.badge.getLayoutParams();
                
              //新朋友
				if("1".equals(item.getState())){
					p.height = -2;
					p.width = -2;
					friendHolder.badge.setTextColor(this.highlightColor);
					friendHolder.badge.setBackgroundColor(0);
					friendHolder.badge.setText("NEW");
				}else if("2".equals(item.getState())){
					p.height = DisplayUtils.dpToPx(20);
					p.width = DisplayUtils.dpToPx(45);
					friendHolder.badge.setBackgroundColor(this.highlightColor);
					friendHolder.badge.setTextColor(Color.WHITE);
					friendHolder.badge.setText("红包");
				}else {
					p.height = -2;
					p.width = -2;
					friendHolder.badge.setBackgroundColor(0);
					friendHolder.badge.setText("");
				}
            }
        }



        return convertView;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2268, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        // With no listener the click is still closed with onClickEventExit before returning, so
        // enter and exit calls stay paired.
        if (this.listener == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

    	// Row taps send code 3 with the position from the holder, and button taps send code 4 with
    	// the position stored as the button's Integer tag. Any other id is ignored.
    	if (v.getId() == R.id.bya) {
            FriendViewHolder holder = (FriendViewHolder) v.getTag();
            listener.onItemClick(v, 3, holder.position);
    	}else if (v.getId() == R.id.sl) {
            listener.onItemClick(v, 4, ((Integer)v.getTag()).intValue());
    	}
        NBSActionInstrumentation.onClickEventExit();
    }

    public static class FriendViewHolder {
        public ZZTextView nickName;
        public CircleWithBorderView avatar;
        public ZZTextView label;
        public ZZTextView badge;
        public ZZImageView icon;
        public ZZTextView actionButton;
        /**
         * Adapter position of the row last bound into this holder, header included.
         */
        public int position;
    }
}
