/*
 * Shows and hides a spinner dialog around long calls.
 */
package com.dj.tools.utils.message;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class DJ_ProgressUtil {
    public static ProgressDialog showByString(Activity activity, String msg,
                                              DialogInterface.OnCancelListener cancelListener) {
        // The dialog is indeterminate and cancelable. A back press runs cancelListener, and a
        // later dismiss does nothing because the dialog is no longer showing.
        return ProgressDialog.show(activity, null, msg, true, true, cancelListener);
    }

    /**
     * null 或已关闭的对话框不做处理
     */
    public static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
