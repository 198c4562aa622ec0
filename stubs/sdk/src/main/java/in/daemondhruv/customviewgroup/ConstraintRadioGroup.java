// Stand-in for the ConstraintRadioGroup library (in.daemondhruv.customviewgroup, not served on Maven
// Central): a ConstraintLayout whose RadioButton children act as one group: checking one unchecks the
// others. It does so through each button's OnCheckedChangeListener, so a listener the app sets on a
// button afterwards replaces the group's (the app's gender screens then keep the choice single themselves).
package in.daemondhruv.customviewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintRadioGroup extends ConstraintLayout {
    public ConstraintRadioGroup(Context context) {
        super(context);
    }

    public ConstraintRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener((button, isChecked) -> {
                if (!isChecked) {
                    return;
                }
                for (int i = 0; i < getChildCount(); i++) {
                    View other = getChildAt(i);
                    if (other != button && other instanceof RadioButton) {
                        ((RadioButton) other).setChecked(false);
                    }
                }
            });
        }
    }
}
