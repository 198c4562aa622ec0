// Stand-in for MPAndroidChart (not served on Maven Central): a line chart view. It draws its LineData
// on a Canvas inside the padding: each data set as a straight or cubic line scaled to the data's x and
// y ranges, with the filled area, circles and values its data set asks for, and the marker at the
// selected point. animateY grows the lines from the bottom. A touch (and, with drag enabled, a drag)
// selects the entry nearest in x and tells the OnChartValueSelectedListener (so, with data, some
// entry is always selected and onNothingSelected is not called). It has no zoom, and it
// draws no axes, legend, description, borders or grid background (the app switches those off).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * setData records the data and runs findRanges, and onDraw then maps each entry through toPixelX
 * and toPixelY into the padded, inset area, with phaseY (raised from 0 to 1 by animateY) scaling
 * every height. select stores the touched entry as highlighted, and onDraw draws the marker there.
 */
public class LineChart extends View {
    private static final int FILL_ALPHA = 85;

    private final ComponentBase legend = new ComponentBase();
    private final ComponentBase description = new ComponentBase();
    private final AxisBase xAxis = new AxisBase();
    private final AxisBase axisLeft = new AxisBase();
    private final AxisBase axisRight = new AxisBase();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private LineData data;
    private OnChartValueSelectedListener selectionListener;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private float phaseY = 1f;
    private Highlight highlight;
    private Entry highlighted;

    // range of the data, found when the data is set
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10f * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public LineData getData() {
        return data;
    }

    /** Sets the data and clears the selection. */
    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlighted = null;
        findRanges();
        invalidate();
    }

    public ComponentBase getLegend() {
        return legend;
    }

    public ComponentBase getDescription() {
        return description;
    }

    public AxisBase getXAxis() {
        return xAxis;
    }

    public AxisBase getAxisLeft() {
        return axisLeft;
    }

    public AxisBase getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        invalidate();
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** Grows the lines from the bottom over durationMillis. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * The range comes from the entries alone, so the lowest and highest points sit on the bottom
     * and top edges. No axis settings are read, and the default 10% spacing that MPAndroidChart
     * adds above and below the data is not applied.
     */
    private void findRanges() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    private boolean hasEntries() {
        return data != null && xMin <= xMax;
    }

    // the drawing area: inside the padding, inset so the widest line is not cut at the edges
    private float inset() {
        float widest = 0f;
        for (LineDataSet set : data.getDataSets()) {
            widest = Math.max(widest, set.getLineWidth());
        }
        return (widest / 2f + 4f) * density;
    }

    private float left() {
        return getPaddingLeft() + inset();
    }

    private float right() {
        return getWidth() - getPaddingRight() - inset();
    }

    private float top() {
        return getPaddingTop() + inset();
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - inset();
    }

    private float toPixelX(float x) {
        float span = xMax - xMin;
        return span == 0f ? (left() + right()) / 2f : left() + (x - xMin) / span * (right() - left());
    }

    private float toPixelY(float y) {
        float span = yMax - yMin;
        float share = span == 0f ? 0.5f : (y - yMin) / span;
        return bottom() - share * (bottom() - top()) * phaseY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries() || right() <= left() || bottom() <= top()) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            Path line = linePath(set);
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, line);
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, linePaint);
            if (set.isDrawCirclesEnabled()) {
                // Circles here are solid, in the line's colour, with a fixed 4dp radius.
                // MPAndroidChart uses the set's circle colour and radius and draws a hole by
                // default.
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(255);
                for (Entry e : entries) {
                    canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), 4f * density, fillPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                for (Entry e : entries) {
                    // Values are drawn as plain float text, so 12 shows as "12.0", with no
                    // ValueFormatter, in one fixed grey size for every set.
                    canvas.drawText(String.valueOf(e.getY()), toPixelX(e.getX()),
                            toPixelY(e.getY()) - 6f * density, textPaint);
                }
            }
        }
        if (drawMarkers && marker != null && highlighted != null) {
            marker.refreshContent(highlighted, highlight);
            marker.draw(canvas, toPixelX(highlighted.getX()), toPixelY(highlighted.getY()));
        }
    }

    private Path linePath(LineDataSet set) {
        List<Entry> entries = set.getEntries();
        Path path = new Path();
        path.moveTo(toPixelX(entries.get(0).getX()), toPixelY(entries.get(0).getY()));
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
        float k = set.getCubicIntensity();
        for (int i = 1; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            float y = toPixelY(entries.get(i).getY());
            if (!cubic) {
                path.lineTo(x, y);
                continue;
            }
            // control points follow the neighbours' slopes, scaled by the intensity
            Entry before = entries.get(Math.max(i - 2, 0));
            Entry from = entries.get(i - 1);
            Entry after = entries.get(Math.min(i + 1, entries.size() - 1));
            float fromX = toPixelX(from.getX());
            float fromY = toPixelY(from.getY());
            float c1x = fromX + (x - toPixelX(before.getX())) * k;
            float c1y = fromY + (y - toPixelY(before.getY())) * k;
            float c2x = x - (toPixelX(after.getX()) - fromX) * k;
            float c2y = y - (toPixelY(after.getY()) - fromY) * k;
            path.cubicTo(c1x, c1y, c2x, c2y, x, y);
        }
        return path;
    }

    private void drawFill(Canvas canvas, LineDataSet set, Path line) {
        List<Entry> entries = set.getEntries();
        Path area = new Path(line);
        area.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), bottom());
        area.lineTo(toPixelX(entries.get(0).getX()), bottom());
        area.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            int saved = canvas.save();
            canvas.clipPath(area);
            drawable.setBounds((int) left(), (int) top(), (int) right(), (int) bottom());
            drawable.draw(canvas);
            canvas.restoreToCount(saved);
        } else {
            // The fill takes the line's colour at alpha 85, where MPAndroidChart uses the set's
            // own fill colour.
            fillPaint.setColor(set.getColor());
            fillPaint.setAlpha(FILL_ALPHA);
            canvas.drawPath(area, fillPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || event == null || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || (action == MotionEvent.ACTION_MOVE && dragEnabled)) {
            select(event.getX());
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // selects the entry nearest in x to the touch, across all data sets
    private void select(float touchX) {
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getEntries()) {
                float distance = Math.abs(toPixelX(e.getX()) - touchX);
                if (distance < best) {
                    best = distance;
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        // Tapping the entry that is already selected leaves it selected and tells the listener
        // nothing. MPAndroidChart instead clears the highlight on that tap and calls
        // onNothingSelected.
        if (nearest != null && nearest != highlighted) {
            highlighted = nearest;
            highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
            if (selectionListener != null) {
                selectionListener.onValueSelected(nearest, highlight);
            }
        }
        invalidate();
    }
}
