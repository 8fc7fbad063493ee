/*
 * Runs the home screen. On creation it reads a stored premium flag to decide whether to start the
 * mobile ads SDK, begins a Play in-app update check, and shows the installed version name and any
 * stored profile picture. It also installs a back-press callback that asks before closing. The
 * public View-taking handlers start the other screens or fire share, messaging and email intents.
 * The update path runs from autoUpdate, which registers installStateUpdatedListener on
 * mAppUpdateManager. When a flexible download finishes, the listener calls showCompletedUpdate,
 * whose snackbar action calls completeUpdate on that same manager field.
 */
package com.jaltavel.smart_postalcalculator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.Objects;

public class DashBoard extends AppCompatActivity {

    /**
     * Request code passed to startUpdateFlowForResult to tag the update flow.
     */
    private static final int RC_APP_UPDATE = 100;
    private final String sku = "postal_premium";
    Bitmap decodedByte;
    /**
     * Numeric form of the version name, for example 2.51 from "2.51"; stays 0.0 if the package
     * lookup fails.
     */
    Double my_version = 0.0;
    String p_image = "";
    /**
     * Version name shown in the title text and appended to both feedback messages; stays empty if
     * the package lookup fails.
     */
    String version = "";
    private final String TagU = "UpdateManager";
    /**
     * Set by autoUpdate during onCreate, before the listener or snackbar action can reach it, so
     * both may use it without a null check.
     */
    private AppUpdateManager mAppUpdateManager;
    /**
     * Read only once in onCreate, so a purchase made elsewhere is not seen here until the activity
     * is created again.
     */
    boolean premiumApp = false;
    /**
     * Acts only on the DOWNLOADED status; every other install status is ignored.
     */
    private InstallStateUpdatedListener installStateUpdatedListener = new
            InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        showCompletedUpdate();
                    }
                }
            };
    ImageView img_profile;
    TextView tv_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//will hide the title
        // Throws a NullPointerException if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide(); //hide the title bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//enable full screen
        setContentView(R.layout.activity_dash_board);
        // A missing file or key reads as false, so a fresh install counts as non-premium and gets
        // ads initialised.
        premiumApp = getBoolFromPref(DashBoard.this, "myPref", "postal_premium");
        if (!premiumApp) {
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }
        // Only starts the update check here; its result arrives later through the task listener in
        // autoUpdate.
        autoUpdate();
        img_profile = findViewById(R.id.iv_img_dash_profile);
        tv_version = findViewById(R.id.tvVersion);
        // For version name "2.51", RunTimeData.r_version and version get "2.51" and my_version
        // gets 2.51.
        try {
            PackageInfo pinfo = null;
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            RunTimeData.r_version = pinfo.versionName;
            version = pinfo.versionName;
            my_version = Double.valueOf(pinfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Example: "(App Version 2.51)", or "(App Version )" when the lookup failed.
        String version_text = "(App Version " + version + ")";
        tv_version.setText(version_text);
        SharedPreferences sh2 = getSharedPreferences(
                "ProfileData", MODE_PRIVATE);
        // The picture is kept as a Base64 string; an empty default means none is stored, and the
        // ImageView is left as it is.
        String stored_image = sh2.getString("p_image", "");
        if (stored_image.length() != 0) {
            byte[] decodedString = Base64.decode(stored_image, Base64.DEFAULT);
            // decodeByteArray returns null for bytes it cannot decode, in which case
            // setImageBitmap clears the image.
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            img_profile.setImageBitmap(decodedByte);

        }

        // Passing true enables the callback at once, so back presses show this dialog instead of
        // closing the screen.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Ask for confirmation before leaving
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(DashBoard.this);
                builder.setTitle(R.string.app_name);
                builder.setIcon(R.mipmap.ic_launcher);
                // Not cancelable, so tapping outside or pressing back does not dismiss it; the
                // user must pick Yes or No.
                builder.setMessage("Do you want to exit?").setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            DashBoard.this.finish();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
                final AlertDialog alert = builder.create();
                alert.show();
            }
        };
        // Tied to this activity's lifecycle, so the callback is active only while the activity is
        // started and is removed when it is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Shares a Play Store link built from this app's ID as plain text through the system's share
     * targets.
     */
    public void open_appShare(View view) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, "Download link for Smart - Postal Calculator ");
        i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                + BuildConfig.APPLICATION_ID);
        startActivity(i);
    }

    public void open_main_presentation(View v) {
        Intent intent = new Intent(DashBoard.this, MainActivity.class);
        startActivity(intent);
    }

    public void createProfile(View view) {

        Intent intent = new Intent(DashBoard.this, ProfileDataEntry.class);
        startActivity(intent);
    }

    public void createVisitingCard(View v) {

        Intent intent = new Intent(DashBoard.this, DigitalCard.class);
        startActivity(intent);
    }

    /**
     * Relies on premiumApp as read in onCreate; owners get a toast instead of the purchase screen.
     */
    public void purchasePremium(View view) {
        if (!premiumApp) {
            Intent intent = new Intent(DashBoard.this, PremiumPurchase.class);
            startActivity(intent);
        } else {
            Toast.makeText(DashBoard.this,
                    "You already own premium version of Smart - Postal Calculator",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false when either the preference file or the key is absent.
     */
    private boolean getBoolFromPref(Context context, String prefName, String
            keyValue) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean
                (keyValue, false);
    }

    public void downloadForms(View view) {
        Intent intent = new Intent(DashBoard.this, FormsCategory.class);
        startActivity(intent);
    }

    /**
     * Tries the standard messaging package first, then the business package; both open the same
     * send link carrying the version-tagged message. A toast is shown when neither is installed.
     */
    public void open_whatsapp(View view) {
        String wa_msg = "Feedback for Smart Postal Calculator\nApp Version:" + version;
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
            whatsappIntent.setData(Uri.parse("whatsapp://send?text=" + wa_msg + "&phone=+15555550100"));
            startActivity(whatsappIntent);

        } else if (whatsappInstalledOrNot("com.whatsapp.w4b")) {
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
            whatsappIntent.setData(Uri.parse("whatsapp://send?text=" + wa_msg + "&phone=+15555550100"));
            startActivity(whatsappIntent);

        } else {
            Toast.makeText(DashBoard.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The argument is a package name; it counts as installed exactly when getPackageInfo does not
     * throw NameNotFoundException.
     */
    private boolean whatsappInstalledOrNot(String url) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Opens a mailto chooser with the version in the subject. If no client can handle it, the
     * resulting exception turns into a toast.
     */
    public void open_gmail(View view) {
        String subject = "Feedback Smart All In One Calculator App Version: " + version;
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "feedback@mail.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "FeedBacks:");
        try {
            startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        } catch (Exception ex) {
            Toast.makeText(DashBoard.this, "No email client installed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The snackbar stays up indefinitely, until its action is tapped or it is dismissed.
     * completeUpdate then installs the downloaded update.
     */
    private void showCompletedUpdate() {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                "Update is Ready!", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install Update", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAppUpdateManager.completeUpdate();
            }
        });
        snackbar.show();
    }

    /**
     * The listener is registered before the info request so that a download started by the flow
     * below is reported to showCompletedUpdate.
     */
    private void autoUpdate() {


        // Creates instance of the manager.
        mAppUpdateManager = AppUpdateManagerFactory.create(DashBoard.this);
        // Lets showCompletedUpdate run once a flexible update has downloaded.
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        // Returns a task that yields the current update information.
        Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();

        // Runs when the info task succeeds. The flow starts only when an update is available and
        // the flexible type is allowed; in that mode the download proceeds in the background while
        // the app stays usable.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            Log.d(TagU, "App info obtained");
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                Log.d(TagU, "Flexible Update allowed.");
            }
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            DashBoard.this,
                            RC_APP_UPDATE);
                    Log.d(TagU, "Start update flow.");
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
