/*
 * Robolectric tests that walk the forms screens: a category list, an optional sub-category list,
 * and a download screen whose numbered cards, crd1 to crd22, each open a document link. The
 * helpers find a button by its label, follow the started intent into a newly built activity, and
 * count visible cards. Visible cards must form an unbroken run starting at 1.
 */
package com.jaltavel.smart_postalcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /** Taps the button labelled so on the screen and opens the screen it starts. */
    private static <T extends Activity> T tap(Activity screen, String label, Class<T> next) {
        // This assumes the first child of the content view holds a container whose direct children
        // are all Buttons.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        buttons = (ViewGroup) buttons.getChildAt(0);
        Button button = null;
        // There is no break, so if two buttons share a label, the last one is tapped.
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (label.equals(((Button) buttons.getChildAt(i)).getText().toString())) {
                button = (Button) buttons.getChildAt(i);
            }
        }
        // The label is the failure message, so a missing button is named in the failure.
        assertNotNull(label, button);
        button.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // The started intent is passed to the next activity, so its extras decide what that screen
        // shows.
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private static FormsDownload category(String label) {
        return tap(Robolectric.buildActivity(FormsCategory.class).setup().get(), label, FormsDownload.class);
    }

    private static View card(Activity forms, int n) {
        // Ids are looked up by name, so the layout must define crd1 through crd22.
        return forms.findViewById(forms.getResources().getIdentifier("crd" + n, "id", forms.getPackageName()));
    }

    private static int shownCards(Activity forms) {
        int shown = 0;
        for (int n = 1; n <= 22; n++) {
            if (card(forms, n).getVisibility() == View.VISIBLE) {
                // Visible cards must be a prefix. Card n may be visible only if it is the nth
                // visible card, so 1, 2, 3 passes and 1, 3 fails.
                assertEquals("cards show in order", n, ++shown);
            }
        }
        return shown;
    }

    private static String open(Activity forms, int n) {
        card(forms, n).performClick();
        // Each card tap must start a VIEW intent, and its data string is returned as the link.
        Intent view = shadowOf(forms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void categoryShowsItsFormsAndOpensTheChosenLink() {
        FormsDownload customs = category("Customs");
        assertEquals("CUSTOMS", customs.getTitle().toString());
        assertEquals(3, shownCards(customs));
        assertEquals("Customs declaration (CN23)", ((TextView) customs.findViewById(R.id.tvFrm2)).getText().toString());
        assertEquals("https://drive.google.com/file/d/1ci2M2SaZx6pn9vlmjQ1L6QdOjXD24-1l/view?usp=sharing", open(customs, 2));
    }

    @Test
    public void npsOtherFormsGoThroughTheSubCategory() {
        FormsSubCategory sub = tap(Robolectric.buildActivity(FormsCategory.class).setup().get(),
                "NPS Other Forms", FormsSubCategory.class);
        FormsDownload withdrawal = tap(sub, "Withdrawal Forms", FormsDownload.class);
        assertEquals("Withdrawal Forms", withdrawal.getTitle().toString());
        assertEquals(9, shownCards(withdrawal));
        assertEquals("https://drive.google.com/file/d/1mvmJF-J_qZ9_dqYb-Mjn72BkDanlyKLS/view?usp=sharing", open(withdrawal, 9));
    }

    @Test
    public void savingsBankShowsAllTwentyTwoForms() {
        FormsDownload savingsBank = category("Savings Bank");
        assertEquals(22, shownCards(savingsBank));
        assertEquals("Application for settlement of deceased claim case",
                ((TextView) savingsBank.findViewById(R.id.tvFrm22)).getText().toString());
        assertEquals("https://drive.google.com/file/d/1T2v5p9mT6zSp7_HKXPtm3nUqPPeNTgkH/view?usp=sharing", open(savingsBank, 22));
    }
}
