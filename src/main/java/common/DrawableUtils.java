package common;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {

    /**
     * A rounded button background whose hue comes from the seed: light enough for dark text, and
     * darker while pressed.
     */
    public static Drawable createBackground(int seed) {
        float hue = Math.abs(seed % 360);
        int normal = Color.HSVToColor(new float[]{hue, 0.35f, 1.0f});
        int pressed = Color.HSVToColor(new float[]{hue, 0.35f, 0.8f});
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(24.0f);
        drawable.setColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressed, normal}));
        return drawable;
    }
}
