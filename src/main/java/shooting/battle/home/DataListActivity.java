/*
 * Shows one category of web destinations as a three-column grid, chosen by the "pos" extra of the
 * launching Intent, with a native banner ad at the bottom and an interstitial ad shown before any
 * Intent passed to showinterstitial is started. onCreate builds all nine category lists in data(),
 * starts the banner load and prepares the progress dialog and interstitial, then hands the
 * matching list to MyAdapter. The banner's listener inflates its ad view only after a successful
 * load. showinterstitial shows the dialog, loads the interstitial, shows it once loaded, and
 * starts the Intent after the ad is dismissed or fails.
 */
package shooting.battle.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that owns both ad objects and the wait dialog for its whole lifetime; onDestroy
 * releases both ads.
 */
public class DataListActivity extends AppCompatActivity {

    private RecyclerView listView;
    private TextView title;
    /**
     * Nine category lists, each filled once by data() and read only when onCreate picks the
     * adapter; until data() runs they are all null.
     */
    private ArrayList<DataMode> socialModes, entertainmentModes, foodModes, utilityModes, rechargeModes, newsModes, travelModes, healthModes, shoppingModes;
    private Context context;
    /**
     * Category key from the launching Intent, compared as the text "1" to "9" rather than parsed
     * as a number.
     */
    private String pos;
    /**
     * Non-cancelable wait dialog shown while an interstitial loads, closed by the interstitial
     * listener on dismiss or error.
     */
    private ProgressDialog dialog;
    /**
     * Created once in onCreate and loaded again on every showinterstitial call, with its listener
     * replaced each time.
     */
    private InterstitialAd interstitialAd;
    /**
     * Both set inside inflateAd, so they stay null until a banner ad has loaded.
     */
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    /**
     * Assigned in NativeBanner, which onCreate always calls, so onDestroy can destroy it.
     */
    private NativeBannerAd nativeBannerAd;
    private final String TAG = DataListActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, otherwise the platform
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_data_list);
        // Kept as a field so the anonymous ad listeners can reach the activity, where a bare this
        // would mean the listener object.
        context = this;
        listView = findViewById(R.id.recyclerview);
        title = findViewById(R.id.title);
        // Must run before the adapter is chosen below, or the selected list would be null.
        data();
        // Starts an asynchronous load, so the banner appears later, only if onAdLoaded fires.
        NativeBanner();
        dialog = new ProgressDialog(context);
        dialog.setMessage("Plaese Wait.....");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Only constructed here; nothing is fetched until showinterstitial calls loadAd.
        interstitialAd = new InterstitialAd(context, getString(R.string.fb_interstitial));
        pos = getIntent().getStringExtra("pos");
        title.setText(getIntent().getStringExtra("title"));
        listView.setHasFixedSize(true);
        // Three columns, so a category of 8 entries fills two full rows plus one row of two.
        listView.setLayoutManager(new GridLayoutManager(context, 3));
        // Mapping: "1" social, "2" entertainment, "3" food, "4" utility, "5" recharge, "6" news,
        // "7" travel, "8" health, "9" shopping; any other value sets no adapter and the grid stays
        // empty.
        if (pos.equals("1")) {
            listView.setAdapter(new MyAdapter(context, socialModes));
        } else if (pos.equals("2")) {
            listView.setAdapter(new MyAdapter(context, entertainmentModes));
        } else if (pos.equals("3")) {
            listView.setAdapter(new MyAdapter(context, foodModes));
        } else if (pos.equals("4")) {
            listView.setAdapter(new MyAdapter(context, utilityModes));
        } else if (pos.equals("5")) {
            listView.setAdapter(new MyAdapter(context, rechargeModes));
        } else if (pos.equals("6")) {
            listView.setAdapter(new MyAdapter(context, newsModes));
        } else if (pos.equals("7")) {
            listView.setAdapter(new MyAdapter(context, travelModes));
        } else if (pos.equals("8")) {
            listView.setAdapter(new MyAdapter(context, healthModes));
        } else if (pos.equals("9")) {
            listView.setAdapter(new MyAdapter(context, shoppingModes));
        }

    }

    /**
     * Builds every category list from constant entries, each holding a drawable id, a display
     * label and a web address; the order of the add calls is the order cells appear in the grid.
     */
    private void data() {


        // Shown for pos "9"; its 11 entries fill three rows of three and leave two cells in a
        // fourth row.
        shoppingModes = new ArrayList<>();
        shoppingModes.add(new DataMode(R.drawable.amazon, "Amazon", "https://www.amazon.in/"));
        shoppingModes.add(new DataMode(R.drawable.flipkart, "Flipkart", "https://www.flipkart.com/"));
        shoppingModes.add(new DataMode(R.drawable.snapdeal, "Snapdeal", "https://www.snapdeal.com/"));
        shoppingModes.add(new DataMode(R.drawable.shopclues, "ShopClues", "https://www.shopclues.com/"));
        shoppingModes.add(new DataMode(R.drawable.jabong, "Jabong", "https://www.jabong.com/"));
        shoppingModes.add(new DataMode(R.drawable.paytmmall, "Paytm Mall", "https://paytmmall.com/"));
        shoppingModes.add(new DataMode(R.drawable.gud, "2gud", "https://www.2gud.com/"));
        shoppingModes.add(new DataMode(R.drawable.banggood, "Banggood", "https://www.banggood.in/"));
        shoppingModes.add(new DataMode(R.drawable.aliexpress, "Aliexpress", "https://www.aliexpress.com/"));
        shoppingModes.add(new DataMode(R.drawable.croma, "Croma", "https://www.croma.com/"));
        shoppingModes.add(new DataMode(R.drawable.tatacliq, "Tata Cliq", "https://www.tatacliq.com/"));

        // Shown for pos "2", eight entries.
        entertainmentModes = new ArrayList<>();
        entertainmentModes.add(new DataMode(R.drawable.youtube, "YouTube", "https://www.youtube.com/"));
        entertainmentModes.add(new DataMode(R.drawable.gaana, "ganna", "https://gaana.com/"));
        entertainmentModes.add(new DataMode(R.drawable.hungama, "Hungama", "https://www.hungama.com/"));
        entertainmentModes.add(new DataMode(R.drawable.hotstar, "Hotstar", "https://www.hotstar.com/"));
        entertainmentModes.add(new DataMode(R.drawable.savaan, "Savan", "https://www.jiosaavn.com/featured/sawan-savan-saawan-saavan/jORiC1Lxp3Q_"));
        entertainmentModes.add(new DataMode(R.drawable.zee, "Zee5", "https://www.zee5.com/"));
        entertainmentModes.add(new DataMode(R.drawable.sonyliv, "SonyLiv", "https://www.sonyliv.com/"));
        entertainmentModes.add(new DataMode(R.drawable.sharechat, "ShareChat", "https://sharechat.com/"));

        // Shown for pos "3", eight entries.
        foodModes = new ArrayList<>();
        foodModes.add(new DataMode(R.drawable.dominos, "Domino's", "https://www.dominos.co.in/"));
        foodModes.add(new DataMode(R.drawable.swiggy, "Swiggy", "https://www.swiggy.com/"));
        foodModes.add(new DataMode(R.drawable.panda, "Food Panda", "https://www.foodora.com/"));
        foodModes.add(new DataMode(R.drawable.fassos, "Fassos", "https://order.faasos.io/"));
        foodModes.add(new DataMode(R.drawable.pizzahut, "Pizzahut", "https://online.pizzahut.co.in/home"));
        foodModes.add(new DataMode(R.drawable.kfc, "KFC", "https://online.kfc.co.in/home"));
        foodModes.add(new DataMode(R.drawable.zomato, "Zomato", "https://www.zomato.com/hyderabad"));
        foodModes.add(new DataMode(R.drawable.basket, "Big Basket", "https://www.bigbasket.com/"));

        // Shown for pos "4", seven entries, so the third grid row holds a single cell.
        utilityModes = new ArrayList<>();
        utilityModes.add(new DataMode(R.drawable.justdial, "Justdial", "https://www.justdial.com/"));
        utilityModes.add(new DataMode(R.drawable.olx, "OLX", "https://www.olx.in/"));
        utilityModes.add(new DataMode(R.drawable.bikewale, "Bike", "https://www.bikewale.com/"));
        utilityModes.add(new DataMode(R.drawable.udictionary, "Dictionary", "http://www.u-dictionary.com/home/"));
        utilityModes.add(new DataMode(R.drawable.translate, "Translate", "https://translate.google.com/"));
        utilityModes.add(new DataMode(R.drawable.irctc, "Trains", "https://www.irctc.co.in/nget/"));
        utilityModes.add(new DataMode(R.drawable.quikr, "Quikr", "https://www.quikr.com/"));

        // Shown for pos "5", five entries over two rows.
        rechargeModes = new ArrayList<>();
        rechargeModes.add(new DataMode(R.drawable.paytm, "Paytm", "https://paytm.com/"));
        rechargeModes.add(new DataMode(R.drawable.freecharge, "FreeCharge", "https://www.freecharge.in/"));
        rechargeModes.add(new DataMode(R.drawable.mobikwik, "MobiKwik", "https://www.mobikwik.com/"));
        rechargeModes.add(new DataMode(R.drawable.jio, "Jio", "https://www.jio.com/JioApp/index.html?root=primeRecharge"));
        rechargeModes.add(new DataMode(R.drawable.airtel, "Airtel", "https://www.airtel.in/bank/home?utm_source=Google&utm_medium=Search&utm_campaign=Search_Brand_Exact"));

        // Shown for pos "6", eight entries.
        newsModes = new ArrayList<>();
        newsModes.add(new DataMode(R.drawable.aajtak, "AajTak", "https://aajtak.intoday.in"));
        newsModes.add(new DataMode(R.drawable.news, "News18", "https://www.news18.com/"));
        newsModes.add(new DataMode(R.drawable.ndtv, "NDTV", "https://www.ndtv.com/"));
        newsModes.add(new DataMode(R.drawable.abplive, "ABP", "https://www.abplive.in/"));
        newsModes.add(new DataMode(R.drawable.zeenews, "Zee News", "https://zeenews.india.com/"));
        newsModes.add(new DataMode(R.drawable.dainikbhaskar, "Dainik Bhaskar", "https://www.bhaskar.com/"));
        newsModes.add(new DataMode(R.drawable.indiatoday, "Indiatoday", "https://www.indiatoday.in/"));
        newsModes.add(new DataMode(R.drawable.divyabhaskar, "Divya BHaskar", "https://www.divyabhaskar.co.in/"));

        // Shown for pos "7"; its nine entries fill exactly three rows.
        travelModes = new ArrayList<>();
        travelModes.add(new DataMode(R.drawable.makemytrip, "Make my Trip", "https://www.makemytrip.com/"));
        travelModes.add(new DataMode(R.drawable.cleartrip, "Cleartrip", "https://www.cleartrip.com/"));
        travelModes.add(new DataMode(R.drawable.redbus, "Redbus", "https://www.redbus.in/"));
        travelModes.add(new DataMode(R.drawable.goibibo, "Goibibo", "https://www.goibibo.com/"));
        travelModes.add(new DataMode(R.drawable.oyo, "OYO", "https://www.oyorooms.com/"));
        travelModes.add(new DataMode(R.drawable.yatra, "Yatra", "https://www.yatra.com"));
        travelModes.add(new DataMode(R.drawable.expedia, "Expedia", "https://www.expediagroup.com/"));
        travelModes.add(new DataMode(R.drawable.booking, "Booking", "https://www.booking.com/"));
        travelModes.add(new DataMode(R.drawable.tripadvisor, "Trip Advisor", "https://www.tripadvisor.in/"));

        // Shown for pos "8", eight entries.
        healthModes = new ArrayList<>();
        healthModes.add(new DataMode(R.drawable.mg, "1mg", "https://www.1mg.com/"));
        healthModes.add(new DataMode(R.drawable.netmeds, "netmeds", "https://www.netmeds.com/"));
        healthModes.add(new DataMode(R.drawable.medlife, "MedLife", "https://www.medlife.com/"));
        healthModes.add(new DataMode(R.drawable.healthkart, "HealthKart", "https://www.healthkart.com/"));
        healthModes.add(new DataMode(R.drawable.himalaya, "Himalaya", "https://www.himalayawellness.in/"));
        healthModes.add(new DataMode(R.drawable.nutrafy, "Nutrafy", "https://www.nutrafy.com/"));
        healthModes.add(new DataMode(R.drawable.pharmeasy, "Pharmeasy", "https://pharmeasy.in/"));
        healthModes.add(new DataMode(R.drawable.pinhealth, "Pinhealth", "https://www.pinhealth.com/"));

        // Shown for pos "1", eight entries.
        socialModes = new ArrayList<>();
        socialModes.add(new DataMode(R.drawable.fb, "FaceBook", "https://www.facebook.com/"));
        socialModes.add(new DataMode(R.drawable.insta, "Instagram", "https://www.instagram.com/"));
        socialModes.add(new DataMode(R.drawable.tiktok, "Tik Tok", "https://www.tiktok.com/en/"));
        socialModes.add(new DataMode(R.drawable.twitter, "Twitter", "https://twitter.com/"));
        socialModes.add(new DataMode(R.drawable.linkedin, "Linkedin", "https://in.linkedin.com/"));
        socialModes.add(new DataMode(R.drawable.quora, "Quora", "https://www.quora.com/"));
        socialModes.add(new DataMode(R.drawable.pinterest, "Pinterest", "https://in.pinterest.com/"));
        socialModes.add(new DataMode(R.drawable.snapchat, "SnapChat", "https://www.snapchat.com/"));


    }

    @Override
    protected void onDestroy() {
        // Both ads hold listeners that reach this activity, so they are released with it.
        interstitialAd.destroy();
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Public with a single View parameter, the shape a layout onClick attribute needs; it simply
     * delegates to the normal back handling.
     */
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Creates the banner ad, attaches a listener that builds its view on load, and then starts the
     * load; the listener must be set before loadAd so no callback is missed.
     */
    private void NativeBanner() {
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.Fb_NativeBanner));
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            // On failure only a log line is written, so the banner container keeps whatever it
            // held and no ad view is added.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Ignore ads that are not the current banner
                    return;
                }
                // The only place the banner view is built, so the container stays unpopulated
                // unless this load succeeds.
                inflateAd(nativeBannerAd);
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }

            // The parameter shadows the field but, after the identity check in onAdLoaded, refers
            // to the same object.
            private void inflateAd(NativeBannerAd nativeBannerAd) {

                // Unregister last ad
                nativeBannerAd.unregisterView();

                // Add the Ad view into the ad container.
                nativeAdLayout = findViewById(R.id.native_banner_ad_container);
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflate the Ad view.
                adView = (LinearLayout) inflater.inflate(R.layout.nativebanner, nativeAdLayout, false);
                nativeAdLayout.addView(adView);

                // Add the AdChoices icon
                RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                // The options view needs both the ad and the enclosing NativeAdLayout to render
                // the ad choices control.
                AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
                // Clears any earlier content so exactly one options view sits at index 0.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Setting the Text
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift when an ad has no call to action.
                nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                // Clickable areas of the ad.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Register the Title and CTA button to listen for clicks.
                nativeBannerAd.registerViewForInteraction(
                        adView,
                        nativeAdIconView,
                        clickableViews);

            }

        });
        //loading native ads
        nativeBannerAd.loadAd();
    }

    /**
     * Must be called after onCreate, which creates dialog and interstitialAd. Flow: show the wait
     * dialog, install a listener capturing this intent, load; a successful load shows the ad, and
     * closing it or any error dismisses the dialog and starts the intent.
     */
    public void showinterstitial(final Intent intent) {

        dialog.show();
        // Replacing the listener on each call means only the most recent intent is started by
        // later callbacks.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Guarded because the dialog may already be gone, for instance if the activity was
                // backgrounded.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Navigation happens only after the user closes the ad, never while it is on
                // screen.
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(context, "Interstitial Ad failed to load:" + adError.getErrorMessage(), Toast.LENGTH_SHORT).show();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                startActivity(intent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shown as soon as it loads; the wait dialog stays open behind it until the
                // dismiss callback runs.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // A fresh request on every call, so each navigation waits for its own ad load or error.
        interstitialAd.loadAd();
    }
}
