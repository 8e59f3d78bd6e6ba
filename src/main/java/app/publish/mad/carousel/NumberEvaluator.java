/*
 * Interpolates between two Long values for a property animator and truncates the scaled difference
 * toward zero: from 100 to 300 at fraction 0.5 it gives 200.
 */
package app.publish.mad.carousel;

import android.animation.TypeEvaluator;

public final class NumberEvaluator
        implements TypeEvaluator {

    /**
     * The evaluator keeps no state, so one shared instance serves every animation.
     */
    public static final NumberEvaluator instance = new NumberEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Long start = (Long) startValue;
        Long end = (Long) endValue;
        long delta = (long) ((end - start) * fraction);
        Long value = start + delta;
        return value;
    }
}
