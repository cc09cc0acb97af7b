// Stand-in written for this project; replaces net.cachapa.expandablelayout.ExpandableLayout of the
// ExpandableLayout library: a FrameLayout that is collapsed (GONE) until setExpanded(true); no animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setExpanded(boolean expanded) {
        setVisibility(expanded ? VISIBLE : GONE);
    }
}
