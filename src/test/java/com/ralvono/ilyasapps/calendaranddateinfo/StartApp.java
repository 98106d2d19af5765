/*
 * Runs as a test with no assertions, so it only fails on exceptions. Text is found by a recursive
 * walk that descends into every ViewGroup and prints only TextViews; native graphics mode lets the
 * decor view draw real pixels.
 */
package com.ralvono.ilyasapps.calendaranddateinfo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

/**
 * The start: Robolectric hosts activity_main as Android would; prints what the screen shows and the
 * menu's titles, and saves the window to target/activity_main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        activity_main activity = Robolectric.buildActivity(activity_main.class).setup().get();
        print(activity.findViewById(android.R.id.content));
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("menu: " + menu.getItem(i).getTitle());
        }
        // A non-null last request means the layout listener already called loadAd during setup.
        System.out.println("banner: " + activity.adView.getAdSize() + ", loaded: "
                + (activity.adView.getLastRequest() != null));
        View decor = activity.getWindow().getDecorView();
        // The decor view must already have a nonzero size from setup(); createBitmap rejects zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target directory must exist beforehand; the stream is closed by try-with-resources
        // even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/activity_main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            // Every TextView in the tree needs an id, since getResourceEntryName throws for one
            // without.
            String id = view.getResources().getResourceEntryName(view.getId());
            System.out.println(id + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
