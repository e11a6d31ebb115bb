/*
 * Full-screen activity that shows one bundled image and handles the result of runtime permission
 * requests. onCreate reads an asset path from the "img" intent extra and decodes that asset into
 * the zoomable view. It then wires the save button to a SaveClickListener and starts loading an
 * interstitial through an InterstitialLoadCallback. When a permission request comes back with a
 * denial, onRequestPermissionsResult sorts each permission into rationale-needed, granted or
 * permanently denied. For the last case it offers a dialog that opens the app's system settings
 * page.
 */
package com.valtanex.hairstyle.wallpapers;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import ads.AdRequestSpec;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.valtanex.hairstyle.R;
import com.valtanex.hairstyle.ZoomableImageView;

import interstitial.FullscreenAd;

import ui.InterstitialLoadCallback;
import ui.SaveClickListener;
import helpers.AdsInitCallback;

import java.io.IOException;
import java.io.InputStream;

public class WallpaperView extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public ZoomableImageView imageView;
    /**
     * Not assigned in this class; the interstitial load started in onCreate reports to a callback
     * that receives this activity.
     */
    public FullscreenAd interstitialAd;

    @SuppressLint({"MissingInflatedId", "SourceLockedOrientationActivity"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the image can use the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wallpaper_view);

        // Starts the Google Mobile Ads SDK; AdsInitCallback receives its completion.
        MobileAds.initialize(this, new AdsInitCallback());

        imageView = findViewById(R.id.wallpaperImgge);

        // The value goes straight to AssetManager.open, so it must be a path relative to the app's
        // assets folder.
        String img = getIntent().getStringExtra("img");
        Bitmap bitmap = null;
        AssetManager assets = getAssets();

        // If the asset is missing or unreadable, open throws IOException, the trace is printed and
        // the view shows no image, but the rest of onCreate still runs.
        try {
            InputStream instr = assets.open(img);
            bitmap = BitmapFactory.decodeStream(instr);
            instr.close();
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        LinearLayout saveBtn = findViewById(R.id.saveBtnhome);
        saveBtn.setOnClickListener(new SaveClickListener(this));


        // The request is built from an empty builder, so no extras or targeting are added.
        AdRequestSpec.Builder adRequestBuilder = new AdRequestSpec.Builder();
        AdRequestSpec adRequest = new AdRequestSpec(adRequestBuilder);


        // Loading is asynchronous; the ad unit id comes from string resources and the outcome goes
        // to InterstitialLoadCallback, which is given this activity.
        FullscreenAd.load(this,getString(R.string.interstitial_ad_unit_id), adRequest, new InterstitialLoadCallback(this)

        );
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty permissions array means the request was interrupted before the user answered,
        // so there is nothing to evaluate and super is not called.
        if (permissions.length == 0) {
            return;
        }
        boolean allPermissionsGranted = true;
        // With an empty grantResults the flag stays true and no dialog appears; otherwise the
        // first denied entry ends the scan.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
        }
        if (!allPermissionsGranted) {
            boolean somePermissionsForeverDenied = false;
            for (String permission : permissions) {
                // A permission with a rationale flag was denied but can be asked for again. No
                // rationale and not granted is treated as never-ask-again. For example, a denial
                // with never-ask-again checked gives false here and then DENIED below, which sets
                // the flag.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    //denied
                    Log.e("denied", permission);
                } else {
                    if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        //allowed
                        Log.e("allowed", permission);
                    } else {
                        //set to never ask again
                        Log.e("set to never ask again", permission);
                        somePermissionsForeverDenied = true;
                    }
                }
            }
            // Only one dialog appears however many permissions are permanently denied; it cannot
            // be dismissed by back or an outside touch, only by a button.
            if (somePermissionsForeverDenied) {
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setTitle("Permissions Required")
                        .setMessage("You have forcefully denied some of the required permissions " +
                                "for this action. Please open settings, go to permissions and allow them.")
                        .setPositiveButton("Settings",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opens this app's details page in system settings, where
                                        // the user can grant the permissions by hand.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    // Cancel only closes the dialog; the denied action is not
                                    // retried.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
        // Reached on every path past the empty-array check, so the superclass always sees a
        // non-empty result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
