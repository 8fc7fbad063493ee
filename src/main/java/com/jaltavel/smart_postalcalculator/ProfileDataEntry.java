/*
 * Edits the user's profile (name, designation, two address lines, email, mobile and a picture),
 * all kept in the "ProfileData" preferences. onCreate loads the saved text and a Base64 PNG image
 * into the views, falling back to a bundled placeholder. Picture changes go through a dialog, the
 * system content picker and the image cropper; the cropped result replaces the shown picture.
 * Submit checks that every field is non-empty, then saves the text, shrinks whatever image the
 * ImageView shows to fit 250x250, encodes it and closes the screen.
 */
package com.jaltavel.smart_postalcalculator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProfileDataEntry extends AppCompatActivity {

    /**
     * Hold the loaded values and are overwritten with the field text on a valid submit; each is
     * the empty string when nothing was saved.
     */
    String p_name = "", p_designation = "", p_add1 = "", p_add2 = "", p_email = "", p_mobile = "";

    ImageView ivProfilePicture;
    EditText et_p_name;
    EditText et_p_designation;
    EditText et_p_add1;
    EditText et_p_add2;
    EditText et_p_email;
    EditText et_p_mobile;
    Uri uri;
    /**
     * Bitmap decoded from the saved image in onCreate.
     */
    Bitmap decodedByte;
    Button bt_p_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle("ADD/EDIT PROFILE ");
        setContentView(R.layout.activity_profile_data_entry);

        ivProfilePicture = findViewById(R.id.iv_img_profile);

        // Installs a VM policy built with no checks enabled, replacing whatever VM policy was
        // active, so none of its detections apply in this process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        // Fetching saved profile details from file
        SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
        p_name = sharedPreferences.getString("p_name", "");
        p_designation = sharedPreferences.getString("p_designation", "");
        p_add1 = sharedPreferences.getString("p_add1", "");
        p_add2 = sharedPreferences.getString("p_add2", "");
        p_email = sharedPreferences.getString("p_email", "");
        p_mobile = sharedPreferences.getString("p_mobile", "");
        // Base64 text of a PNG written by submit; an empty string means no picture was saved.
        String encodedImage = sharedPreferences.getString("p_image", "");

        et_p_name = findViewById(R.id.et_p_Name);
        et_p_designation = findViewById(R.id.et_p_designation);
        et_p_add1 = findViewById(R.id.et_p_add1);
        et_p_add2 = findViewById(R.id.et_p_add2);
        et_p_email = findViewById(R.id.et_p_email);
        et_p_mobile = findViewById(R.id.et_p_mobile);
        bt_p_submit = findViewById(R.id.bt_p_submit);

//        To setup margins of image
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) ivProfilePicture.getLayoutParams();
        relativeParams.setMargins(0, 0, 0, 0);// left, top, right, bottom
        ivProfilePicture.setLayoutParams(relativeParams);

        // Check whether image is already there or not
        if (encodedImage.length() != 0) {
            //Decoding the bitmap image
            byte[] decode = Base64.decode(encodedImage, Base64.DEFAULT);
            // decodeByteArray returns null for bytes it cannot decode, and setting a null bitmap
            // leaves the ImageView empty.
            decodedByte = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            ivProfilePicture.setImageBitmap(decodedByte);
        } else {
            // Placeholder shown when no picture was saved; submit later encodes whatever drawable
            // the ImageView holds at that moment.
            ivProfilePicture.setImageResource(R.drawable.icon_profile_dummy);

        }

        // Adding saved data in edit text
        et_p_name.setText(p_name);
        et_p_designation.setText(p_designation);
        et_p_add1.setText(p_add1);
        et_p_add2.setText(p_add2);
        et_p_email.setText(p_email);
        et_p_mobile.setText(p_mobile);


        bt_p_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in a fixed order (name, address 1, address 2, designation,
                // email, mobile); only the first empty one gets focus and an error, and nothing is
                // saved until all are non-empty. Text made only of spaces counts as filled.
                if (et_p_name.getText().length() == 0) {
                    et_p_name.requestFocus();
                    et_p_name.setError("Name is required");
                } else if (et_p_add1.getText().length() == 0) {
                    et_p_add1.requestFocus();
                    et_p_add1.setError("Enter Address Line 1");
                } else if (et_p_add2.getText().length() == 0) {
                    et_p_add2.requestFocus();
                    et_p_add2.setError("Enter Address Line 2");
                } else if (et_p_designation.getText().length() == 0) {
                    et_p_designation.requestFocus();
                    et_p_designation.setError("Enter designation");
                } else if (et_p_email.getText().length() == 0) {
                    et_p_email.requestFocus();
                    et_p_email.setError("Enter E-Mail");
                } else if (et_p_mobile.getText().length() == 0) {
                    et_p_mobile.requestFocus();
                    et_p_mobile.setError("Enter Mobile Number");

                } else {
                    // Putting data in variables

                    p_name = et_p_name.getText().toString();
                    p_designation = et_p_designation.getText().toString();
                    p_add1 = et_p_add1.getText().toString();
                    p_add2 = et_p_add2.getText().toString();
                    p_email = et_p_email.getText().toString();
                    p_mobile = et_p_mobile.getText().toString();

                    // Open file and create editor
                    SharedPreferences editPreferences = getSharedPreferences("ProfileData", MODE_PRIVATE);
                    SharedPreferences.Editor editor = editPreferences.edit();

                    // Editing detail in file
                    editor.putString("p_name", p_name);
                    editor.putString("p_designation", p_designation);
                    editor.putString("p_add1", p_add1);
                    editor.putString("p_add2", p_add2);
                    editor.putString("p_email", p_email);
                    editor.putString("p_mobile", p_mobile);

                    // Converting image to string
                    float maxWidth = 250;//max width of the btimap
                    float maxHeight = 250;//max height of the btimap

                    //scale the image to fit 250x250
                    Bitmap bitmap = PublicFunctions.resizeBitmap(((BitmapDrawable) ivProfilePicture.getDrawable()).getBitmap(), maxWidth, maxHeight);

                    // The resize keeps the aspect ratio and never enlarges: a 1000x500 picture is
                    // scaled by 0.25 to 250x125, while a 200x200 one is stored unchanged.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 is ignored; the bytes become
                    // Base64 text with DEFAULT flags, the same flags the decode in onCreate uses.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    String encodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

                    editor.putString("p_image", encodedImage);
                    // All six text fields and the image are committed together by this single
                    // apply.
                    editor.apply();
                    Toast.makeText(ProfileDataEntry.this, "Profile successfully updated.\n New profile will be applied on next restart. ", Toast.LENGTH_LONG).show();
                    // Closes this screen and returns to the one that opened it.
                    finish();


                }

            }
        });

    }

    /**
     * Opens the image-source dialog; the View argument is not used.
     */
    public void edit_image(View view) {

        alertDialog_imageMode();


    }

    /**
     * Camera passes the uri field straight to runCrop; Gallery opens the content picker for any
     * image type, whose choice then also reaches runCrop.
     */
    private void alertDialog_imageMode() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("How do you want to upload and image?");
        alertDialogBuilder.setTitle("Select");
        alertDialogBuilder.setPositiveButton("Camera", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                runCrop(uri);

            }
        });

        alertDialogBuilder.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                selectPicture.launch("image/*");
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    //=====================================================
    //------Methods for imageSelection and image Cropping
    //==================================================

    private final ActivityResultLauncher<String> selectPicture = registerForActivityResult(new ActivityResultContracts.GetContent(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    // A null uri means the picker was dismissed without a choice, so the crop step
                    // is skipped.
                    if (uri != null) {
                        runCrop(uri);
                    }
                }
            });

    private void runCrop(Uri uri) {
        com.canhub.cropper.CropImageOptions op = new com.canhub.cropper.CropImageOptions();
        CropImageContractOptions croppingOptions
                = new CropImageContractOptions(uri, op);

        // The cropper (4.5) takes its shape and aspect ratio as fields of the options.
        op.cropShape = CropImageView.CropShape.RECTANGLE;
        // A fixed 1:1 rectangle makes the cropped picture square, so the 250x250 fit on submit
        // scales both sides equally.
        op.aspectRatioX = 1;
        op.aspectRatioY = 1;
        op.fixAspectRatio = true;
        // The crop result is delivered to the cropImage callback below.
        cropImage.launch(croppingOptions);
    }

    /**
     * Both launchers are created as field initializers because registerForActivityResult must be
     * called before the activity reaches STARTED; calling it later throws.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage =
            registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
                @Override
                public void onActivityResult(CropImageView.CropResult result) {
                    // A failed or cancelled crop leaves the current picture unchanged.
                    if (result.isSuccessful()) {
                        try {
                            Uri uri = result.getUriContent();
                            // Decodes the cropped file through its content uri; on an IOException
                            // the stack trace is printed and the previous picture stays.
                            InputStream inputStream = getContentResolver().openInputStream(uri);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            ivProfilePicture.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
}
