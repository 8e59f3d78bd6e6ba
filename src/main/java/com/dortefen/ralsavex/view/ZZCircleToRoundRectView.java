/*
 * Draws a row of page-indicator blocks for a ViewPager. Each block is a rounded rectangle whose
 * height runs from rect_width, where it is a circle, up to rect_height. Its colour blends from
 * circle_fill_color to rect_fill_color by the same fraction. setNumbers must run first: it fills
 * the shared vectors currColor and currHeights with one idle entry per block, and every later call
 * reads or writes them by index. onPageScrolled splits a fraction between the current and next
 * block so the highlight slides while scrolling, and onDraw paints all blocks centred in the view.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.AppStyleables;
import com.dortefen.ralsavex.utils.DensityUtils;

import java.util.Vector;

public class ZZCircleToRoundRectView extends View implements ViewPager.OnPageChangeListener {

	private int number;// 小圆块数个数
	private int circle_stoke_color = Color.WHITE;//轨道颜色
	private int circle_fill_color = 0x00FFFFFF; //未选中的轨道颜色
	private int rect_fill_color = Color.WHITE;// 选中颜色
	private int rect_width = DensityUtils.dip2px(4.0F); //填充区域宽度
	private int rect_height = DensityUtils.dip2px(15.0F);//填充区域高度
	/**
	 * Defaults to the same value as rect_width, so gaps equal block width unless overridden.
	 */
	private int space = rect_width;//填充取行点间隔

	// 当前变量
	private int currPosition;
	/**
	 * Per-block colour and height, indexed by block; setNumbers sizes both vectors and drawing
	 * reads them.
	 */
	private Vector<Integer> currColor = new Vector<Integer>();//区块颜色列表
	private Vector<Integer> currHeights = new Vector<Integer>();//区块高度列表

	Paint paint = new Paint();
	Paint paint_stroke = new Paint();
	RectF rectF = new RectF();

	public ZZCircleToRoundRectView(Context context) {
		super(context);
	}

	public ZZCircleToRoundRectView(Context context, AttributeSet attrs) {
		super(context, attrs);

		//提取自定义属性
		TypedArray a = context.obtainStyledAttributes(attrs,
				AppStyleables.Styleable.CircleView);
		// Styleable indexes 0, 2, 3 and 4 override width, gap, idle colour and highlight colour,
		// and the stroke colour copies the highlight colour. The other constructors keep the field
		// defaults.
		rect_width = (int) a.getDimension(0,
				rect_width);
		space = (int) a.getDimension(2, space);
		rect_fill_color = a.getColor(4,
				rect_fill_color);
		circle_stoke_color = rect_fill_color;
		circle_fill_color = a.getColor(3,
				circle_fill_color);
		a.recycle();
	}

	public ZZCircleToRoundRectView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	private void drawViewAtPosition(Canvas canvas, int position) {
		if (WormholeHelper.isEnabled(1084274903)) {
			WormholeHelper.dispatch("77fa24a99782a0857846193eb84a3485");
		}
		// The fill uses the block's interpolated colour, then the same shape is stroked in
		// circle_stoke_color on top as an outline.
		paint.setColor(currColor.get(position));
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);

		int left = getCurrPositionLeft(position);
		int top = getCurrPositionTop(position);
		int right = getCurrPositionRight(position);
		int bottom = getCurrPositionBottom(position);

		rectF.set(left, top, right, bottom);
		// The corner radius is half the width plus 0.5, so a block as tall as it is wide renders
		// as a circle and a taller one as a pill.
		canvas.drawRoundRect(rectF, rect_width / 2 + 0.5F, rect_width / 2 + 0.5F,
				paint);

		paint_stroke.setAntiAlias(true);
		paint_stroke.setColor(circle_stoke_color);
		paint_stroke.setStyle(Paint.Style.STROKE);
		canvas.drawRoundRect(rectF, rect_width / 2 + 0.5F, rect_width / 2 + 0.5F,
				paint_stroke);
	}

	private int getColorValue(float percent) {
		if (WormholeHelper.isEnabled(-578873352)) {
			WormholeHelper.dispatch("23fe9f0724579e46b3c91b2b231f9382");
		}
		// Blends each ARGB channel linearly from the idle colour at 0 to the highlight colour at
		// 1, and the cast truncates. Example: alpha 0x00 to 0xFF at 0.5 gives 127.
		int start_a = circle_fill_color >> 24 & 0xff;
		int start_r = circle_fill_color >> 16 & 0xff;
		int start_g = circle_fill_color >> 8 & 0xff;
		int start_b = circle_fill_color & 0xff;

		int end_a = rect_fill_color >> 24 & 0xff;
		int end_r = rect_fill_color >> 16 & 0xff;
		int end_g = rect_fill_color >> 8 & 0xff;
		int end_b = rect_fill_color & 0xff;

		return (start_a + (int) (percent * (end_a - start_a))) << 24
				| (start_r + (int) (percent * (end_r - start_r))) << 16
					| (start_g + (int) (percent * (end_g - start_g))) << 8
						| (start_b + (int) (percent * (end_b - start_b)));
	}

	private int getCurrPositionBottom(int i) {
		if (WormholeHelper.isEnabled(986289835)) {
			WormholeHelper.dispatch("0e9743b8954722e1e97783aa32c854b8");
		}
		// Bottom is the centred top plus the block's stored height.
		return getCurrPositionTop(i) + currHeights.get(i);
	}

	private int getCurrPositionLeft(int i) {
		if (WormholeHelper.isEnabled(-1573114951)) {
			WormholeHelper.dispatch("bea4feb06c5ead976e069bfc090be75e");
		}
		// Blocks sit every rect_width + space pixels after the centring offset. Example: offset
		// 70, width 12 and space 12 put block 2 at 70 + 24 + 24 = 118.
		return getOffset() + i * space + i * rect_width;
	}

	private int getCurrPositionRight(int i) {
		if (WormholeHelper.isEnabled(-935124959)) {
			WormholeHelper.dispatch("0225be2d501c222fb950f795d11b0108");
		}
		return getCurrPositionLeft(i) + rect_width;
	}

	private int getCurrPositionTop(int i) {
		if (WormholeHelper.isEnabled(1681978764)) {
			WormholeHelper.dispatch("452ee9c636ccbee0b7a722047d98e95f");
		}
		// Centres the block vertically; the subtraction and halving are done in integers, so the
		// result is the floor of the half.
		return (int) ((getHeight() - currHeights.get(i)) / 2 + 0.5f);
	}

	private int getHeightValue(float percent) {
		if (WormholeHelper.isEnabled(-119984067)) {
			WormholeHelper.dispatch("711f3258b1d682c3ee44c74244da3c13");
		}
		// Percent 0 gives rect_width and 1 gives rect_height. Example: width 12, height 45 and
		// percent 0.5 give (33 × 0.5 + 0.5) truncated to 17, plus 12, which is 29.
		return (int) ((rect_height - rect_width) * percent + 0.5f) + rect_width;
	}

	/**
	 * 获取填充区向右的偏移量
	 * @return
	 */
	private int getOffset() {
		if (WormholeHelper.isEnabled(80734488)) {
			WormholeHelper.dispatch("c4345c33b05a88087c7285539b5103f2");
		}
		// Half of the width left over after all blocks and gaps. Example: a 200 px view with 3
		// blocks of 12 and gaps of 12 gives (200 − 36 − 24) / 2 = 70.
		return (int) ((getWidth() - number * rect_width - (number - 1) * space) / 2 + 0.5f);
	}

	private void setRectWidth(int rect_width) {
		if (WormholeHelper.isEnabled(-1652040676)) {
			WormholeHelper.dispatch("0da47c4ad5d81a8fb4eb8a45ab24e98a");
		}
		this.rect_width = rect_width;
		invalidate();
	}

	/**
	 * 设置选中颜色，未选中区块区域颜色，宽度，区块间隙
	 */
	public void init(int rect_fill_color, int circle_fill_color, int rect_width,
			int space) {
		if (WormholeHelper.isEnabled(1937496250)) {
			WormholeHelper.dispatch("225abde95220bdac29645f83d5c7d75e");
		}
		this.rect_fill_color = rect_fill_color;
		this.circle_fill_color = circle_fill_color;
		// The outline colour is kept equal to the highlight colour.
		this.circle_stoke_color = this.rect_fill_color;

		if (0 != this.rect_width) {
			this.rect_width = rect_width;
		}
		if (0 != this.circle_fill_color) {
			this.space = space;
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The maximum block height is taken from the view height at draw time; heights already
		// stored in currHeights keep the value they were computed with.
		rect_height=getHeight();
		// With a single block nothing is drawn, so a one-page pager shows no indicator.
		if (number == 1) {
			return;
		} else {
			for (int i = 0; i < number; i++) {
				this.drawViewAtPosition(canvas, i);
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		if (WormholeHelper.isEnabled(943636496)) {
			WormholeHelper.dispatch("56b33efcc3991442de4106b2c06a0ffb");
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		if (WormholeHelper.isEnabled(-1163312009)) {
			WormholeHelper.dispatch("48a3c2ffb9068c33d118e308edc012b5");
		}
		// The current page gets weight 1 − offset and the next gets offset. Example: offset 0.25
		// leaves block 2 at 0.75 and lights block 3 to 0.25.
		setHighLightCircle(position, position + 1, 1f - positionOffset,
				positionOffset);
	}

	@Override
	public void onPageSelected(int arg0) {
		if (WormholeHelper.isEnabled(-333859015)) {
			WormholeHelper.dispatch("87cb925f588d5fdf2d6ad06a14db6c4a");
		}
	}

	/**
	 * 改变指示器位置
	 * @param position
	 */
	public void setChosePosition(int position) {
		if (WormholeHelper.isEnabled(62189223)) {
			WormholeHelper.dispatch("5d42668f5a86060fa91adf4ccfe32350");
		}
		// Positions outside either vector are ignored without any redraw.
		if (null == currColor 
				|| null == currHeights 
				|| currColor.size() <= position
				|| currHeights.size() <= position) {
			return;
		}

		// The previous block returns to idle before the new one is set to full highlight.
		if (currPosition < currColor.size()) {
			currColor.set(currPosition, getColorValue(0f));
			currHeights.set(currPosition, getHeightValue(0f));
		}

		currPosition = position;

		if (currPosition < currColor.size()) {
			currColor.set(position, getColorValue(1f));
			currHeights.set(position, getHeightValue(1f));
		}

		invalidate();
	}

	public void setDefaultColor(int circle_fill_color) {
		if (WormholeHelper.isEnabled(-1358443417)) {
			WormholeHelper.dispatch("fe7f309e35d059c62fc62f184a25f4e0");
		}
		this.circle_fill_color = circle_fill_color;
		invalidate();
	}

	/**
	 * 设置轨道亮的颜色
	 */
	public void setHighLightCircle(int position, int nextPosition,
			float positionOffset, float nextPositionOffset) {
		if (WormholeHelper.isEnabled(-14166163)) {
			WormholeHelper.dispatch("e3b6c2719dae513245197db81f3480fd");
		}

		if (null == currColor || currColor.size() == 0) {
			return;
		}

		int size = currColor.size();

		// Wraps positions onto the block count, so with 3 blocks pages 5 and 6 map to blocks 2 and
		// 0.
		position %= size;
		nextPosition %= size;

		// When scrolling reaches a new page the old block is reset to idle, so a block passed by a
		// fast scroll does not stay partly lit.
		if (currPosition != position) {
			if (currPosition < size) {
				currColor.set(currPosition, getColorValue(0f));
				currHeights.set(currPosition, getHeightValue(0f));
			}
			currPosition = position;
		}

		currColor.set(position, getColorValue(positionOffset));
		currColor.set(nextPosition, getColorValue(nextPositionOffset));

		currHeights.set(position, getHeightValue(positionOffset));
		currHeights.set(nextPosition, getHeightValue(nextPositionOffset));

		invalidate();
	}

	/**
	 * 设置轨道个数
	 * @param number
	 */
	public void setNumbers(int number) {
		if (WormholeHelper.isEnabled(1898940991)) {
			WormholeHelper.dispatch("018c62a04c612c17e52707f3a04dbf83");
		}
		// Rebuilds both vectors with idle entries, so any earlier highlight is lost; currPosition
		// is left unchanged.
		this.number = number;
		currHeights.clear();
		currColor.clear();

		for (int i = 0; i < this.number; i++) {
			currHeights.add(getHeightValue(0f));
			currColor.add(getColorValue(0f));
		}

		invalidate();
	}

	public void setOutstandingColor(int rect_fill_color) {
		if (WormholeHelper.isEnabled(545662972)) {
			WormholeHelper.dispatch("1802c09d4343a1fd5d024e0b802ec355");
		}
		this.rect_fill_color = rect_fill_color;
		invalidate();
	}
}
