/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this app
 * from its calls. A plain line chart view: it keeps the LineData it is given and draws each data
 * set as a line through its points, in the set's colour and width, with a circle of the set's
 * colour and size on each point and the value above it; x labels on the chosen side, a left value
 * axis (and a right one unless disabled), a legend of the set labels and the description.
 * setScaleMinima(sx, sy) zooms in so that 1/sx of the x labels (1/sy of the value range) is
 * visible; moveViewToX(x) scrolls so that label x is at the left edge; with touch and drag enabled
 * a horizontal drag scrolls, and with highlighting enabled a tap marks the nearest label.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {

    private static final int Y_LABEL_COUNT = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Path path = new Path();
    private final RectF content = new RectF();

    private LineData data;
    private boolean drawGridBackground = true;
    private String description = "";
    private boolean highlightEnabled = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private float zoomX = 1f;
    private float zoomY = 1f;
    private float viewLeft;
    private int highlighted = -1;
    private float downX;
    private float lastX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = -1;
        viewLeft = clampLeft(viewLeft);
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
        if (!enabled) {
            highlighted = -1;
        }
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** This chart has no zoom gesture (the zoom comes only from setScaleMinima), so there is nothing to switch. */
    public void setScaleYEnabled(boolean enabled) {
    }

    /** This chart has no pinch gesture, so there is nothing to switch. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        zoomX = Math.max(1f, scaleX);
        zoomY = Math.max(1f, scaleY);
        viewLeft = clampLeft(viewLeft);
        invalidate();
    }

    public void moveViewToX(float xIndex) {
        viewLeft = clampLeft(xIndex);
        invalidate();
    }

    private int xCount() {
        return data == null ? 0 : data.getXValCount();
    }

    /** How many label steps the visible width holds. */
    private float visibleRange() {
        return Math.max(1f, (xCount() - 1) / zoomX);
    }

    private float clampLeft(float left) {
        float max = Math.max(0f, (xCount() - 1) - visibleRange());
        return Math.max(0f, Math.min(left, max));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float pixelsPerX() {
        return content.width() / visibleRange();
    }

    private float xPixel(float index) {
        return content.left + (index - viewLeft) * pixelsPerX();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textSize = dp(10);
        paint.setTextSize(textSize);
        if (data == null || xCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        // Value range of all points, with zero included and some room above the highest point.
        float min = 0f;
        float max = 0f;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                min = Math.min(min, e.getVal());
                max = Math.max(max, e.getVal());
            }
        }
        if (max <= min) {
            max = min + 1f;
        }
        max = min + (max - min) * 1.1f / zoomY;

        String maxLabel = formatValue(max);
        float yLabelWidth = Math.max(paint.measureText(maxLabel), paint.measureText(formatValue(min))) + dp(6);
        XAxis.XAxisPosition position = xAxis.getPosition();
        boolean labelsTop = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean labelsBottom = position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED;
        float labelHeight = textSize + dp(6);
        float legendHeight = textSize + dp(8);
        content.set(getPaddingLeft() + yLabelWidth,
                getPaddingTop() + dp(8) + (labelsTop ? labelHeight : 0),
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? yLabelWidth : dp(12)),
                getHeight() - getPaddingBottom() - legendHeight - (labelsBottom ? labelHeight : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(dp(0.5f));

        // Background, horizontal grid lines and the value labels.
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setStrokeWidth(dp(0.5f));
        for (int i = 0; i <= Y_LABEL_COUNT; i++) {
            float value = min + (max - min) * i / Y_LABEL_COUNT;
            float y = content.bottom - content.height() * i / Y_LABEL_COUNT;
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(formatValue(value), content.left - dp(3), y + textSize / 3, paint);
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(formatValue(value), content.right + dp(3), y + textSize / 3, paint);
            }
        }

        // X labels, thinned out so that they do not overlap.
        List<String> labels = data.getXVals();
        float widest = 0f;
        for (String label : labels) {
            widest = Math.max(widest, paint.measureText(String.valueOf(label)));
        }
        int step = Math.max(1, (int) Math.ceil((widest + dp(4)) / pixelsPerX()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i < labels.size(); i += step) {
            float x = xPixel(i);
            if (x < content.left - 1 || x > content.right + 1) {
                continue;
            }
            canvas.drawLine(x, content.top, x, content.bottom, gridPaint);
            String label = String.valueOf(labels.get(i));
            float half = paint.measureText(label) / 2;
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                x = Math.max(half, Math.min(x, getWidth() - half));
            }
            if (labelsBottom) {
                canvas.drawText(label, x, content.bottom + textSize + dp(2), paint);
            }
            if (labelsTop) {
                canvas.drawText(label, x, content.top - dp(4), paint);
            }
            if (position == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawText(label, x, content.bottom - dp(4), paint);
            }
            if (position == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawText(label, x, content.top + textSize + dp(2), paint);
            }
        }

        // The lines, their circles and values, clipped to the chart area.
        canvas.save();
        canvas.clipRect(content.left - dp(6), content.top - dp(20), content.right + dp(6), content.bottom + dp(1));
        if (highlighted >= 0) {
            paint.setColor(Color.rgb(255, 187, 115));
            paint.setStrokeWidth(dp(1.5f));
            canvas.drawLine(xPixel(highlighted), content.top, xPixel(highlighted), content.bottom, paint);
        }
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            path.reset();
            for (int i = 0; i < entries.size(); i++) {
                float x = xPixel(entries.get(i).getXIndex());
                float y = yPixel(entries.get(i).getVal(), min, max);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(dp(set.getValueTextSize()));
            for (Entry e : entries) {
                float x = xPixel(e.getXIndex());
                float y = yPixel(e.getVal(), min, max);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleSize()), paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(formatValue(e.getVal()), x, y - dp(set.getCircleSize()) - dp(3), paint);
            }
            paint.setTextSize(textSize);
        }
        canvas.restore();

        // Legend (one coloured square and label per set) and the description.
        float legendY = getHeight() - getPaddingBottom() - dp(4);
        float x = getPaddingLeft() + dp(4);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, legendY - textSize, x + textSize, legendY, paint);
            x += textSize + dp(4);
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label, x, legendY - dp(1), paint);
            x += paint.measureText(label) + dp(12);
        }
        if (description != null && !description.isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight() - dp(4), legendY - dp(1), paint);
        }
    }

    private float yPixel(float value, float min, float max) {
        return content.bottom - (value - min) / (max - min) * content.height();
    }

    private static String formatValue(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && content.width() > 0) {
                    viewLeft = clampLeft(viewLeft - (event.getX() - lastX) / pixelsPerX());
                    lastX = event.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < dp(8)) {
                    if (highlightEnabled && content.width() > 0) {
                        int index = Math.round(viewLeft + (event.getX() - content.left) / pixelsPerX());
                        highlighted = Math.max(0, Math.min(index, xCount() - 1));
                        invalidate();
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
