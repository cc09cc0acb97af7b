// Stand-in written for this project; replaces com.lxj.xpopup.impl.ConfirmPopupView of the XPopup library:
// a centred dialog on a caller-given layout with the views tv_title, tv_content, tv_cancel and tv_confirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * onCreate runs once, when show() inflates layoutId; it fills the texts and makes each button call
 * its listener, if any, then dismiss.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int layoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, int layoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.layoutId = layoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        // This stub returns a layoutId of 0 as is, unlike XPopup, which then falls back to its own
        // confirm layout.
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        if (isHideCancel) {
            cancel.setVisibility(View.GONE);
            View divider = findViewById(R.id.xpopup_divider2);
            if (divider != null) divider.setVisibility(View.GONE);
        }
        TextView confirm = findViewById(R.id.tv_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }
}
