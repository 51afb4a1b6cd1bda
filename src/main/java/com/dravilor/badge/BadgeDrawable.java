/*
 * Draws a count badge: a filled circle near the top-right of the bounds with the count text
 * centred on it. setCount stores the text, decides visibility and asks for a redraw, and draw
 * renders that state with the two paints built from resources in the constructor.
 */
package com.dravilor.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dravilor.R;

public class BadgeDrawable extends Drawable {
    private final Paint textPaint;
    private final Paint circlePaint;

    private final Rect textBounds = new Rect();

    private String count = "";

    /**
     * Starts false, so draw does nothing until setCount receives a value other than "0".
     */
    private boolean visible;

    public BadgeDrawable(Context context) {
        float textSize = context.getResources().getDimension(R.dimen.badge_count_textsize);

        circlePaint = new Paint();
        circlePaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorNotfBadgeBackground));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.colorNotfBadgeText));
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    /**
     * Only the text "0" hides the badge; a null count throws NullPointerException at the
     * comparison.
     */
    public void setCount(String count) {
        this.count = count;

        visible = !count.equalsIgnoreCase("0");

        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // circle dimensions
        float radius = Math.max(width, height) / 2 / 2;
        // Example with 48 by 48 bounds: radius = 48 / 2 / 2 = 12, centerX = (48 - 12 - 1) + 5 =
        // 40, centerY = 12 - 5 = 7. Only width and height are used, so bounds.left and bounds.top
        // do not shift the badge.
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;

        // With radius 12, up to two characters give (int) 17.5 = 17 and longer counts give (int)
        // 18.5 = 18.
        if (count.length() <= 2) {
            canvas.drawCircle(centerX, centerY, ((int) (radius + 5.5)), circlePaint);
        } else {
            canvas.drawCircle(centerX, centerY, ((int) (radius + 6.5)), circlePaint);
        }

        // center text
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        // Adding half the measured text height to centerY puts the baseline where the glyphs sit
        // vertically centred in the circle.
        float textY = centerY + (textHeight / 2f);

        // Three or more characters, such as "100", show as "99+", though the height above was
        // measured from count itself.
        if (count.length() > 2) {
            canvas.drawText("99+", centerX, textY, textPaint);
        } else {
            canvas.drawText(count, centerX, textY, textPaint);
        }

    }
}
