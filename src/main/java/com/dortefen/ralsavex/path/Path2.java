/*
 * Builds a path as an ordered list of segments; each moveTo, lineTo or cubicTo call appends
 * exactly one PathSegment in call order.
 */
package com.dortefen.ralsavex.path;

import com.dortefen.ralsavex.hackdex.Hack;

import java.util.ArrayList;
import java.util.Collection;

public class Path2 {
	ArrayList<PathSegment> segments = new ArrayList<PathSegment>();

	public Path2() {
		Class<Hack> hackClass = Hack.class;
	}

	public void moveTo(float x, float y) {
		segments.add(PathSegment.newMove(x, y));
	}

	public void lineTo(float x, float y) {
		segments.add(PathSegment.newLine(x, y));
	}
	
	public void cubicTo(float cx1, float cy1, float cx2, float cy2, float x, float y){
		segments.add(PathSegment.newCubic(cx1, cy1,cx2,cy2, x, y));
	}

	/**
	 * Hands out the backing list itself, so later appends show through to the caller.
	 */
	public Collection<PathSegment> getSegments(){
		return segments;
	}
}
