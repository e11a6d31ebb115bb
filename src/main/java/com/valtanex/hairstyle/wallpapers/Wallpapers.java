/*
 * Grid screen listing one category of bundled images, with banner and rewarded ads around it.
 * onCreate starts the ad SDKs and requests a banner and a rewarded ad. It reads the "category"
 * extra as the heading, shows a blocking progress dialog and decodes that category's images on a
 * new thread. loadWallpapers fills the shared wallpapers list and then hands the dialog and grid
 * to a ShowWallpapersTask on the UI thread. The rewarded-ad callbacks keep one ad loaded by
 * retrying failed loads with a growing delay and reloading after each hide or display failure.
 * Pressing back shows that ad when it is ready.
 */
package com.valtanex.hairstyle.wallpapers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdRequestSpec;

import androidx.appcompat.app.AppCompatActivity;

import ui.BackClickListener;
import ui.ShowWallpapersTask;
import ui.WallpaperItem;
import helpers.AdsInitCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.valtanex.hairstyle.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Wallpapers extends AppCompatActivity implements MaxRewardedAdListener{

    public static final int DEFAULT_FLAG = 0;
    /**
     * Filled on the loader thread by loadWallpapers before ShowWallpapersTask is posted to the UI
     * thread with this activity; items are appended in file-number order, so grid position 0 holds
     * image 1.
     */
    public final ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
    /**
     * Count of consecutive rewarded-ad load failures; raised in onAdLoadFailed to lengthen the
     * retry delay and reset to 0 in onAdLoaded.
     */
    public int retryCount;
    /**
     * The single rewarded ad this screen loads, reloads and shows on back press.
     */
    public MaxRewardedAd rewardedAd;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wallpapers);

        // Initialises the Google Mobile Ads SDK before the banner request below.
        MobileAds.initialize(this, new AdsInitCallback());

        // The banner request is built from an empty builder, and the listener attached after
        // loadAd ignores every event.
        AdView mAdView = findViewById(R.id.adView2);
        AdRequestSpec.Builder adRequestBuilder = new AdRequestSpec.Builder();
        AdRequestSpec adRequest = new AdRequestSpec(adRequestBuilder);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new EmptyAdListener());

        // The mediation provider is set before initializeSdk so the SDK starts with it; the init
        // listener ignores completion, and the rewarded load below does not wait for it.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new EmptySdkInitListener() );

        // The ad unit id comes from string resources; this activity is both the host and, on the
        // next line, the listener for every rewarded-ad callback in this class.
        rewardedAd = MaxRewardedAd.getInstance( getResources().getString(R.string.rewarded_id), this );
        rewardedAd.setListener( this );
        // The first load starts here; later loads come from the retry, hide and display-failure
        // callbacks.
        rewardedAd.loadAd();

        ImageView backBtn = findViewById(R.id.backBtn);
        TextView categoryName = findViewById(R.id.categoryName);
        RecyclerView recyclerView = findViewById(R.id.wallpapersRecylerView);
        // Used both as the heading and as the switch key in loadWallpapers, so it must match one
        // of the three case strings exactly for any images to load.
        String category = getIntent().getStringExtra("category");
        categoryName.setText(category);
        // Two columns: a 24-image category fills 12 rows and the 22-image one fills 11.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2
        ));

        // Keeps up to 20 off-screen item views ready without rebinding, in addition to the normal
        // recycled pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);

        AssetManager assets = getAssets();

        // Non-cancelable and shown before the thread starts, so a back press cannot dismiss it
        // while decoding runs.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Images Loading....");
        dialog.show();


        // Decoding runs off the main thread because each case reads and decodes 22 to 24 images;
        // the lambda captures the category, AssetManager, dialog and grid created above.
        new Thread(() -> loadWallpapers(category, assets, dialog, recyclerView)).start();
        backBtn.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Runs on the background thread. It picks an asset set by exact category string and decodes
     * every image of that set before appending any item. An IOException from any file therefore
     * leaves the list with none of that set. Only after the switch completes is the UI update
     * posted with runOnUiThread, because views may only be touched on the main thread.
     */
    private void loadWallpapers(final String category, AssetManager assets, final ProgressDialog dialog, final RecyclerView recyclerView) {
        try {
            WallpaperItem wallpaper;
            Bitmap b2;
            Bitmap b3;

            // A null category throws NullPointerException here, outside the IOException catch. An
            // unmatched category skips every case, leaves the list empty and still posts the UI
            // task.
            switch (category) {
                case "New Hair Styles":
                    // Twenty-four files share one prefix and are numbered 1 to 24. decodeStream
                    // returns null rather than throwing when a file opens but is not a decodable
                    // image, so that item would carry a null bitmap.
                    Bitmap b1 = BitmapFactory.decodeStream(assets.open("nature1.jpg"));
                    b2 = BitmapFactory.decodeStream(assets.open("nature2.jpg"));
                    b3 = BitmapFactory.decodeStream(assets.open("nature3.jpg"));
                    Bitmap b4 = BitmapFactory.decodeStream(assets.open("nature4.jpg"));
                    Bitmap b5 = BitmapFactory.decodeStream(assets.open("nature5.jpg"));
                    Bitmap b6 = BitmapFactory.decodeStream(assets.open("nature6.jpg"));
                    Bitmap b7 = BitmapFactory.decodeStream(assets.open("nature7.jpg"));
                    Bitmap b8 = BitmapFactory.decodeStream(assets.open("nature8.jpg"));
                    Bitmap b9 = BitmapFactory.decodeStream(assets.open("nature9.jpg"));
                    Bitmap b10 = BitmapFactory.decodeStream(assets.open("nature10.jpg"));
                    Bitmap b11 = BitmapFactory.decodeStream(assets.open("nature11.jpg"));
                    Bitmap b12 = BitmapFactory.decodeStream(assets.open("nature12.jpg"));
                    Bitmap b13 = BitmapFactory.decodeStream(assets.open("nature13.jpg"));
                    Bitmap b14 = BitmapFactory.decodeStream(assets.open("nature14.jpg"));
                    Bitmap b15 = BitmapFactory.decodeStream(assets.open("nature15.jpg"));
                    Bitmap b16 = BitmapFactory.decodeStream(assets.open("nature16.jpg"));
                    Bitmap b17 = BitmapFactory.decodeStream(assets.open("nature17.jpg"));
                    Bitmap b18 = BitmapFactory.decodeStream(assets.open("nature18.jpg"));
                    Bitmap b19 = BitmapFactory.decodeStream(assets.open("nature19.jpg"));
                    Bitmap b20 = BitmapFactory.decodeStream(assets.open("nature20.jpg"));
                    Bitmap b21 = BitmapFactory.decodeStream(assets.open("nature21.jpg"));
                    Bitmap b22 = BitmapFactory.decodeStream(assets.open("nature22.jpg"));
                    Bitmap b23 = BitmapFactory.decodeStream(assets.open("nature23.jpg"));
                    Bitmap b24 = BitmapFactory.decodeStream(assets.open("nature24.jpg"));


                    // Each item pairs the exact path passed to assets.open above with its decoded
                    // bitmap, added in ascending file number.
                    wallpaper = new WallpaperItem("nature1.jpg", b1);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature2.jpg", b2);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature3.jpg", b3);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature4.jpg", b4);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature5.jpg", b5);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature6.jpg", b6);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature7.jpg", b7);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature8.jpg", b8);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature9.jpg", b9);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature10.jpg", b10);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature11.jpg", b11);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature12.jpg", b12);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature13.jpg", b13);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature14.jpg", b14);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature15.jpg", b15);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature16.jpg", b16);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature17.jpg", b17);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature18.jpg", b18);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature19.jpg", b19);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature20.jpg", b20);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature21.jpg", b21);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature22.jpg", b22);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature23.jpg", b23);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("nature24.jpg", b24);
                    wallpapers.add(wallpaper);
                    // The break stops fall-through into the next case, which would otherwise
                    // append that category's images too.
                    break;
                // Second set: 24 more files decoded into b25 to b48 before any item is added.
                case "Trending Hair Styles":
                    Bitmap b25 = BitmapFactory.decodeStream(assets.open("bird1.jpg"));
                    Bitmap b26 = BitmapFactory.decodeStream(assets.open("bird2.jpg"));
                    Bitmap b27 = BitmapFactory.decodeStream(assets.open("bird3.jpg"));
                    Bitmap b28 = BitmapFactory.decodeStream(assets.open("bird4.jpg"));
                    Bitmap b29 = BitmapFactory.decodeStream(assets.open("bird5.jpg"));
                    Bitmap b30 = BitmapFactory.decodeStream(assets.open("bird6.jpg"));
                    Bitmap b31 = BitmapFactory.decodeStream(assets.open("bird7.jpg"));
                    Bitmap b32 = BitmapFactory.decodeStream(assets.open("bird8.jpg"));
                    Bitmap b33 = BitmapFactory.decodeStream(assets.open("bird9.jpg"));
                    Bitmap b34 = BitmapFactory.decodeStream(assets.open("bird10.jpg"));
                    Bitmap b35 = BitmapFactory.decodeStream(assets.open("bird11.jpg"));
                    Bitmap b36 = BitmapFactory.decodeStream(assets.open("bird12.jpg"));
                    Bitmap b37 = BitmapFactory.decodeStream(assets.open("bird13.jpg"));
                    Bitmap b38 = BitmapFactory.decodeStream(assets.open("bird14.jpg"));
                    Bitmap b39 = BitmapFactory.decodeStream(assets.open("bird15.jpg"));
                    Bitmap b40 = BitmapFactory.decodeStream(assets.open("bird16.jpg"));
                    Bitmap b41 = BitmapFactory.decodeStream(assets.open("bird17.jpg"));
                    Bitmap b42 = BitmapFactory.decodeStream(assets.open("bird18.jpg"));
                    Bitmap b43 = BitmapFactory.decodeStream(assets.open("bird19.jpg"));
                    Bitmap b44 = BitmapFactory.decodeStream(assets.open("bird20.jpg"));
                    Bitmap b45 = BitmapFactory.decodeStream(assets.open("bird21.jpg"));
                    Bitmap b46 = BitmapFactory.decodeStream(assets.open("bird22.jpg"));
                    Bitmap b47 = BitmapFactory.decodeStream(assets.open("bird23.jpg"));
                    Bitmap b48 = BitmapFactory.decodeStream(assets.open("bird24.jpg"));


                    // Item n gets bitmap b(24+n), for example file 1 with b25 and file 24 with
                    // b48.
                    wallpaper = new WallpaperItem("bird1.jpg", b25);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird2.jpg", b26);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird3.jpg", b27);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird4.jpg", b28);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird5.jpg", b29);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird6.jpg", b30);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird7.jpg", b31);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird8.jpg", b32);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird9.jpg", b33);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird10.jpg", b34);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird11.jpg", b35);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird12.jpg", b36);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird13.jpg", b37);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird14.jpg", b38);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird15.jpg", b39);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird16.jpg", b40);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird17.jpg", b41);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird18.jpg", b42);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird19.jpg", b43);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird20.jpg", b44);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird21.jpg", b45);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird22.jpg", b46);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird23.jpg", b47);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("bird24.jpg", b48);
                    wallpapers.add(wallpaper);
                    break;
                // Third set has only 22 files, numbered 1 to 22, so this grid is two items shorter
                // than the others.
                case "Best Hair Styles":
                    Bitmap b49 = BitmapFactory.decodeStream(assets.open("waterfall1.jpg"));
                    Bitmap b50 = BitmapFactory.decodeStream(assets.open("waterfall2.jpg"));
                    Bitmap b51 = BitmapFactory.decodeStream(assets.open("waterfall3.jpg"));
                    Bitmap b52 = BitmapFactory.decodeStream(assets.open("waterfall4.jpg"));
                    Bitmap b53 = BitmapFactory.decodeStream(assets.open("waterfall5.jpg"));
                    Bitmap b54 = BitmapFactory.decodeStream(assets.open("waterfall6.jpg"));
                    Bitmap b55 = BitmapFactory.decodeStream(assets.open("waterfall7.jpg"));
                    Bitmap b56 = BitmapFactory.decodeStream(assets.open("waterfall8.jpg"));
                    Bitmap b57 = BitmapFactory.decodeStream(assets.open("waterfall9.jpg"));
                    Bitmap b58 = BitmapFactory.decodeStream(assets.open("waterfall10.jpg"));
                    Bitmap b59 = BitmapFactory.decodeStream(assets.open("waterfall11.jpg"));
                    Bitmap b60 = BitmapFactory.decodeStream(assets.open("waterfall12.jpg"));
                    Bitmap b61 = BitmapFactory.decodeStream(assets.open("waterfall13.jpg"));
                    Bitmap b62 = BitmapFactory.decodeStream(assets.open("waterfall14.jpg"));
                    Bitmap b63 = BitmapFactory.decodeStream(assets.open("waterfall15.jpg"));
                    Bitmap b64 = BitmapFactory.decodeStream(assets.open("waterfall16.jpg"));
                    Bitmap b65 = BitmapFactory.decodeStream(assets.open("waterfall17.jpg"));
                    Bitmap b66 = BitmapFactory.decodeStream(assets.open("waterfall18.jpg"));
                    Bitmap b67 = BitmapFactory.decodeStream(assets.open("waterfall19.jpg"));
                    Bitmap b68 = BitmapFactory.decodeStream(assets.open("waterfall20.jpg"));
                    Bitmap b69 = BitmapFactory.decodeStream(assets.open("waterfall21.jpg"));
                    Bitmap b70 = BitmapFactory.decodeStream(assets.open("waterfall22.jpg"));


                    // Item n gets bitmap b(48+n), so the last, file 22, pairs with b70.
                    wallpaper = new WallpaperItem("waterfall1.jpg", b49);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall2.jpg", b50);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall3.jpg", b51);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall4.jpg", b52);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall5.jpg", b53);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall6.jpg", b54);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall7.jpg", b55);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall8.jpg", b56);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall9.jpg", b57);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall10.jpg", b58);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall11.jpg", b59);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall12.jpg", b60);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall13.jpg", b61);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall14.jpg", b62);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall15.jpg", b63);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall16.jpg", b64);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall17.jpg", b65);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall18.jpg", b66);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall19.jpg", b67);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall20.jpg", b68);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall21.jpg", b69);
                    wallpapers.add(wallpaper);
                    wallpaper = new WallpaperItem("waterfall22.jpg", b70);
                    wallpapers.add(wallpaper);
                    break;
            }

            // Reached only when every decode in the chosen case succeeded or no case matched;
            // ShowWallpapersTask receives the activity, the dialog and the grid.
            runOnUiThread(new ShowWallpapersTask(this, dialog, recyclerView));
        } catch (IOException e) {
            // On failure only the trace is printed and the UI task is not posted, so nothing that
            // task does with the list, grid or dialog happens.
            e.printStackTrace();
        }
    }

    /**
     * Shows the rewarded ad only if one is loaded, then finishes right away either way;
     * super.onBackPressed is not called, so finish is what closes the screen.
     */
    @Override
    public void onBackPressed() {
        if ( rewardedAd.isReady() )
        {
            rewardedAd.showAd();
        }

        finish();
    }

    /**
     * After the counter is reset, the next load failure waits 2 seconds again.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'

        // Reset retry attempt
        retryCount = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Rewarded ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        retryCount++;
        // The delay in seconds is 2 raised to min(6, retryCount): the first failure waits 2 s, the
        // third 8 s, and the sixth and later 64 s. The counter keeps growing, but the exponent is
        // capped.
        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, retryCount ) ) );

        // new Handler() binds to the Looper of the thread running this callback; the retry reloads
        // the same rewardedAd instance.
        new Handler().postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                rewardedAd.loadAd();
            }
        }, delayMillis );
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {}

    /**
     * Reloading after a hide keeps the single instance loaded for its next showing.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        // Rewarded ad is hidden. Pre-load the next ad
        rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    /**
     * A failed display also triggers a fresh load, so the ad that could not be shown is not kept.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Rewarded ad failed to display. Load the next ad
        rewardedAd.loadAd();
    }

    /**
     * Earning the reward changes nothing here; this callback and the video start and completion
     * callbacks below have empty bodies.
     */
    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {}

    @Override
    public void onRewardedVideoStarted(final MaxAd maxAd) {}

    @Override
    public void onRewardedVideoCompleted(final MaxAd maxAd) {}

}
