/*
 * Interpolates a point along one path segment for property animation: the end segment's type picks
 * cubic, quadratic, straight-line or jump math, the start segment gives only its end point, and
 * the point comes back as a MOVE segment.
 */
package com.dortefen.ralsavex.path;

import com.nineoldandroids.animation.TypeEvaluator;
import com.dortefen.ralsavex.hackdex.Hack;

public class PathEvaluator implements TypeEvaluator<PathSegment>{

	public PathEvaluator() {
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public PathSegment evaluate(float fraction, PathSegment startValue,
			PathSegment endValue) {
		
		float x = 0;
		float y = 0;
		
		// Cubic Bezier weights are (1-t)^3, 3(1-t)^2t, 3(1-t)t^2 and t^3; at fraction 0.5 each
		// control point gets 0.375 and each end point 0.125.
		if (endValue.type == PathSegment.CUBIC) {
			float t = fraction;
			float t2 = t * t;
			float t3 = t2 * t;
			float mt = 1 - t;
			float mt2 = mt * mt;
			float mt3 = mt2 * mt;
			x = (startValue.x * mt3) + (3 * endValue.control1X * mt2 * t)
					+ (3 * endValue.control2X * mt * t2) + (endValue.x * t3);
			y = (startValue.y * mt3) + (3 * endValue.control1Y * mt2 * t)
					+ (3 * endValue.control2Y * mt * t2) + (endValue.y * t3);
		} else if (endValue.type == PathSegment.QUAD) {
			float t = fraction;
			float mt = 1 - t;
			float mt2 = mt * mt;
			x = (startValue.x * mt2) + (2 * endValue.control1X * mt * t)
					+ (endValue.x * fraction * fraction);
			y = (startValue.y * mt2) + (2 * endValue.control1Y * mt * t)
					+ (endValue.y * fraction * fraction);
		} else if (endValue.type == PathSegment.LINE) {
			x = startValue.x + fraction * (endValue.x - startValue.x);
			y = startValue.y + fraction * (endValue.y - startValue.y);
		} else {
			x = endValue.x;
			y = endValue.y;
		}

		return PathSegment.newMove(x, y);
	}

}
