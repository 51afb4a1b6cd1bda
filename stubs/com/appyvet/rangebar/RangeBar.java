package com.appyvet.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stands in for the RangeBar of the material-range-bar library (package com.appyvet.rangebar), which is not
 * served here. A bar over the ticks tickStart, tickStart + tickInterval, ... tickEnd with a left and a right
 * pin; new ticks put the pins at both ends. A touch moves the nearer pin to the nearest tick and tells the
 * listener both pins' indices and values (the values with as many decimals as the interval has).
 */
public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius = 12 * getResources().getDisplayMetrics().density;
    private float tickStart = 0, tickEnd = 5, tickInterval = 1;
    private int leftIndex = 0, rightIndex = 5;
    private boolean movingLeft;
    private OnRangeBarChangeListener listener;

    /**
     * The attributes reach only View; the bar's own XML attributes are not read, so the ticks are
     * 0 to 5 by 1 until the setters run.
     */
    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        resetPins();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        resetPins();
    }

    public void setTickInterval(float tickInterval) {
        this.tickInterval = tickInterval;
        resetPins();
    }

    private int tickCount() {
        return Math.max(1, Math.round((tickEnd - tickStart) / tickInterval) + 1);
    }

    private void resetPins() {
        leftIndex = 0;
        rightIndex = tickCount() - 1;
        invalidate();
    }

    private String value(int index) {
        BigDecimal step = new BigDecimal(Float.toString(tickInterval)).stripTrailingZeros();
        return new BigDecimal(Float.toString(tickStart)).add(step.multiply(BigDecimal.valueOf(index)))
                .setScale(Math.max(0, step.scale()), RoundingMode.HALF_UP).toPlainString();
    }

    private float x(int index) {
        int count = tickCount();
        return radius + (count < 2 ? 0 : (getWidth() - 2 * radius) * index / (count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (3 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the track, the selected span and two plain circles; the library's tick marks
        // and value pins are not drawn.
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(0xFF1976D2);
        canvas.drawLine(x(leftIndex), y, x(rightIndex), y, paint);
        canvas.drawCircle(x(leftIndex), y, radius, paint);
        canvas.drawCircle(x(rightIndex), y, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = tickCount();
        float span = getWidth() - 2 * radius;
        int index = count < 2 || span <= 0 ? 0 : Math.round((event.getX() - radius) / span * (count - 1));
        index = Math.max(0, Math.min(count - 1, index));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
            int toLeft = Math.abs(index - leftIndex), toRight = Math.abs(index - rightIndex);
            movingLeft = toLeft < toRight || (toLeft == toRight && index <= leftIndex);
        } else if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return true;
        }
        int left = movingLeft ? Math.min(index, rightIndex) : leftIndex;
        int right = movingLeft ? rightIndex : Math.max(index, leftIndex);
        if (left != leftIndex || right != rightIndex) {
            leftIndex = left;
            rightIndex = right;
            invalidate();
            if (listener != null) {
                listener.onRangeChangeListener(this, leftIndex, rightIndex, value(leftIndex), value(rightIndex));
            }
        }
        return true;
    }
}
