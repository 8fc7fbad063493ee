/*
 * Shows one category of downloadable forms as a list of cards and opens the chosen form's link in
 * another app. onCreate reads a category ID and title from static fields of RunTimeData. It makes
 * the first N of twenty-two cards visible, hides the rest, and calls the matching setupCat method.
 * That method fills slots 1 to N of two parallel arrays with titles and links and copies the
 * titles onto the cards' text views. Each f_N handler passes N to showForm, which looks up
 * form_url[N] and fires a view intent; for every handled category ID, the number of visible cards
 * equals the number of slots filled.
 */
package com.jaltavel.smart_postalcalculator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * One activity serves every form category: the layout always holds the same twenty-two cards, and
 * only their visibility and text change with the category chosen before launch.
 */
public class FormsDownload extends AppCompatActivity {

    /**
     * Each card is looked up once in onCreate and then shown or hidden by the category switch, so
     * card K is visible exactly when slot K of the arrays is filled.
     */
    CardView crd1, crd2, crd3, crd4,crd5,crd6,crd7,crd8,crd9,crd10,crd11,crd12,crd13,crd14,crd15,crd16,crd17,crd18,crd19,crd20,crd21,crd22;
    /**
     * Text views paired one to one with the cards; tvCrdK receives form_name[K] from the setup
     * method, and views for hidden cards keep whatever text the layout gives them.
     */
    TextView tvCrd1,tvCrd2,tvCrd3,tvCrd4,tvCrd5,tvCrd6,tvCrd7,tvCrd8,tvCrd9,tvCrd10,tvCrd11,tvCrd12,tvCrd13,tvCrd14,tvCrd15,tvCrd16,tvCrd17,tvCrd18,tvCrd19,tvCrd20,tvCrd21,tvCrd22;

    int formCount = 0;
    /**
     * Links indexed from 1 to match the card and handler numbers; index 0 is never written, and
     * slots 23 and 24 are never used, so the array only needs to be at least 23 long. A fresh
     * activity instance starts with every slot null.
     */
    String[] form_url = new String[25];
    /**
     * Titles kept in step with form_url: for any index K, form_name[K] labels card K and
     * form_url[K] is what opens when that card's handler runs.
     */
    String[] form_name = new String[25];

    /**
     * Runs the whole screen setup in one pass: window title, layout, view lookups, then
     * per-category visibility and text. Nothing here is restored from savedInstanceState; the
     * category comes only from RunTimeData, so it must be set before this activity is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, as AppCompatActivity requires, before the window is
        // given a title or content.
        super.onCreate(savedInstanceState);
        // Uses the category's display name as the screen title; the value is read once here, so a
        // later change to RunTimeData does not retitle an open screen.
        setTitle(RunTimeData.r_formCategoryName);
        // findViewById only finds views after the content view is set, so every lookup below
        // depends on this line running first.
        setContentView(R.layout.activity_forms_download);

        // All twenty-two cards are looked up before the switch, because every case below touches
        // all of them; a card id missing from the layout would leave its field null and fail on
        // the first setVisibility.
        crd1 = findViewById(R.id.crd1);
        crd2 = findViewById(R.id.crd2);
        crd3 = findViewById(R.id.crd3);
        crd4 = findViewById(R.id.crd4);
        crd5 = findViewById(R.id.crd5);
        crd6 = findViewById(R.id.crd6);
        crd7 = findViewById(R.id.crd7);
        crd8 = findViewById(R.id.crd8);
        crd9 = findViewById(R.id.crd9);
        crd10 = findViewById(R.id.crd10);
        crd11 = findViewById(R.id.crd11);
        crd12= findViewById(R.id.crd12);
        crd13= findViewById(R.id.crd13);
        crd14= findViewById(R.id.crd14);
        crd15= findViewById(R.id.crd15);
        crd16= findViewById(R.id.crd16);
        crd17= findViewById(R.id.crd17);
        crd18= findViewById(R.id.crd18);
        crd19= findViewById(R.id.crd19);
        crd20= findViewById(R.id.crd20);
        crd21= findViewById(R.id.crd21);
        crd22= findViewById(R.id.crd22);

        // Text view ids follow the tvFrmK pattern while the fields use tvCrdK; the numbers, not
        // the names, tie each text view to its card.
        tvCrd1 = findViewById(R.id.tvFrm1);
        tvCrd2 = findViewById(R.id.tvFrm2);
        tvCrd3 = findViewById(R.id.tvFrm3);
        tvCrd4 = findViewById(R.id.tvFrm4);
        tvCrd5 = findViewById(R.id.tvFrm5);
        tvCrd6 = findViewById(R.id.tvFrm6);
        tvCrd7 = findViewById(R.id.tvFrm7);
        tvCrd8 = findViewById(R.id.tvFrm8);
        tvCrd9 = findViewById(R.id.tvFrm9);
        tvCrd10 = findViewById(R.id.tvFrm10);
        tvCrd11 = findViewById(R.id.tvFrm11);
        tvCrd12= findViewById(R.id.tvFrm12);
        tvCrd13= findViewById(R.id.tvFrm13);
        tvCrd14= findViewById(R.id.tvFrm14);
        tvCrd15= findViewById(R.id.tvFrm15);
        tvCrd16= findViewById(R.id.tvFrm16);
        tvCrd17= findViewById(R.id.tvFrm17);
        tvCrd18= findViewById(R.id.tvFrm18);
        tvCrd19= findViewById(R.id.tvFrm19);
        tvCrd20= findViewById(R.id.tvFrm20);
        tvCrd21= findViewById(R.id.tvFrm21);
        tvCrd22= findViewById(R.id.tvFrm22);

        // Picks a visibility pattern and a matching setup method for each known category ID. Every
        // case always shows cards 1 through N and hides N+1 through 22; for example, ID 12 shows
        // cards 1–5, hides 6–22, and setupCat12 fills exactly slots 1–5. GONE, not INVISIBLE, is
        // used so hidden cards take no space and the visible ones close up with no gap.
        switch (RunTimeData.r_formCategoryID){
            // Category 1: three cards, filled by setupCat1 with slots 1–3.
            case 1:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.GONE);
                crd5.setVisibility(View.GONE);
                crd6.setVisibility(View.GONE);
                crd7.setVisibility(View.GONE);
                crd8.setVisibility(View.GONE);
                crd9.setVisibility(View.GONE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                // Visibility is set before the setup method runs, but the two steps touch
                // different views, so swapping their order would not change the result.
                setupCat1();
                break;
            // Category 2: a single card, so slots 2 and up stay null and only f_1 has a link
            // behind it.
            case 2:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.GONE);
                crd3.setVisibility(View.GONE);
                crd4.setVisibility(View.GONE);
                crd5.setVisibility(View.GONE);
                crd6.setVisibility(View.GONE);
                crd7.setVisibility(View.GONE);
                crd8.setVisibility(View.GONE);
                crd9.setVisibility(View.GONE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                // setupCat2 writes only slot 1, matching the one card left visible above.
                setupCat2();
                break;
            // Category 3: eight cards, matching the eight slots setupCat3 fills.
            case 3:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.VISIBLE);
                crd5.setVisibility(View.VISIBLE);
                crd6.setVisibility(View.VISIBLE);
                crd7.setVisibility(View.VISIBLE);
                crd8.setVisibility(View.VISIBLE);
                crd9.setVisibility(View.GONE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat3();
                break;
            // Category 4: seven cards, matching the seven slots setupCat4 fills.
            case 4:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.VISIBLE);
                crd5.setVisibility(View.VISIBLE);
                crd6.setVisibility(View.VISIBLE);
                crd7.setVisibility(View.VISIBLE);
                crd8.setVisibility(View.GONE);
                crd9.setVisibility(View.GONE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat4();
                break;
            // Category 6: four cards, matching the four slots setupCat6 fills.
            case 6:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.VISIBLE);
                crd5.setVisibility(View.GONE);
                crd6.setVisibility(View.GONE);
                crd7.setVisibility(View.GONE);
                crd8.setVisibility(View.GONE);
                crd9.setVisibility(View.GONE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat6();
                break;
            // Category 7: eighteen cards; cards 19–22 are the only ones hidden, matching the
            // eighteen slots setupCat7 fills.
            case 7:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.VISIBLE);
                crd5.setVisibility(View.VISIBLE);
                crd6.setVisibility(View.VISIBLE);
                crd7.setVisibility(View.VISIBLE);
                crd8.setVisibility(View.VISIBLE);
                crd9.setVisibility(View.VISIBLE);
                crd10.setVisibility(View.VISIBLE);
                crd11.setVisibility(View.VISIBLE);
                crd12.setVisibility(View.VISIBLE);
                crd13.setVisibility(View.VISIBLE);
                crd14.setVisibility(View.VISIBLE);
                crd15.setVisibility(View.VISIBLE);
                crd16.setVisibility(View.VISIBLE);
                crd17.setVisibility(View.VISIBLE);
                crd18.setVisibility(View.VISIBLE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat7();
                break;
            // Category 8 is the only case that shows all twenty-two cards, and setupCat8 is the
            // only method that writes slots 19–22.
            case 8:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.VISIBLE);
                crd5.setVisibility(View.VISIBLE);
                crd6.setVisibility(View.VISIBLE);
                crd7.setVisibility(View.VISIBLE);
                crd8.setVisibility(View.VISIBLE);
                crd9.setVisibility(View.VISIBLE);
                crd10.setVisibility(View.VISIBLE);
                crd11.setVisibility(View.VISIBLE);
                crd12.setVisibility(View.VISIBLE);
                crd13.setVisibility(View.VISIBLE);
                crd14.setVisibility(View.VISIBLE);
                crd15.setVisibility(View.VISIBLE);
                crd16.setVisibility(View.VISIBLE);
                crd17.setVisibility(View.VISIBLE);
                crd18.setVisibility(View.VISIBLE);
                crd19.setVisibility(View.VISIBLE);
                crd20.setVisibility(View.VISIBLE);
                crd21.setVisibility(View.VISIBLE);
                crd22.setVisibility(View.VISIBLE);
                setupCat8();
                break;
            // Category 9: seven cards, matching the seven slots setupCat9 fills.
            case 9:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.VISIBLE);
                crd5.setVisibility(View.VISIBLE);
                crd6.setVisibility(View.VISIBLE);
                crd7.setVisibility(View.VISIBLE);
                crd8.setVisibility(View.GONE);
                crd9.setVisibility(View.GONE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat9();
                break;
            // Category 10: two cards, matching the two slots setupCat10 fills.
            case 10:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.GONE);
                crd4.setVisibility(View.GONE);
                crd5.setVisibility(View.GONE);
                crd6.setVisibility(View.GONE);
                crd7.setVisibility(View.GONE);
                crd8.setVisibility(View.GONE);
                crd9.setVisibility(View.GONE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat10();
                break;
            // Category 11: twelve cards, matching the twelve slots setupCat11 fills.
            case 11:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.VISIBLE);
                crd5.setVisibility(View.VISIBLE);
                crd6.setVisibility(View.VISIBLE);
                crd7.setVisibility(View.VISIBLE);
                crd8.setVisibility(View.VISIBLE);
                crd9.setVisibility(View.VISIBLE);
                crd10.setVisibility(View.VISIBLE);
                crd11.setVisibility(View.VISIBLE);
                crd12.setVisibility(View.VISIBLE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat11();
                break;
            // Category 12: five cards, matching the five slots setupCat12 fills.
            case 12:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.VISIBLE);
                crd5.setVisibility(View.VISIBLE);
                crd6.setVisibility(View.GONE);
                crd7.setVisibility(View.GONE);
                crd8.setVisibility(View.GONE);
                crd9.setVisibility(View.GONE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat12();
                break;
            // Category 13: a single card, like category 2, backed only by slot 1.
            case 13:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.GONE);
                crd3.setVisibility(View.GONE);
                crd4.setVisibility(View.GONE);
                crd5.setVisibility(View.GONE);
                crd6.setVisibility(View.GONE);
                crd7.setVisibility(View.GONE);
                crd8.setVisibility(View.GONE);
                crd9.setVisibility(View.GONE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat13();
                break;
            // Category 14: nine cards, matching the nine slots setupCat14 fills.
            case 14:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.VISIBLE);
                crd5.setVisibility(View.VISIBLE);
                crd6.setVisibility(View.VISIBLE);
                crd7.setVisibility(View.VISIBLE);
                crd8.setVisibility(View.VISIBLE);
                crd9.setVisibility(View.VISIBLE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat14();
                break;
            // Category 15: nine cards, the same pattern as category 14, matching the nine slots
            // setupCat15 fills.
            case 15:
                crd1.setVisibility(View.VISIBLE);
                crd2.setVisibility(View.VISIBLE);
                crd3.setVisibility(View.VISIBLE);
                crd4.setVisibility(View.VISIBLE);
                crd5.setVisibility(View.VISIBLE);
                crd6.setVisibility(View.VISIBLE);
                crd7.setVisibility(View.VISIBLE);
                crd8.setVisibility(View.VISIBLE);
                crd9.setVisibility(View.VISIBLE);
                crd10.setVisibility(View.GONE);
                crd11.setVisibility(View.GONE);
                crd12.setVisibility(View.GONE);
                crd13.setVisibility(View.GONE);
                crd14.setVisibility(View.GONE);
                crd15.setVisibility(View.GONE);
                crd16.setVisibility(View.GONE);
                crd17.setVisibility(View.GONE);
                crd18.setVisibility(View.GONE);
                crd19.setVisibility(View.GONE);
                crd20.setVisibility(View.GONE);
                crd21.setVisibility(View.GONE);
                crd22.setVisibility(View.GONE);
                setupCat15();
                break;
            // Any other ID changes no card visibility and fills no slot, so the cards and their
            // text stay as the layout declares them and every form_url entry stays null.
            default:
                break;

        }


    }

    private void setupCat5() {

    }

    /**
     * Fills slots 1–3 for category 1. Each setup method writes titles and links first and then
     * copies the titles onto the text views, so every label shown matches the link its handler
     * will open.
     */
    private void setupCat1() {
        // Each title and link pair uses the same index, which is also the card number and the
        // argument the matching f_N handler passes to showForm.
        form_name[1] = "Customs declaration (CN22)";
        form_url[1] = "https://drive.google.com/file/d/13MKgrtgvHKgdE9HM8SoevyMA8IeQ0sou/view?usp=sharing";

        form_name[2] = "Customs declaration (CN23)";
        form_url[2] = "https://drive.google.com/file/d/1ci2M2SaZx6pn9vlmjQ1L6QdOjXD24-1l/view?usp=sharing";

        form_name[3] = "Harmonized label for ITPS article";
        form_url[3] = "https://drive.google.com/file/d/1PoYd4KaNf36ZWeGlb-2fQpw2-M4D5Wn3/view?usp=sharing";

        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        // Only the text views of visible cards are set; the other nineteen keep their layout text
        // while hidden.
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
    }

    /**
     * Fills only slot 1, because category 2 shows a single card.
     */
    private void setupCat2() {
        //money order
        form_name[1] = "Combined Money Order Form";
        // The link is stored as a plain string and is parsed only when showForm runs, so a
        // malformed value would not surface until the card is tapped.
        form_url[1] = "https://drive.google.com/file/d/1idhD3X5CwR93NcP2YQRo5OhuOG7g2vQB/view?usp=sharing";

        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);

    }

    /**
     * Fills slots 1–8 for category 3, one per card made visible in onCreate.
     */
    private void setupCat3() {
        //cs

        form_name[1] = "CSRF - Registration Form for opening of NPS Account";
        // Each link is a share URL opened as-is by the view intent, so replacing a document only
        // needs the string in this slot changed.
        form_url[1] = "https://drive.google.com/file/d/1T6z0-4nXgsF7mXPG8VUjxLCXKCJUkhFy/view?usp=sharing";

        form_name[2] = "Annexure I to CSRF tier II details";
        form_url[2] = "https://drive.google.com/file/d/1qOIkg2oePhgrYR6jDfl8mYB67wUpy5gr/view?usp=sharing";

        form_name[3] = "Annexure II to CSRF additional requests";
        form_url[3] = "https://drive.google.com/file/d/1FH66vHm8kqA_5roSy3Ppsz8DyniA0ArN/view?usp=sharing";

        form_name[4] = "Annexure III to CSRF additional nomination form";
        form_url[4] = "https://drive.google.com/file/d/195q9ebg11FkTCnuFutljOlrdUQvefNpw/view?usp=sharing";

        form_name[5] = "NCIS - NPS Contribution Instruction Slip";
        form_url[5] = "https://drive.google.com/file/d/1kd6stJh8FFdIEwyHlUln84WDc88o6gbD/view?usp=sharing";

        form_name[6] = "Covering letter for CSRF - form POP SP to CRA FC (DoP use)";
        form_url[6] = "https://drive.google.com/file/d/1mvmJF-J_qZ9_dqYb-Mjn72BkDanlyKLS/view?usp=sharing";

        form_name[7] = "Request for activation of tier II account- Annesure UOS -S10";
        form_url[7] = "https://drive.google.com/file/d/18wFbLwrWt-xfaEKbBxt6VHzV8u2pCeb4/view?usp=sharing";

        form_name[8] = "Correction in subscriber master details PRAN card (Annexure UOS S2)";
        form_url[8] = "https://drive.google.com/file/d/1Al8t7H3OnXgNdFAAVUlY-F741MJbD0li/view?usp=sharing";

        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        // Labels are set in index order, K to tvCrdK, so a title put in the wrong slot would show
        // on a card that opens a different link.
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
        tvCrd4.setText(form_name[4]);
        tvCrd5.setText(form_name[5]);
        tvCrd6.setText(form_name[6]);
        tvCrd7.setText(form_name[7]);
        tvCrd8.setText(form_name[8]);
    }

    /**
     * Fills slots 1–7 for category 4; onCreate hides cards 8–22 to match.
     */
    private void setupCat4() {
        //ccs exit
        form_name[1] = "Exit claim forms at age of 60 years - NPS Superannuation/Incapacitation";
        // The title and link for a slot must be changed together; only the title is shown, so a
        // link moved to another slot would open under the wrong label.
        form_url[1] = "https://drive.google.com/file/d/1doT52Kpk54zV7qPVgbI_pcVzguPpBcPO/view?usp=sharing";

        form_name[2] = "Exit claim forms Pre mature Closure-Exit NPS Premature Exit";
        form_url[2] = "https://drive.google.com/file/d/1h08MLhUxaIUxhJDOrEbfAhT1i0CLnq_p/view?usp=sharing";

        form_name[3] = "Exit claim forms due to death of Subscriber - Exit from NPS Due to Death";
        form_url[3] = "https://drive.google.com/file/d/15ItwxnhnfEUuX53T5cHY_A8wfu-fZZ1g/view?usp=sharing";

        form_name[4] = "Indemnity Bond by Claimants";
        form_url[4] = "https://drive.google.com/file/d/1NNlWnSDFDChkgdQT_Yq9lIYszbENCdtG/view?usp=sharing";

        form_name[5] = "Relinquishment deed where No Nominees";
        form_url[5] = "https://drive.google.com/file/d/1Du7z-iHEB8NGoEWWqAqDGJ0OOV9i1cSi/view?usp=sharing";

        form_name[6] = "Partial withdrawal form for tier I-Partial form 601 PW";
        form_url[6] = "https://drive.google.com/file/d/19PZ6zMO0a_t4_zOcjApiTEv8Pvp5_6Gb/view?usp=sharing";

        form_name[7] = "Withdrawal form for tier II account-Annexure UOS-S12";
        form_url[7] = "https://drive.google.com/file/d/1zg4tej6xKlnbNETBZ4KcwYsf6mK05M1y/view?usp=sharing";

        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
        tvCrd4.setText(form_name[4]);
        tvCrd5.setText(form_name[5]);
        tvCrd6.setText(form_name[6]);
        tvCrd7.setText(form_name[7]);
    }

    /**
     * Fills slots 1–4 for category 6.
     */
    private void setupCat6() {
        //Stamps

        form_name[1] = "Proforma for issue of Commemorative stamps";
        // Slot 1 here is unrelated to slot 1 in other categories; the arrays are shared across
        // categories, and only the active category's setup writes them.
        form_url[1] = "https://drive.google.com/file/d/1XPnfbDh5GktsTFitmD4IW7i6x3F23L-Q/view?usp=sharing";

        form_name[2] = "Account opening form";
        form_url[2] = "https://drive.google.com/file/d/1kuu9iFn6I1vrqsuuip-oSlsoy2lBeGAN/view?usp=sharing";

        form_name[3] = "My stamp application form";
        form_url[3] = "https://drive.google.com/file/d/1cWTo2wswaN_z9V6IFKHGoeb1LseElDpu/view?usp=sharing";

        form_name[4] = "International account opening form";
        form_url[4] = "https://drive.google.com/file/d/1w1NHCHJP8zOujoLYuKnL7HH20FYFbUU0/view?usp=sharing";

        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
        tvCrd4.setText(form_name[4]);
    }

    /**
     * Fills slots 1–18 for category 7; adding a nineteenth form would also require card 19 to be
     * made visible in the category 7 case of onCreate.
     */
    private void setupCat7() {
        //pli

        form_name[1] = "PLI Proposal Form";
        // Slots are written in order 1 to 18 with no gaps, matching the unbroken run of visible
        // cards 1–18.
        form_url[1] = "https://drive.google.com/file/d/1WHgncsbO_HFuQDqUeYMx_gAFa9P1dC1O/view?usp=sharing";

        form_name[2] = "RPLI Proposal Form";
        form_url[2] = "https://drive.google.com/file/d/1qOIkg2oePhgrYR6jDfl8mYB67wUpy5gr/view?usp=sharing";

        form_name[3] = "Maturity - Survival Benefit Claim Form";
        form_url[3] = "https://drive.google.com/file/d/18lDF2cRG-lHBuHpi2o4zDAgwNu858fZI/view?usp=sharing";

        form_name[4] = "Loan Application Form";
        form_url[4] = "https://drive.google.com/file/d/1__EL7_AjnnOj6ttiQlzh4EkdcVbmLhJE/view?usp=sharing";

        form_name[5] = "Nomination Form";
        form_url[5] = "https://drive.google.com/file/d/196cJmZHOMyQxbA7ZpYZg5Q_dYJiMuVjS/view?usp=sharing";

        form_name[6] = "Personal Bond of Indemnity for Death Claim ";
        form_url[6] = "https://drive.google.com/file/d/1LvfNDU3fYPsB2tLJ31qYxst7teN5kVKo/view?usp=sharing";

        form_name[7] = "Revival Application Form";
        form_url[7] = "https://drive.google.com/file/d/1onTwE-ij1TvFZ6kXi31OwwYr6p7NrMTa/view?usp=sharing";

        form_name[8] = "Surrender application value";
        form_url[8] = "https://drive.google.com/file/d/1tyBVzLBZPQ4D6T5PcWAWxnhNJRUrAddQ/view?usp=sharing";

        form_name[9] = "AEA Survival Benefit form";
        form_url[9] = "https://drive.google.com/file/d/1rIbgqNoAsInESQb9b2nkY5Prt5XOCiuj/view?usp=sharing";

        form_name[10] = "APS Children Policy Proposal Form";
        form_url[10] = "https://drive.google.com/file/d/1kyagpO95g9Gef2DNUMCex8dvjgljQzgx/view?usp=sharing";

        form_name[11] = "APS PLI Proposal Form";
        form_url[11] = "https://drive.google.com/file/d/1nwJHzsCuSABHvzYDCjwkwl-Q8WI9u104/view?usp=sharing";

        form_name[12] = "Children Policy Proposal Form";
        form_url[12] = "https://drive.google.com/file/d/103zYJYTp9zZXkB1Mf1lgn2tThu2BybWR/view?usp=sharing";

        form_name[13] = "CWA Conversion Form";
        form_url[13] = "https://drive.google.com/file/d/1kxbMVYCEMZS_d_dFdwmQrLupyMDc8INW/view?usp=sharing";

        form_name[14] = "Death Claim Form";
        form_url[14] = "https://drive.google.com/file/d/1pVbhk32XtOIhfLfoTBUaeW9NC15pN-X2/view?usp=sharing";

        form_name[15] = "ID and Address Proof Documents List";
        form_url[15] = "https://drive.google.com/file/d/1hz7RWWlS6mtz5WDnp2TP65ZFdwLDOObV/view?usp=sharing";

        form_name[16] = "Personal Bond of Indemnity for Maturity/Survival Benefit Claim";
        form_url[16] = "https://drive.google.com/file/d/1XDQu_4rn6CphIzU8g8TIY9XAHUodd7in/view?usp=sharing";

        form_name[17] = "Letter of Indemnity for Maturity - Survival Claim";
        form_url[17] = "https://drive.google.com/file/d/1BDqB7T2835b3dpgduKdFX050VcWD1HRk/view?usp=sharing";

        form_name[18] = "Assignment and re-assignment form";
        form_url[18] = "https://drive.google.com/file/d/1tyBVzLBZPQ4D6T5PcWAWxnhNJRUrAddQ/view?usp=sharing";

        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        // Eighteen labels for eighteen visible cards; tvCrd19 to tvCrd22 are left untouched
        // because their cards are gone.
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
        tvCrd4.setText(form_name[4]);
        tvCrd5.setText(form_name[5]);
        tvCrd6.setText(form_name[6]);
        tvCrd7.setText(form_name[7]);
        tvCrd8.setText(form_name[8]);
        tvCrd9.setText(form_name[9]);
        tvCrd10.setText(form_name[10]);
        tvCrd11.setText(form_name[11]);
        tvCrd12.setText(form_name[12]);
        tvCrd13.setText(form_name[13]);
        tvCrd14.setText(form_name[14]);
        tvCrd15.setText(form_name[15]);
        tvCrd16.setText(form_name[16]);
        tvCrd17.setText(form_name[17]);
        tvCrd18.setText(form_name[18]);
    }

    /**
     * Fills all 22 slots, matching the twenty-two cards shown for category 8.
     */
    private void setupCat8() {
        //Saving bank

        form_name[1] = "Application Form For Opening of Account";
        // Category 8 writes all twenty-two slots, the highest index any handler uses; index 22
        // fits because the arrays hold 25 entries.
        form_url[1] = "https://drive.google.com/file/d/1ZHaFiHjydYroXN7xjz2eW6jO10qA6oj6/view?usp=sharing";

        // Titles may repeat or nearly repeat across slots; nothing in the class relies on titles
        // being unique, since lookups go by index.
        form_name[2] = "Application Form for Closure of Account on Maturity";
        form_url[2] = "https://drive.google.com/file/d/1n8iICaTj1QIByXqo3y5dzyLNGxr-eWnb/view?usp=sharing";

        form_name[3] = "Application form for extension of RD/TD/PPF/SC SS Acount";
        form_url[3] = "https://drive.google.com/file/d/1Zbg0yYXTTB5jcSxLlOhahTQVNjbqrEWC/view?usp=sharing";

        form_name[4] = "Application form for Loan/Withdrawl from RD/PPF and SSA Accounts";
        form_url[4] = "https://drive.google.com/file/d/1__EL7_AjnnOj6ttiQlzh4EkdcVbmLhJE/view?usp=sharing";

        form_name[5] = "Pay in slip (SB 103)";
        form_url[5] = "https://drive.google.com/file/d/1LMhKZb1tPc4PvHz8Ti3zuRURLlnz47H5/view?usp=sharing";

        form_name[6] = "Application form for Pre-Mature closure of Account ";
        form_url[6] = "https://drive.google.com/file/d/1ylCgma7xWBqaAfrrj2p6xqyNeMDcEZB8/view?usp=sharing";

        form_name[7] = "ATM or Intra Operable Netbanking - Mobile banking requiest form";
        form_url[7] = "https://drive.google.com/file/d/1HYGOtS-CT2xAs801Aligpii0ApnebU4r/view?usp=sharing";

        form_name[8] = "Application for pledging of form";
        form_url[8] = "https://drive.google.com/file/d/1t3FReL1OOBga5Z92L8TKHGVx1PB-G7N4/view?usp=sharing";

        form_name[9] = "Application for transfer of account";
        form_url[9] = "https://drive.google.com/file/d/1HD28f-U8N3T6kIvX3r8GKexGXhc8Xkwa/view?usp=sharing";

        form_name[10] = "Application for Transfer of Account";
        form_url[10] = "https://drive.google.com/file/d/1WouyXyw5BgoO48kmFP857W_cNZHbJMQ4/view?usp=sharing";

        form_name[11] = "Authority letter for opening of account on behalf of differently abled blind";
        form_url[11] = "https://drive.google.com/file/d/1NYtndLaZKgHyi63ojiyJANUS99ryCFbX/view?usp=sharing";

        form_name[12] = "Form 13(Affidavit)";
        form_url[12] = "https://drive.google.com/file/d/1yWKmOAZCQUlAsl7vk-J5V7VifDWUiISZ/view?usp=sharing";

        form_name[13] = "Form 14 (Letter of disclaimer)";
        form_url[13] = "https://drive.google.com/file/d/1MgHdYl5OvE2zLWT1PvdlS1yb7cmYmRVV/view?usp=sharing";

        form_name[14] = "Form 15 (Letter of indemnity)";
        form_url[14] = "https://drive.google.com/file/d/1lo_LWHLkTBH1mRdga8oil0ah3kUNNF5o/view?usp=sharing";

        form_name[15] = "KYC form Annexure II";
        form_url[15] = "https://drive.google.com/file/d/1d9RY-ixbAwkdOMiOMDZpf8ZL9fu9RZkI/view?usp=sharing";

        form_name[16] = "Withdrawal form (SB - 7)";
        form_url[16] = "https://drive.google.com/file/d/1rBXqu0JIsKCShX9WbzbFeti1a1cJUv3m/view?usp=sharing";

        form_name[17] = "Application for issue of Duplicate Passbook";
        form_url[17] = "https://drive.google.com/file/d/1eukavMQ4CK9hRE9NGe6EeeVkrKcbbjXg/view?usp=sharing";

        form_name[18] = "Application for automatic transfer from SB to RD";
        form_url[18] = "https://drive.google.com/file/d/1mu37CS1rt6OvMmwdVNp9mHEzhbPrb-t6/view?usp=sharing";

        form_name[19] = "Claim Under Protected Savings";
        form_url[19] = "https://drive.google.com/file/d/1oh6J5FRmG94XaYbeiJerpRPaJOv5kBy6/view?usp=sharing";

        form_name[20] = "Application for availing Cheque facility";
        form_url[20] = "https://drive.google.com/file/d/1qQ3bCyovV_JHpd1eGVZQVWL_rm7-C4iI/view?usp=sharing";

        form_name[21] = "Application for fresh cheque book";
        form_url[21] = "https://drive.google.com/file/d/1kVckX2_Ew9J8Vz7uA6PdlyTjUH4hCLUS/view?usp=sharing";

        form_name[22] = "Application for settlement of deceased claim case";
        form_url[22] = "https://drive.google.com/file/d/1T2v5p9mT6zSp7_HKXPtm3nUqPPeNTgkH/view?usp=sharing";

        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        // Every text view gets a label in this category, the only case where all twenty-two are
        // written.
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
        tvCrd4.setText(form_name[4]);
        tvCrd5.setText(form_name[5]);
        tvCrd6.setText(form_name[6]);
        tvCrd7.setText(form_name[7]);
        tvCrd8.setText(form_name[8]);
        tvCrd9.setText(form_name[9]);
        tvCrd10.setText(form_name[10]);
        tvCrd11.setText(form_name[11]);
        tvCrd12.setText(form_name[12]);
        tvCrd13.setText(form_name[13]);
        tvCrd14.setText(form_name[14]);
        tvCrd15.setText(form_name[15]);
        tvCrd16.setText(form_name[16]);
        tvCrd17.setText(form_name[17]);
        tvCrd18.setText(form_name[18]);
        tvCrd19.setText(form_name[19]);
        tvCrd20.setText(form_name[20]);
        tvCrd21.setText(form_name[21]);
        tvCrd22.setText(form_name[22]);
    }

    /**
     * Fills slots 1–7 for category 9.
     */
    private void setupCat9() {
        //savings certificate

        form_name[1] = "Application form for Purchase of Certificate";
        // Two slots may hold the same link string; each card still opens whatever its own slot
        // holds.
        form_url[1] = "https://drive.google.com/file/d/12oGCms5YdydR9kDytbEtaiOS8BLJLx-b/view?usp=sharing";

        form_name[2] = "Application for the issue of Duplicate Savings Certificates";
        form_url[2] = "https://drive.google.com/file/d/1kkBlTOck6EkkgUZLDq4xlWFeJ8hfWsZJ/view?usp=sharing";

        form_name[3] = "Application for transfer of Savings Certificates";
        form_url[3] = "https://drive.google.com/file/d/1Gbdjlcznk-NsPZnUYxvb4o4AF2sFtP1k/view?usp=sharing";

        form_name[4] = "Application for transfer of Savings Certificate from person to person under specified conditions";
        form_url[4] = "https://drive.google.com/file/d/1Gbdjlcznk-NsPZnUYxvb4o4AF2sFtP1k/view?usp=sharing";

        form_name[5] = "NC54a_Bond of Indemnity";
        form_url[5] = "https://drive.google.com/file/d/1ydgoB_YdrBHP1KZ7ZCZ42ZblsmLTrbpM/view?usp=sharing";

        form_name[6] = "NC54b_bond of Indemnity ";
        form_url[6] = "https://drive.google.com/file/d/1wKt-tOKfYUS7cVZoSgNOX3RAzhWasN1h/view?usp=sharing";

        form_name[7] = "NC61_bond of Indemnity";
        form_url[7] = "https://drive.google.com/file/d/1ur2RIhv5PnnBO_5RrDSCZRlEnqfbP3Ae/view?usp=sharing";

        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        // Seven labels for the seven cards made visible for category 9.
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
        tvCrd4.setText(form_name[4]);
        tvCrd5.setText(form_name[5]);
        tvCrd6.setText(form_name[6]);
        tvCrd7.setText(form_name[7]);
    }

    /**
     * Fills slots 1–2 for category 10.
     */
    private void setupCat10() {
        //speed post
        form_name[1] = "Application for entering into an agreement with department of posts for speed post";
        // A title can be long; it is set as plain text, and how it wraps depends on the layout's
        // text view settings.
        form_url[1] = "https://drive.google.com/file/d/1iPY0R9Tdgh2PbgGOq6_BFV3ChOqdggDj/view?usp=sharing";

        form_name[2] = "Application for Post Office Identity Card";
        form_url[2] = "https://drive.google.com/file/d/1kuu9iFn6I1vrqsuuip-oSlsoy2lBeGAN/view?usp=sharing";


        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        // Only two labels, matching the two visible cards.
        tvCrd2.setText(form_name[2]);
    }

    /**
     * Fills slots 1–12 for category 11.
     */
    private void setupCat11() {
        //npsupdates
        form_name[1] = "NCIS: NPS Contribution Instruction Slip";
        // This link has a different form from the others in the category, but showForm treats
        // every slot alike and hands the string to the system unchanged.
        form_url[1] = "https://docs.google.com/document/d/1MsLkkawmolgkzpPVDKN26BSlkiBcxP6l/edit?usp=sharing&ouid=111366666859344206262&rtpof=true&sd=true";

        form_name[2] = "Form UOS S2: Subscriber Details Change";
        form_url[2] = "https://drive.google.com/file/d/1cW7xQTLtjwfnqxi2lkZCbTh9ZxuW4cOd/view?usp=sharing";

        form_name[3] = "Form UOS S7: Subscriber's Photo and Signature change";
        form_url[3] = "https://drive.google.com/file/d/1rffB9MtJ9eRXT1CljmoMsFrfwntQYB17/view?usp=sharing";

        form_name[4] = "Form S3: Scheme Preference Change";
        form_url[4] = "https://drive.google.com/file/d/1mmUn5SyxM_vX8ZldDuxFi66_lSwUCJe8/view?usp=sharing";

        form_name[5] = "GoS-S3- Scheme Preference Change";
        form_url[5] = "https://drive.google.com/file/d/1H6-6l6IJPgpntiI2sZs_wxaVmjoX5GLV/view?usp=sharing";

        form_name[6] = "S12- Withdrawal Form Tier II";
        form_url[6] = "https://drive.google.com/file/d/1jK7TRBCxNsm-0FrCz9hG8ACT1awW6AFk/view?usp=sharing";

        form_name[7] = "UOS S13 - Form for one way switch";
        form_url[7] = "https://drive.google.com/file/d/1GjuCOHv7NKsProZDFMsxQTB_xLK7iFH5/view?usp=sharing";

        form_name[8] = "Form UOS S5: Shifting of Subscriber";
        form_url[8] = "https://drive.google.com/file/d/19cRdZGNb-fzpg4csMDopVXvpNxYGrf_J/view?usp=sharing";

        form_name[9] = "Form UOS-S10A Application for unfreezing of PRAN under National Pension System";
        form_url[9] = "https://drive.google.com/file/d/13e7jgS-Qbn-3J1_Ej9M1Kp4ffJxt18HM/view?usp=sharing";

        form_name[10] = "Form ICSS - Inter CRA Subscriber Shifting";
        form_url[10] = "https://drive.google.com/file/d/1QIpVqwCUR06YNyaPpVQeevbperLnCfxC/view?usp=sharing";

        form_name[11] = "PAN & Aadhaar Updation Form";
        form_url[11] = "https://drive.google.com/file/d/1ZMqv1h68yvuT7_nd2j7782R3Dq6J6910/view?usp=sharing";

        form_name[12] = "Form UOS S06 Change of POP subscriber";
        form_url[12] = "https://drive.google.com/file/d/1ZMqv1h68yvuT7_nd2j7782R3Dq6J6910/view?usp=sharing";



        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        // Twelve labels, set in the same index order as the slots above.
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
        tvCrd4.setText(form_name[4]);
        tvCrd5.setText(form_name[5]);
        tvCrd6.setText(form_name[6]);
        tvCrd7.setText(form_name[7]);
        tvCrd8.setText(form_name[8]);
        tvCrd9.setText(form_name[9]);
        tvCrd10.setText(form_name[10]);
        tvCrd11.setText(form_name[11]);
        tvCrd12.setText(form_name[12]);

    }

    /**
     * Fills slots 1–5 for category 12, matching cards 1–5 left visible in onCreate.
     */
    private void setupCat12() {
        //npspop

        form_name[1] = "Form UOS-N1- POP Registration Form";
        // Worked case: with ID 12, the f_1 handler passes 1, and showForm opens this link.
        form_url[1] = "https://drive.google.com/file/d/14_yrKnhYI9-Y3Zsc7F2ZQTE3AYmi4BNf/view?usp=sharing";

        form_name[2] = "Form UOS N1-A: POP's DSC Details Submission";
        form_url[2] = "https://drive.google.com/file/d/1XEJH8tdgLGyyyE2JPb45SZa8Ry-fTMtJ/view?usp=sharing";

        form_name[3] = "Form UOS N2:POP-SP Registration";
        form_url[3] = "https://drive.google.com/file/d/1Ocakxx0nhIn23qgHE1pOkrZ-gSkeVcQf/view?usp=sharing";

        form_name[4] = "POP-SP's DSC Details Submission";
        form_url[4] = "https://drive.google.com/file/d/14r0NE8kI3xGF_w-SsmqtaTJxip3NFBgY/view?usp=sharing";

        form_name[5] = "Annexure NE-5: Bank Details Update Form";
        form_url[5] = "https://drive.google.com/file/d/1m84efiXDRP72L096M-_3vuflsFDai9bB/view?usp=sharing";


        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        // The remaining four labels; the text views for cards 6–22 are not written for this
        // category.
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
        tvCrd4.setText(form_name[4]);
        tvCrd5.setText(form_name[5]);

    }

    /**
     * Fills only slot 1, because category 13 shows a single card.
     */
    private void setupCat13() {
        //sgrs

        form_name[1] = "Subscriber Grievance Registration";
        form_url[1] = "https://drive.google.com/file/d/1mQ7GFgDDRgAvC4wtcXwWeY6jfY6w8XYH/view?usp=sharing";
        // The label is set right after its slot, with the same effect as the grouped setText calls
        // in the other setup methods.
        tvCrd1.setText(form_name[1]);

    }

    /**
     * Fills slots 1–9 for category 14.
     */
    private void setupCat14() {
        //nrifewc

        form_name[1] = "Form CSRF: Subscriber Registration Form";
        // Titles here may resemble those in category 3, but each category keeps its own link
        // strings, and the two never mix because only one setup runs per activity.
        form_url[1] = "https://drive.google.com/file/d/1YVmdgnfV3nT9bPJU7-GoUwWGyMBzhJdD/view?usp=sharing";

        form_name[2] = "Annexure I to CSRF tier II details";
        form_url[2] = "https://drive.google.com/file/d/1-xy8BCvw9OWlFna7SV_2453iUGEMm9az/view?usp=sharing";

        form_name[3] = "Annexure II to CSRF additional requests";
        form_url[3] = "https://drive.google.com/file/d/1l2EwcDznTrwUK3T_u35drF9V--uX9bW-/view?usp=sharing";

        form_name[4] = "Annexure III to CSRF additional nomination Details";
        form_url[4] = "https://drive.google.com/file/d/1asTWOLH9-rxGEevFa3CpmVpalAx95_su/view?usp=sharing";

        form_name[5] = "Form NSRF: Subscriber Registration Form -NRI";
        form_url[5] = "https://drive.google.com/file/d/1fsHkBS0lJbNqQFhdmcdCdrnF1cwcgWxE/view?usp=sharing";

        form_name[6] = "Subscriber Registration Form NSRF Annexure I";
        form_url[6] = "https://drive.google.com/file/d/194KfCtLEO6oo5z-Rl6FANR6-dvl5_M0l/view?usp=sharing";

        form_name[7] = "Subscriber Registration Form NSRF Annexure II";
        form_url[7] = "https://drive.google.com/file/d/1DBx1G1gKHh755P-ci1C5ThRQ3-2FP7rp/view?usp=sharing";

        form_name[8] = "S10- Subscriber Registration Form Tier II";
        form_url[8] = "https://drive.google.com/file/d/1myApfdfjINDKmMm56HP6d0nmdpOcNU_q/view?usp=sharing";

        form_name[9] = "Press Release by Pension Fund Regulatory & Development Authority(PFRDA)";
        form_url[9] = "https://drive.google.com/file/d/1x01yL34yQ6ebEzvBun-YiZClaZj-Q4Fl/view?usp=sharing";


        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        // Nine labels for the nine cards made visible for category 14.
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
        tvCrd4.setText(form_name[4]);
        tvCrd5.setText(form_name[5]);
        tvCrd6.setText(form_name[6]);
        tvCrd7.setText(form_name[7]);
        tvCrd8.setText(form_name[8]);
        tvCrd9.setText(form_name[9]);

    }

    /**
     * Fills slots 1–9 for category 15, the same count as category 14.
     */
    private void setupCat15() {
        //nml

        form_name[1] = "Affidavit for Non Submission of PRAN card - Claimant";
        // Slot 1 holds both the first title and the link that f_1 opens while this category is
        // active.
        form_url[1] = "https://drive.google.com/file/d/1k-2NH5rDH1jhKJ9FBiN-ymd5Qh-Hsip_/view?usp=sharing";

        form_name[2] = "Affidavit for non submisstion of PRAN card - Subscriber";
        form_url[2] = "https://drive.google.com/file/d/1iZAra9sxIRc3SUjf-o1kv70IyzIDYVL2/view?usp=sharing";

        form_name[3] = "Certification of Death Certificate if received in Vernacular language";
        form_url[3] = "https://drive.google.com/file/d/1GZfNaBwFhYECzNZ2XnKrjVrqnXQo9DLe/view?usp=sharing";

        form_name[4] = "Complete withdrawal request - Form AP";
        form_url[4] = "https://drive.google.com/file/d/1Pqxx14xlXvCJJrguG5kkRKgbHOdsz1Ht/view?usp=sharing";

        form_name[5] = "Complete withdrawal request - Form AS";
        form_url[5] = "https://drive.google.com/file/d/1voEOU5LE5o1-DSJJV2-bo9rwFrWzPTQ4/view?usp=sharing";

        form_name[6] = "Form for partial withdrawal under NPS";
        form_url[6] = "https://drive.google.com/file/d/1ff5CLQuKMWDYlmWeDt_fAQSyQ4JDSX2W/view?usp=sharing";

        form_name[7] = "Indemnity Bond";
        form_url[7] = "https://drive.google.com/file/d/1mc4p-7YbQ0aHvlB-1ax4swOs2y5uGD7j/view?usp=sharing";

        form_name[8] = "Relinquishment Deed";
        form_url[8] = "https://drive.google.com/file/d/12uZ1o7NRiHGxJUijI1Wv_99IS6LIobWL/view?usp=sharing";


        // The last slot written for this category; f_9 is the highest handler with a link here.
        form_name[9] = "Request for Continuation or Deferment";
        form_url[9] = "https://drive.google.com/file/d/1mvmJF-J_qZ9_dqYb-Mjn72BkDanlyKLS/view?usp=sharing";


        // construct the label for the buttons and show on the screen.
        tvCrd1.setText(form_name[1]);
        // Nine labels, completing the one-to-one match between visible cards and filled slots.
        tvCrd2.setText(form_name[2]);
        tvCrd3.setText(form_name[3]);
        tvCrd4.setText(form_name[4]);
        tvCrd5.setText(form_name[5]);
        tvCrd6.setText(form_name[6]);
        tvCrd7.setText(form_name[7]);
        tvCrd8.setText(form_name[8]);
        tvCrd9.setText(form_name[9]);

    }

    /**
     * Opens the form stored at index idx. It has no bounds or null check of its own and relies on
     * callers passing 1–22, with onCreate showing only cards whose slots were filled.
     */
    private void showForm(int idx) {
        // The link is read at tap time, not captured at setup, so it always reflects the current
        // contents of form_url.
        String url = form_url[idx];
        // ACTION_VIEW with no component names no target app; the system resolves the intent and
        // may ask the user to choose an app able to view the link.
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does not validate the string; a malformed link is passed on and any failure
        // appears when the system tries to resolve or open it.
        i.setData(Uri.parse(url));
        // The form opens in another app, and this activity stays on the back stack, so the user
        // returns to the same category list.
        startActivity(i);
    }

    /**
     * Each f_K handler forwards a fixed index to showForm. Nothing in this class calls them; the
     * public void name(View) shape is the form Android needs for handlers bound through a layout's
     * onClick attribute. Slot 1 is filled for every handled category.
     */
    public void f_1(View v) {
        showForm(1);
    }

    /**
     * Slot 2 is filled for every handled category except 2 and 13, which show only one card.
     */
    public void f_2(View v) {
        showForm(2);
    }

    /**
     * Slot 3 is filled for categories 1, 3, 4, 6, 7, 8, 9, 11, 12, 14 and 15.
     */
    public void f_3(View v) {
        showForm(3);
    }

    /**
     * Slot 4 is filled for categories 3, 4, 6, 7, 8, 9, 11, 12, 14 and 15.
     */
    public void f_4(View v) {
        showForm(4);
    }

    /**
     * Slot 5 is filled for categories 3, 4, 7, 8, 9, 11, 12, 14 and 15.
     */
    public void f_5(View v) {
        showForm(5);
    }

    /**
     * Slot 6 is filled for categories 3, 4, 7, 8, 9, 11, 14 and 15.
     */
    public void f_6(View v) {
        showForm(6);
    }

    /**
     * Slot 7 is filled for the same categories as slot 6, since no category shows exactly six
     * cards.
     */
    public void f_7(View v) {
        showForm(7);
    }

    /**
     * Slot 8 is filled for categories 3, 7, 8, 11, 14 and 15.
     */
    public void f_8(View v) {
        showForm(8);
    }

    /**
     * Slot 9 is filled for categories 7, 8, 11, 14 and 15.
     */
    public void f_9(View v) {
        showForm(9);
    }

    /**
     * Slot 10 is filled only for categories 7, 8 and 11.
     */
    public void f_10(View v) {
        showForm(10);
    }

    /**
     * Slot 11 is filled only for categories 7, 8 and 11.
     */
    public void f_11(View v) {
        showForm(11);
    }

    /**
     * Slot 12 is the last one category 11 fills; it is also filled for categories 7 and 8.
     */
    public void f_12(View v) {
        showForm(12);
    }

    /**
     * Slots 13 to 18 are filled only for categories 7 and 8.
     */
    public void f_13(View v) {
        showForm(13);
    }

    /**
     * Filled only for categories 7 and 8, like the other slots from 13 to 18.
     */
    public void f_14(View v) {
        showForm(14);
    }

    /**
     * Filled only for categories 7 and 8.
     */
    public void f_15(View v) {
        showForm(15);
    }

    /**
     * Filled only for categories 7 and 8.
     */
    public void f_16(View v) {
        showForm(16);
    }

    /**
     * Filled only for categories 7 and 8.
     */
    public void f_17(View v) {
        showForm(17);
    }

    /**
     * Slot 18 is the last one category 7 fills; past this point only category 8 has links.
     */
    public void f_18(View v) {
        showForm(18);
    }

    /**
     * Slots 19 to 22 are filled only by setupCat8, the one category that shows every card.
     */
    public void f_19(View v) {
        showForm(19);
    }

    /**
     * Filled only for category 8.
     */
    public void f_20(View v) {
        showForm(20);
    }


    /**
     * Filled only for category 8.
     */
    public void f_21(View v) {
        showForm(21);
    }
    /**
     * The highest index any handler passes; it stays within the 25-entry arrays, and it is filled
     * only for category 8.
     */
    public void f_22(View v) {
        showForm(22);
    }
}
