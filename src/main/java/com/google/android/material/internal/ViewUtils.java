/*
 * Groups static view helpers: an insets listener that also receives the view's starting padding,
 * dp-to-pixel conversion, reading a background's default color, summing ancestor elevation,
 * mapping integer tint modes, and showing the soft keyboard. doOnApplyWindowInsets captures the
 * padding once and then calls requestApplyInsetsWhenAttached, so the first insets pass happens
 * even if the view is not attached yet. requestFocusAndShowKeyboard takes focus at once and defers
 * showKeyboard to a posted runnable. The helpers keep no state between calls.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import drawable.DrawableColors;

/**
 * Being abstract, the class cannot be instantiated directly, and all of its members are static or
 * nested types.
 */
public abstract class ViewUtils {
    /**
     * Padding snapshot, with start and end in place of left and right.
     */
    public static class RelativePadding {
        /**
         * The fields are public and mutable so a listener can change its own copy, while the copy
         * constructor keeps those changes away from the snapshot held by doOnApplyWindowInsets.
         */
        public int bottom;
        public int end;
        public int start;
        public int top;

        public RelativePadding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        public RelativePadding(RelativePadding other) {
            this.start = other.start;
            this.top = other.top;
            this.end = other.end;
            this.bottom = other.bottom;
        }
    }

    public interface OnApplyWindowInsetsListener {
        /**
         * Gets the insets plus a fresh copy of the padding the view had when the listener was
         * installed, and returns the insets to hand on.
         */
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
    }

    /**
     * The padding is read here, once, so each later dispatch sees the values from before any
     * listener changed them.
     */
    public static void doOnApplyWindowInsets(View view, final OnApplyWindowInsetsListener listener) {
        // Start and end are read through ViewCompat so that in a right-to-left layout start is the
        // right-hand padding.
        final RelativePadding initialPadding = new RelativePadding(ViewCompat.getPaddingStart(view), view.getPaddingTop(), ViewCompat.getPaddingEnd(view), view.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                // Each dispatch gets its own copy of the padding captured at setup time
                return listener.onApplyWindowInsets(view, insets, new RelativePadding(initialPadding));
            }
        });
        // Asks for an insets pass now, or on first attach, so the new listener is called without
        // waiting for some other request.
        requestApplyInsetsWhenAttached(view);
    }

    public static float dpToPx(Context context, int dp) {
        // The result scales by display density. For example, 16 dp at density 2.0 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the state list's default color, or null when colorStateListOf yields none, so
     * callers must check for null before unboxing.
     */
    public static Integer getBackgroundColor(View view) {
        ColorStateList colorStateList = DrawableColors.colorStateListOf(view.getBackground());
        return colorStateList != null ? Integer.valueOf(colorStateList.getDefaultColor()) : null;
    }

    private static InputMethodManager getInputMethodManager(View view) {
        return ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
    }

    /**
     * Walks up every ancestor that is a View and adds its elevation; the view's own elevation is
     * left out. The first parent that is not a View ends the walk. For example, ancestors at 4 and
     * 2 give 6.0, and a view with no parent gives 0.0.
     */
    public static float getParentAbsoluteElevation(View view) {
        ViewParent parent = view.getParent();
        float elevation = 0.0f;
        while (parent instanceof View) {
            View parentView = (View) parent;
            elevation += ViewCompat.getElevation(parentView);
            parent = parentView.getParent();
        }
        return elevation;
    }

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    // Maps an integer mode value to a PorterDuff mode, falling back to the given default
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // Values 3, 5 and 9 are tested before the switch, which gives the same result as extra
        // cases would. For example, 15 gives SCREEN, and 7 matches nothing and returns
        // defaultMode.
        if (value == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (value == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (value == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (value) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * An attached view gets the request at once. Otherwise the request is deferred to the first
     * attach.
     */
    public static void requestApplyInsetsWhenAttached(View view) {
        if (ViewCompat.isAttachedToWindow(view)) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // The listener removes itself first, so it fires once and later detach and
                    // attach cycles request nothing more.
                    view.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(view);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
    }

    /**
     * Focus is taken right away, but the keyboard call is posted to the view's message queue and
     * runs after the current work on that thread.
     */
    public static void requestFocusAndShowKeyboard(final View view, final boolean useInsetsController) {
        view.requestFocus();
        view.post(new Runnable() {
            public void run() {
                showKeyboard(view, useInsetsController);
            }
        });
    }

    public static void showKeyboard(View view, boolean useInsetsController) {
        // The insets controller is used only when asked for and only when the view returns one. A
        // null controller falls through to InputMethodManager.
        if (useInsetsController) {
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
            if (controller != null) {
                controller.show(WindowInsetsCompat.Type.ime());
                return;
            }
        }
        // SHOW_IMPLICIT marks the request as one the user did not explicitly make.
        getInputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
