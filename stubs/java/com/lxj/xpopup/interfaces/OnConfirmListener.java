// Stand-in written for this project; replaces com.lxj.xpopup.interfaces.OnConfirmListener of the XPopup library.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
