package aidl.xiaowu.com.publishlib.dialogs;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinning progress dialog with one message.
 */
public class CustomProgressDialog extends ProgressDialog {
    public CustomProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }
}
