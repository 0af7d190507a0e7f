// Stand-in for the design library's android.support.design.widget.CoordinatorLayout, whose served .aar needs
// library resources this aapt build does not merge. The project only passes it around by type (its own
// CoordinatorBehavior copies the behaviour callbacks), so this is a plain FrameLayout.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
