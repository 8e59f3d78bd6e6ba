package com.ralsavex.base.abtest;

/**
 * Source of the A/B values mocked on a debug device.
 */
public interface IABTestMockData {
    /** The mock file's content, or null when there is none. */
    ABTestMockVo getMockVoFromFile();

    /** Writes the mocked values over the real ones. */
    void synchronizeABTestMockValue2();
}
