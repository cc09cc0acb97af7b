// Stand-in written for this project; replaces com.lxj.xpopup.core.BasePopupView of the XPopup library.
// show() inflates getImplLayoutId() (popupImplView is that layout's root), calls onCreate() once and adds
// this view as a full-size overlay on the activity's content (android.R.id.content); dismiss() removes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    protected View popupImplView;
    private final int gravity;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (dismissOnBackPressed) dismiss();
        }
    };

    protected BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
    }

    protected abstract int getImplLayoutId();

    /** Called once, right after the layout of getImplLayoutId() is inflated. */
    protected void onCreate() {
    }

    /** Largest height of popupImplView in pixels, 0 for no limit; this stand-in does not apply it. */
    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || getParent() != null) return this;
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) popupImplView.getLayoutParams();
            params.gravity = gravity;
            popupImplView.setClickable(true);
            addView(popupImplView, params);
            setClickable(true);
            setOnClickListener(v -> {
                if (dismissOnTouchOutside) dismiss();
            });
            onCreate();
        }
        setBackgroundColor(hasShadowBg ? 0x7f000000 : 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        return this;
    }

    public void dismiss() {
        backCallback.remove();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
