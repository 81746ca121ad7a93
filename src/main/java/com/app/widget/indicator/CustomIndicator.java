/*
 * Dot indicator for a ViewPager. bindViewPager keeps the pager and redraws on each page change.
 * onDraw draws one dot per adapter page, with the current page in blue and the rest in grey.
 * bindViewPager must run on a pager with an adapter before the first draw.
 */
package com.app.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public CustomIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public void bindViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager.getAdapter().getCount();
        float radius = getHeight() / 2f;
        // Dots fill the view's height, and their centres are two diameters apart around the
        // middle. For example, height 20 and 3 pages gives radius 10 and centres at half-width
        // minus 40, half-width, and half-width plus 40.
        float left = getWidth() / 2f - radius * 2 * (count - 1);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == viewPager.getCurrentItem() ? 0xff3d7eff : 0xffcccccc);
            canvas.drawCircle(left + i * radius * 4, radius, radius, paint);
        }
    }
}
