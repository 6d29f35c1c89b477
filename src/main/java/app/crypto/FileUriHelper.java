package app.crypto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUriHelper {

    /**
     * Decodes by position: characters at index 0, 1 and 2 modulo 4 are XORed with their own
     * constant, each fourth is complemented, and the char cast keeps the low 16 bits.
     */
    private static String decodeText(String encoded) {
        StringBuilder builder = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index ++) {
            switch (index % 4) {
                case 0:
                    builder.append((char)(chars[index] ^ 0x300c6));
                    break;
                case 1:
                    builder.append((char)(chars[index] ^ 0x56da1670));
                    break;
                case 2:
                    builder.append((char)(chars[index] ^ 0x158e4b07));
                    break;
                default:
                    builder.append((char)(~chars[index]));
                    break;
            }
        }
        return builder.toString();
    }

    public static void setIntentFileUri(Context context, Intent intent, File file, String type) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, String.format(decodeText("").intern(), context.getPackageName()), file);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(file);
        }
        // setDataAndType is needed because setData and setType each clear the other.
        intent.setDataAndType(uri, type);
    }

    /**
     * Sets no flags, so on N and later the caller must grant read access to the returned Uri
     * itself.
     */
    public static Uri getFileUri(Context context, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, String.format(decodeText("").intern(), context.getPackageName()), file);
        }
        else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Prefixes are matched on the lowercased string, but the File is built from the original; a
     * null uriStr throws at toLowerCase.
     */
    public static Uri parseUri(Context context, String uriStr) {
        if ((uriStr.toLowerCase().startsWith(decodeText("").intern()) || uriStr.toLowerCase().startsWith(decodeText("").intern()))
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // If the file lies outside the provider's configured paths this throws, and the
                // catch falls through to Uri.parse, so a Uri is still returned.
                return FileProvider.getUriForFile(context, String.format(decodeText("").intern(), context.getPackageName()), new File(uriStr));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Uri.parse(uriStr);
    }

    /**
     * Request permissions
     * @return true if requesting permissions is necessary, false otherwise
     */
    public static boolean requestMissingPermissions(Activity activity, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        List<String> missingPermissions = new ArrayList<>();
        for (String requiredPermission : permissions) {
            // Check if we have the permission
            int permissionStatus = ContextCompat.checkSelfPermission(activity, requiredPermission);
            // A permission is queued when it is not granted, or when the rationale check returns
            // true.
            if (permissionStatus != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(activity, requiredPermission)) {
                missingPermissions.add(requiredPermission);
            }
        }

        if (missingPermissions.size() > 0) {
            // We need to request the permission
            String[] request = new String[missingPermissions.size()];
            request = missingPermissions.toArray(request);
            // Results come back to the activity's onRequestPermissionsResult with code 60542;
            // returning true tells the caller to wait for them.
            ActivityCompat.requestPermissions(activity, request, 60542);
            return true;
        }

        return false;
    }
                
}
