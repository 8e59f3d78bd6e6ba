/*
 * Read-only access to version, description, forced-update flag and download URL.
 */
package com.dortefen.ralsavex.vo.update;

public interface IZZVersionVo {
    String superVersion();

    String superDescription();

    boolean superForceUpdate();

    String superDownloadUrl();
}
