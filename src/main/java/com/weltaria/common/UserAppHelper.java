/*
 * Holds the Application that UserApp.onCreate sets; curApp returns null before that.
 */
package com.weltaria.common;

import android.app.Application;

public class UserAppHelper {
    private static Application curApp;

    static void init(Application app) {
        curApp = app;
    }

    public static Application curApp() {
        return curApp;
    }
}
