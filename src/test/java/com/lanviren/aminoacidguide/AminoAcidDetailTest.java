/*
 * Robolectric tests for the detail activity, which receives an index as the "location" intent
 * extra and shows that entry of the JSON array returned by loadData(). The first test reads the
 * same data the activity read, so the expected texts come from the data and are not copied into
 * the test. The second test swaps in a subclass with a two-entry array to cover entries that lack
 * image fields.
 */
package com.lanviren.aminoacidguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AminoAcidDetailTest {
    @Test
    public void showsTheEntryAtTheGivenLocation() throws Exception {
        Intent intent = new Intent().putExtra("location", 1);
        AminoAcidDetail activity = Robolectric.buildActivity(AminoAcidDetail.class, intent).setup().get();
        // Index 1 must match the location extra, or every field comparison below checks the wrong
        // entry.
        JSONObject arginine = new JSONArray(activity.loadData()).getJSONObject(1);

        assertEquals("Arginine (Arg)", activity.getTitle().toString());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // keys and views are parallel arrays: keys[i] is compared with the text in views[i], so
        // both must keep the same order and length.
        String[] keys = {"polarity", "acidity", "codon", "essential", "isoelectricPoint", "pk", "formula", "iupac",
                "hydropathy", "mass", "molar", "melting", "boiling", "density", "solubility"};
        int[] views = {R.id.value_polarity, R.id.value_acidity, R.id.value_codon, R.id.value_essential,
                R.id.value_isoelectric_point, R.id.value_pka, R.id.value_formula, R.id.value_iupac,
                R.id.value_hydropathy, R.id.value_mass, R.id.value_molar, R.id.value_melting, R.id.value_boiling,
                R.id.value_density, R.id.value_solubility};
        for (int i = 0; i < keys.length; i++) {
            TextView value = (TextView) activity.findViewById(views[i]);
            assertEquals(keys[i], arginine.getString(keys[i]), value.getText().toString());
        }
        ImageView image = (ImageView) activity.findViewById(R.id.detail_image);
        ImageView image2 = (ImageView) activity.findViewById(R.id.detail_image2);
        assertEquals(R.raw.arginine, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(R.raw.argininesimplified1, shadowOf(image2.getDrawable()).getCreatedFromResId());
    }

    /**
     * Overriding loadData() lets the test control which entries exist without using the app's
     * data.
     */
    public static class OtherData extends AminoAcidDetail {
        @Override
        public String loadData() {
            return "[{\"name\":\"Glycine\"},{\"name\":\"Serine\",\"imageName\":\"serine\"}]";
        }
    }

    @Test
    public void entryWithoutItsPicturesStillOpens() {
        OtherData noImageName = Robolectric.buildActivity(OtherData.class, new Intent().putExtra("location", 0)).setup().get();
        ImageView image = (ImageView) noImageName.findViewById(R.id.detail_image);
        // Glycine has no imageName, yet the main image is still built from R.raw.alanine.
        assertEquals(R.raw.alanine, shadowOf(image.getDrawable()).getCreatedFromResId());

        OtherData noPicture = Robolectric.buildActivity(OtherData.class, new Intent().putExtra("location", 1)).setup().get();
        // Serine names an image, but the test expects both image views to be left without a
        // drawable while the activity still opens.
        assertNull(((ImageView) noPicture.findViewById(R.id.detail_image)).getDrawable());
        assertNull(((ImageView) noPicture.findViewById(R.id.detail_image2)).getDrawable());
    }
}
