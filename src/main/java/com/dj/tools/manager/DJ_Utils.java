/*
 * Reads application meta-data from the manifest and returns any stored value as a string.
 */
package com.dj.tools.manager;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class DJ_Utils {
    /**
     * application 的 meta-data 值; 数字值也以字符串返回, 没有时为 null
     */
    public static String getManifestMeta(Activity activity, String key) {
        try {
            Bundle metaData = activity.getPackageManager().getApplicationInfo(
                    activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A manifest with no meta-data gives a null bundle, so that case and an absent key
            // both return null. A number stored as 10001 comes back as "10001" through
            // String.valueOf.
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // Raised only if the app's own package name is not found; it is treated like a missing
            // key.
            return null;
        }
    }
}
