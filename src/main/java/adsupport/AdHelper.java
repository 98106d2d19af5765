package adsupport;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdHelper {
    private final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    /** Sizes the banner to the slot's width in dp, then loads it. */
    public void loadBanner(AdView adView, int slotWidthPixels) {
        float density = activity.getResources().getDisplayMetrics().density;
        // The cast truncates: a 1080 px slot at density 3.0 gives 360 dp, and at 2.625 gives 411.
        int adWidth = (int) (slotWidthPixels / density);
        // A standard banner is 50 dp high.
        adView.setAdSize(new AdSize(adWidth, 50));
        adView.loadAd(new AdRequest.Builder().build());
    }
}
