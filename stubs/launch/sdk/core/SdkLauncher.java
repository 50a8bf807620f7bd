package launch.sdk.core;

import android.app.Application;

/**
 * Stand-in for a third-party SDK that can't be had: run only keeps the application it was
 * started with.
 */
public final class SdkLauncher {

    public static Application application;

    private SdkLauncher() {
    }

    public static void run(final Application app) {
        application = app;
    }
}
