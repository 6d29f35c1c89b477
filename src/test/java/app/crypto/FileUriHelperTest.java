/*
 * Robolectric tests for FileUriHelper covering plain URI parsing, the read-permission flag it adds
 * to an intent, and requesting only the runtime permissions not yet granted.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FileUriHelperTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void parseUriFallsBackToPlainUri() {
        // A content URI passes through unchanged, equal to what Uri.parse gives.
        assertEquals(Uri.parse("content://media/external/images/1"), FileUriHelper.parseUri(activity, "content://media/external/images/1"));
    }

    @Test
    public void fileUriKeepsTheIntentsFlags() {
        Intent intent = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            FileUriHelper.setIntentFileUri(activity, intent, new File("app.apk"), "application/vnd.android.package-archive");
        } catch (RuntimeException e) {
            // no provider here answers the authority
        }
        // Even when building the URI fails for lack of a provider, the grant-read flag has already
        // been added beside the caller's NEW_TASK flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());
    }

    @Test
    public void requestsOnlyMissingPermissions() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // With RECORD_AUDIO granted, only CAMERA is left to request, and true signals that a
        // request was made.
        assertTrue(FileUriHelper.requestMissingPermissions(activity, permissions));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(60542, request.requestCode);
        assertEquals(1, request.requestedPermissions.length);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Once every permission is granted, no request is made and false is returned.
        assertFalse(FileUriHelper.requestMissingPermissions(activity, permissions));
    }
}
