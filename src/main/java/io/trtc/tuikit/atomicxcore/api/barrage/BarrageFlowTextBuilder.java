/*
 * Appends the flow object's own string form and the separator char. It returns the builder's full
 * text.
 */
package io.trtc.tuikit.atomicxcore.api.barrage;

import kotlinx.coroutines.flow.StateFlow;

public abstract class BarrageFlowTextBuilder {
    public static String appendFlow(StringBuilder builder, StateFlow flow, char separator) {
        builder.append(flow);
        builder.append(separator);
        return builder.toString();
    }
}
