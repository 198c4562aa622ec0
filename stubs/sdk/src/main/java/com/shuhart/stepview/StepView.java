// Stand-in for the StepView library (com.shuhart.stepview, not served on Maven Central): a row of
// numbered step circles joined by lines, each with its name below. Steps before the current one and the
// current one are drawn filled; later ones as outlines, or not at all when nextStepCircleEnabled is
// false; done(true) fills every step. Settings are made through getState() and take effect on commit().
// Moving between steps is drawn at once: the animation type and duration are kept but not played.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepView extends View {
    private static final int DONE_COLOR = Color.rgb(46, 125, 50);
    private static final int NEXT_COLOR = Color.rgb(158, 158, 158);

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final State state = new State();
    private final float density;

    private List<String> steps = new ArrayList<>();
    private int stepsNumber;
    private boolean nextStepCircleEnabled = true;
    private int currentStep;
    private boolean done;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes go only to View: none of the library's own XML styling attributes are
        // read, unlike the library, which takes them from the layout. Step count, colours and
        // sizes set in a layout therefore have no effect here, and must be set through getState()
        // and commit().
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(density);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(14f * density);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(14f * density);
        labelPaint.setColor(Color.DKGRAY);
    }

    public State getState() {
        return state;
    }

    public int getStepCount() {
        return steps.isEmpty() ? stepsNumber : steps.size();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /** Makes step (0-based, kept within the steps) the current one. */
    public void go(int step, boolean animate) {
        currentStep = Math.max(0, Math.min(step, getStepCount() - 1));
        done = false;
        invalidate();
    }

    public void done(boolean isDone) {
        done = isDone;
        invalidate();
    }

    private float radius() {
        return Math.max(12f * density, numberPaint.getTextSize());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics label = labelPaint.getFontMetrics();
        float height = getPaddingTop() + 2 * radius() + 8f * density + (label.descent - label.ascent)
                + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getStepCount();
        if (count == 0) {
            return;
        }
        float r = radius();
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float cy = getPaddingTop() + r;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + slot * (i + 0.5f);
            boolean reached = done || i <= currentStep;
            if (i < count - 1) {
                linePaint.setColor(done || i < currentStep ? DONE_COLOR : NEXT_COLOR);
                canvas.drawLine(cx + r, cy, cx + slot - r, cy, linePaint);
            }
            if (reached) {
                circlePaint.setStyle(Paint.Style.FILL);
                circlePaint.setColor(DONE_COLOR);
                canvas.drawCircle(cx, cy, r, circlePaint);
                numberPaint.setColor(Color.WHITE);
            } else if (nextStepCircleEnabled) {
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setStrokeWidth(density);
                circlePaint.setColor(NEXT_COLOR);
                canvas.drawCircle(cx, cy, r, circlePaint);
                numberPaint.setColor(NEXT_COLOR);
            } else {
                numberPaint.setColor(NEXT_COLOR);
            }
            Paint.FontMetrics number = numberPaint.getFontMetrics();
            canvas.drawText(String.valueOf(i + 1), cx, cy - (number.ascent + number.descent) / 2f, numberPaint);
            if (i < steps.size() && steps.get(i) != null) {
                canvas.drawText(steps.get(i), cx, cy + r + 8f * density - labelPaint.getFontMetrics().ascent,
                        labelPaint);
            }
        }
    }

    /** The settings of a StepView; each setter returns the State, and commit() applies them. */
    public class State {
        private List<String> pendingSteps;
        private Integer pendingStepsNumber;
        private Boolean pendingNextStepCircleEnabled;
        private Integer pendingLineWidth;
        private Integer pendingTextSize;
        private Integer pendingNumberTextSize;
        private Typeface pendingTypeface;
        private int animationType;
        private int animationDuration;

        public State animationType(int animationType) {
            this.animationType = animationType;
            return this;
        }

        public State steps(List<String> steps) {
            pendingSteps = steps;
            return this;
        }

        public State stepsNumber(int stepsNumber) {
            pendingStepsNumber = stepsNumber;
            return this;
        }

        public State nextStepCircleEnabled(boolean enabled) {
            pendingNextStepCircleEnabled = enabled;
            return this;
        }

        public State animationDuration(int duration) {
            animationDuration = duration;
            return this;
        }

        /** In pixels. */
        public State stepLineWidth(int lineWidth) {
            pendingLineWidth = lineWidth;
            return this;
        }

        /** The size of the step names, in pixels. */
        public State textSize(int textSize) {
            pendingTextSize = textSize;
            return this;
        }

        /** The size of the step numbers, in pixels. */
        public State stepNumberTextSize(int textSize) {
            pendingNumberTextSize = textSize;
            return this;
        }

        public State typeface(Typeface typeface) {
            pendingTypeface = typeface;
            return this;
        }

        public void commit() {
            if (pendingSteps != null) {
                steps = new ArrayList<>(pendingSteps);
            }
            if (pendingStepsNumber != null) {
                stepsNumber = pendingStepsNumber;
            }
            if (pendingNextStepCircleEnabled != null) {
                nextStepCircleEnabled = pendingNextStepCircleEnabled;
            }
            if (pendingLineWidth != null) {
                linePaint.setStrokeWidth(pendingLineWidth);
            }
            if (pendingTextSize != null) {
                labelPaint.setTextSize(pendingTextSize);
            }
            if (pendingNumberTextSize != null) {
                numberPaint.setTextSize(pendingNumberTextSize);
            }
            if (pendingTypeface != null) {
                labelPaint.setTypeface(pendingTypeface);
                numberPaint.setTypeface(pendingTypeface);
            }
            currentStep = Math.max(0, Math.min(currentStep, getStepCount() - 1));
            requestLayout();
            invalidate();
        }
    }
}
