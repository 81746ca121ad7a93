/*
 * Robolectric tests of the first-run flow and of a custom text view. They drive the launcher,
 * guide and reminder screens, then check which screen or URL each one opens next. They also check
 * the MMKV flags that tie these screens together. Flags written in one step stay visible to later
 * steps of the same test, so step order matters.
 */
package com.beidou.main;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selrovan.activity.FirstLocationActivity;
import com.selrovan.activity.GuideActivity;
import com.selrovan.widget.DrawableTopLeftTextView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Returns the next started intent as a short class name, or as its data URL when it names no
     * component, or null when nothing was started. Each call consumes that intent.
     * getShortClassName gives ".MainActivity" for the app's own package and the full name
     * otherwise.
     */
    private static String opened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getShortClassName();
    }

    @Test
    public void launcherOpensGuideThenReminderThenStays() {
        // No flag is set yet, so the launcher goes to the guide.
        assertEquals("com.selrovan.activity.GuideActivity", opened(setupActivity(MainActivity.class)));
        MMKV.defaultMMKV().putBoolean("guide_show", true);
        assertEquals("com.selrovan.activity.FirstLocationActivity", opened(setupActivity(MainActivity.class)));
        MMKV.defaultMMKV().putBoolean("first_phone_location_show", true);
        // With both flags set, nothing is opened and the launcher is not finished.
        assertFalse(setupActivity(MainActivity.class).isFinishing());
    }

    @Test
    public void guideShowsPagesAndCompletesOnTheFourthNext() {
        GuideActivity guide = setupActivity(GuideActivity.class);
        // The pager's first child is page 0's layout, whose second child is the description text,
        // as built by GuidePagerAdapter.
        ViewGroup page = (ViewGroup) ((ViewGroup) guide.findViewById(R.id.splash_pager)).getChildAt(0);
        assertEquals("实时定位   更新轨迹点 ", ((TextView) page.getChildAt(1)).getText().toString());
        // The first three clicks open nothing. The fourth sets guide_show and returns to the
        // launcher.
        for (int click = 0; click < 4; click++) {
            assertNull(opened(guide));
            guide.findViewById(R.id.tv_next).performClick();
        }
        assertTrue(MMKV.defaultMMKV().getBoolean("guide_show", false));
        assertEquals(".MainActivity", opened(guide));
    }

    @Test
    public void reminderPaysWithAValidNumberOnlyAndLeavesOnReturn() {
        // Keeping the controller lets the test later pause, stop and restart this same instance.
        var controller = Robolectric.buildActivity(FirstLocationActivity.class).setup();
        FirstLocationActivity reminder = controller.get();
        // Just opening the reminder sets its flag.
        assertTrue(MMKV.defaultMMKV().getBoolean("first_phone_location_show", false));
        // The first number has 2 as its second digit and gets only a toast. The second number
        // opens the products page.
        for (String number : new String[] {"12912345678", "19912345678"}) {
            assertNull(opened(reminder));
            ((EditText) reminder.findViewById(R.id.edt_mobile)).setText(number);
            reminder.findViewById(R.id.tv_pay).performClick();
        }
        assertEquals("请输入正确的号码", ShadowToast.getTextOfLatestToast());
        // A data URL rather than a class name shows that a view intent opened the page.
        assertEquals("http://localhost:8080/m/products", opened(reminder));
        // Coming back after a stop sends the reminder to the launcher and finishes it.
        controller.pause().stop().restart();
        assertEquals(".MainActivity", opened(reminder));
        assertTrue(reminder.isFinishing());
    }

    @Test
    public void textViewDrawsItsTopIconAtTheLeftWithTextBelow() {
        DrawableTopLeftTextView view = new DrawableTopLeftTextView(setupActivity(MainActivity.class), Robolectric
                .buildAttributeSet().addAttribute(android.R.attr.drawableTop, "@drawable/icon_location_marker").build());
        view.setText("位置");
        // draw does not shift by the layout offset, so the positions asserted below are in the
        // view's own coordinates within its 90-pixel square.
        view.layout(9, 9, 99, 99);
        Canvas canvas = new Canvas();
        view.draw(canvas);
        assertTrue(shadowOf(canvas).getDescription().contains("icon_location_marker at (40,0)"));
        var text = shadowOf(canvas).getDrawnTextEvent(0);
        assertEquals("位置", text.text);
        // The third argument is the float tolerance, so the baseline must be exactly 43.
        assertEquals(43, text.y, 0);
    }
}
