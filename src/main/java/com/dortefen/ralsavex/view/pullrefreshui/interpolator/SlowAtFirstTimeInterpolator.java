/*
 * Eases an animation so it starts very slowly, raising the input fraction to the power 3.5 and
 * capping the result at 1.
 */
package com.dortefen.ralsavex.view.pullrefreshui.interpolator;

import android.view.animation.Interpolator;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

public class SlowAtFirstTimeInterpolator implements Interpolator
{
    @Override
    public float getInterpolation(float t)
    {
        if(WormholeHelper.check(1697382686)){WormholeHelper.hook("1949b440ce48721f35985248e47134de");}
        // For example, t = 0.5 gives about 0.088, so the first half of the time covers under a
        // tenth of the motion.
        float type = (float) Math.pow(t,3.5);

        if (type < 0) type = 0;
        if (type > 1.0f) type = 1.0f;

        return type;
    }
}
