/*
 * Keyboard helpers for screens with text fields. handleTouch is fed an activity's touch events and
 * hides the soft keyboard when a press lands outside the focused EditText. adjustLayoutForView
 * scrolls a root view after each layout so that a target view stays within the visible frame.
 */
package com.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class TouchUtil {

    public static void handleTouch(Activity activity, MotionEvent event) {
        View focus = activity.getCurrentFocus();
        Rect rect = new Rect();
        if (event.getAction() == MotionEvent.ACTION_DOWN && focus instanceof EditText
                && focus.getGlobalVisibleRect(rect) && !rect.contains((int) event.getRawX(), (int) event.getRawY())) {
            activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void adjustLayoutForView(View root, View target) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            target.getLocationInWindow(location);
            // Adds the current scroll back so the bottom is measured as if unscrolled. For
            // example, a target at y 900 with height 100 and scroll 50 gives 1050. With the frame
            // ending at 1000, the root scrolls to 50; when the target fits, it scrolls to 0.
            int bottom = location[1] + target.getHeight() + root.getScrollY();
            root.scrollTo(0, Math.max(bottom - visible.bottom, 0));
        });
    }
}
