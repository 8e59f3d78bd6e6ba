/*
 * Supplies a cover-flow view with five friend avatars. The constructor prepares one scaled
 * placeholder bitmap. getImage returns each friend's own icon or that placeholder, and
 * getToastImage returns the friend's toast bitmap or null. cleanBitmap asks every friend entry to
 * recycle its bitmaps.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.view.coverflowview.CoverFlowAdapter;
import com.dortefen.ralsavex.vo.home.TopFriendsVo;

import java.util.List;

public class FriendHeaderCoverFlowAdapter extends CoverFlowAdapter {

	/**
	 * The count is fixed at 5 whatever the list size, so positions past the end of the list show
	 * the placeholder.
	 */
	public final int ITEM_COUNT = 5;

	private List<TopFriendsVo> friends;

	private Context mContext;

	private Bitmap defaultIconBitmap;

	/**
	 * @param infos
	 * @param iconWidth
	 *            设置每个头像的宽,当不大于0时，表示使用默认值
	 */
	public FriendHeaderCoverFlowAdapter(List<TopFriendsVo> infos,Context context,int iconWidth) {
		this.friends = infos;
		this.mContext = context;
		// The full-size resource is decoded only to be scaled below. It is recycled once the
		// scaled copy exists, unless scaling returned the same bitmap, so only one bitmap is kept.
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_user_default_home_page);
		// A width of 0 or below falls back to 90 dp converted to pixels; the placeholder is
		// square, width by width.
		if (iconWidth <= 0) {
			iconWidth = DimensUtil.dip2px(90);
		}
		defaultIconBitmap = Bitmap.createScaledBitmap(bitmap, iconWidth, iconWidth, false);
		if (bitmap != defaultIconBitmap) {
			bitmap.recycle();
		}
	}

	/**
	 * 回收好友头像的Bitmap对象，释放内存
	 */
	public void cleanBitmap() {
		if (Wormhole.check(-600221568)) {Wormhole.hook("a39162e9fdf5058d361bab4f9b23d715");};
		if (friends != null) {
			for (TopFriendsVo info : friends) {
				info.recycleBitmap();
			}
		}

	}

	@Override
	public int getCount() {
		return ITEM_COUNT;
	}

	@Override
	public Bitmap getImage(int position) {
		if (Wormhole.check(353777017)) {Wormhole.hook("2f4d8a3aaf2beadf0f03da0623333f61");};
		// Falls back to the placeholder when the list is null or too short, or when the entry or
		// its icon is null; with three friends, position 4 gets the placeholder.
		return friends != null && friends.size() > position && friends.get(position) != null && friends.get(position).getIconBitmap() != null?friends.get(position).getIconBitmap(): defaultIconBitmap;
	}

	@Override
	public Bitmap getToastImage(int position) {
		if (Wormhole.check(-502085969)) {Wormhole.hook("73aecf3e5da94299658b18026835c48f");};
		// Uses the same checks as getImage but has no fallback, so a missing toast bitmap yields
		// null.
		return friends != null && friends.size() > position && friends.get(position) != null && friends.get(position).getToastBitmap() != null?friends.get(position).getToastBitmap(): null;
	}
}
