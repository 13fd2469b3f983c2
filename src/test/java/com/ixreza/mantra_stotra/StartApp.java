/*
 * Starts the app from its launcher intent and drains the main looper so that layout finishes. It
 * prints the title and then walks the view tree depth-first to print each Button's text. Finally
 * it draws the decor view into an ARGB bitmap and saves it as PNG; native graphics mode is what
 * gives the drawing real pixels.
 */
package com.ixreza.mantra_stotra;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher intent, prints the home screen's title and button words, and
 * writes the screen to target/screen.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        LandingPage home = Screens.home();
        // Layout only runs once the looper is drained. Without that the decor view could still be
        // 0 by 0, and createBitmap rejects a zero size.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(home.getTitle());
        printButtons(home.getWindow().getDecorView());
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * A Button is tested first and is not a ViewGroup, so buttons print themselves and only
     * containers are searched further.
     */
    private static void printButtons(View view) {
        if (view instanceof Button) {
            System.out.println(((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
