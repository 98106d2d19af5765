/*
 * Activity that shows the current date in short and long form, the day of the year, the week of
 * the year and the number of weeks in the year, all computed once in onCreate. It also puts an
 * AdView into adLayout, offers rate and share menu items that open the store or a share chooser,
 * and holds a dim-screen wake lock with a ten-minute timeout that is dropped on pause and taken
 * again on resume. Most steps catch their own exceptions and log them through ErrorLog under
 * logTag.
 */
package com.ralvono.ilyasapps.calendaranddateinfo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.e_2;

import com.google.android.gms.ads.AdView;

import e.k_2;
import e.l_2;
import e.m_2;

import logging.ErrorLog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import adlayout.AdLayoutListener;

import adsupport.AdHelper;

public class activity_main extends m_2 {
    public final e_2 deferredTask;
    public final String destroyLogTag;
    public final String logTag;
    public activity_main activity;
    public boolean destroyed;
    public Handler handler;
    public TextView dayOfYearView;
    public TextView totalWeeksView;
    public AdHelper adHelper;
    public AdView adView;
    public TextView longTodayDateView;
    public TextView weekOfYearView;
    public TextView shortTodayDateView;
    public PowerManager.WakeLock wakeLock;

    public activity_main() {
        v.b.b("androidx:appcompat", new k_2(this));
        j(new l_2(this));
        logTag = "BaseActivity";
        destroyed = false;
        // The same deferredTask instance is later passed to handler.removeCallbacks in onDestroy,
        // so it must be created once and kept.
        deferredTask = new e_2(23, this);
        destroyLogTag = "activity_main";
    }
    /**
     * Tries the store's market: URI first. If no app handles it, it opens the web store page
     * instead. The flags keep the store screen out of this task's history. Relies on activity
     * having been set by initBase.
     */
    public final void rateApp() {

            Uri uri = Uri.parse( "market://details?id=" + activity.getPackageName());
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri );
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT );
                startActivity( intent );
            } catch (ActivityNotFoundException e) {
                startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( "http://play.google.com/store/apps/details?id=" + activity.getPackageName() ) ) );
            } catch (Exception e) {
                ErrorLog.d(logTag, e);
            }
    }
    /**
     * Sends plain text whose subject is the app name and whose body ends with the store link,
     * through a chooser titled "Sharing Option".
     */
    public final void shareApp() {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND );
            sendIntent.setType( "text/plain" );
            String message = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            String bodytext = "Hi, download this " + activity.getString(R.string.app_name) + " app:\n" + message;
            String bodySubject = activity.getString(R.string.app_name);
            sendIntent.putExtra( Intent.EXTRA_SUBJECT, bodySubject );
            sendIntent.putExtra( Intent.EXTRA_TEXT, bodytext );
            startActivity( Intent.createChooser( sendIntent, "Sharing Option" ) );
        } catch (Exception e) {
            ErrorLog.d(logTag, e);
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it runs the superclass onCreate and sets activity, which rateApp and
        // shareApp read.
        initBase(savedInstanceState);

        setContentView(R.layout.activity_main);

        shortTodayDateView = findViewById(R.id.shortTodayDate);
        longTodayDateView = findViewById(R.id.longTodayDate);
        dayOfYearView = findViewById(R.id.dayOfYear);
        weekOfYearView = findViewById(R.id.weekOfYear);
        totalWeeksView = findViewById(R.id.totalWeeksOfYear);


        // These values are computed only here, so they show the date as it was when the screen was
        // created.
        Calendar calendar = Calendar.getInstance();
        Date today = Calendar.getInstance().getTime();
        // The day is padded to two digits and the month is not, so the fifth day of the third
        // month starts 05/3/.
        SimpleDateFormat dfShort = new SimpleDateFormat("dd/M/yyyy");
        String shortdate = dfShort.format(calendar.getTime());


        DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
        String formattedDate = df.format(today);

        // Points calendar at the same instant used for the long date, so all the fields agree.
        calendar.setTime(today);
        // Week numbering follows the default locale's first day of the week and its minimal days
        // rule.
        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);


        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

        // The largest week number the current year can reach under those locale rules, usually 52
        // or 53.
        int totalWeeksOfYear = Calendar.getInstance().getActualMaximum(Calendar.WEEK_OF_YEAR);

        shortTodayDateView.setText(shortdate);
        longTodayDateView.setText(formattedDate);

        dayOfYearView.setText(String.valueOf(dayOfYear));
        weekOfYearView.setText(String.valueOf(weekOfYear));
        totalWeeksView.setText(String.valueOf(totalWeeksOfYear));


        try {
            // Any previous children are removed so the layout holds only this AdView;
            // AdLayoutListener then receives the layout's global layout callbacks.
            LinearLayout adLayout = findViewById(R.id.adLayout);
            adLayout.removeAllViews();
            adView = new AdView(this);
            adLayout.addView(adView);

            ViewTreeObserver adLayoutTreeObserver = adLayout.getViewTreeObserver();
            adLayoutTreeObserver.addOnGlobalLayoutListener( new AdLayoutListener(this, this));
        } catch (Exception e) {
            ErrorLog.d(logTag, e);
        }
        try {
            PowerManager mgr = (PowerManager) getSystemService(POWER_SERVICE);
            // Timeout 10 * 60 * 1000 = 600000 ms, after which the system drops the lock. If this
            // step fails, wakeLock stays null and onPause and onResume skip it.
            wakeLock = mgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, logTag);
            wakeLock.acquire(10 * 60 * 1000L);
        } catch (Exception e) {
            ErrorLog.d(logTag, e);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return inflateMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return handleMenuItem(item);
    }

    public final void initBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
    }

    /**
     * Returns true even when inflation fails, so the menu is still shown.
     */
    public final boolean inflateMenu(Menu menu) {
        try {
            MenuInflater mi = getMenuInflater();
            mi.inflate(R.menu.menu, menu);
        } catch (Exception e) {
            ErrorLog.d(logTag, e);
        }
        return true;
    }

    /**
     * Rate and share are handled here and return true; any other id goes to the superclass. An
     * exception is logged and true is returned.
     */
    public final boolean handleMenuItem(MenuItem item) {
        try {
            int itemId = item.getItemId();
            if (itemId == R.id.rate) {
                rateApp();
            } else if (itemId == R.id.share) {
                shareApp();
            } else {
                return super.onOptionsItemSelected(item);
            }
        } catch (Exception e) {
            ErrorLog.d(logTag, e);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        try {
            if (handler != null) {
                handler.removeCallbacks(deferredTask);
                // A null token removes every pending callback and message, not just deferredTask.
                handler.removeCallbacksAndMessages(null);
            }
            // The superclass onDestroy is inside the try, so a failure there is logged under
            // destroyLogTag.
            super.onDestroy();
        } catch (Exception e) {
            ErrorLog.d(destroyLogTag, e);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The screen is kept on only while this screen is shown; onResume takes the lock again.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Takes the lock again only if it exists and is no longer held, with the same ten-minute
        // timeout as in onCreate.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire(10 * 60 * 1000L);
        }
    }
}
