package com.soldemex.trivia.car.logo.quiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;

import app.ads.AdFlowListener;
import app.ads.AdViewListener;
import app.ads.HintDialogListener;
import app.ads.QuizClickListener;
import app.ads.QuizRoundTimer;
import app.ads.RewardedAdRouter;

import colors.ColorCompat;
import dialog.DialogBuilder;
import res.DrawableLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * What the eight brand quiz screens share, as PlayImageOfCar does it: hints, sound and vibration
 * from the "gfrghtd" preferences, a shuffled question list, options with one right answer at
 * correctSlot and distinct wrong ones at the hint slots, the marks after an answer, the ads and
 * the Back dialog. A question is an index into the brand list unless a screen says otherwise.
 */
public abstract class QuizScreen extends AppCompatActivity {

    public final int maxHints = 20;
    public SharedPreferences preferences;
    public int hintsLeft, hintsUsed, hintsOnQuestion, firstHintSlot, secondHintSlot, thirdHintSlot,
            fourthHintSlot, correctSlot, indexQuestions, correctAnswer, retryCount, rewardedRetryAttempt;
    public long startTime, playTime, bestTime;
    public boolean canAnswer = true, soundOn, vibrationOn;
    public TextView hintsView, count, questionView;
    public ImageView logoView;
    public Button optionButton1, optionButton2, optionButton3, optionButton4;
    public Button[] options;
    public MediaPlayer mp;
    public Vibrator vibrator;
    public String league;
    public Intent stats;
    public ArrayList<Integer> brandsQuestion;
    public String[] brands, countries;
    public int[] logos;
    public Random random = new Random();

    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd rewardedAd;

    /** The layout, the AdFlowListener/RewardedAdRouter kind, the QuizRoundTimer kind and the play-time and best-time keys. */
    private final int layoutId, adKind, timerKind;
    private final String timeKey, bestTimeKey;

    protected QuizScreen(int layoutId, int adKind, int timerKind, String timeKey, String bestTimeKey) {
        this.layoutId = layoutId;
        this.adKind = adKind;
        this.timerKind = timerKind;
        this.timeKey = timeKey;
        this.bestTimeKey = bestTimeKey;
    }

    /** The questions of a round, before the shuffle. */
    public ArrayList<Integer> questions() {
        ArrayList<Integer> all = new ArrayList<>();
        for (int i = 0; i < brands.length; i++) all.add(i);
        return all;
    }

    /** The right answer first, then the wrong ones to pick from. */
    public String[] answers(int question) {
        return rightFirst(brands, question);
    }

    /** pool's entry at question, then every other distinct entry of pool. */
    public static String[] rightFirst(String[] pool, int question) {
        List<String> answers = new ArrayList<>();
        answers.add(pool[question]);
        for (String answer : pool)
            if (!answers.contains(answer)) answers.add(answer);
        return answers.toArray(new String[0]);
    }

    /** Shows the question: the brand's logo and the prompt. */
    public void showQuestion(int question) {
        logoView.setImageResource(logos[question]);
        questionView.setText(R.string.which_brand);
    }

    /**
     * The hint control: offers the spends the balance covers on the object that
     * HintDialogListener casts for this screen, else the rewarded video.
     */
    public abstract void showHints();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);

        optionButton1 = findViewById(R.id.option1);
        optionButton2 = findViewById(R.id.option2);
        optionButton3 = findViewById(R.id.option3);
        optionButton4 = findViewById(R.id.option4);
        options = findOptions();
        count = findViewById(R.id.count);
        hintsView = findViewById(R.id.hints);
        questionView = findViewById(R.id.question);
        logoView = findViewById(R.id.logo);

        league = getIntent().getStringExtra("league");
        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintsLeft = preferences.getInt("hints", maxHints);
        hintsView.setText(String.format("%s", hintsLeft));
        hintsUsed = preferences.getInt("hintsUsed", 0);
        soundOn = preferences.getBoolean("isSoundOn", true);
        vibrationOn = preferences.getBoolean("isVibrationOn", true);
        playTime = preferences.getLong(timeKey, 0);
        // Nothing stored, or the 0 that Settings' reset writes, means no best time yet.
        bestTime = preferences.getLong(bestTimeKey, 0);
        if (bestTime == 0) bestTime = 1000000000;
        mp = MediaPlayer.create(getApplicationContext(), R.raw.ding_loop);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        brands = getResources().getStringArray(R.array.brands);
        countries = getResources().getStringArray(R.array.brand_countries);
        TypedArray logoArray = getResources().obtainTypedArray(R.array.brand_logos);
        logos = new int[logoArray.length()];
        for (int i = 0; i < logos.length; i++) logos[i] = logoArray.getResourceId(i, 0);
        logoArray.recycle();

        brandsQuestion = questions();
        Collections.shuffle(brandsQuestion);
        setListeners();
        newQuestion();
        count.setText((indexQuestions + 1) + " / " + brandsQuestion.size());

        // The banner and interstitial are built only while "showAds" is true; the rewarded ad
        // either way.
        if (preferences.getBoolean("showAds", true)) {
            bannerAd = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", this);
            int heightPx = AppLovinSdkUtils.dpToPx(this, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ColorCompat.getColor(this, R.color.gray));
            LinearLayout adContainer = findViewById(R.id.adView);
            adContainer.addView(bannerAd);
            bannerAd.setListener(new AdViewListener(adKind));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new AdFlowListener(this, adKind));
            interstitialAd.loadAd();
        }
        rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", this);
        rewardedAd.setListener(new RewardedAdRouter(this, adKind));
        rewardedAd.loadAd();

        startTime = System.currentTimeMillis();
    }

    /** The option buttons, in slot order. */
    public Button[] findOptions() {
        return new Button[]{optionButton1, optionButton2, optionButton3, optionButton4};
    }

    /** Options and the hint control to the shared click listener, the back arrow to the Back dialog. */
    public void setListeners() {
        for (int i = 0; i < options.length; i++)
            options[i].setOnClickListener(new QuizClickListener<>(this, i + 1));
        hintsView.setOnClickListener(new QuizClickListener<>(this, 7));
        findViewById(R.id.back).setOnClickListener(new QuizClickListener<>(this, 0));
    }

    /** The question at indexQuestions. */
    public int question() {
        return brandsQuestion.get(indexQuestions);
    }

    /**
     * Fills the options: the right answer at correctSlot, distinct wrong ones elsewhere, the
     * first wrong slots in the order the hints hide them.
     */
    public void newQuestion() {
        int question = question();
        showQuestion(question);
        String[] answers = answers(question);
        List<String> wrong = new ArrayList<>();
        for (int i = 1; i < answers.length; i++) wrong.add(answers[i]);
        Collections.shuffle(wrong, random);
        correctSlot = random.nextInt(options.length);
        List<Integer> wrongSlots = new ArrayList<>();
        for (int slot = 0, w = 0; slot < options.length; slot++) {
            options[slot].setVisibility(View.VISIBLE);
            if (slot == correctSlot) {
                options[slot].setText(answers[0]);
            } else {
                options[slot].setText(wrong.get(w++));
                wrongSlots.add(slot);
            }
        }
        Collections.shuffle(wrongSlots, random);
        firstHintSlot = wrongSlots.get(0);
        secondHintSlot = wrongSlots.get(1);
        if (wrongSlots.size() > 3) {
            thirdHintSlot = wrongSlots.get(2);
            fourthHintSlot = wrongSlots.get(3);
        }
        hintsOnQuestion = 0;
    }

    /** Sets the background of the option, or of its frame, at slot. */
    public void mark(int slot, int drawableId) {
        options[slot].setBackground(DrawableLoader.getDrawable(getResources(), drawableId, null));
    }

    /** Marks a wrong pick red and the right option normal, then goes on as the screen does. */
    public void onOptionClicked(int slot) {
        if (!canAnswer) return;
        canAnswer = false;
        for (Button option : options) option.setVisibility(View.VISIBLE);
        boolean right = slot == correctSlot;
        if (soundOn && mp != null) mp.start();
        if (right) {
            correctAnswer++;
        } else {
            if (vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            mark(slot, R.drawable.button_rectround_red);
        }
        mark(correctSlot, R.drawable.button_rectround);
        answered(right);
    }

    /** After the marks: QuizRoundTimer restores the options and moves on a second later. */
    public void answered(boolean right) {
        new QuizRoundTimer(this, timerKind).start();
    }

    /** Back asks before leaving. */
    public void askToLeave() {
        DialogBuilder builder = new DialogBuilder(this);
        builder.params.iconId = R.drawable.exit;
        builder.setTitle(R.string.leave_game);
        builder.params.message = getString(R.string.leave_game_message);
        builder.setNegativeButton(R.string.stay, null);
        builder.setPositiveButton(R.string.menu, new QuizClickListener<>(this, 8));
        builder.show();
    }

    /** Leaves the round for the mode menu. */
    public void leave() {
        startActivity(new Intent(this, ChooseMode.class));
        finish();
    }

    /** Puts the round's result in stats and shows Result, through the interstitial when one is ready. */
    public void showResult(int total, long time) {
        stats = new Intent(this, Result.class);
        stats.putExtra("corect answers", correctAnswer);
        stats.putExtra("total answers", total);
        stats.putExtra("league", league);
        stats.putExtra("time", time);
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        } else {
            startActivity(stats);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            askToLeave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) bannerAd.destroy();
        if (interstitialAd != null) interstitialAd.destroy();
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        if (mp != null) {
            mp.release();
            mp = null;
        }
        super.onDestroy();
    }

    /**
     * Offers the hint spends the balance covers: twoHintsMode hides a wrong option for 2 hints,
     * the mode after it answers for 5. Shows nothing and returns false under 2 hints.
     */
    public static boolean offerHints(Activity activity, int hintsLeft, Object holder, int twoHintsMode) {
        if (hintsLeft < 2) return false;
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitle(R.string.hint_title);
        builder.params.message = activity.getString(R.string.hint_offer, hintsLeft);
        builder.setPositiveButton(R.string.hint_remove, new HintDialogListener(holder, twoHintsMode));
        if (hintsLeft >= 5)
            builder.setNegativeButton(R.string.hint_answer, new HintDialogListener(holder, twoHintsMode + 1));
        builder.show();
        return true;
    }

    /** Shows the rewarded video when one is ready, else says there is none. */
    public static void playVideo(Activity activity, MaxRewardedAd rewardedAd) {
        if (rewardedAd != null && rewardedAd.isReady())
            rewardedAd.showAd();
        else
            Toast.makeText(activity, activity.getString(R.string.no_video), Toast.LENGTH_SHORT).show();
    }
}
