// Stand-in written for this project; replaces cn.leaqi.drawer.OnDrawerState of the SwipeDrawer library:
// told how a SwipeDrawer's drawer opens and closes (type 1 = left drawer).
package cn.leaqi.drawer;

public interface OnDrawerState {
    void onStart(int type);

    void onMove(int type, float progress);

    void onOpen(int type);

    void onClose(int type);

    void onCancel(int type);
}
