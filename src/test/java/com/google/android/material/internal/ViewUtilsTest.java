/*
 * Exercises ViewUtils helpers inside a Robolectric activity. It covers the window-insets listener
 * and the initial padding it is given, showing the keyboard, dp-to-pixel conversion, summed
 * ancestor elevation, reading a background colour, layout direction and parsing tint-mode values.
 * Tests that depend on queued view work drain the main looper before asserting.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import common.DrawableUtils;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void insetsStartFromTheInitialPaddingAndAreRequestedOnceAttached() {
        // A one-element array lets the anonymous subclass increment the count from inside its
        // override.
        final int[] requests = {0};
        View view = new View(activity) {
            @Override
            public void requestApplyInsets() {
                requests[0]++;
                super.requestApplyInsets();
            }
        };
        view.setPadding(1, 2, 3, 4);
        final List<Integer> tops = new ArrayList<>();
        // The listener records the top padding it receives, then adds the system-window top inset
        // to that padding and applies it.
        ViewUtils.doOnApplyWindowInsets(view, (v, insets, padding) -> {
            tops.add(padding.top);
            padding.top += insets.getSystemWindowInsetTop();
            v.setPadding(padding.start, padding.top, padding.end, padding.bottom);
            return insets;
        });
        // Registering the listener on a detached view requests no insets yet.
        assertEquals(0, requests[0]);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(0, 10, 0, 0)).build();
        ViewCompat.dispatchApplyWindowInsets(view, insets);
        ViewCompat.dispatchApplyWindowInsets(view, insets);
        // Both dispatches saw a top of 2, the padding set before registering, rather than 2 and
        // then 12. The listener therefore gets the initial padding each time, and the result stays
        // 2 + 10 = 12 instead of growing to 22.
        assertEquals(List.of(2, 2), tops);
        assertEquals(12, view.getPaddingTop());
        // Attaching the view and then draining the main looper must trigger at least one insets
        // request.
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(requests[0] >= 1);
    }

    @Test
    public void keyboardIsShownForTheFocusedView() {
        EditText editText = new EditText(activity);
        activity.setContentView(editText);
        ViewUtils.requestFocusAndShowKeyboard(editText, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editText.hasFocus());
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Hiding the keyboard first means the next check can only pass if showKeyboard shows it
        // again.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // A detached view has no insets controller, so the input method manager shows the keyboard.
        ViewUtils.showKeyboard(new EditText(activity), true);
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void measuresScaleByDensityAndSumAncestorElevation() {
        // The xhdpi qualifier gives a density of 2, so 16 dp becomes 32 px.
        assertEquals(32f, ViewUtils.dpToPx(activity, 16), 0.001f);
        FrameLayout outer = new FrameLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        View view = new View(activity);
        outer.setElevation(2f);
        inner.setElevation(3f);
        view.setElevation(7f);
        outer.addView(inner);
        inner.addView(view);
        // Only the ancestors count: 2 + 3 = 5, and the view's own 7 is left out. outer has no
        // parent, so its result is 0.
        assertEquals(5f, ViewUtils.getParentAbsoluteElevation(view), 0.001f);
        assertEquals(0f, ViewUtils.getParentAbsoluteElevation(outer), 0.001f);
    }

    @Test
    public void backgroundColourDirectionAndTintMode() {
        View view = new View(activity);
        // Seed 1425 gives hue 1425 % 360 = 345. The expected value is the unpressed colour, looked
        // up with an empty state set.
        GradientDrawable button = (GradientDrawable) DrawableUtils.createBackground(1425);
        view.setBackground(button);
        assertEquals(Integer.valueOf(button.getColor().getColorForState(new int[0], 0)), ViewUtils.getBackgroundColor(view));
        view.setBackground(new ColorDrawable(Color.RED));
        assertEquals(Integer.valueOf(Color.RED), ViewUtils.getBackgroundColor(view));
        view.setBackground(new GradientDrawable());
        // A GradientDrawable with no colour set, like a missing background, yields null rather
        // than a colour.
        assertNull(ViewUtils.getBackgroundColor(view));
        view.setBackground(null);
        assertNull(ViewUtils.getBackgroundColor(view));

        // Views resolve right-to-left only in an app that declares RTL support.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertTrue(ViewUtils.isLayoutRtl(view));
        view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        assertFalse(ViewUtils.isLayoutRtl(view));

        // The pairs are read index by index. 3, 5, 9, 14, 15 and 16 map to their modes, while 0
        // and 4 have no mode and fall back to the XOR default passed in.
        int[] values = {3, 5, 9, 14, 15, 16, 0, 4};
        PorterDuff.Mode[] modes = {PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.SRC_ATOP,
                PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.ADD,
                PorterDuff.Mode.XOR, PorterDuff.Mode.XOR};
        for (int i = 0; i < values.length; i++) {
            assertSame(modes[i], ViewUtils.parseTintMode(values[i], PorterDuff.Mode.XOR));
        }
    }
}
