/*
 * Wraps one PlanetConfig in the public configs field.
 */
package com.ralsavex.base.planet;

import androidx.annotation.Keep;

@Keep
public class PlanetReq {

    public PlanetConfig configs;
}
