/*
 * Callback for a tap on a list row, given its position, item and view.
 */
package aidl.xiaowu.com.publishlib.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, Object data, View view);
}
