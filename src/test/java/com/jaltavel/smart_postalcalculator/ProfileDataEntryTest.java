/*
 * Tests the profile entry screen under Robolectric with native graphics, so bitmaps are really
 * encoded to PNG and decoded again. One test picks a photo through the image dialog, the gallery
 * and the cropper, fills every field and submits, then checks the stored fields and photo and a
 * fresh screen that reloads both. The other test leaves one required field empty and checks that
 * nothing is stored.
 */
package com.jaltavel.smart_postalcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileDataEntryTest {

    /**
     * FIELDS, KEYS and VALUES run in parallel: one index pairs an input view, the preference key
     * it is saved under and the text typed into it.
     */
    private static final int[] FIELDS = {R.id.et_p_Name, R.id.et_p_designation, R.id.et_p_add1,
            R.id.et_p_add2, R.id.et_p_email, R.id.et_p_mobile};
    private static final String[] KEYS = {"p_name", "p_designation", "p_add1", "p_add2", "p_email", "p_mobile"};
    private static final String[] VALUES = {"Asha Rao", "Agent", "12 Post Road", "Pune", "asha@mail.example", "9000000001"};

    private SharedPreferences profile() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
    }

    /** Picks a 500 x 500 image through edit_image's Gallery choice and returns the cropper's result. */
    static void pickAndCropPhoto(Activity activity, int imageId) throws Exception {
        // A real PNG file is written so that the Uri handed back as the picked photo points at
        // data the app can decode.
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri photo = Uri.fromFile(file);
        Rect whole = new Rect(0, 0, 500, 500);

        activity.findViewById(imageId).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog delivers button clicks through a Handler message, so the main looper is
        // idled to run the Gallery listener before its started activity is looked up.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Answering the gallery request with the file's Uri is what makes the screen start the
        // cropper, which is read next.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The crop result hands back the same Uri as both the original and the cropped image, with
        // no error, both rectangles covering all 500 x 500 pixels, rotation 0 and sample size 1.
        Intent cropped = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(photo, photo, null, new float[8], whole, 0, whole, 1));
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
    }

    private static int shownWidth(ImageView image) {
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void submitSavesFieldsAndPhotoAndTheScreenReloadsThem() throws Exception {
        ProfileDataEntry entry = Robolectric.buildActivity(ProfileDataEntry.class).setup().get();
        pickAndCropPhoto(entry, R.id.iv_img_profile);
        assertEquals(500, shownWidth(entry.findViewById(R.id.iv_img_profile)));
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) entry.findViewById(FIELDS[i])).setText(VALUES[i]);
        }
        entry.findViewById(R.id.bt_p_submit).performClick();

        assertTrue(entry.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Profile successfully updated."));
        for (int i = 0; i < KEYS.length; i++) {
            assertEquals(VALUES[i], profile().getString(KEYS[i], null));
        }
        // p_image holds the photo's image bytes as Base64. Decoding gives 250 x 250, half the 500
        // pixels shown before submit, so the screen stores the photo at half size.
        byte[] png = Base64.decode(profile().getString("p_image", ""), Base64.DEFAULT);
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(250, saved.getWidth());
        assertEquals(250, saved.getHeight());

        // A second screen built on the same preferences must fill every field back and show the
        // stored 250-pixel photo, not the 500-pixel original.
        ProfileDataEntry reloaded = Robolectric.buildActivity(ProfileDataEntry.class).setup().get();
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(VALUES[i], ((EditText) reloaded.findViewById(FIELDS[i])).getText().toString());
        }
        assertEquals(250, shownWidth(reloaded.findViewById(R.id.iv_img_profile)));
    }

    @Test
    public void emptyRequiredFieldIsAnErrorAndNothingIsSaved() {
        ProfileDataEntry entry = Robolectric.buildActivity(ProfileDataEntry.class).setup().get();
        for (int i = 0; i < FIELDS.length; i++) {
            if (FIELDS[i] != R.id.et_p_add2) {
                ((EditText) entry.findViewById(FIELDS[i])).setText(VALUES[i]);
            }
        }
        entry.findViewById(R.id.bt_p_submit).performClick();

        EditText add2 = entry.findViewById(R.id.et_p_add2);
        assertEquals("Enter Address Line 2", add2.getError().toString());
        assertTrue(add2.hasFocus());
        assertFalse(entry.isFinishing());
        // An empty map proves that not even the valid fields were written, so every check runs
        // before any save.
        assertTrue(profile().getAll().isEmpty());
    }
}
