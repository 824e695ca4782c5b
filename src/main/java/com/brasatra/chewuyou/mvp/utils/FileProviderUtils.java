/*
 * Grants read and write access to a content URI to every app that has an activity able to handle
 * the given intent, so whichever app ends up handling the intent can open the URI.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class FileProviderUtils {
    public static void grantUriPermission(Context context,Intent intent, Uri uri) {
        // MATCH_DEFAULT_ONLY keeps only the activities that accept the default category, the ones
        // an implicit start can pick; an empty list grants nothing.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }
}
