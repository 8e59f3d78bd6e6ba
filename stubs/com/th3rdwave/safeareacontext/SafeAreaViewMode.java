// Stand-in for react-native-safe-area-context (not on Maven).
package com.th3rdwave.safeareacontext;

public enum SafeAreaViewMode { PADDING, MARGIN }
