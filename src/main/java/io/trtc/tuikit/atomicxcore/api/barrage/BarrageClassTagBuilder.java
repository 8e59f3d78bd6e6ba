/*
 * Builds a class tag by appending the class's fully qualified name and the separator to the given
 * builder. It returns the builder's entire content, including any text already in it.
 */
package io.trtc.tuikit.atomicxcore.api.barrage;

import io.trtc.tuikit.atomicxcore.impl.common.TuikitLogSender;

public abstract class BarrageClassTagBuilder {
    public static String buildClassTag(Class clazz, StringBuilder builder, String separator, TuikitLogSender logSender, String emptyTag) {
        builder.append(clazz.getName());
        builder.append(separator);

        String classTag = builder.toString();
        return classTag;
    }
}
