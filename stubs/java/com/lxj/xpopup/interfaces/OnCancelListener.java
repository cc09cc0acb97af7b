// Stand-in written for this project; replaces com.lxj.xpopup.interfaces.OnCancelListener of the XPopup library.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
