// Stand-in for MPAndroidChart (not served on Maven Central): a part of a chart that can be switched
// off (the legend and the description). The stand-in LineChart draws neither; the switch is kept.
package com.github.mikephil.charting.components;

public class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
