package com.by.yuquan.app;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** The main page as a user reaches it, and clicks on what shows a text. */
public final class MainPage {
    private MainPage() {
    }

    public static MainTabAcitivity launch() {
        return Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
    }

    /** Clicks the view under root that shows exactly text (a tab or an entry). */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
