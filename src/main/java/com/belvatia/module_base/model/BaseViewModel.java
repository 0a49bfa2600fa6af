package com.belvatia.module_base.model;

import androidx.lifecycle.ViewModel;

import com.belvatia.module_base.SingleLiveEvent;

/**
 * Base of the view models: loadingLiveData tells the screen to show (true) or hide (false) its
 * loading HUD (BaseActivity.setLoadingState). Java, so Kotlin reaches it both as
 * loadingLiveData and as getLoadingLiveData().
 */
public class BaseViewModel extends ViewModel {
    private final SingleLiveEvent<Boolean> loadingLiveData = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }
}
