package com.dortefen.ralsavex.components.parallaxlistview;

/**
 * How a parallax header moves: it scrolls at 1/parallaxFactor of the list's speed, and, when
 * alphaFactor is positive, fades out by alphaFactor times the share of its height scrolled away.
 */
public class Parameters {

	private float parallaxFactor = 1.9f;
	private float alphaFactor = -1f;

	public float getParallaxFactor() {
		return parallaxFactor;
	}

	public Parameters setParallaxFactor(float parallaxFactor) {
		this.parallaxFactor = parallaxFactor;
		return this;
	}

	public float getAlphaFactor() {
		return alphaFactor;
	}

	public Parameters setAlphaFactor(float alphaFactor) {
		this.alphaFactor = alphaFactor;
		return this;
	}
}
