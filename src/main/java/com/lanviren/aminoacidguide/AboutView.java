/*
 * Shows the about screen and puts an icon into its grey image view, finding the icon's raw
 * resource id by name through reflection on the generated R.raw class.
 */
package com.lanviren.aminoacidguide;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;

import java.lang.reflect.Field;

public class AboutView extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_screen_layout);

        // get resource given the string name
        Field field = null;
        try {
            field = R.raw.class.getField("android_about_icon2");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        int iconId = 0;
        try {
            // R.raw ids are static fields, so no instance is needed and null is passed as the
            // object to read from.
            iconId = field.getInt(null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        ImageView image1 = (ImageView) findViewById(R.id.app_icon_grey);
        image1.setImageResource(iconId);
    }
}
