/*
 * Loads adaptive banner ads into a layout, stepping through a list of ad unit ids so that each new
 * banner can try another unit. loadNextAd builds a fresh view and picks an id through getNextAdId.
 * It then swaps the view into the container and requests an ad sized to the screen width.
 * BannerAdListener calls loadNextAd again when a banner closes, or on a no-fill failure while
 * maxIndex differs from currentIndex. currentIndex is the cursor that both classes share, and
 * context must be an Activity for the display lookup.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdManager {

    public int maxIndex;
    public int currentIndex = 0;

    public String[] adUnitIds;
    public AdView adView;
    public Context context;
    public RelativeLayout container;

    public final void loadNextAd() {
        // The index moves before an id is chosen. With three ids and currentIndex 2, the call
        // reaches 3, and the null-id branch of getNextAdId wraps it back to 0.
        currentIndex = currentIndex + 1;

        adView = new AdView(context);
        adView.setAdListener(new BannerAdListener(this));
        String adId = getNextAdId();
        if (adId != null) {
            Log.d("b", "loadAd: id not null");
            adView.setAdUnitId(adId);
            // Clearing first keeps a single banner in the container.
            container.removeAllViews();
            container.addView(adView);

            Log.d("b", "loadBanner: current ad no " + currentIndex);
            AdRequest request = new AdRequest.Builder().build();

            Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics ();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Pixels divided by density give the width in dp; for example, 1080 / 2.625 becomes
            // 411 after truncation.
            int adWidth = (int) (widthPixels / density);

            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
            adView.setAdSize(adSize);

            adView.loadAd(request);
        }
    }

    private String getNextAdId() {
        String adID = null;
        // When the view already has a unit id, entries equal to it are skipped. If the scan passes
        // the end, null comes back and no ad is requested.
        if (adView.getAdUnitId() != null) {
            Log.d("b", "getNextAdId: ad id not null");
            while (currentIndex < adUnitIds.length) {
                Log.d("b", "getNextAdId: while" + currentIndex);
                if (!adView.getAdUnitId().equals(adUnitIds[currentIndex])) {
                    Log.d("b", "getNextAdId: while else " + currentIndex);
                    adID = adUnitIds[currentIndex];
                    break;
                }
                Log.d("b", "getNextAdId: while if " + currentIndex);
                currentIndex += 1;
            }
        } else {
            Log.d("b", "getNextAdId: ad id null");
            if (currentIndex >= adUnitIds.length) currentIndex = 0;
            adID = adUnitIds[currentIndex];
        }
        return adID;
    }
}
