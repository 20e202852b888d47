/*
 * Shows a menu of remembrance lists in which each tapped image opens a detail screen, and places a
 * full-screen interstitial ad before every third opening while ads are loaded. onCreate asks the
 * consent service for an update, starts a banner, loads the first interstitial and binds every
 * image button to onClick. onClick stores the chosen target in GoToAdkar, then either shows the
 * interstitial or calls goToActiveAzkar at once. The ad callbacks call goToActiveAzkar after the
 * ad closes or fails to show, so every navigation goes through that one method. The count of
 * openings lives in the application object, so the ad rhythm carries over to new instances of this
 * screen.
 */
package com.application.qasas_al_anbiyae;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Implements View.OnClickListener itself, so a single onClick switch handles every button by its
 * view id.
 */
public class NewMainAzkarFiveActivity extends Activity implements View.OnClickListener {
    /**
     * Fetched in onCreate and used only by onKeyDown to change the music stream volume.
     */
    private AudioManager audio;

    /**
     * Assigned only when the consent status is UNKNOWN and the request location is in the EEA or
     * unknown, which is why showform checks it for null.
     */
    ConsentForm form;


    /**
     * Log tag shared by every Log call in this class, including the consent and ad callbacks.
     */
    private static final String TAG = "MainArabicActivity";

    private AdView vAdView;

    /**
     * Application object cast in onCreate, which throws ClassCastException unless the application
     * context is a NewGlobalvAzkarFive; it keeps the opening count through getNum and setNum.
     */
    NewGlobalvAzkarFive globalvAzkar;
    /**
     * Screens opened since the last dismissed interstitial, ranging from 0 to 2. It is copied from
     * the application object in onCreate and written back on every change, so the two copies stay
     * equal.
     */
    private int opensSinceAd;

    /**
     * Null while no interstitial is ready. It is set in onAdLoaded and cleared on dismissal, show
     * failure and load failure, and each clear is followed by a new load, so at most one ad is
     * held at a time.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Target of the pending navigation, 1 to 20, set by onClick. It has to be a field because,
     * when an ad is shown, goToActiveAzkar runs later from the ad callback and reads it only then.
     * It starts at 0, which opens nothing.
     */
    private int GoToAdkar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.adkar_five_activity_main);

        // Publisher ids sent to the consent service; the status it reports is what buildAdRequest
        // reads when later requests are built.
        String[] publisherIds = {"pub-0000000000000000"};
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        // The update completes later through this listener, so requests built in onCreate right
        // after it use whatever consent status was already stored.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d(TAG, "onConsentInfoUpdated");
                // Three routes: a known choice is stored as reported, and an unknown one either
                // opens the consent form or defaults to personalized, depending on location.
                switch (consentStatus) {
                    case PERSONALIZED:

                        Log.d(TAG, "PERSONALIZED");
                        // Stores the reported status again, so buildAdRequest sends personalized
                        // requests from now on.
                        ConsentInformation.getInstance(NewMainAzkarFiveActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);


                        break;
                    case NON_PERSONALIZED:
                        Log.d(TAG, "NON_PERSONALIZED");
                        // Storing NON_PERSONALIZED makes buildAdRequest add the npa extra to every
                        // later banner and interstitial request.
                        ConsentInformation.getInstance(NewMainAzkarFiveActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);

                        break;
                    case UNKNOWN:
                        Log.d(TAG, "UNKNOWN");

                        // Only users in the EEA, or whose location is unknown, see the form;
                        // everyone else is stored as PERSONALIZED in the else branch.
                        if (ConsentInformation.getInstance(NewMainAzkarFiveActivity.this).isRequestLocationInEeaOrUnknown()) {

                            URL privacyUrl = null;
                            try {
                                // The literal is well formed, so the catch only satisfies the
                                // checked exception that the URL constructor declares.
                                privacyUrl = new URL("https://policy.example/privacy-policy.html");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // The form loads asynchronously, so it is shown from
                            // onConsentFormLoaded and not right after form.load returns.
                            form = new ConsentForm.Builder(NewMainAzkarFiveActivity.this, privacyUrl)
                                    .withListener(new ConsentFormListener() {
                                        @Override
                                        public void onConsentFormLoaded() {
                                            Log.d(TAG, "onConsentFormLoaded");
                                            // Shows the form as soon as it has loaded, while this
                                            // activity is on screen.
                                            showform();
                                        }

                                        @Override
                                        public void onConsentFormOpened() {
                                            Log.d(TAG, "onConsentFormOpened");

                                        }

                                        @Override
                                        public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            Log.d(TAG, "onConsentFormClosed");

                                        }

                                        @Override
                                        public void onConsentFormError(String errorDescription) {
                                            Log.d(TAG, "onConsentFormError");

                                            // The error text is logged on its own line after the
                                            // marker, and no retry of the form is attempted.
                                            Log.d(TAG, errorDescription);


                                        }
                                    })
                                    .withPersonalizedAdsOption()
                                    .build();
                            // Starts the asynchronous fetch that ends in one of the listener
                            // callbacks above.
                            form.load();

                        } else {
                            Log.d(TAG, "PERSONALIZED else");
                            // Outside the EEA an unknown status is turned into PERSONALIZED, so
                            // buildAdRequest leaves out the npa extra.
                            ConsentInformation.getInstance(NewMainAzkarFiveActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);


                        }
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // On failure the stored status stays as it was, so buildAdRequest sends
                // non-personalized requests unless PERSONALIZED was stored earlier.
                Log.d(TAG, "onFailedToUpdateConsentInfo");

                Log.d(TAG, errorDescription);

            }
        });


        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The initialization result is ignored, and the ad loads below start without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        vAdView = this.findViewById(R.id.adView);
        // Built once and reused by the retry listener, so every banner retry carries the consent
        // choice as it stood at this point in onCreate.
        final AdRequest adRequest = buildAdRequest();
        vAdView.loadAd(adRequest);

        vAdView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Each failure reloads at once with the same request object, with no delay or
                // attempt counter.
                vAdView.loadAd(adRequest);


            }
        });

        globalvAzkar = (NewGlobalvAzkarFive) getApplicationContext();
        // Restores the count kept by the application object, so a freshly created screen continues
        // the earlier ad cycle instead of starting again at 0.
        opensSinceAd = globalvAzkar.getNum();

        // Starts the first interstitial load; until it completes, mInterstitialAd is null and
        // every click navigates directly.
        loadInterstitialAd();


        // These lookups are used without null checks, so each id must exist in
        // adkar_five_activity_main.
        AzkarSabahBtn = this.findViewById(R.id.button_saba);
        AzkarMassaBtn = this.findViewById(R.id.button_mass);
        Azkar1Btn = this.findViewById(R.id.button_az1);
        Azkar2Btn = this.findViewById(R.id.button_az2);
        Azkar3Btn = this.findViewById(R.id.button_az3);
        Azkar4Btn = this.findViewById(R.id.button_az4);
        Azkar5Btn = this.findViewById(R.id.button_az5);
        Azkar6Btn = this.findViewById(R.id.button_az6);
        Azkar7Btn = this.findViewById(R.id.button_az7);
        Azkar8Btn = this.findViewById(R.id.button_az8);
        Azkar9Btn = this.findViewById(R.id.button_az9);
        Azkar10Btn = this.findViewById(R.id.button_az10);
        Azkar11Btn = this.findViewById(R.id.button_az11);
        Azkar12Btn = this.findViewById(R.id.button_az12);
        Azkar13Btn = this.findViewById(R.id.button_az13);
        Azkar14Btn = this.findViewById(R.id.button_az14);
        Azkar15Btn = this.findViewById(R.id.button_az15);
        Azkar16Btn = this.findViewById(R.id.button_az16);
        Azkar17Btn = this.findViewById(R.id.button_az17);


        // Every button shares this activity as its listener, and onClick tells them apart by view
        // id.
        AzkarSabahBtn.setOnClickListener(this);
        AzkarMassaBtn.setOnClickListener(this);
        Azkar1Btn.setOnClickListener(this);
        Azkar2Btn.setOnClickListener(this);
        Azkar3Btn.setOnClickListener(this);
        Azkar4Btn.setOnClickListener(this);
        Azkar5Btn.setOnClickListener(this);
        Azkar6Btn.setOnClickListener(this);
        Azkar7Btn.setOnClickListener(this);
        Azkar8Btn.setOnClickListener(this);
        Azkar9Btn.setOnClickListener(this);
        Azkar10Btn.setOnClickListener(this);
        Azkar11Btn.setOnClickListener(this);
        Azkar12Btn.setOnClickListener(this);
        Azkar13Btn.setOnClickListener(this);
        Azkar14Btn.setOnClickListener(this);
        Azkar15Btn.setOnClickListener(this);
        Azkar16Btn.setOnClickListener(this);
        Azkar17Btn.setOnClickListener(this);


        // The left button opens the info screen through the ad check, while the right button opens
        // the exit dialog.
        InfoBtn = this.findViewById(R.id.LeftButtonBg);
        InfoBtn.setOnClickListener(this);

        ExitBtn = this.findViewById(R.id.RightButtonBg);
        ExitBtn.setOnClickListener(this);
    }



    @Override
    public void onRestart() {
        super.onRestart();


    }

    /**
     * Asks for non-personalized ads unless the user has consented to personalized ones, so that
     * requests made before consent is known, or after it was refused, carry no personalization.
     */
    private AdRequest buildAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        if (ConsentInformation.getInstance(this).getConsentStatus() != ConsentStatus.PERSONALIZED) {
            Bundle extras = new Bundle();
            // The npa value of 1 is the AdMob network extra that asks for non-personalized ads.
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }

    /**
     * Called from onConsentFormLoaded; the null check covers any call made before the builder has
     * assigned form.
     */
    private void showform() {
        if (form != null) {


            Log.d(TAG, "show ok");
            // Shows the loaded form over this activity, and its result arrives in
            // onConsentFormClosed.
            form.show();

        }
    }

    /**
     * Shared by the back key and the right button. The dialog's positive button finishes this
     * activity, and its negative button opens the app's store listing without exiting.
     */
    public void exitByBackKey() {

        new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)

                .setTitle(getString(R.string.app_name))

                .setIcon(R.drawable.ic_launcher)
                .setMessage("يرجى إضافة تعليقك للتطبيق")

                .setPositiveButton("خروج",
                        new DialogInterface.OnClickListener() {

                            // do something when the button is clicked
                            public void onClick(DialogInterface dialog, int which) {


                                // Finishes only this activity; other activities in the back stack
                                // are left as they are.
                                finish();

                            }

                        })

                .setNegativeButton("أضف تعليقك",
                        new DialogInterface.OnClickListener() {

                            // do something when the button is clicked
                            public void onClick(DialogInterface dialog, int which) {


                                // The package name identifies the listing in both the store URI
                                // and the web URI.
                                final String appName = getPackageName();//application package name
                                try {
                                    // Tries the store app's market scheme first; if no activity
                                    // can handle it, ActivityNotFoundException leads to the web
                                    // listing instead.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                                            + appName)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id="
                                                    + appName)));
                                }


                            }
                        })

                .show();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                exitByBackKey();
        }

        switch (keyCode) {
            // Volume keys are consumed here: they adjust the music stream with the system volume
            // bar shown, and returning true stops the default handling.
            case KeyEvent.KEYCODE_VOLUME_UP:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            default:
                // Any other key returns false, so the system handles it as usual.
                return false;
        }

    }

    /**
     * Called from onCreate and after every clear of mInterstitialAd. Each call starts one
     * asynchronous load, and buildAdRequest runs on every call, so each load reflects the current
     * consent status.
     */
    public void loadInterstitialAd() {
        // load the ad


        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", buildAdRequest(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
                // From here on, onClick may show this ad as soon as opensSinceAd is 2.
                Log.i(TAG,"onAdLoaded");


                // The callback is attached when the ad loads, before any show, so a dismissal or a
                // failed show always reaches goToActiveAzkar.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d(TAG, "Ad dismissed fullscreen content.");
                        // Cleared before the reload, so onClick cannot try to show an ad that has
                        // already been used.
                        mInterstitialAd = null;
                        loadInterstitialAd();




                        // Navigation must run before the reset. goToActiveAzkar sees opensSinceAd
                        // at 2 and leaves it unchanged, and only then is opensSinceAd set to 0.
                        // Swapping the two lines would store 1 and bring the next ad one click
                        // early. With ads loaded, the cycle is: open (0 to 1), open (1 to 2), ad
                        // then open (back to 0). That gives one ad for every third opening.
                        goToActiveAzkar();
                        opensSinceAd = 0;
                        globalvAzkar.setNum(opensSinceAd);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e(TAG, "Ad failed to show fullscreen content.");
                        // A failed show still navigates but does not reset opensSinceAd, which
                        // stays at 2. The next click shows the replacement ad if it has loaded by
                        // then.
                        mInterstitialAd = null;
                        loadInterstitialAd();
                        // Navigates to the target that onClick stored in GoToAdkar before it tried
                        // the show.
                        goToActiveAzkar();

                    }



                });

            }



            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                Log.d(TAG, loadAdError.toString());
                // On every load failure the field is cleared and a new load starts at once. While
                // no ad is held, clicks navigate directly and opensSinceAd stays capped at 2.
                mInterstitialAd = null;
                loadInterstitialAd();


            }
        });


    }

    /**
     * Counts screens opened since the last interstitial and stores the count in the application
     * object, so it outlives this activity. The count stops at 2. If opensSinceAd is 2 and no ad is
     * loaded yet, each later opening leaves it at 2, so the ad shows on the first click after one
     * finishes loading.
     */
    public void goToActiveAzkar() {

        // count opened screens; the interstitial is shown once opensSinceAd reaches 2
        if (opensSinceAd < 2) {

            opensSinceAd = opensSinceAd + 1;
            // Writes the new count to the application object, so a new instance of this screen
            // starts from the same value.
            globalvAzkar.setNum(opensSinceAd);


        }

        // Values 1 to 19 open NewAzkarFiveActivity with a ResourcePool type, and 20 opens
        // NewAzkarFiveInfo. Any other value, including the initial 0, opens nothing but still
        // counts toward opensSinceAd above. The numbers here must match the ones assigned in
        // onClick.
        if (GoToAdkar == 1) {
            // Every list target reuses NewAzkarFiveActivity and differs only in the type extra.
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            // The ResourcePool constants do not follow button order (3 maps to ADKARMO2 and 9 to
            // ADKAR3), so adding a button means updating both this chain and onClick.
            i.putExtra("type", ResourcePool.ADKAR1);
            startActivity(i);

        } else if (GoToAdkar == 2) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKAR2);
            startActivity(i);
        } else if (GoToAdkar == 3) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO2);
            startActivity(i);
        } else if (GoToAdkar == 4) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO5);
            startActivity(i);
        } else if (GoToAdkar == 5) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO4);
            startActivity(i);
        } else if (GoToAdkar == 6) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO6);
            startActivity(i);
        } else if (GoToAdkar == 7) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO7);
            startActivity(i);
        } else if (GoToAdkar == 8) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO8);
            startActivity(i);
        } else if (GoToAdkar == 9) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKAR3);
            startActivity(i);
        } else if (GoToAdkar == 10) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO9);
            startActivity(i);
        } else if (GoToAdkar == 11) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO10);
            startActivity(i);
        } else if (GoToAdkar == 12) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO16);
            startActivity(i);
        } else if (GoToAdkar == 13) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO3);
            startActivity(i);
        } else if (GoToAdkar == 14) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO14);
            startActivity(i);
        } else if (GoToAdkar == 15) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO13);
            startActivity(i);
        } else if (GoToAdkar == 16) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO1);
            startActivity(i);
        } else if (GoToAdkar == 17) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO11);
            startActivity(i);
        } else if (GoToAdkar == 18) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO12);
            startActivity(i);
        } else if (GoToAdkar == 19) {
            Intent i = new Intent(this, NewAzkarFiveActivity.class);
            i.putExtra("type", ResourcePool.ADKARMO15);
            startActivity(i);
        } else if (GoToAdkar == 20) {

            // The info target carries no extra.
            Intent pi = new Intent(this, NewAzkarFiveInfo.class);
            startActivity(pi);
        }
    }


    /**
     * Field initializers run before onCreate, so these nulls never overwrite the views found
     * there.
     */
    ImageView AzkarSabahBtn = null;
    ImageView AzkarMassaBtn = null;
    ImageView Azkar1Btn = null;
    ImageView Azkar2Btn = null;
    ImageView Azkar3Btn = null;
    ImageView Azkar4Btn = null;
    ImageView Azkar5Btn = null;
    ImageView Azkar6Btn = null;
    ImageView Azkar7Btn = null;
    ImageView Azkar8Btn = null;
    ImageView Azkar9Btn = null;
    ImageView Azkar10Btn = null;
    ImageView Azkar11Btn = null;
    ImageView Azkar12Btn = null;
    ImageView Azkar13Btn = null;
    ImageView Azkar14Btn = null;
    ImageView Azkar15Btn = null;
    ImageView Azkar16Btn = null;
    ImageView Azkar17Btn = null;
    ImageView ExitBtn = null;
    ImageView InfoBtn = null;

    @Override
    public void onClick(View view) {


        // Each navigating case follows one pattern: store the target number, then show the
        // interstitial only if one is loaded and opensSinceAd is 2, and otherwise navigate now.
        // For example, with an ad ready and the count at 2, tapping button_az3 sets GoToAdkar to 5
        // and shows the ad; dismissal then opens ADKARMO4 and resets the count to 0.
        switch (view.getId()) {

            case R.id.button_saba:
                GoToAdkar = 1;
                // Both conditions are needed: a loaded ad with a count below 2 is kept for later,
                // and a count of 2 with no ad goes straight to goToActiveAzkar.
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }


                break;
            case R.id.button_mass:
                GoToAdkar = 2;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az1:
                // The buttons named az1 to az17 take the values 3 to 19, two above their names,
                // because the morning and evening buttons use 1 and 2.
                GoToAdkar = 3;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az2:
                GoToAdkar = 4;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az3:
                GoToAdkar = 5;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az4:
                GoToAdkar = 6;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az5:
                GoToAdkar = 7;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az6:
                GoToAdkar = 8;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az7:
                GoToAdkar = 9;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az8:
                GoToAdkar = 10;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az9:
                GoToAdkar = 11;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az10:
                GoToAdkar = 12;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az11:
                GoToAdkar = 13;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az12:
                GoToAdkar = 14;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az13:
                GoToAdkar = 15;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az14:
                GoToAdkar = 16;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }

                break;
            case R.id.button_az15:
                GoToAdkar = 17;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }
                break;
            case R.id.button_az16:
                GoToAdkar = 18;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }
                break;
            case R.id.button_az17:
                // 19 is the last list value, and goToActiveAzkar maps it to ADKARMO15.
                GoToAdkar = 19;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    goToActiveAzkar();
                }
                break;


            // The right button opens the exit dialog instead of navigating, so it never changes
            // GoToAdkar or opensSinceAd.
            case R.id.RightButtonBg:
                exitByBackKey();

                break;

            case R.id.LeftButtonBg:
                // The left button goes through the same ad check as the list buttons, so opening
                // the info screen also counts toward opensSinceAd.
                GoToAdkar = 20;
                if (mInterstitialAd != null && opensSinceAd == 2) {
                    mInterstitialAd.show(this);
                } else {
                    // With no ad shown, the info screen opens at once, and the count still rises
                    // when it is below 2.
                    goToActiveAzkar();
                }


                break;
        }
    }
}
