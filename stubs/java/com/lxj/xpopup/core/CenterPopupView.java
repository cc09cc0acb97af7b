// Stand-in written for this project; replaces com.lxj.xpopup.core.CenterPopupView of the XPopup library:
// a popup whose layout sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context, Gravity.CENTER);
    }
}
