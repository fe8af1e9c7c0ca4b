/*
 * Shows the details of one amino acid. The bundled JSON array is read from a raw resource and
 * parsed into the aminoAcids field. The entry at the index passed in the launching intent's
 * "location" extra is then copied into the title, two images and a column of text views. loadData
 * does the reading and onCreate does the parsing, lookup and display in one pass. Image names
 * stored in the data become drawable ids at run time by looking up the matching public field on
 * R.raw.
 */
package com.lanviren.aminoacidguide;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AminoAcidDetail extends ActionBarActivity{

    /**
     * Filled once in onCreate from loadData and holds every entry of the data file, indexed by the
     * position sent in the intent.
     */
    JSONArray aminoAcids = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // Create the back button icon programmatically
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        // SRC_ATOP keeps the arrow's shape and paints only its visible pixels white before it is
        // set as the up indicator.
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        try {
            // A parse failure is only logged, so aminoAcids stays null.
            aminoAcids = new JSONArray(loadData());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Bundle extras = getIntent().getExtras();
        // Bundle.getInt gives 0 when the key is absent, so without a position the first entry is
        // shown.
        int location = extras.getInt("location");
        JSONObject aminoAcid = null;
        try {
            aminoAcid = aminoAcids.getJSONObject(location);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String amino_name = aminoAcid.optString("name");
        String amino_abbreviation = aminoAcid.optString("abbreviation");
        // optString gives an empty string for a missing key; for example, name "Alanine" and
        // abbreviation "Ala" build the title "Alanine (Ala)".
        String amino_title = amino_name + " (" + amino_abbreviation + ")";
        String imageName = "alanine";
        try {
            // The two-argument optString returns "alanine" when the key is missing or null, so
            // there is always a name to look up.
            imageName = aminoAcid.optString("imageName", imageName);
        } catch (NullPointerException ignored) {
        }
        // The second image's name is the first plus "simplified1", e.g. "alanine" gives
        // "alaninesimplified1"; a name with no raw resource leaves its image empty.
        String imageName2 = imageName + "simplified1";

        // get resource given the string name
        Field field = null;
        try {
            // getField matches public fields only and matches names exactly, case included, so the
            // stored image name must equal a raw resource name.
            field = R.raw.class.getField(imageName);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        int iconId = 0;
        try {
            // The null check lets an unknown name fall through with id 0 rather than reach getInt.
            if (field != null) {
                iconId = field.getInt(null);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // get resource given the string name
        Field field2 = null;
        try {
            field2 = R.raw.class.getField(imageName2);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        int iconId2 = 0;
        try {
            if (field2 != null) {
                iconId2 = field2.getInt(null);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        ImageView image1 = (ImageView) findViewById(R.id.detail_image);
        ImageView image2 = (ImageView) findViewById(R.id.detail_image2);
        image1.setImageResource(iconId);
        image2.setImageResource(iconId2);

        setTitle(amino_title);

        TextView polarity_value = (TextView) findViewById(R.id.value_polarity);
        // Every value is shown as stored. optString turns numbers into text and gives an empty
        // string for a key the entry lacks, so a missing property shows as a blank row.
        String polarity_text = aminoAcid.optString("polarity");
        polarity_value.setText(polarity_text);

        TextView acidity_value = (TextView) findViewById(R.id.value_acidity);
        String acidity_text = aminoAcid.optString("acidity");
        acidity_value.setText(acidity_text);

        TextView codon_value = (TextView) findViewById(R.id.value_codon);
        String codon_text = aminoAcid.optString("codon");
        codon_value.setText(codon_text);

        TextView essential_value = (TextView) findViewById(R.id.value_essential);
        String essential_text = aminoAcid.optString("essential");
        essential_value.setText(essential_text);

        TextView isoelectric_point_value = (TextView) findViewById(R.id.value_isoelectric_point);
        // Data keys are camelCase, such as isoelectricPoint and pk, while view ids use
        // underscores; both names must match for a row to fill.
        String isoelectric_point_text = aminoAcid.optString("isoelectricPoint");
        isoelectric_point_value.setText(isoelectric_point_text);

        TextView pka_value = (TextView) findViewById(R.id.value_pka);
        String pka_text = aminoAcid.optString("pk");
        pka_value.setText(pka_text);

        TextView formula_value = (TextView) findViewById(R.id.value_formula);
        String formula_text = aminoAcid.optString("formula");
        formula_value.setText(formula_text);

        TextView iupac_value = (TextView) findViewById(R.id.value_iupac);
        String iupac_text = aminoAcid.optString("iupac");
        iupac_value.setText(iupac_text);

        TextView hydropathy_value = (TextView) findViewById(R.id.value_hydropathy);
        String hydropathy_text = aminoAcid.optString("hydropathy");
        hydropathy_value.setText(hydropathy_text);

        TextView mass_value = (TextView) findViewById(R.id.value_mass);
        String mass_text = aminoAcid.optString("mass");
        mass_value.setText(mass_text);

        TextView molar_value = (TextView) findViewById(R.id.value_molar);
        String molar_text = aminoAcid.optString("molar");
        molar_value.setText(molar_text);

        TextView melting_value = (TextView) findViewById(R.id.value_melting);
        String melting_text = aminoAcid.optString("melting");
        melting_value.setText(melting_text);

        TextView boiling_value = (TextView) findViewById(R.id.value_boiling);
        String boiling_text = aminoAcid.optString("boiling");
        boiling_value.setText(boiling_text);

        TextView density_value = (TextView) findViewById(R.id.value_density);
        String density_text = aminoAcid.optString("density");
        density_value.setText(density_text);

        TextView solubility_value = (TextView) findViewById(R.id.value_solubility);
        String solubility_text = aminoAcid.optString("solubility");
        solubility_value.setText(solubility_text);


    }

    /**
     * Reads the whole data4 raw resource as text and returns null when an IOException is thrown.
     */
    public String loadData() {
        String json = null;
        try {
            InputStream is = getResources().openRawResource(R.raw.data4);
            // The buffer is sized from available(), which is taken here as the resource's full
            // length in bytes.
            int size = is.available();
            byte[] buffer = new byte[size];
            //noinspection ResultOfMethodCallIgnored
            is.read(buffer);
            is.close();
            // Decodes as UTF-8, so the data file must be stored in that encoding for names and
            // symbols to show correctly.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }

}
