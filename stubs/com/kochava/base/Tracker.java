/*
 * The last configuration is kept in a public static field for tests to read back, which the real
 * tracker does not expose.
 */
package com.kochava.base;

import android.content.Context;

/**
 * Stand-in for the attribution tracker, which the registry doesn't serve: configure only keeps
 * the configuration it was given, and nothing is reported anywhere.
 */
public final class Tracker {

    public static Configuration configuration;

    private Tracker() {
    }

    public static void configure(final Configuration config) {
        configuration = config;
    }

    public static final class Configuration {

        public final Context context;
        public String appGuid;

        public Configuration(final Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(final String guid) {
            this.appGuid = guid;
            return this;
        }
    }
}
