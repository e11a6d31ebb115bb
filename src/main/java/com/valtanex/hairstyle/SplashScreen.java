/*
 * Full-screen splash with logo, title and company text that all play one shared animation; when it
 * ends, MainActivity starts and the splash finishes itself. onCreate must find the views and
 * attach the listener before onStart starts the animation on all three views, since onStart reads
 * those fields. Finishing on the animation's end is what keeps back from MainActivity from
 * returning to the splash.
 */
package com.valtanex.hairstyle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends AppCompatActivity {
    /**
     * Set in onCreate and read in onStart, so they are null until onCreate has run.
     */
    public ImageView logoImage;
    public TextView titleText,companyText;
    public Animation splashAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        // Runs only when the theme gives a bar; hide() leaves a bar that is already hidden as it is.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }


        logoImage =findViewById(R.id.ivSplash);
        titleText=findViewById(R.id.tvSplash);
        companyText=findViewById(R.id.companyname);
        // Loaded once and shared by all three views, so one listener serves them all.
        splashAnimation= AnimationUtils.loadAnimation(this,R.anim.splash_animation); //xml file
        splashAnimation.setAnimationListener(new Animation.AnimationListener() { //custome animation listener
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // finish() removes the splash from the back stack, so back from MainActivity does
                // not return here.
                startActivity(new Intent(SplashScreen.this,MainActivity.class));
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public final void onStart() {
        super.onStart();

        // Started in onStart, not onCreate, so the animation begins once the activity is becoming
        // visible.
        logoImage.startAnimation(splashAnimation);
        titleText.startAnimation(splashAnimation);
        companyText.startAnimation(splashAnimation);

    }
}
