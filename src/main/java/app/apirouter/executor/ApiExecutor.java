package app.apirouter.executor;

/**
 * The api router's executor under its other package name; see {@link app.apirouter.util.ApiExecutor}.
 */
public class ApiExecutor {
    private static final ApiExecutor INSTANCE = new ApiExecutor();

    public static ApiExecutor getInstance() {
        return INSTANCE;
    }

    public void post(Runnable runnable) {
        app.apirouter.util.ApiExecutor.getInstance().post(runnable);
    }

    public void execute(Runnable runnable) {
        app.apirouter.util.ApiExecutor.getInstance().execute(runnable);
    }
}
