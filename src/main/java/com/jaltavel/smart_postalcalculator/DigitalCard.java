/*
 * Lets the user enter contact details and a profile photo, keeps them in the "ProfileData" shared
 * preferences, and renders them as a one-page PDF visiting card that is then offered to other apps
 * through a send intent. onCreate restores the stored text and the Base64 PNG photo into the form;
 * the submit handler checks the required fields, writes every field back, picks the output file
 * and then calls generate_card. generate_card draws a template background chosen by cardID, the
 * photo with a matching mask over it, four text lines and a row of seven linked icons. The photo
 * comes from the gallery picker through a square crop into the preview, and bt_1 to bt_3 only set
 * cardID, so a template choice takes effect at the next submit.
 */
package com.jaltavel.smart_postalcalculator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfAction;
import com.itextpdf.text.pdf.PdfAnnotation;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPCellEvent;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

/**
 * Activity behind the card form; its fields hold the form views plus the last values read from or
 * saved to preferences, and generate_card reads those fields rather than the views.
 */
public class DigitalCard extends AppCompatActivity {
    EditText et_p_name, et_p_designation, et_p_add1, et_p_add2, et_p_email, et_p_mobile, et_p_whatsapp, et_p_telegram,
            et_p_facebook, et_p_website, et_p_location;
    Button bt_p_submit;
    ImageView iv_p_profile_pic;
    /**
     * Values start empty and are replaced from preferences in onCreate and from the form on
     * submit; p_add1 and p_add2 have no initializer and stay null until onCreate runs.
     */
    String p_name = "", p_designation = "", p_email = "", p_mobile = "", p_whatsapp = "", p_telegram = "",
            p_facebook = "", p_website = "", p_location = "";
    String p_add1, p_add2;
    /**
     * Selects the card template and its mask in generate_card: 1 and 2 have their own assets and
     * any other value uses the blue pair; it starts at 1 and is changed only by bt_1, bt_2 and
     * bt_3.
     */
    int cardID = 1;
    /**
     * Holds the photo decoded in onCreate; it stays null when no photo has been stored.
     */
    Bitmap decodedByte;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_card);
        // Restore preferences
        SharedPreferences sharedPref = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
        // Every key is read with an empty-string default, so a first launch shows an empty form
        // and the placeholder photo.
        p_name = sharedPref.getString("p_name", "");
        p_designation = sharedPref.getString("p_designation", "");
        p_add1 = sharedPref.getString("p_add1", "");
        p_add2 = sharedPref.getString("p_add2", "");
        p_email = sharedPref.getString("p_email", "");
        p_mobile = sharedPref.getString("p_mobile", "");
        // p_image holds the photo as a Base64 string of PNG bytes, written by the submit handler.
        String encodedImage = sharedPref.getString("p_image", "");
        p_whatsapp = sharedPref.getString("p_whatsapp", "");
        p_telegram = sharedPref.getString("p_telegram", "");
        p_facebook = sharedPref.getString("p_facebook", "");
        p_website = sharedPref.getString("p_website", "");
        p_location = sharedPref.getString("p_location", "");

        et_p_name = findViewById(R.id.et_dc_Name);
        et_p_designation = findViewById(R.id.et_dc_designation);
        et_p_add1 = findViewById(R.id.et_dc_add1);
        et_p_add2 = findViewById(R.id.et_dc_add2);
        et_p_email = findViewById(R.id.et_dc_email);
        et_p_mobile = findViewById(R.id.et_dc_mobile);
        bt_p_submit = findViewById(R.id.bt_dc_submit);
        iv_p_profile_pic = findViewById(R.id.iv_dc_img_profile);
        et_p_whatsapp = findViewById(R.id.et_dc_whatsapp);
        et_p_telegram = findViewById(R.id.et_dc_telegram);
        et_p_facebook = findViewById(R.id.et_dc_facebook);
        et_p_website = findViewById(R.id.et_dc_website);
        et_p_location = findViewById(R.id.et_dc_location);

        // Adding saved data in edit text
        et_p_name.setText(p_name);
        et_p_designation.setText(p_designation);
        et_p_add1.setText(p_add1);
        et_p_add2.setText(p_add2);
        et_p_email.setText(p_email);
        et_p_mobile.setText(p_mobile);
        et_p_whatsapp.setText(p_whatsapp);
        et_p_telegram.setText(p_telegram);
        et_p_facebook.setText(p_facebook);
        et_p_website.setText(p_website);
        et_p_location.setText(p_location);

        // The cast requires the image view's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException; the photo's margins are then cleared to zero.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) iv_p_profile_pic.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        iv_p_profile_pic.setLayoutParams(layoutParams);

        // An empty string means no photo was ever saved, so the bundled placeholder is shown; the
        // submit handler later reads whichever drawable is shown here back out of the view.
        if (encodedImage.length() != 0) {

            byte[] encodeByte = Base64.decode(encodedImage, Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            iv_p_profile_pic.setImageBitmap(decodedByte);
        } else {

            iv_p_profile_pic.setImageResource(R.drawable.icon_profile_dummy);

        }
        bt_p_submit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                            // All eleven values are copied into the fields before saving because
                            // generate_card reads these fields, not the views.
                            p_name = et_p_name.getText().toString();
                            p_designation = et_p_designation.getText().toString();
                            p_add1 = et_p_add1.getText().toString();
                            p_add2 = et_p_add2.getText().toString();
                            p_email = et_p_email.getText().toString();
                            p_mobile = et_p_mobile.getText().toString();
                            p_whatsapp = et_p_whatsapp.getText().toString();
                            p_telegram = et_p_telegram.getText().toString();
                            p_facebook = et_p_facebook.getText().toString();
                            p_website = et_p_website.getText().toString();
                            p_location = et_p_location.getText().toString();
                            SharedPreferences sharedPreferences = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("p_name", p_name);
                            editor.putString("p_designation", p_designation);
                            editor.putString("p_add1", p_add1);
                            editor.putString("p_add2", p_add2);
                            editor.putString("p_email", p_email);
                            editor.putString("p_mobile", p_mobile);
                            editor.putString("p_whatsapp", p_whatsapp);
                            editor.putString("p_telegram", p_telegram);
                            editor.putString("p_facebook", p_facebook);
                            editor.putString("p_website", p_website);
                            editor.putString("p_location", p_location);

                            // The preview drawable must be a BitmapDrawable, which holds both for
                            // the placeholder resource and for bitmaps set by setImageBitmap; the
                            // image is shrunk to fit 250 by 250 before encoding so the stored
                            // Base64 string stays small.
                            Bitmap bitmap = PublicFunctions.resizeBitmap(((BitmapDrawable) iv_p_profile_pic.getDrawable()).getBitmap(), 250, 250);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality argument of 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] b = baos.toByteArray();
                            String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
                            editor.putString("p_image", encodedImage);
                            // apply writes to disk in the background, but the in-memory
                            // preferences already hold the new values, so the read of p_image in
                            // generate_card during this same call sees the image just stored.
                            editor.apply();

                            // A "/" in the name would point into a subfolder, so it becomes "_".
                            String name = p_name.replace("/", "_") + ".pdf";
                            // Only the MEDIA_MOUNTED state passes the first check, so removed or
                            // unmounted storage also ends here without a card.
                            if (isExternalStorageAvailable() && !isExternalStorageReadOnly()) {
                                // The file name comes from the entered name, so two profiles with
                                // the same name overwrite one file.
                                pdfFile = new File(getExternalFilesDir("Reports"), name);
                            } else {
                                // No card can be written when storage is not writable.
                                Log.v(LOG_TAG, "External Storage not available or you don't have permission to write");
                                return;
                            }

                            // Must run after pdfFile is set above, since generate_card writes to
                            // that file.
                            generate_card();
                        }

                    }
                }
        );

    }

    /**
     * Tag for the log line written when storage is not writable.
     */
    private static final String LOG_TAG = "GeneratePDF";
    /**
     * Output file for generate_card, set by the submit handler before each call.
     */
    private File pdfFile;

    private BaseFont bfBold;
    private BaseFont bfNormal;

    /**
     * Builds the card into pdfFile and starts the share intent; an IOException while loading the
     * background, mask or icon assets returns early, so no share intent is started in those cases.
     */
    private void generate_card() {

        Document document;
        PdfWriter writer;

        try {

            // The page is 335 by 197 points, at 72 points per inch about 4.65 by 2.74 inches; with
            // zero margins every absolute coordinate below counts from the bottom-left page
            // corner.
            Rectangle rect = new Rectangle(335, 197);
            document = new Document(rect, 0, 0, 0, 0);
            // Opening a FileOutputStream replaces any earlier file of the same name.
            writer = PdfWriter.getInstance(document, new FileOutputStream(pdfFile));

            document.open();
            // Strict image sequence keeps images added through the document in their order among
            // other elements instead of letting iText move them to where they fit.
            writer.setStrictImageSequence(true);

            // Set meta data
            document.addCreationDate();
            document.addAuthor("Sample Author");
            document.addCreator("Sample Creator");
            float fontSizeH = 22.0f;
            float fontSizeSH = 18.0f;

            LineSeparator ls = new LineSeparator();
            ls.setLineColor(new BaseColor(0, 0, 0, 68));

            Font f24 = new Font(bfNormal, fontSizeH, Font.BOLD, BaseColor.DARK_GRAY);
            Font f18 = new Font(bfNormal, fontSizeSH, Font.BOLD, BaseColor.DARK_GRAY);
            Font f16 = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.DARK_GRAY);

            Font fWhite_18 = new Font(bfNormal, fontSizeSH, Font.BOLD, BaseColor.WHITE);
            Font fWhite_24 = new Font(bfNormal, fontSizeH, Font.BOLD, BaseColor.WHITE);
            Font fWhite_16 = new Font(bfNormal, 16.0f, Font.BOLD, BaseColor.WHITE);

            Font fTitle = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font fTitleWhite = new Font(bfNormal, 13.0f, Font.NORMAL, BaseColor.WHITE);


            Font f15 = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.GRAY);
            Font f10 = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.WHITE);
            Font f12_Blue = new Font(bfNormal, 15.0f, Font.NORMAL, BaseColor.DARK_GRAY);

            Font f12_Blue_main = new Font(bfNormal, 10.0f, Font.NORMAL, BaseColor.DARK_GRAY);
            Font f10_Blue_main = new Font(bfNormal, 9.0f, Font.NORMAL, BaseColor.DARK_GRAY);

            BaseColor cTableCell = new BaseColor(173, 216, 230);
            BaseColor cTableCellOrange = new BaseColor(255, 171, 46);
            BaseColor cTableCellBlue = new BaseColor(56, 148, 211);
            BaseColor cTableCellLightBlue = new BaseColor(21, 189, 216);
            BaseColor cTableCellLightYellow = new BaseColor(242, 230, 214);
            BaseColor cTableCellLightGreen = new BaseColor(107, 192, 75);
            BaseColor cTableCellLightRed = new BaseColor(230, 173, 188);
            BaseColor cTableCellLightGray = new BaseColor(77, 77, 77);


            Chunk chunkSpace = new Chunk("", f10);
            document.add(new Paragraph(chunkSpace));

            // The under-content layer is drawn beneath the page content and the direct-content
            // layer, so the background stays behind the photo, text and icons whatever order they
            // are added in.
            PdfContentByte cbunder = writer.getDirectContentUnder();


            try {
                String bg_image;
                // cardID 1 and 2 choose their own template and any other value, including 3, falls
                // to the blue one; the mask below uses the same three branches, so a template and
                // its mask always come from the same choice.
                if(cardID == 1) {
                    bg_image = "business_card_postal.png";
                } else if(cardID == 2) {
                    bg_image = "business_card_blank_new.png";
                } else {
                    bg_image = "business_card_blue.png";
                }
                InputStream imageStream = getAssets().open(bg_image);
                Bitmap bmp = BitmapFactory.decodeStream(imageStream);
                imageStream.close();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Decoding to a Bitmap and re-encoding as PNG hands iText plain PNG bytes for
                // every asset; the same pattern is used for the mask and all icons.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Image bgImage = Image.getInstance(byteArray);
                // Scales the image so its width equals the page width minus both margins, which
                // with zero margins is 335. Example: an image width of 1005 gives 335 / 1005 * 100
                // = 33.33 percent. Height follows in proportion, so an asset not in a 335 to 197
                // ratio does not end exactly at the top edge.
                float scalePercent = (document.getPageSize().getWidth() - (document.leftMargin() + document.rightMargin()) - 0) / bgImage.getWidth() * 100;
                bgImage.scalePercent(scalePercent);
                // Anchors the background's lower-left corner at the page's lower-left corner.
                bgImage.setAbsolutePosition(0, 0);
                cbunder.addImage(bgImage);
            } catch (IOException e) {
                return;
            }

            try {
                // The photo is read back from preferences, which the submit handler has just
                // filled from the preview, not taken from the view.
                SharedPreferences sharedPref = getSharedPreferences("ProfileData", Context.MODE_PRIVATE);
                String encodedImage = sharedPref.getString("p_image", "");
                if(encodedImage.length() == 0) {
                    Intent myIntent = new Intent(this, ProfileDataEntry.class);
                    startActivity(myIntent);
                }
                // Image.getInstance recognises the format from the decoded bytes themselves, here
                // the PNG written on submit.
                byte[] encodeByte = Base64.decode(encodedImage, Base64.DEFAULT);
                Image image = Image.getInstance(encodeByte);
                // The photo box is 84 by 84 points with its lower-left corner at (25, 95), so it
                // spans x 25 to 109 and y 95 to 179, 18 points below the 197-point top edge;
                // scaleAbsolute stretches to that square whatever the image's ratio.
                image.setAbsolutePosition(25, 95);
                image.scaleAbsolute(84f, 84f);
                writer.getDirectContent().addImage(image);
                try
                {
                    String mask_image;
                    if(cardID == 1) {
                        mask_image = "mask_postal.png";
                    } else if(cardID == 2) {
                        mask_image = "mask.png";
                    } else {
                        mask_image = "mask_blue.png";
                    }
                    InputStream image2Stream = getAssets().open(mask_image);
                    Bitmap bmp2 = BitmapFactory.decodeStream(image2Stream);
                    image2Stream.close();
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                    bmp2.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                    byte[] byteArray2 = stream2.toByteArray();
                    Image img2 = Image.getInstance(byteArray2);
                    // The mask uses exactly the photo's box and is added after it on the same
                    // layer, so it is painted over the photo.
                    img2.setAbsolutePosition(25, 95);
                    img2.scaleAbsolute(84f, 84f);
                    writer.getDirectContent().addImage(img2);
                }
                catch(MalformedURLException ex)
                {
                    ex.printStackTrace();
                }
                catch(IOException ex2)
                {
                    // A missing or unreadable mask asset ends the whole method, so no card is
                    // shared.
                    return;
                }
                catch( BadElementException ex3)
                {
                    ex3.printStackTrace();
                }
                catch( DocumentException ex4)
                {
                    ex4.printStackTrace();
                }

                String PName = p_name;
                String PDesig = p_designation;
                String PAdd1 = p_add1;
                String PAdd2 = p_add2;
                PdfContentByte cb = writer.getDirectContent();
                // Baselines sit at x 130, 21 points right of the photo's right edge, and step down
                // 20 points from y 160 to 100. A Phrase built without a font uses iText's default
                // of Helvetica 12, and showTextAligned does not wrap, so a long value runs past
                // the right edge.
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(PName), 130, 160, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(PDesig), 130, 140, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(PAdd1), 130, 120, 0);
                ColumnText.showTextAligned(cb, Element.ALIGN_LEFT, new Phrase(PAdd2), 130, 100, 0);

                // Icons
                InputStream imageStreamCall = getAssets().open("call.png");
                Bitmap bmpCall = BitmapFactory.decodeStream(imageStreamCall);
                imageStreamCall.close();
                ByteArrayOutputStream streamCall = new ByteArrayOutputStream();
                bmpCall.compress(Bitmap.CompressFormat.PNG, 100, streamCall);
                byte[] byteArrayCall = streamCall.toByteArray();
                Image imgCall = Image.getInstance(byteArrayCall);

                InputStream imageStreamWhatsapp = getAssets().open("whatsapp.png");
                Bitmap bmpWhatsapp = BitmapFactory.decodeStream(imageStreamWhatsapp);
                imageStreamWhatsapp.close();
                ByteArrayOutputStream streamWhatsapp = new ByteArrayOutputStream();
                bmpWhatsapp.compress(Bitmap.CompressFormat.PNG, 100, streamWhatsapp);
                byte[] byteArrayWhatsapp = streamWhatsapp.toByteArray();
                Image imgWhatsapp = Image.getInstance(byteArrayWhatsapp);

                InputStream imageStreamMail = getAssets().open("gmail.png");
                Bitmap bmpMail = BitmapFactory.decodeStream(imageStreamMail);
                imageStreamMail.close();
                ByteArrayOutputStream streamMail = new ByteArrayOutputStream();
                bmpMail.compress(Bitmap.CompressFormat.PNG, 100, streamMail);
                byte[] byteArrayMail = streamMail.toByteArray();
                Image imgMail = Image.getInstance(byteArrayMail);

                InputStream imageStreamTelegram = getAssets().open("telegram.png");
                Bitmap bmpTelegram = BitmapFactory.decodeStream(imageStreamTelegram);
                imageStreamTelegram.close();
                ByteArrayOutputStream streamTelegram = new ByteArrayOutputStream();
                bmpTelegram.compress(Bitmap.CompressFormat.PNG, 100, streamTelegram);
                byte[] byteArrayTelegram = streamTelegram.toByteArray();
                Image imgTelegram = Image.getInstance(byteArrayTelegram);

                InputStream imageStreamWebsite = getAssets().open("website.png");
                Bitmap bmpWebsite = BitmapFactory.decodeStream(imageStreamWebsite);
                imageStreamWebsite.close();
                ByteArrayOutputStream streamWebsite = new ByteArrayOutputStream();
                bmpWebsite.compress(Bitmap.CompressFormat.PNG, 100, streamWebsite);
                byte[] byteArrayWebsite = streamWebsite.toByteArray();
                Image imgWebsite = Image.getInstance(byteArrayWebsite);


                InputStream imageStreamFacebook = getAssets().open("facebook.png");
                Bitmap bmpFacebook = BitmapFactory.decodeStream(imageStreamFacebook);
                imageStreamFacebook.close();
                ByteArrayOutputStream streamFacebook = new ByteArrayOutputStream();
                bmpFacebook.compress(Bitmap.CompressFormat.PNG, 100, streamFacebook);
                byte[] byteArrayFacebook = streamFacebook.toByteArray();
                Image imgFacebook = Image.getInstance(byteArrayFacebook);

                InputStream imageStreamLocation = getAssets().open("location.png");
                Bitmap bmpLocation = BitmapFactory.decodeStream(imageStreamLocation);
                imageStreamLocation.close();
                ByteArrayOutputStream streamLocation = new ByteArrayOutputStream();
                bmpLocation.compress(Bitmap.CompressFormat.PNG, 100, streamLocation);
                byte[] byteArrayLocation = streamLocation.toByteArray();
                Image imgLocation = Image.getInstance(byteArrayLocation);

                Paragraph mSpaceParagraph = new Paragraph();
                // Spacing of 140 points before the table pushes the icon row down past the photo
                // and text block toward the bottom of the card.
                mSpaceParagraph.setSpacingBefore(140f);
                // Seven equal relative widths give each icon a seventh of the table width; a
                // PdfPTable defaults to 80 percent of the available width, here 268 of 335 points,
                // about 38.3 points per column.
                PdfPTable mTableHeader_ICONS = new PdfPTable(new float[]{ 1, 1, 1, 1, 1, 1, 1 });
                mTableHeader_ICONS.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
                mTableHeader_ICONS.getDefaultCell().setUseBorderPadding(true);


                // Link targets are built by concatenation; only the name in the WhatsApp message
                // is URL encoded. The phone links assume a number without country code and prefix
                // 91.
                PdfPCell cellMobile = new PdfPCell(new PdfPCell(imgCall, true));
                cellMobile.setCellEvent(new LinkInCell("tel:+91" + p_mobile));
                mTableHeader_ICONS.addCell(cellMobile);

                cellMobile = new PdfPCell(new PdfPCell(imgWhatsapp, true));
                // Example: a WhatsApp number 9876543210 and the name "A B" give phone=919876543210
                // and a message starting "Dear A%20B%2C", since Uri.encode turns the space into
                // %20.
                cellMobile.setCellEvent(new LinkInCell("https://api.whatsapp.com/send?phone=91" + p_whatsapp
                        + "&text=Dear%20" + Uri.encode(p_name) + "%2C%20Got%20reference%20from%20your%20%22Digital%20Id%20Card%22."));
                mTableHeader_ICONS.addCell(cellMobile);

                cellMobile = new PdfPCell(new PdfPCell(imgMail, true));
                cellMobile.setCellEvent(new LinkInCell("mailto:" + p_email));
                mTableHeader_ICONS.addCell(cellMobile);

                cellMobile = new PdfPCell(new PdfPCell(imgTelegram, true));
                cellMobile.setCellEvent(new LinkInCell("https://telegram.me/" + p_telegram));
                mTableHeader_ICONS.addCell(cellMobile);

                cellMobile = new PdfPCell(new PdfPCell(imgWebsite, true));
                // Website, Facebook and location are used verbatim as link targets with no prefix
                // added, and an empty optional field still gets a cell whose link target is empty.
                cellMobile.setCellEvent(new LinkInCell(p_website));
                mTableHeader_ICONS.addCell(cellMobile);

                cellMobile = new PdfPCell(new PdfPCell(imgFacebook, true));
                cellMobile.setCellEvent(new LinkInCell(p_facebook));
                mTableHeader_ICONS.addCell(cellMobile);

                cellMobile = new PdfPCell(new PdfPCell(imgLocation, true));
                cellMobile.setCellEvent(new LinkInCell(p_location));
                mTableHeader_ICONS.addCell(cellMobile);

                mSpaceParagraph.add(mTableHeader_ICONS);
                // Adding the paragraph lays out the table, which is when LinkInCell.cellLayout
                // runs and places each link over its cell.
                document.add(mSpaceParagraph);

            } catch (IOException e) {
                e.printStackTrace();
                return;
            }


            // The authority string must match the FileProvider declared for this app, or
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, "com.jaltavel.smart_postalcalculator.provider", pdfFile);
            // The read-permission flag lets the receiving app open the content URI produced by the
            // FileProvider.
            Intent intentShareFile = new Intent();
            intentShareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentShareFile.setAction(Intent.ACTION_SEND);
            intentShareFile.setType("application/pdf");
            intentShareFile.putExtra(Intent.EXTRA_SUBJECT, "Digital Visiting Card of " + p_name);
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intentShareFile);
            document.close();
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View so its signature is the one an android:onClick handler in a layout needs; it
     * only opens the source dialog.
     */
    public void edit_image(View view) {
        alertDialog_imageMode();
    }

    /**
     * Launchers are registered as field initializers, during construction, because
     * registerForActivityResult must be called before the activity reaches the started state.
     * GetContent delivers null when the picker is cancelled, and that case is ignored.
     */
    private final ActivityResultLauncher<String> selectPicture = registerForActivityResult(new ActivityResultContracts.GetContent(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    if (uri != null) {
                        // Start cropping activity for pre-acquired image saved on the device
                        runCrop(uri);
                    }
                }
            });

    /**
     * On a successful crop the cropped file is decoded and shown in the preview; a failed or
     * cancelled crop leaves the preview as it was. Nothing is stored here: the submit handler
     * saves whatever the preview shows.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(new CropImageContract(),
            new ActivityResultCallback<CropImageView.CropResult>() {
                @Override
                public void onActivityResult(CropImageView.CropResult result) {
                    if (result.isSuccessful()) {
                        try {
                            // use the returned uri
                            Uri uriContent = result.getUriContent();
                            InputStream inputStream = getContentResolver().openInputStream(uriContent);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            iv_p_profile_pic.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
    Uri uri;

    /**
     * Offers two sources in one dialog; the Gallery button opens the content picker for any image
     * type, and the picked image goes through runCrop.
     */
    private void alertDialog_imageMode() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setMessage("How do you want to upload and image?").setTitle("Select");

        // Add the buttons
        alert.setPositiveButton("Camera", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                runCrop(uri);
            }

        });

        alert.setNegativeButton("Gallery", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectPicture.launch("image/*");
            }
        });

        // Create the AlertDialog
        AlertDialog alertDialog = alert.create();
        alertDialog.show();

    }

    /**
     * A fixed 1 to 1 ratio stops the user from changing the crop's shape, so the cropped photo
     * fits the square 84-point box on the card without distortion.
     */
    private void runCrop(Uri uri) {
        // The cropper (4.5) takes its shape and aspect ratio as fields of the options.
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE;
        cropImageOptions.aspectRatioX = 1;
        cropImageOptions.aspectRatioY = 1;
        cropImageOptions.fixAspectRatio = true;
        CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(uri, cropImageOptions);
        cropImage.launch(cropImageContractOptions);
    }

    /**
     * Opens a fixed web link in whatever app handles browsable links; like edit_image it takes a
     * View to serve as a click handler.
     */
    public void bt_view_helpVideo(View view) {
        Intent myWebLink = new Intent();
        myWebLink.setAction(Intent.ACTION_VIEW);
        myWebLink.addCategory(Intent.CATEGORY_BROWSABLE);
        myWebLink.setData(Uri.parse("https://youtu.be/Qa9j35_lxKc"));
        startActivity(myWebLink);
    }

    /**
     * Cell event that adds a clickable link annotation over the cell's area once iText has laid
     * the cell out.
     */
    private class LinkInCell implements PdfPCellEvent {
        protected String url;

        public LinkInCell(String url) {
            this.url = url;
        }

        @Override
        public void cellLayout(PdfPCell cell, Rectangle rectangle, PdfContentByte[] canvases) {
            // All canvases passed to a cell event belong to the same writer, so the first one is
            // enough to reach it.
            PdfWriter writer = canvases[0].getPdfWriter();
            // A PdfAction built from a string is a URI action, so the link opens whatever scheme
            // the string carries: tel, mailto or https.
            PdfAction action = new PdfAction(url);
            // The rectangle is the cell's laid-out bounds in page coordinates, so the clickable
            // area matches the icon's cell; HIGHLIGHT_INVERT inverts that area while it is
            // pressed.
            writer.addAnnotation(PdfAnnotation.createLink(writer, rectangle, PdfAnnotation.HIGHLIGHT_INVERT, action));
        }
    }

    /* Checks if external storage is mounted read-only */
    public static boolean isExternalStorageReadOnly() {
        // Only MEDIA_MOUNTED_READ_ONLY returns true; every other state, including unmounted,
        // returns false.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED_READ_ONLY.equals(extStorageState);
    }

    /* Checks if external storage is available for read and write */
    private static boolean isExternalStorageAvailable() {
        // Checks the same state as isExternalStorageReadOnly, but only MEDIA_MOUNTED passes; the
        // submit handler requires this to be true and the read-only check to be false before
        // choosing the file.
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }

    /**
     * Only records the choice; nothing is redrawn until the next submit runs generate_card.
     */
    public void bt_1(View view) {
        cardID = 1;
    }

    public void bt_2(View view) {
        cardID = 2;
    }

    public void bt_3(View view) {
        cardID = 3;
    }
}
