/*
 * A TextView that paints its own text and top compound drawable in white. The text sits at the
 * left edge below the icon's height. The icon bitmap is then drawn 40 px right, clipped to the
 * drawable's bounds. After that the default drawing runs. Text height and drawables are taken once
 * at construction.
 */
package com.selrovan.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTopLeftTextView extends AppCompatTextView {

    /**
     * Filled once in initPaint, and onDraw reads this array without fetching the drawables again.
     */
    private Drawable compoundDrawables[];
    private float textHeight;
    private Paint paint;
    private int iconOffset = 40;

    public DrawableTopLeftTextView(Context context) {
        super(context);
        initPaint();
    }

    public DrawableTopLeftTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DrawableTopLeftTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Assumes the top drawable is a BitmapDrawable; any other type throws ClassCastException.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }

    private void initPaint() {
        paint = getPaint();
        paint.setColor(Color.WHITE);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Line height is rounded up, e.g. ascent -30.2 and descent 8.1 give ceil(38.3) = 39.
        textHeight = (float) Math.ceil(fm.descent - fm.ascent);
        compoundDrawables = getCompoundDrawables();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (compoundDrawables != null) {
            // index 1 is the top drawable
            Drawable drawable = compoundDrawables[1];
            if (drawable != null) {
                // Baseline below the icon. For example, icon 48 and text 39 give 48 + 39 - 5 = 82.
                float startY = drawable.getIntrinsicHeight() + textHeight - 5;

                canvas.drawText(getText().toString(), 0, startY, paint);
                canvas.save();
                // The clip limits the offset bitmap to the drawable's rectangle, and restore
                // removes it before the default drawing.
                canvas.clipRect(drawable.getBounds());
                canvas.drawBitmap(drawableToBitmap(drawable),iconOffset, 0, paint);
                drawable.draw(canvas);
                canvas.restore();
            }
        }
        super.onDraw(canvas);

    }

}
