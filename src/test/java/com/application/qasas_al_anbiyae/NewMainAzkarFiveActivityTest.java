/*
 * Drives the launcher menu under Robolectric and checks it only from outside: button labels, the
 * intents its clicks start, the exit dialog, key handling and the counter kept in
 * NewGlobalvAzkarFive. The ad and consent classes are the stubs, so ad effects are read from "Ads"
 * log entries, and consent from the stored status and the menu's log messages. Robolectric gives
 * each test a fresh application, so the counter and the stored consent start at 0 and unset.
 */
package com.application.qasas_al_anbiyae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NewMainAzkarFiveActivityTest {
    /**
     * Row i pairs a menu button with the ResourcePool set its intent must carry; the 19 azkar rows
     * come first, and the info and exit rows use 0 since they send no set.
     */
    private static final int[][] BUTTONS = {
            {R.id.button_saba, ResourcePool.ADKAR1}, {R.id.button_mass, ResourcePool.ADKAR2},
            {R.id.button_az1, ResourcePool.ADKARMO2}, {R.id.button_az2, ResourcePool.ADKARMO5},
            {R.id.button_az3, ResourcePool.ADKARMO4}, {R.id.button_az4, ResourcePool.ADKARMO6},
            {R.id.button_az5, ResourcePool.ADKARMO7}, {R.id.button_az6, ResourcePool.ADKARMO8},
            {R.id.button_az7, ResourcePool.ADKAR3}, {R.id.button_az8, ResourcePool.ADKARMO9},
            {R.id.button_az9, ResourcePool.ADKARMO10}, {R.id.button_az10, ResourcePool.ADKARMO16},
            {R.id.button_az11, ResourcePool.ADKARMO3}, {R.id.button_az12, ResourcePool.ADKARMO14},
            {R.id.button_az13, ResourcePool.ADKARMO13}, {R.id.button_az14, ResourcePool.ADKARMO1},
            {R.id.button_az15, ResourcePool.ADKARMO11}, {R.id.button_az16, ResourcePool.ADKARMO12},
            {R.id.button_az17, ResourcePool.ADKARMO15}, {R.id.LeftButtonBg, 0}, {R.id.RightButtonBg, 0}};

    private final NewGlobalvAzkarFive app = (NewGlobalvAzkarFive) RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new menu from the launcher intent and idles so posted work, such as the
     * stub interstitial load, is done; the application and its counter are shared by all menus in
     * a test.
     */
    private NewMainAzkarFiveActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        NewMainAzkarFiveActivity menu = Robolectric.buildActivity(NewMainAzkarFiveActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /**
     * Returns the oldest intent not yet taken, or null; each click here is expected to start
     * exactly one, else later calls get stale intents.
     */
    private Intent open(NewMainAzkarFiveActivity menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Assumes each button's label is the TextView at index 1 of the button's parent.
     */
    private String word(NewMainAzkarFiveActivity menu, int id) {
        return ((TextView) ((ViewGroup) menu.findViewById(id).getParent()).getChildAt(1)).getText().toString();
    }

    /**
     * Exact match, so "banner requested" never counts the non-personalized message.
     */
    private int logged(String tag, String message) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals(message)).count();
    }

    @Test
    public void launcherOpensTheMenuWithAWordOnEachButton() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(NewMainAzkarFiveActivity.class.getName(), launch.getComponent().getClassName());
        NewMainAzkarFiveActivity menu = start();
        assertTrue(menu.getApplicationContext() instanceof NewGlobalvAzkarFive);
        for (int[] button : BUTTONS) {
            assertFalse(word(menu, button[0]).isEmpty());
        }
        assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void consentFormShowsForUnknownAndAdsFollowTheKeptStatus() {
        start();
        // Nothing stored reads as UNKNOWN, and the stub always reports an EEA-or-unknown location,
        // so one form load, one form open and a non-personalized banner are expected.
        assertEquals(1, logged("MainArabicActivity", "onConsentFormLoaded"));
        assertEquals(1, logged("MainArabicActivity", "onConsentFormOpened"));
        assertEquals(1, logged("Ads", "non-personalized banner requested"));

        // The stub keeps the status in SharedPreferences, so the next start reads it back;
        // clearing the log leaves only that start's messages.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        ShadowLog.clear();
        start();
        assertEquals(0, logged("MainArabicActivity", "onConsentFormLoaded"));
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertEquals(1, logged("Ads", "non-personalized banner requested"));

        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        ShadowLog.clear();
        start();
        // PERSONALIZED must send no npa extra, which the stub logs as plain banner requested.
        assertEquals(1, logged("Ads", "banner requested"));
    }

    @Test
    public void bannerLoadsAgainAfterAFailedLoad() {
        AdView banner = start().findViewById(R.id.adView);
        assertEquals(1, logged("Ads", "non-personalized banner requested"));
        // The stub AdView never calls its listener, so the failure is fired by hand and must
        // trigger one more request.
        banner.getAdListener().onAdFailedToLoad(new LoadAdError("no fill"));
        assertEquals(2, logged("Ads", "non-personalized banner requested"));
    }

    @Test
    public void eachButtonOpensItsOwnSet() {
        NewMainAzkarFiveActivity menu = start();
        for (int i = 0; i < 19; i++) {
            Intent intent = open(menu, BUTTONS[i][0]);
            assertEquals(NewAzkarFiveActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(BUTTONS[i][1], intent.getIntExtra("type", 0));
            // The title the set shows, its item 0, must equal the button's label.
            NewAzkarFiveActivity screen = Robolectric.buildActivity(NewAzkarFiveActivity.class, intent).setup().get();
            assertEquals(word(menu, BUTTONS[i][0]), ((TextView) screen.findViewById(R.id.title)).getText().toString());
        }
    }

    @Test
    public void interstitialShowsOnEveryThirdOpeningAcrossMenus() {
        NewMainAzkarFiveActivity menu = start();
        open(menu, R.id.button_saba);
        open(menu, R.id.button_mass);
        assertEquals(2, app.getNum());
        assertEquals(0, logged("Ads", "interstitial shown"));

        // A second menu continues the count of 2 from the first, so this third opening shows the
        // interstitial; the stub logs it and reports dismissal at once, and the set still opens.
        Intent third = open(start(), R.id.button_az3);
        assertEquals(1, logged("Ads", "interstitial shown"));
        assertEquals(ResourcePool.ADKARMO4, third.getIntExtra("type", 0));
        assertEquals(0, app.getNum());
    }

    @Test
    public void withNoAdLoadedTheThirdOpeningGoesStraightThrough() {
        // Starting at 2 makes saba the third opening: it shows the ad and resets the count to 0,
        // then mass and az2 bring the count back to 2.
        app.setNum(2);
        NewMainAzkarFiveActivity menu = start();
        open(menu, R.id.button_saba);
        open(menu, R.id.button_mass);
        open(menu, R.id.button_az2);
        assertEquals(2, app.getNum());
        // open never idles the looper, so any load the stub posts after the first show is still
        // undelivered; with no ad at hand, this fourth opening must go straight through and leave
        // the count at 2.
        Intent intent = open(menu, R.id.button_az1);
        assertEquals(ResourcePool.ADKARMO2, intent.getIntExtra("type", 0));
        assertEquals(1, logged("Ads", "interstitial shown"));
        assertEquals(2, app.getNum());
    }

    @Test
    public void infoButtonOpensTheInfoScreenAndCounts() {
        Intent intent = open(start(), R.id.LeftButtonBg);
        assertEquals(NewAzkarFiveInfo.class.getName(), intent.getComponent().getClassName());
        NewAzkarFiveInfo info = Robolectric.buildActivity(NewAzkarFiveInfo.class, intent).setup().get();
        // The info layout's root is the content frame's first child, and its second child must
        // show info_text.
        ViewGroup root = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(info.getString(R.string.info_text), ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals(1, app.getNum());
    }

    /**
     * Asserts the dialog is showing; the cast requires the exit button to build an
     * android.app.AlertDialog.
     */
    private AlertDialog exitDialog(NewMainAzkarFiveActivity menu) {
        menu.findViewById(R.id.RightButtonBg).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitDialogFinishesOrOpensTheStore() {
        NewMainAzkarFiveActivity menu = start();
        AlertDialog dialog = exitDialog(menu);
        assertEquals(app.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        // By default Robolectric records started intents without resolving them, so the market
        // link succeeds and the menu stays open.
        String listing = "details?id=" + app.getPackageName();
        assertEquals("market://" + listing, shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(menu.isFinishing());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + listing));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // With checkActivities on, the unresolvable market intent throws
        // ActivityNotFoundException, so the registered browser's web URL is the expected fallback.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        press(exitDialog(menu), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());

        press(exitDialog(menu), DialogInterface.BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogAndVolumeKeysAdjustMusic() {
        NewMainAzkarFiveActivity menu = start();
        // Back must show the exit dialog while onKeyDown returns false.
        assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        AudioManager audio = (AudioManager) menu.getSystemService(Context.AUDIO_SERVICE);
        // From 5, up and down must each be handled and move music volume one step; key A is left
        // unhandled.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(menu.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(menu.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }
}
