/*
 * Full-screen black overlay that pages through picture URIs in a ViewPager and starts out
 * INVISIBLE. show copies the list into uris, installs a fresh PicturesAdapter and makes the
 * overlay visible; handleBackPressed reverses that, and a tap on any picture calls it too.
 * Pictures are not decoded here: each page asks the Loader, whose LoadCallback puts the
 * placeholder, result or error drawable into that page's ImageView. The showing flag is the state
 * that show and handleBackPressed share, and the state listener hears STATE_ENTER_DISPLAYING and
 * STATE_EXIT_HIDING through onStateChanged.
 */
package com.belvatia.module_base.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture pager: show(uris, position) opens it at that picture, pictures come through
 * the Loader, a tap or the back key closes it. Listeners hear the state changes (enter shown,
 * exit hidden) and long presses.
 */
public class ImageWatcher extends FrameLayout {
    /** The watcher has opened and shows its pictures. */
    public static final int STATE_ENTER_DISPLAYING = 3;
    /** The watcher has closed. */
    public static final int STATE_EXIT_HIDING = 4;

    private final ViewPager pager;
    /**
     * The watcher's own copy of the list passed to show; the adapter reads its size and entries,
     * so show refills it before installing a new adapter.
     */
    private final List<Uri> uris = new ArrayList<>();
    private Loader loader;
    private OnStateChangedListener stateListener;
    private OnPictureLongPressListener longPressListener;
    /**
     * 0 means no resource is set, and a failed load then shows the Loader's own error drawable.
     */
    private int errorImageRes;
    /**
     * Set by show and cleared by handleBackPressed; while it is false, back presses are not
     * consumed.
     */
    private boolean showing;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hidden until show makes it visible.
        setVisibility(INVISIBLE);
    }

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                                 float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    /** Top padding for a status bar the pictures are drawn under. */
    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public void setErrorImageRes(int resId) {
        errorImageRes = resId;
    }

    public void setLoader(Loader loader) {
        this.loader = loader;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateListener = listener;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        longPressListener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public int getCurrentPosition() {
        return pager.getCurrentItem();
    }

    public void show(List<Uri> urlList, int initPos) {
        if (urlList == null || urlList.isEmpty()) {
            return;
        }
        uris.clear();
        if (urlList != null) {
            uris.addAll(urlList);
        }
        if (uris.isEmpty()) {
            return;
        }
        // Clamps the start page into 0..size-1: with 3 pictures, initPos 5 opens page 2 and
        // initPos -1 opens page 0.
        int pos = Math.max(0, Math.min(initPos, uris.size() - 1));
        // A new adapter on each show makes the pager rebuild its pages from the list just copied
        // rather than keep views of the previous one.
        pager.setAdapter(new PicturesAdapter());
        pager.setCurrentItem(pos, false);
        showing = true;
        setVisibility(VISIBLE);
        if (stateListener != null) {
            // Fired after the overlay is visible, with the clamped position and its URI.
            stateListener.onStateChanged(this, pos, uris.get(pos), STATE_ENTER_DISPLAYING);
        }
    }

    /**
     * Closes the watcher when it is open; returns whether the back press was used for that.
     */
    public boolean handleBackPressed() {
        if (!showing) {
            return false;
        }
        int pos = pager.getCurrentItem();
        showing = false;
        setVisibility(INVISIBLE);
        if (stateListener != null) {
            // The lookup is guarded, and Uri.EMPTY is sent when the pager's current item is not an
            // index of uris.
            stateListener.onStateChanged(this, pos, pos < uris.size() ? uris.get(pos) : Uri.EMPTY, STATE_EXIT_HIDING);
        }
        return true;
    }

    private class PicturesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Each page is a bare ImageView that serves as both the page view and its key object,
            // which isViewFromObject compares by identity.
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final Uri uri = uris.get(position);
            // Tapping a picture closes the watcher in the same way as the back key.
            imageView.setOnClickListener(v -> handleBackPressed());
            imageView.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onPictureLongPress(imageView, uri, position);
                }
                // Returns true even without a listener, so the long press is always consumed and
                // never also ends in a click.
                return true;
            });
            container.addView(imageView);
            // Without a Loader the page stays empty but can still be tapped to close.
            if (loader != null) {
                loader.load(getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A configured error resource wins over the drawable the Loader supplies.
                        if (errorImageRes != 0) {
                            imageView.setImageResource(errorImageRes);
                        } else {
                            imageView.setImageDrawable(errorDrawable);
                        }
                    }
                });
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the ImageView that instantiateItem added for this position.
            container.removeView((View) object);
        }
    }
}
