/*
 * Robolectric tests that build and lay out activity_main once per test, then check its date texts,
 * menu actions, banner sizing, wake lock timing and cleanup on destroy. Each test reads the
 * activity's views and fields directly and inspects started intents and main-looper state through
 * shadows.
 */
package com.ralvono.ilyasapps.calendaranddateinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.TextView;

import java.text.DateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=com.ralvono.ilyasapps.calendaranddateinfo";

    /**
     * setup() runs create, start, resume and visible, so layout listeners such as the banner's
     * have fired before each test.
     */
    private final ActivityController<activity_main> controller = Robolectric.buildActivity(activity_main.class).setup();
    private final activity_main activity = controller.get();

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysDatesDayAndWeeks() {
        LocalDate today = LocalDate.now();
        Calendar calendar = Calendar.getInstance();
        // Pattern dd/M/yyyy pads the day to two digits but not the month.
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd/M/yyyy")), text(R.id.shortTodayDate));
        assertEquals(DateFormat.getDateInstance(DateFormat.LONG).format(new Date()), text(R.id.longTodayDate));
        assertEquals(String.valueOf(today.getDayOfYear()), text(R.id.dayOfYear));
        // Week numbers come from the default-locale Calendar, so they follow its first-day-of-week
        // and minimal-days rules.
        assertEquals(String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR)), text(R.id.weekOfYear));
        assertEquals(String.valueOf(calendar.getActualMaximum(Calendar.WEEK_OF_YEAR)), text(R.id.totalWeeksOfYear));
    }

    @Test
    public void rateOpensStoreAppElseWebPage() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.rate));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.ralvono.ilyasapps.calendaranddateinfo", market.getDataString());
        // The market intent must carry exactly these three flags, no others.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, market.getFlags());

        // With activity checking on, starting an intent that no activity resolves throws, so the
        // market intent fails; only the browser is registered, for the http page, and the test
        // expects that intent next.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE_PAGE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareOffersAppNameAndStoreLink() {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("Date and Week", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hi, download this Date and Week app:\nhttps://" + STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuHoldsRateAndShareAndHandsOtherItemsToBase() {
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Rate", menu.findItem(R.id.rate).getTitle());
        assertEquals("Share", menu.findItem(R.id.share).getTitle());
        // An item the activity does not handle goes to the base class, which returns false for it
        // here.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerLoadsAtSlotWidthInDpAfterLayout() {
        assertNotNull(activity.adHelper);
        int slotWidth = activity.findViewById(R.id.adLayout).getWidth();
        // xhdpi gives density 2.0, so a 721 px slot becomes (int)(721 / 2.0f) = 360 dp in
        // AdHelper, matching 721 / 2 here.
        assertEquals(slotWidth / 2, activity.adView.getAdSize().getWidth());
        assertNotNull(activity.adView.getLastRequest());
    }

    @Test
    public void keepsScreenDimOnForTenMinutes() {
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        // The wake lock's level is read reflectively from its private mFlags field.
        assertEquals(PowerManager.SCREEN_DIM_WAKE_LOCK, (int) ReflectionHelpers.getField(wakeLock, "mFlags"));
        // Still held at nine minutes and released by ten, so the timeout lies in between.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertTrue(wakeLock.isHeld());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void destroyDropsPendingWork() {
        // A main-looper handler replaces the activity's own so both a posted runnable and a
        // message can be queued, and the test expects onDestroy to remove both.
        activity.handler = new Handler(Looper.getMainLooper());
        activity.handler.postDelayed(activity.deferredTask, 1000);
        activity.handler.sendEmptyMessageDelayed(1, 1000);
        controller.destroy();
        assertFalse(activity.handler.hasCallbacks(activity.deferredTask));
        assertFalse(activity.handler.hasMessages(1));
    }
}
