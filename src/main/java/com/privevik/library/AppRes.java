/*
 * Static helpers that resolve a drawable, color or string resource id against a given Context,
 * fetching the drawable and color through ContextCompat.
 */
package com.privevik.library;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class AppRes {

    public static Drawable getDrawable(int id, Context context) {
        return ContextCompat.getDrawable(context, id);
    }

    public static int getColor(int id, Context context) {
        return ContextCompat.getColor(context, id);
    }

    public static String getString(int id, Context context) {
        return context.getResources().getString(id);
    }
}
