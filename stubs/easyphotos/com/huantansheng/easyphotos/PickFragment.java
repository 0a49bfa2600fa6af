// Stand-in for EasyPhotos (com.huantansheng.easyphotos, not served by Maven): the headless fragment that
// starts the picker or camera for one pick and hands its result back.
package com.huantansheng.easyphotos;

import android.content.ActivityNotFoundException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class PickFragment extends Fragment {
    interface Result {
        void onResult(int resultCode, Intent data);
    }

    private static final int REQUEST = 1026;
    private Intent intent;
    private Result result;

    static void launch(FragmentActivity host, Intent intent, Result result) {
        PickFragment fragment = new PickFragment();
        fragment.intent = intent;
        fragment.result = result;
        host.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (intent == null) {
            finish();
            return;
        }
        try {
            startActivityForResult(intent, REQUEST);
        } catch (ActivityNotFoundException e) {
            deliver(Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST) {
            deliver(resultCode, data);
        }
    }

    private void deliver(int resultCode, Intent data) {
        Result r = result;
        result = null;
        finish();
        if (r != null) {
            r.onResult(resultCode, data);
        }
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
