// Stand-in written for this project; replaces com.lxj.xpopup.impl.LoadingPopupView of the XPopup library:
// a centred spinner with an optional text (layout stubs/res/layout/xpopup_loading.xml).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style { Spinner }

    private final CharSequence title;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_loading;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView text = findViewById(R.id.tv_title);
        text.setText(title);
        text.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
