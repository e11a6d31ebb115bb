package com.valtanex.hairstyle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import e.b0_2;
import e.g_2;

@SuppressLint("CustomSplashScreen")
public class SplashScreen extends g_2 {
    public ImageView logoImage;
    public TextView titleText,companyText;
    public Animation splashAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        // Runs only when s() is non-null. Setting q first means g(false) is called only once for
        // the same bar.
        if (s() != null) {
            b0_2 actionBar = (b0_2) s();
            if (!actionBar.q) {
                actionBar.q = true;
                actionBar.g(false);
            }

        }


        logoImage =findViewById(R.id.ivSplash);
        titleText=findViewById(R.id.tvSplash);
        companyText=findViewById(R.id.companyname);
        // The views must be found here, before onStart starts animating them.
        splashAnimation= AnimationUtils.loadAnimation(this,R.anim.splash_animation); //xml file
        splashAnimation.setAnimationListener(new Animation.AnimationListener() { //custome animation listener
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Opens the main screen when the animation ends. finish() takes the splash off the
                // back stack, so Back never returns to it.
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

        // One Animation object drives all three views, and its listener does the move to the next
        // screen.
        logoImage.startAnimation(splashAnimation);
        titleText.startAnimation(splashAnimation);
        companyText.startAnimation(splashAnimation);

    }
}
