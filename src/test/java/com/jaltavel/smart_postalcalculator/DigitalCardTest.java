/*
 * Robolectric tests of the card form. They check that the saved profile fills the fields, and that
 * each of the three designs writes a one-page PDF in the app's Reports folder and shares it
 * through the file provider. They also cover the cases where submit must produce nothing. Each PDF
 * is read back with iText's PdfReader to check page count, page size in points and link
 * annotations. The external storage state is set before or after the activity is built, depending
 * on whether create or submit should see it.
 */
package com.jaltavel.smart_postalcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DigitalCardTest {

    private DigitalCard card;

    @Before
    public void openCard() {
        // A phone has its external storage mounted; Robolectric starts with it removed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The activity is built after storage is marked mounted, so create sees writable storage.
        card = Robolectric.buildActivity(DigitalCard.class).setup().get();
    }

    @Test
    public void theSavedProfileFillsTheFormAndEveryDesignWritesAOnePageCardWithSevenLinksAndSharesIt() throws Exception {
        card.getSharedPreferences("ProfileData", 0).edit().putString("p_name", "Asha Rao")
                .putString("p_designation", "Agent").putString("p_add1", "12 Post Road").putString("p_add2", "Pune")
                .putString("p_email", "asha@mail.example").putString("p_mobile", "9000000001")
                .putString("p_website", "https://asha.example").commit();
        // The activity is rebuilt after the preferences are written, because the form is filled
        // from them at create.
        card = Robolectric.buildActivity(DigitalCard.class).setup().get();
        assertEquals("asha@mail.example", ((EditText) card.findViewById(R.id.et_dc_email)).getText().toString());
        File pdf = new File(card.getExternalFilesDir("Reports"), "Asha Rao.pdf");

        // A design is chosen before each submit, so all three are checked against the same file
        // name.
        Runnable[] designs = {() -> card.bt_1(null), () -> card.bt_2(null), () -> card.bt_3(null)};
        for (Runnable design : designs) {
            design.run();
            // Any earlier file is deleted so that the checks read only what this design wrote.
            assertTrue(!pdf.exists() || pdf.delete());
            card.findViewById(R.id.bt_dc_submit).performClick();

            // Each submit must queue one share intent, which is taken here in order.
            Intent share = shadowOf(card).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("application/pdf", share.getType());
            Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.jaltavel.smart_postalcalculator.provider", stream.getAuthority());
            assertTrue(stream.getPath().endsWith("/Asha Rao.pdf"));

            PdfReader reader = new PdfReader(pdf.getPath());
            assertEquals(1, reader.getNumberOfPages());
            Rectangle page = reader.getPageSize(1);
            // Every design must keep the card page at 335 by 197 points.
            assertEquals(335, page.getWidth(), 0.01);
            assertEquals(197, page.getHeight(), 0.01);
            PdfArray links = reader.getPageN(1).getAsArray(PdfName.ANNOTS);
            // There are seven link annotations. Index 0 must be the call link with the +91 prefix
            // added to the mobile number, and index 4 the website.
            assertEquals(7, links.size());
            PdfDictionary call = links.getAsDict(0);
            assertEquals(PdfName.LINK, call.getAsName(PdfName.SUBTYPE));
            assertEquals("tel:+919000000001", call.getAsDict(PdfName.A).getAsString(PdfName.URI).toString());
            assertEquals("https://asha.example", links.getAsDict(4).getAsDict(PdfName.A).getAsString(PdfName.URI).toString());
            reader.close();
        }
        // Submitting also stores a non-empty profile image string.
        assertFalse(card.getSharedPreferences("ProfileData", 0).getString("p_image", "").isEmpty());
    }

    @Test
    public void emptyNameIsAnErrorAndNoCardIsMade() {
        // Nothing has been typed, so the name check fails first.
        card.findViewById(R.id.bt_dc_submit).performClick();
        EditText name = card.findViewById(R.id.et_dc_Name);
        assertEquals("Name is required", name.getError().toString());
        assertEquals(null, shadowOf(card).getNextStartedActivity());
        // With an empty name the file would be named only .pdf, so its absence shows nothing was
        // written.
        assertFalse(new File(card.getExternalFilesDir("Reports"), ".pdf").exists());
    }

    @Test
    public void withoutWritableStorageSubmitMakesNoCard() {
        // Storage is switched to removed after create, so the check must happen at submit time.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Every one of these text fields is filled, so storage is the only reason left for making
        // no card.
        for (int id : new int[]{R.id.et_dc_Name, R.id.et_dc_add1, R.id.et_dc_add2, R.id.et_dc_designation,
                R.id.et_dc_email, R.id.et_dc_mobile}) {
            ((EditText) card.findViewById(id)).setText("Asha");
        }
        card.findViewById(R.id.bt_dc_submit).performClick();
        assertEquals(null, shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void helpOpensTheVideo() {
        // Help must start a view intent for the help video.
        card.bt_view_helpVideo(null);
        Intent video = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://youtu.be/Qa9j35_lxKc", video.getDataString());
    }
}
