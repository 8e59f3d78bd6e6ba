/*
 * Holds one path step: an end point, a type code from the constants, and control points used by
 * the curve types; static factories build MOVE, LINE and CUBIC segments through two private
 * constructors.
 */
package com.dortefen.ralsavex.path;

import com.dortefen.ralsavex.hackdex.Hack;

public class PathSegment {
	/**
	 * Read by PathEvaluator to choose the interpolation; one of MOVE, LINE, CUBIC or QUAD.
	 */
	int type;
	public float x, y;
	float control1X, control1Y;// for quad and cubic curves
	float control2X, control2Y;// for cubic curve
	public static final int MOVE = 0;
	public static final int LINE = 1;
	public static final int CUBIC = 2;
	public static final int QUAD = 3;

	private PathSegment(int type, float x, float y) {
		this.type = type;
		this.x = x;
		this.y = y;
		Class<Hack> hackClass = Hack.class;
	}
	
	/**
	 * Always marks the segment CUBIC; the type is set here rather than passed in.
	 */
	private PathSegment(float cx1,float cy1,float cx2,float cy2,float x, float y){
		this.control1X=cx1;
		this.control1Y=cy1;
		this.control2X=cx2;
		this.control2Y=cy2;
		this.x = x;
		this.y = y;
		type=CUBIC;
		Class<Hack> hackClass = Hack.class;
	}

	public static PathSegment newLine(float x, float y) {
		return new PathSegment(LINE, x, y);
	}
	
	public static PathSegment newCubic(float cx1,float cy1,float cx2,float cy2, float x, float y){
		return new PathSegment(cx1,cy1,cx2,cy2,x,y);
	}

	public static PathSegment newMove(float x, float y) {
		return new PathSegment(MOVE, x, y);
	}
}
