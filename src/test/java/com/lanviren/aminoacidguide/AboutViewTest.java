/*
 * Robolectric test that starts the about screen and checks that its grey icon view was inflated
 * from R.raw.android_about_icon2.
 */
package com.lanviren.aminoacidguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutViewTest {
    @Test
    public void showsTheAppIcon() {
        AboutView activity = Robolectric.setupActivity(AboutView.class);
        ImageView icon = (ImageView) activity.findViewById(R.id.app_icon_grey);
        // The drawable's shadow reports which resource id created it, so the check compares ids
        // rather than pixels.
        assertEquals(R.raw.android_about_icon2, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
