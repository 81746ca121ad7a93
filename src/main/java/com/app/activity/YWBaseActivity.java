/*
 * Base class for the app's screens. onCreate sets up the shared AppController with the application
 * context and then passes the saved state to initLayout. Subclasses override initLayout to build
 * their screen.
 */
package com.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.controller.AppController;

public class YWBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before initLayout, so subclass layout code can already use the controller's
        // router.
        AppController.getInstance().init(getApplicationContext());
        initLayout(savedInstanceState);
    }

    protected void initLayout(Bundle savedInstanceState) { }
    protected void goTo(Class<?> activity) { startActivity(new Intent(this, activity)); }
    protected void showToast(String text) { Toast.makeText(this, text, Toast.LENGTH_SHORT).show(); }
}
