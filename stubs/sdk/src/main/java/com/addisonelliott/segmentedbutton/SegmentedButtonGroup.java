// Stand-in for the SegmentedButton library (com.addisonelliott.segmentedbutton, not served on Maven
// Central): a horizontal row of segments, one per child view. Tapping a child selects it (the child is
// marked selected) and, when the selection moves, tells the OnPositionChangedListener its position.
// The first child starts selected.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {
    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private OnPositionChangedListener positionChangedListener;
    private int position;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        positionChangedListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setSelected(indexOfChild(child) == position);
        child.setOnClickListener(this::select);
    }

    private void select(View child) {
        int index = indexOfChild(child);
        if (index < 0 || index == position) {
            return;
        }
        position = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (positionChangedListener != null) {
            positionChangedListener.onPositionChanged(position);
        }
    }
}
