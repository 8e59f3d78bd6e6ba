// Stand-in for the Robust hot-patch SDK (not served by any registry): one patch's description.
// The app sets both paths to the patch's name without an ending: the downloaded file is that name
// with ".jar", and its checked copy a file of its own beside it.
package com.meituan.robust;

public class Patch {
    private String name;
    private String localPath;
    private String tempPath;
    private String patchesInfoImplClassFullName;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getLocalPath() { return localPath == null ? null : localPath + ".jar"; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getTempPath() { return tempPath == null ? null : tempPath + "_temp.jar"; }
    public void setTempPath(String tempPath) { this.tempPath = tempPath; }
    public String getPatchesInfoImplClassFullName() { return patchesInfoImplClassFullName; }
    public void setPatchesInfoImplClassFullName(String name) { this.patchesInfoImplClassFullName = name; }
}
