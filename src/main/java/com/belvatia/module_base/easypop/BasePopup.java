/*
 * The setters only record settings in fields and return this cast to T. apply() runs
 * initAttributes, inflates the layout if no view was given, and creates the PopupWindow from the
 * stored size, flags and animation. It then installs a dismiss hook and calls initViews. Every
 * show method calls ensureApplied first, so apply runs lazily on first show, while an explicit
 * second apply() builds a new window and runs both hooks again. Dimming adds a black drawable to
 * the overlay of the anchor window's root while the popup is shown, and the dismiss hook removes
 * it.
 */
package com.belvatia.module_base.easypop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * Popup built by chained setters and apply(): the content view, its size, animation, whether a
 * touch outside closes it, and a dimmed background behind it. Subclasses set their attributes in
 * initAttributes() and find their views in initViews(); T is the subclass, so the setters chain.
 */
@SuppressWarnings("unchecked")
public abstract class BasePopup<T extends BasePopup<T>> {
    /**
     * As alpha this is (int)(255 × 0.7) = 178.
     */
    private static final float DEFAULT_DIM = 0.7f;

    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    private int layoutId;
    /**
     * WRAP_CONTENT (-2) and MATCH_PARENT (-1) are both ≤ 0, so showAtAnchorView measures the
     * content for them instead of using the value.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int animationStyle;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private float dimValue = DEFAULT_DIM;
    private PopupWindow.OnDismissListener onDismissListener;
    private ColorDrawable dimDrawable;
    private ViewGroup dimmedRoot;

    /** Called by apply() before the window is built: set attributes here. */
    protected abstract void initAttributes();

    /** Called by apply() once the content view exists: find and set up its views here. */
    protected abstract void initViews(View view, T popup);

    public T setContext(Context context) {
        this.context = context;
        return (T) this;
    }

    public T setContentView(View contentView) {
        this.contentView = contentView;
        // A view and a layout id exclude each other, so apply() uses whichever was set last.
        this.layoutId = 0;
        return (T) this;
    }

    public T setContentView(int layoutId) {
        this.contentView = null;
        this.layoutId = layoutId;
        return (T) this;
    }

    public T setContentView(Context context, int layoutId) {
        this.context = context;
        return setContentView(layoutId);
    }

    public T setContentView(int layoutId, int width, int height) {
        this.width = width;
        this.height = height;
        return setContentView(layoutId);
    }

    public T setContentView(Context context, int layoutId, int width, int height) {
        this.context = context;
        return setContentView(layoutId, width, height);
    }

    public T setWidth(int width) {
        this.width = width;
        // After apply() the live window is resized as well; before it, the value just waits for
        // apply().
        if (popupWindow != null) {
            popupWindow.setWidth(width);
        }
        return (T) this;
    }

    public T setHeight(int height) {
        this.height = height;
        if (popupWindow != null) {
            popupWindow.setHeight(height);
        }
        return (T) this;
    }

    public T setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return (T) this;
    }

    /** true: the popup takes focus and a touch outside closes it. */
    public T setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return (T) this;
    }

    public T setBackgroundDimEnable(boolean enable) {
        this.backgroundDimEnable = enable;
        return (T) this;
    }

    /** 0 (no dimming) to 1 (black). */
    public T setDimValue(float dimValue) {
        // Clamped, so 1.5 becomes 1 and -0.2 becomes 0.
        this.dimValue = Math.max(0f, Math.min(1f, dimValue));
        return (T) this;
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
        return (T) this;
    }

    /**
     * Builds the window. Must run before the popup is shown or its views are looked up.
     */
    public T apply() {
        initAttributes();
        if (contentView == null) {
            // A layout id of 0 means none was given.
            if (layoutId == 0 || context == null) {
                throw new IllegalStateException("BasePopup needs a context and a content view before apply()");
            }
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        // With a ready-made view and no context, the view's own context is used.
        if (context == null) {
            context = contentView.getContext();
        }
        popupWindow = new PopupWindow(contentView, width, height);
        if (animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        // A single flag drives both focus and outside touch, so they cannot be set apart.
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        // On older Android versions a PopupWindow closes on an outside touch only if it has a
        // background, hence the transparent drawable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The lambda reads onDismissListener when the popup is dismissed, so a listener set after
        // apply() still fires. The dim is cleared first.
        popupWindow.setOnDismissListener(() -> {
            clearDim();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        // Runs last, when both contentView and popupWindow exist, so subclasses can use them here.
        initViews(contentView, (T) this);
        return (T) this;
    }

    public <V extends View> V findViewById(int id) {
        // Before apply(), a popup built from a layout id has no views yet, so this returns null.
        return contentView == null ? null : (V) contentView.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        ensureApplied();
        // The dim goes on before the popup is shown, so the two appear together.
        applyDim(anchor);
        PopupWindowCompat.showAsDropDown(popupWindow, anchor, xOff, yOff, Gravity.NO_GRAVITY);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        ensureApplied();
        applyDim(parent);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Shows the popup placed against anchor: yGravity is one of YGravity (CENTER, ABOVE, BELOW,
     * ALIGN_TOP, ALIGN_BOTTOM), xGravity one of XGravity (CENTER, LEFT, RIGHT, ALIGN_LEFT,
     * ALIGN_RIGHT); x and y move it further.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        ensureApplied();
        // Example: an anchor of 200×50 and a popup of 100×80. CENTER x gives (200−100)/2 = 50;
        // ABOVE gives −(50+80) = −130; centred y gives −65, which places the popup's middle on the
        // anchor's middle.
        int popupWidth = measuredSize(width, true);
        int popupHeight = measuredSize(height, false);
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int xOff;
        switch (xGravity) {
            case XGravity.LEFT: xOff = -popupWidth; break;
            case XGravity.RIGHT: xOff = anchorWidth; break;
            case XGravity.ALIGN_LEFT: xOff = 0; break;
            case XGravity.ALIGN_RIGHT: xOff = anchorWidth - popupWidth; break;
            default: xOff = (anchorWidth - popupWidth) / 2; break;
        }
        int yOff;
        switch (yGravity) {
            // showAsDropDown measures from the anchor's bottom-left corner, so 0 means below,
            // −anchorHeight aligns the tops and −popupHeight aligns the bottoms.
            case YGravity.ABOVE: yOff = -(anchorHeight + popupHeight); break;
            case YGravity.BELOW: yOff = 0; break;
            case YGravity.ALIGN_TOP: yOff = -anchorHeight; break;
            case YGravity.ALIGN_BOTTOM: yOff = -popupHeight; break;
            default: yOff = -(anchorHeight + popupHeight) / 2; break;
        }
        showAsDropDown(anchor, xOff + x, yOff + y);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void ensureApplied() {
        if (popupWindow == null) {
            apply();
        }
    }

    private int measuredSize(int size, boolean horizontal) {
        // A positive size is a fixed pixel size and is used as is.
        if (size > 0) {
            return size;
        }
        // UNSPECIFIED yields the content's natural size, not limited by the screen.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(spec, spec);
        return horizontal ? contentView.getMeasuredWidth() : contentView.getMeasuredHeight();
    }

    private void applyDim(View anchor) {
        // Nothing happens if dimming is off or a dim is already present, so repeated show calls
        // add only one overlay.
        if (!backgroundDimEnable || dimDrawable != null) {
            return;
        }
        // Prefers the activity's decor root so the whole screen dims; without an activity the
        // anchor's own root is dimmed.
        Activity activity = activityOf(anchor.getContext());
        ViewGroup root = activity != null
                ? (ViewGroup) activity.getWindow().getDecorView().getRootView()
                : (ViewGroup) anchor.getRootView();
        dimDrawable = new ColorDrawable(Color.BLACK);
        dimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
        dimDrawable.setAlpha((int) (255 * dimValue));
        ViewGroupOverlay overlay = root.getOverlay();
        overlay.add(dimDrawable);
        dimmedRoot = root;
    }

    private void clearDim() {
        // Both fields are reset afterwards, so the next show dims again.
        if (dimmedRoot != null && dimDrawable != null) {
            dimmedRoot.getOverlay().remove(dimDrawable);
        }
        dimDrawable = null;
        dimmedRoot = null;
    }

    private static Activity activityOf(Context context) {
        // Unwraps wrapper contexts until an Activity is found; an application context ends the
        // loop and gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
