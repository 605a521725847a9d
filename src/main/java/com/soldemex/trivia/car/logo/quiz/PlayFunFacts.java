/*
 * Shows twenty fun facts, each paired with a background image, in a random order fixed at
 * creation. onCreate reads the hint count and a saved time from private preferences, fills and
 * jointly shuffles the two lists, shows the first pair, and wires four controls to
 * ButtonClickListener. When the showAds preference is true, which is the default, a banner and an
 * interstitial are loaded. A rewarded ad is set up in every case. index picks the pair that
 * showFact displays, and onDestroy frees the ads and the media player.
 */
package com.soldemex.trivia.car.logo.quiz;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;

import dialog.DialogParams;

import dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.ads.AdFlowListener;
import app.ads.AdViewListener;
import ads.ButtonClickListener;
import callbacks.DialogClickListener;
import app.ads.QuizTextHelper;
import app.ads.RewardedAdRouter;

import colors.ColorCompat;

public class PlayFunFacts extends AppCompatActivity {

    /**
     * Hint count used when preferences hold no hints value, so a first run starts with 20.
     */
    public final int maxHints = 20;
    public static final int initialValue = 0;
    /**
     * Position in facts and factImages that showFact displays; it must stay from 0 to size minus
     * 1, since both get calls use it directly.
     */
    public int index = 0;
    public int correctCount = 0;
    public long startTime = 0;
    public Button button;
    public ImageView imageView;
    public TextView factText;
    public TextView counterText;
    public TextView hintText;
    /**
     * Raw lists, so reads are cast: facts holds String texts and factImages holds Integer drawable
     * ids, kept at equal length and aligned by position.
     */
    public ArrayList facts;
    public ArrayList factImages;
    public String league;
    public SharedPreferences prefs;
    public int hints;
    public long savedTime;
    public MediaPlayer mediaPlayer;
    public Intent intent;
    public MaxRewardedAd rewardedAd;
    public int retryCount;
    public MaxInterstitialAd interstitialAd;
    public MaxAdView adView;
    public int rewardedRetryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun_facts);

        button = findViewById(R.id.button);
        factText = findViewById(R.id.factText);
        imageView = findViewById(R.id.imageView);
        counterText = findViewById(R.id.counterText);
        ImageView buttonLeft = findViewById(R.id.buttonLeft);
        hintText = findViewById(R.id.hintText);
        ImageView buttonRight = findViewById(R.id.buttonRight);

        Intent intent = getIntent();
        league = intent.getStringExtra("league");

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Falls back to maxHints when no hints value has been stored yet.
        hints = prefs.getInt("hints", maxHints);

        QuizTextHelper.appendAndSetText(new StringBuilder(""), hints, hintText);
        savedTime = prefs.getLong("playFunFactsTime", 0L);
        // MediaPlayer.create returns null if the sound cannot be prepared, which is one reason
        // onDestroy checks for null before releasing.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.quiz_question);

        facts = new ArrayList<String>();
        factImages = new ArrayList<Integer>();

        // The order of these twenty calls matches the order of the twenty images below: entry k of
        // facts goes with entry k of factImages, and the shuffle keeps that pairing.
        QuizTextHelper.addFunFactText(this, R.string.fact1, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact2, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact3, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact4, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact5, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact6, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact7, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact8, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact9, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact10, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact11, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact12, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact13, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact14, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact15, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact16, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact17, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact18, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact19, facts);
        QuizTextHelper.addFunFactText(this, R.string.fact20, facts);

        factImages.add(R.drawable.factbackground1);
        factImages.add(R.drawable.factbackground2);
        factImages.add(R.drawable.factbackground3);
        factImages.add(R.drawable.factbackground4);
        factImages.add(R.drawable.factbackground5);
        factImages.add(R.drawable.factbackground6);
        factImages.add(R.drawable.factbackground7);
        factImages.add(R.drawable.factbackground8);
        factImages.add(R.drawable.factbackground9);
        factImages.add(R.drawable.factbackground10);
        factImages.add(R.drawable.factbackground11);
        factImages.add(R.drawable.factbackground12);
        factImages.add(R.drawable.factbackground13);
        factImages.add(R.drawable.factbackground14);
        factImages.add(R.drawable.factbackground15);
        factImages.add(R.drawable.factbackground16);
        factImages.add(R.drawable.factbackground17);
        factImages.add(R.drawable.factbackground18);
        factImages.add(R.drawable.factbackground19);
        factImages.add(R.drawable.factbackground20);

        // Shuffle images and facts with the same swaps so the pairs stay together
        Random rand = ThreadLocalRandom.current();
        // Fisher–Yates walk from the last slot down to 1: each slot i swaps with a random slot
        // from 0 to i, giving every order an equal chance. For example, with 20 entries, i = 19
        // and swapIndex = 4 swap positions 4 and 19 in both lists. Both lists must be the same
        // size, or the facts swaps can index past the end.
        for (int i = factImages.size() - 1; i>0; i--){
            int swapIndex = rand.nextInt(i + 1);
            Integer element1 = (Integer) factImages.get(swapIndex);
            factImages.set(swapIndex, factImages.get(i));
            factImages.set(i, element1);
            String element = (String) facts.get(swapIndex);
            facts.set(swapIndex, facts.get(i));
            facts.set(i, element);
        }

        // index is still 0 here, so with twenty facts the label starts as 1 / 20.
        counterText.setText((index +1) + " / " + facts.size());
        Random random = new Random();

        // Runs after the shuffle so the first pair shown comes from the shuffled order.
        showFact();

        // One listener class serves all four views, each given a distinct code from 0 to 3.
        button.setOnClickListener(new ButtonClickListener(this,0));
        hintText.setOnClickListener(new ButtonClickListener(this,1));
        buttonLeft.setOnClickListener(new ButtonClickListener(this,2));
        buttonRight.setOnClickListener(new ButtonClickListener(this,3));

        // When showAds is false, adView and interstitialAd stay null, which the null checks in
        // onDestroy allow for.
        if(prefs.getBoolean("showAds", true)) {
            adView = new MaxAdView("BANNER_AD_UNIT_ID", this);
            // The adaptive banner height comes in dp and is converted to pixels for the layout
            // params.
            int heightPx = AppLovinSdkUtils.dpToPx( this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());

            adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            adView.setExtraParameter("adaptive_banner", "true");
            adView.setBackgroundColor(ColorCompat.getColor(this, R.color.custom_background1));

            LinearLayout adContainer = findViewById(R.id.adLayout1);
            adContainer.addView(adView);
            adView.setListener(new AdViewListener(2));
            adView.startAutoRefresh();
            adView.loadAd();

            interstitialAd = new MaxInterstitialAd("INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new AdFlowListener(this,2));
            interstitialAd.loadAd();
        }

        // The rewarded ad is created whatever the showAds setting.
        rewardedAd = MaxRewardedAd.getInstance("REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdRouter(this,2));
        if (rewardedAd != null) rewardedAd.loadAd();

        registerReceiver(null, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        startTime = System.currentTimeMillis();
    }

    /**
     * The int cast unboxes the stored Integer id. An index outside 0 to 19 throws
     * IndexOutOfBoundsException.
     */
    public final void showFact(){
        imageView.setImageResource((int) factImages.get(index));
        factText.setText((String) facts.get(index));
    }

    @Override
    public final void onDestroy(){

        if (adView != null) {
            adView.destroy();
        }
        if(interstitialAd!=null){
            interstitialAd.destroy();
        }
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            unregisterReceiver(null);
        } catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Intercepts only the back key. Instead of leaving, it shows a confirmation dialog with a
     * question icon, a cancel button with no listener, and an exit button handled by
     * DialogClickListener with code 3. Returning true consumes the event, so the default back
     * handling does not close the screen. Every other key goes to the superclass.
     */
    @Override public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            DialogBuilder builder = new DialogBuilder(this);
            DialogParams params = (DialogParams) builder.params;
            params.iconId = R.drawable.ic_question;
            int title = R.string.tip;
            builder.setTitle(title);
            params.message = getString(R.string.pause_tip);
            int negativeButton = R.string.cancel;
            builder.setNegativeButton(negativeButton, null);
            int positiveButton = R.string.exit;
            builder.setPositiveButton(positiveButton, new DialogClickListener(this,3));
            builder.show();
            return true;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }


}
