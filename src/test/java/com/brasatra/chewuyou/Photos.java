package com.brasatra.chewuyou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The device's camera, gallery and crop apps, answering the app's requests as the host would. */
public final class Photos {
    private Photos() {
    }

    /** Picks a choice (R.id.tv_take_photo / R.id.tv_photo) in the photo dialog that is showing. */
    public static void choose(int choice) {
        forgetFolders();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    /**
     * FileProvider keeps the folders it maps in a static cache, while each test has folders of its
     * own: forget the last test's before the app asks for a camera file.
     */
    public static void forgetFolders() {
        try {
            java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The camera: writes the photo where the app asked for it. */
    public static void camera(Activity activity, byte[] photo) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the app's FileProvider maps external_cache/<name> to getExternalCacheDir()/<name>
        assertEquals("external_cache", output.getPathSegments().get(0));
        Files.write(new File(activity.getExternalCacheDir(), output.getLastPathSegment()).toPath(), photo);
        answer(activity, request, null);
    }

    /** The gallery: hands back the picked photo as a MediaStore entry. */
    public static void gallery(Activity activity, byte[] photo) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_PICK, request.intent.getAction());
        File file = File.createTempFile("picked", ".jpg", activity.getCacheDir());
        Files.write(file.toPath(), photo);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        answer(activity, request, new android.content.Intent().setData(Uri.fromFile(file).buildUpon()
                .scheme("content").authority(MediaStore.AUTHORITY).build()));
    }

    /** The crop app: keeps the whole picture, written where the app asked, which must be a file of the app's own. */
    public static void crop(Activity activity) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", request.intent.getAction());
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("external_cache", output.getPathSegments().get(0)); // never over the gallery's photo
        if (!output.equals(request.intent.getData())) { // a picked photo: Gallery's URI path is its file
            Files.copy(new File(request.intent.getData().getPath()).toPath(),
                    new File(activity.getExternalCacheDir(), output.getLastPathSegment()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        answer(activity, request, new android.content.Intent().setData(request.intent.getData()));
    }

    /** The system permission prompt, answered "deny". */
    public static void deny(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answer(Activity activity, ShadowActivity.IntentForResult request, android.content.Intent data) {
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    /** The bytes that the stand-in serves at an uploaded file's URL. */
    public static byte[] fetch(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** MediaStore as a gallery app fills it: each entry's DATA column is its file's path. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
