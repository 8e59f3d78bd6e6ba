/*
 * Holds one user entry for the home screen and draws its speech-bubble image. createToastBitmap
 * measures the nickname, title and description with one bold white TextPaint and shortens
 * over-long text with an ellipsis. It then sizes a rounded red body with a scaled arrow resource
 * beneath it and draws the text into a new ARGB_8888 bitmap. The result is cached in toastBitmap,
 * so the text fields must be set before the first call.
 */
package com.dortefen.ralsavex.vo.home;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DimensUtil;

public class TopFriendsVo {
	// 用户uid
	public String uid;
	// 头像url
	public String photo;
	// 用户昵称
	public String nickName;
	// title如：可能认识
	public String title;
	// 描述
	public String desc;
	// 本地保存的头像图像对象
	public transient Bitmap iconBitmap;
	// 本地保存的气泡图像对象
	public transient Bitmap toastBitmap;
	
	public void createIconBitmap(Bitmap bitmap){
		iconBitmap = bitmap;
	}
	
	public void createToastBitmap() {
		if (toastBitmap != null)
			return;
		String nickNameStr = nickName;
		int toastWidth = DimensUtil.dip2px(180);
		int paddingPer = DimensUtil.dip2px(17);
		int textSize = DimensUtil.dip2px(12);
		// maxWidth is the text area inside 17-dip padding on each side: if dip2px(180) gives 360
		// and dip2px(17) gives 34, text lines get 292 px.
		int maxWidth = toastWidth - paddingPer * 2;
		float nickNameStrWidth = 0;
		float tmpnickNameStrWidth=0;
		float titleStrWidth = 0 ;
		float titlenickNameStrMargin = DimensUtil.dip2px(10);
		int marginPer = DimensUtil.dip2px(1);
		int i = 0;
		int count = 0;
		float descStrWidth = 0;
		float maxContentLineWidth = 0;
		TextPaint mTextPaint = new TextPaint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setTextSize(textSize);
		mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		mTextPaint.setFilterBitmap(true);
		mTextPaint.setColor(Color.WHITE);
		if (!TextUtils.isEmpty(nickNameStr)) {
			nickNameStrWidth = mTextPaint.measureText(nickNameStr) + 0.5f;
		}
		Paint.FontMetrics fm = mTextPaint.getFontMetrics();
		float bitmapHeight = (int) Math.ceil(fm.descent - fm.ascent);
		// count is the body height: one line for the nickname row plus one and a half lines and a
		// margin for the description row, e.g. line height 16 and marginPer 2 give 16 + 26 = 42.
		count += (int) (bitmapHeight);// nickName 占的高度
		count += (int) (bitmapHeight + bitmapHeight / 2 + marginPer);// desc & title 占的高度

		if (TextUtils.isEmpty(nickNameStr) || TextUtils.isEmpty(title)) {
			titlenickNameStrMargin = 0;
		}
		if (!TextUtils.isEmpty(desc)) {
			descStrWidth = mTextPaint.measureText(desc) + 0.5f;
			if (descStrWidth > maxWidth) {
				maxContentLineWidth = toastWidth;
				// Tries the whole description plus ellipsis, then one character shorter each time,
				// and overwrites the desc field with the first version under maxWidth; if none
				// fits, desc stays as it was.
				for (i = desc.length(); i > 0; i--) {
					String subDesc = desc.substring(0, i) + "...";
					if (mTextPaint.measureText(subDesc) < maxWidth) {
						desc = subDesc;
						break;
					}
				}
			}
		}
		if (!TextUtils.isEmpty(title)) {
			titleStrWidth = mTextPaint.measureText(title) + 0.5f;
		}

		if (!TextUtils.isEmpty(nickNameStr) && (titleStrWidth + nickNameStrWidth + titlenickNameStrMargin > maxWidth)) {
			maxContentLineWidth = toastWidth;
			// 从原昵称截断，找不到合适长度时保留原昵称
			for (i = nickNameStr.length(); i > 0; i--) {
				String subNickName = nickNameStr.substring(0, i) + "...";
				// The nickname must fit in what the title and gap leave of maxWidth; its stored
				// width is updated so the dot and title are placed after the shortened text.
				if ((tmpnickNameStrWidth=mTextPaint.measureText(subNickName)) < maxWidth - titleStrWidth-titlenickNameStrMargin) {
					nickNameStr = subNickName;
					nickNameStrWidth=tmpnickNameStrWidth;
					break;
				}
			}
		}

		// Without truncation the bubble is as wide as the wider of the first row (nickname, gap,
		// title) and the description, plus padding on both sides; any truncation fixes it at the
		// full toast width.
		if (maxContentLineWidth == 0) {
			if (nickNameStrWidth + titleStrWidth + titlenickNameStrMargin < descStrWidth) {
				maxContentLineWidth = descStrWidth + paddingPer * 2;
			} else {
				maxContentLineWidth = nickNameStrWidth + titleStrWidth + titlenickNameStrMargin + paddingPer * 2;
			}
		}

		// 画箭头
		Bitmap arrowBitmap = BitmapFactory.decodeResource(AppUtils.context.getResources(), R.drawable.friend_header_toast_bottom);
		int arrowWidth = arrowBitmap.getWidth() * 2 / 3;
		int arrowHeight = arrowBitmap.getHeight() * 2 / 3;
		float ration = 0.375f;
		// The arrow sits at 37.5% of the width; if the rest cannot hold arrow and padding, the
		// width grows, e.g. w=100, arrow 40, padding 34 gives 75 + 74 = 149.
		if (maxContentLineWidth < ration * maxContentLineWidth + arrowWidth + paddingPer) {
			maxContentLineWidth = ration * maxContentLineWidth * 2.0f + arrowWidth + paddingPer;
		}
		toastBitmap = Bitmap.createBitmap((int) maxContentLineWidth, count + arrowHeight, Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(toastBitmap);
		Paint paint = new Paint();
		int roundColor = Color.parseColor("#FF6E5E");
		paint.setColor(roundColor);
		// A corner radius of half the body height rounds the ends fully; the arrow is drawn just
		// below the body at y = count.
		mCanvas.drawRoundRect(new RectF(0, 0, maxContentLineWidth, count), count / 2, count / 2, paint);
		Bitmap bitmapArrow = Bitmap.createScaledBitmap(arrowBitmap, arrowWidth, arrowHeight, false);
		mCanvas.drawBitmap(bitmapArrow, maxContentLineWidth * ration, count, null);
		float startXPos = 0;
		float startYPos = 0;
		int leftrightMargin = DimensUtil.dip2px(3);
		if (!TextUtils.isEmpty(nickNameStr)) {
			startXPos = paddingPer;
			startYPos = marginPer + bitmapHeight;
			mCanvas.drawText(nickNameStr, startXPos, startYPos, mTextPaint);
		}
		if (!TextUtils.isEmpty(nickNameStr) && !TextUtils.isEmpty(title)) {
			startXPos = paddingPer + nickNameStrWidth + leftrightMargin;
			startYPos = 3.0f * bitmapHeight / 4.0f;
			int tRadius = DimensUtil.dip2px(2);
			Paint mPaint = new Paint();
			mPaint.setColor(Color.WHITE);
			mCanvas.drawCircle(startXPos, startYPos, tRadius, mPaint);
		}
		if (!TextUtils.isEmpty(title)) {
			startXPos = titlenickNameStrMargin + (paddingPer + nickNameStrWidth) - leftrightMargin;
			startYPos = marginPer + bitmapHeight;
			mCanvas.drawText(title, startXPos, startYPos, mTextPaint);
		}
		// The description row uses the default, non-bold typeface, one line height plus margin
		// below the first row.
		mTextPaint.setTypeface(null);
		if (!TextUtils.isEmpty(desc)) {
			startXPos = paddingPer;
			startYPos = marginPer + bitmapHeight + marginPer + bitmapHeight;
			mCanvas.drawText(desc, startXPos, startYPos, mTextPaint);
		}
	}

	public Bitmap getIconBitmap() {
		return iconBitmap;
	}

	public Bitmap getToastBitmap() {
		return toastBitmap;
	}

	/**
	 * Recycles only the toast bitmap, skipping a null or already recycled one.
	 */
	public void recycleBitmap() {

		if (toastBitmap != null && !toastBitmap.isRecycled()) {
			toastBitmap.recycle();
		}
	}

}
