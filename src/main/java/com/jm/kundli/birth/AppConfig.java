/*
 * Holds one instance, created when the class loads, which getInstance always returns; it has no
 * state.
 */
package com.jm.kundli.birth;

/**
 * The app's configuration handed to the billing client. One instance is shared.
 */
public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }
}
