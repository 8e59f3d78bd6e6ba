package app.ads.util.task;

/**
 * A named piece of work of the ad module: tag says whose log it goes to, name what it does, and
 * run does the work, which may throw.
 */
public abstract class BaseTask {

    public final String tag;
    public final String name;

    public BaseTask(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    public abstract void run() throws Exception;
}
