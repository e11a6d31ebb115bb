/*
 * Main screen: runs full screen, starts the ads SDK, loads a banner, and fills a one-column list
 * with three categories whose images are decoded from bundled assets. The back key opens an exit
 * dialog in place of leaving at once. The options menu opens the store listing or developer page,
 * a share chooser, or the privacy screen, trying the store app first and the web page if no app
 * can take the link.
 */
package com.valtanex.hairstyle;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import categories.Category;
import categories.CategoryAdapter;

import ads.AdRequestSpec;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.valtanex.hairstyle.wallpapers.EmptyAdListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import helpers.AdsInitCallback;
import helpers.ExitCancelListener;
import helpers.ExitConfirmListener;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate and handed to the adapter; it stays empty if any asset fails to
     * load.
     */
    public final ArrayList<Category> categories=new ArrayList<>();

    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);


        // The SDK is started before the banner requests an ad; AdsInitCallback receives the setup
        // result.
        MobileAds.initialize(this,new AdsInitCallback());

        AdView mAdView =findViewById(R.id. adView);
        AdRequestSpec adRequest = new AdRequestSpec(new AdRequestSpec.Builder());
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new EmptyAdListener());


        RecyclerView recyclerView= findViewById(R.id.CategoriesRecyclerView);
        // Marks the list's own size as independent of its content, so content changes need not
        // trigger a new layout pass for it.
        recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        AssetManager assetManager = getAssets();
        InputStream inputStream1,inputStream2,inputStream3;

        // All three images share one try: if any asset fails to open, the remaining images, every
        // category and the adapter are skipped, so the list shows nothing.
        try {

            inputStream1=assetManager.open("nature8.jpg");
            // decodeStream returns null for data it cannot decode, and that null would reach the
            // Category as its image.
            Bitmap bitMap1=BitmapFactory.decodeStream(inputStream1);
            inputStream1.close();

            inputStream2=assetManager.open("bird24.jpg");
            Bitmap bitMap2=BitmapFactory.decodeStream(inputStream2);
            inputStream2.close();

            inputStream3=assetManager.open("waterfall10.jpg");
            Bitmap bitMap3=BitmapFactory.decodeStream(inputStream3);
            inputStream3.close();

            Category category;


           // The add order sets display order: index 0 is "New", 1 "Trending", 2 "Best".
           category = new Category("New Hair Styles", bitMap1);
            categories.add(category);

            category = new Category("Trending Hair Styles", bitMap2);
            categories.add(category);

            category = new Category("Best Hair Styles", bitMap3);
            categories.add(category);

            // The adapter is attached only after all three categories exist, so it starts with the
            // full list.
            recyclerView.setAdapter(new CategoryAdapter(this,categories));

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * super.onBackPressed() is not called, so the activity stays open until the user confirms in
     * the dialog.
     */
    @Override
    public final void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable: back or a touch outside cannot dismiss it, so one of the two buttons
        // must be pressed.
        builder.setCancelable(false);

        builder.setTitle("Hair Style App");
        builder.setMessage("Do you want to Exit?");

        builder.setPositiveButton("Yes",new ExitConfirmListener(this));
        builder.setNeutralButton("No",new ExitCancelListener());

        AlertDialog alertD =builder.create();
        alertD.show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mymenu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected( MenuItem item) {
        // Handle action bar item clicks here.
       if(item.getItemId()==R.id.MoreApps){
           try {
               // The market scheme throws ActivityNotFoundException when no store app is
               // installed, and the catch opens the web page instead.
               startActivity(new Intent(Intent.ACTION_VIEW,
                       Uri.parse("market://search?q=pub:Sample Studio")));
           } catch (ActivityNotFoundException e) {
               startActivity(new Intent(Intent.ACTION_VIEW,
                       Uri.parse("http://play.google.com/store/apps/developer?id=Sample Studio")));
           }
       }
       else if(item.getItemId()==R.id.RateMe){
           try {
               // getPackageName() makes the link point at this app's own listing.
               startActivity(new Intent(Intent.ACTION_VIEW,
                       Uri.parse("market://details?id=" + getPackageName())));
           } catch (ActivityNotFoundException e) {
               startActivity(new Intent(Intent.ACTION_VIEW,
                       Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
           }
       }
       else if(item.getItemId()==R.id.Share){
           // Any failure, not only a missing app, ends in a short toast instead of a crash.
           try {
               Intent intent = new Intent(Intent.ACTION_SEND);
               intent.setType("text/plain");
               intent.putExtra(Intent.EXTRA_SUBJECT, "Hair Style App");
               intent.putExtra(Intent.EXTRA_TEXT,
                       "*Hair Style App* \n Hair Styles For Boys And Men App \n Download Now\nhttps://play.google.com/store/apps/details?id=com.example.hairstyle\n\n");
               startActivity(Intent.createChooser(intent, "Share By"));
           } catch (Exception e) {
               Toast.makeText(this, "Some Error Occurred", Toast.LENGTH_SHORT).show();
           }
       }
       else if(item.getItemId()==R.id.Privacy){
           try {
               startActivity(new Intent(this, PrivacyPolicy.class));
           } catch (Exception e) {
               Toast.makeText(this, "Error Occurred", Toast.LENGTH_SHORT).show();
           }
       }

        // Handled items still fall through to super, so its return value is what the menu system
        // gets, not true.
        return super.onOptionsItemSelected(item);
    }
}
