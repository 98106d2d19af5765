/*
 * Defers the banner until the ad slot's first layout pass, then creates host's AdHelper and loads
 * host's banner at the slot's measured pixel width, which is known only after layout.
 */
package adlayout;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import adsupport.AdHelper;

import com.ralvono.ilyasapps.calendaranddateinfo.R;
import com.ralvono.ilyasapps.calendaranddateinfo.activity_main;

/**
 * Loads the banner once the ad slot has its first layout, so its width is known.
 */
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final activity_main activity;
    private final activity_main host;

    public AdLayoutListener(activity_main activity, activity_main host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        LinearLayout adLayout = activity.findViewById(R.id.adLayout);
        // Unregistering first keeps later layout passes from creating another helper and reloading
        // the banner.
        adLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        host.adHelper = new AdHelper(activity);
        host.adHelper.loadBanner(host.adView, adLayout.getWidth());
    }
}
