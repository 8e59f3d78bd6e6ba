package ad.install.task;

/**
 * One download-and-install of an advertised app, as passed to InstallListener.
 */
public class InstallTask {

    public String packageName;

    public String downloadUrl;

    public int progress;

    public InstallTask() {
    }

    public InstallTask(String packageName, String downloadUrl) {
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
    }
}
