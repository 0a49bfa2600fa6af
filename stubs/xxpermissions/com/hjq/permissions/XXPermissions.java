// Stand-in for XXPermissions (com.hjq.permissions, not served by Maven). Asks the host for runtime
// permissions through the platform (a headless fragment's requestPermissions) and reports the answer:
// onGranted with the granted ones, onDenied with the denied ones. MANAGE_EXTERNAL_STORAGE, which no
// dialog can grant, counts as granted when the app is the storage manager (API 30+) or, before that,
// when it holds READ and WRITE_EXTERNAL_STORAGE; otherwise it is reported denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    /** The request code of the app's settings page opened by startPermissionActivity. */
    private static final int REQUEST_CODE = 1025;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        return permission(Arrays.asList(names));
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(Arrays.asList(group));
        }
        return this;
    }

    public XXPermissions permission(List<String> names) {
        for (String name : names) {
            if (name != null && !permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : requested) {
            if (!isGranted(context, p)) {
                missing.add(p);
            }
        }
        List<String> askable = new ArrayList<>();
        for (String p : missing) {
            // MANAGE_EXTERNAL_STORAGE is left out of the platform request, so this stub never asks
            // for it and only reports its current state; the real XXPermissions opens the
            // all-files-access settings page for it during the request.
            if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                askable.add(p);
            }
        }
        FragmentActivity host = findFragmentActivity(context);
        if (askable.isEmpty() || host == null || host.isFinishing()
                || host.getSupportFragmentManager().isStateSaved()) {
            report(context, requested, callback);
            return;
        }
        PermissionFragment.request(host, askable, () -> report(host, requested, callback));
    }

    /** Calls the callback from the permissions' current state. */
    static void report(Context context, List<String> requested, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : requested) {
            (isGranted(context, p) ? granted : denied).add(p);
        }
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            Activity activity = findActivity(context);
            boolean never = false;
            for (String p : denied) {
                if (activity != null && !Permission.MANAGE_EXTERNAL_STORAGE.equals(p)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)
                        && PermissionFragment.wasAsked(p)) {
                    never = true;
                }
            }
            callback.onDenied(denied, never);
        }
    }

    public static boolean isGranted(Context context, String... names) {
        for (String p : names) {
            if (!isGranted(context, p)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Asked for the primary storage's directory: the no-argument form looks that up
                // among the mounted volumes and throws when none is mounted.
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            return isGranted(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens the app's settings page, where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Activity activity, String... names) {
        activity.startActivityForResult(settingsIntent(activity, names), REQUEST_CODE);
    }

    public static void startPermissionActivity(Activity activity, String[]... groups) {
        List<String> names = new ArrayList<>();
        for (String[] group : groups) {
            Collections.addAll(names, group);
        }
        startPermissionActivity(activity, names.toArray(new String[0]));
    }

    public static void startPermissionActivity(Fragment fragment, String... names) {
        fragment.startActivityForResult(settingsIntent(fragment.requireContext(), names), REQUEST_CODE);
    }

    private static Intent settingsIntent(Context context, String... names) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && names.length == 1
                && Permission.MANAGE_EXTERNAL_STORAGE.equals(names[0])) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static FragmentActivity findFragmentActivity(Context context) {
        Activity activity = findActivity(context);
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }
}
