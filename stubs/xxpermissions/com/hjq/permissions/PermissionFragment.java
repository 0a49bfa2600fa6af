// Stand-in for XXPermissions (com.hjq.permissions, not served by Maven): the headless fragment that puts
// one permission request to the host and hands the answer back.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST = 1024;
    private static final Set<String> ASKED = new HashSet<>();

    private ArrayList<String> permissions;
    private Runnable onAnswer;

    static void request(FragmentActivity host, List<String> permissions, Runnable onAnswer) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.onAnswer = onAnswer;
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    static boolean wasAsked(String permission) {
        return ASKED.contains(permission);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Recreated by the system without a pending request.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        ASKED.addAll(permissions);
        requestPermissions(permissions.toArray(new String[0]), REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, names, results);
        if (requestCode != REQUEST) {
            return;
        }
        Runnable answer = onAnswer;
        onAnswer = null;
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (answer != null) {
            answer.run();
        }
    }
}
