// Stand-in written for this project; replaces com.lxj.xpopup.core.DrawerPopupView of the XPopup library:
// a popup whose layout sits at the start edge of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context, Gravity.START | Gravity.CENTER_VERTICAL);
    }
}
