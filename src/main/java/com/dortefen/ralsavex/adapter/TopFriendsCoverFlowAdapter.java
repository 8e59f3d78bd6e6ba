/*
 * Supplies a cover-flow view with bitmaps for a fixed five slots. Each slot takes the friend's
 * icon and toast bitmaps from the list, and the shared placeholder fills in where an icon is
 * missing. The placeholder is decoded and scaled to the item width once, in the constructor.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.view.coverflowview.CoverFlowAdapter;
import com.dortefen.ralsavex.vo.home.TopFriendsVo;

import java.util.List;

/**
 * 用户画面转盘所使用的适配器
 */
public class TopFriendsCoverFlowAdapter extends CoverFlowAdapter {
	private List<TopFriendsVo> topFriends;
	/**
	 * The slot count stays 5 whatever the list size; positions past the end of the list get the
	 * placeholder.
	 */
	public final int count = 5;
	private Context context;
	private Bitmap defaultImage;
		
	/**
	 * 构造函数
	 * 
	 * @param itemWidth	画面转盘上image的宽带（即实际显示的大小）
	 */
	public TopFriendsCoverFlowAdapter(List<TopFriendsVo> topFriends, Context context, int itemWidth) {
		this.topFriends = topFriends;
		this.context = context;		
		Bitmap defImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.nm);
		// A width of zero or less falls back to 90 dp.
		if (itemWidth <= 0){
			itemWidth = DisplayUtils.dp2px(90.f);
		}
		this.defaultImage = Bitmap.createScaledBitmap(defImage, itemWidth, itemWidth, false);
		// createScaledBitmap can return the source itself when the size already matches, so the
		// source is recycled only when a new bitmap was made.
		if (this.defaultImage != defImage) {
			defImage.recycle();
		}
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Bitmap getImage(int position) {
		if(topFriends != null && topFriends.size() > position && topFriends.get(position) != null && (topFriends.get(position).getIconBitmap() != null)){
			return topFriends.get(position).getIconBitmap();
		}
		
		return this.defaultImage;
	}

	@Override
	public Bitmap getToastImage(int position) {
		if(topFriends != null && topFriends.size() > position && topFriends.get(position) != null && topFriends.get(position).getToastBitmap() != null) {
			return topFriends.get(position).getToastBitmap();
		}
		// A slot without a toast bitmap returns null, not the placeholder.
		return null;
	}
	
	/**
	 * 回收图片资源
	 */
	public void recycleBitmaps() {
		// Asks each friend item to release its bitmaps; the placeholder is not touched.
		if(topFriends != null) {
			for(TopFriendsVo item : topFriends) {
				item.recycleBitmap();
			}
		}
	}
}
