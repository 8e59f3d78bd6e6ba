/*
 * One static native setter; Storage is not a RefBase, so it holds no handle.
 */
package cn.garretix;

import garretix.types.MethodAlias;
import garretix.types.NetConfig;

@NetConfig("CA69C4DEC")
public class Storage {

    @MethodAlias("CF487C67B")
    public static native void setAssetDirPath(String dir);
}
