/*
 * Receives callbacks for a download-then-install flow; most task-specific events carry the
 * InstallTask, and the progress events carry an int progress value.
 */
package ad.install;

import ad.install.task.InstallTask;

public interface InstallListener  {
    void onInstallStart();

    void onInstallPause(InstallTask task);

    void onInstallResume(InstallTask task);

    void onDownloadProgress(InstallTask task, int progress);

    void onInstallProgress(InstallTask task, int progress);

    void onInstallSuccess();

    void onInstallFailed(InstallTask task, String message);

    void onInstallCancel();

    void onProgress(int progress);
}
