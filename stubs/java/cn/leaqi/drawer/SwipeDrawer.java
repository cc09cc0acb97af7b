// Stand-in written for this project; replaces cn.leaqi.drawer.SwipeDrawer of the SwipeDrawer library.
// A FrameLayout whose first child is the main content and whose second child is the left drawer, hidden
// until openDrawer(1) slides it in over the content; closeDrawer() slides it out (no swipe gestures).
package cn.leaqi.drawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeDrawer extends FrameLayout {
    /** Whether the drawer is open or opening. */
    public boolean show;
    private int type;
    private OnDrawerState listener;
    private ValueAnimator animator;

    public SwipeDrawer(Context context) {
        super(context);
    }

    public SwipeDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = getChildAt(1);
        drawer.setVisibility(GONE);
        drawer.setClickable(true);
    }

    public void setOnDrawerState(OnDrawerState listener) {
        this.listener = listener;
    }

    public void openDrawer(int type) {
        this.type = type;
        show = true;
        move(1f, true);
    }

    public void closeDrawer() {
        closeDrawer(true);
    }

    public void closeDrawer(boolean animate) {
        show = false;
        move(0f, animate);
    }

    private void move(float to, boolean animate) {
        View drawer = getChildAt(1);
        float from = drawer.getVisibility() == VISIBLE ? 1f + drawer.getTranslationX() / Math.max(1, drawer.getWidth()) : 0f;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            if (listener != null) listener.onCancel(type);
        }
        drawer.setVisibility(VISIBLE);
        if (listener != null) listener.onStart(type);
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(animate ? 250 : 0);
        animator.addUpdateListener(a -> {
            float progress = (float) a.getAnimatedValue();
            drawer.setTranslationX((progress - 1f) * drawer.getWidth());
            if (listener != null) listener.onMove(type, progress);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (to == 0f) drawer.setVisibility(GONE);
                if (listener != null) {
                    if (to == 0f) listener.onClose(type);
                    else listener.onOpen(type);
                }
            }
        });
        animator.start();
    }
}
