/*
 * Initializes Firebase and then the Mobile Ads SDK when the process starts, with ad audio muted,
 * and keeps a single interstitial ad for the whole app. loadInterstitial creates and configures
 * that ad only on its first call and builds an ad request on every call. showInterstitial checks
 * that the ad exists and has finished loading.
 */
package app.real.flashlight;

import android.app.Application;

import com.PinkiePie;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

public final class CustomApplication extends Application {
    private static final String TAG = "MY_APP";
    /**
     * Created lazily by loadInterstitial and null until then, which is why showInterstitial tests
     * for null before isLoaded.
     */
    private InterstitialAd mInterstitialAd = null;

    private AdRequest getAdRequest() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        return adRequest;
    }

    public void loadInterstitial() {
        if (mInterstitialAd == null) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(BuildConfig.INTERSTITIAL_AD_UNIT_ID);
            // Attached once, when the ad is first created; on close it repeats the same request
            // step that loadInterstitial performs.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    getAdRequest();
                    PinkiePie.DianePie();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }
            });
            getAdRequest();
            PinkiePie.DianePie();
        } else{
            getAdRequest();
            PinkiePie.DianePie();
        }


    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // Muting is set right after SDK initialization, so it covers every ad shown later in the
        // process.
        MobileAds.setAppMuted(true);

    }

    public void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            PinkiePie.DianePie();
        } else {
            PinkiePie.DianePie();
        }
    }


}
