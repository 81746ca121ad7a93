/*
 * Holds one process-wide router that opens web pages. init builds it from a Context, so getRouter
 * returns null until some screen has run init.
 */
package com.app.controller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beidou.main.R;

public class AppController {

    private static final AppController INSTANCE = new AppController();
    private Router router;

    public interface Router { void openUrl(String path); }

    public static AppController getInstance() { return INSTANCE; }

    public void init(Context context) {
        // The path is appended to the web_host string resource. FLAG_ACTIVITY_NEW_TASK is needed
        // because the stored context is the application context, not an activity.
        router = path -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(context.getString(R.string.web_host) + path)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public Router getRouter() { return router; }
}
