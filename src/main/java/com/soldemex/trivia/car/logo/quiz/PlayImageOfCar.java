/*
 * Runs a picture quiz round: a car name is shown, and the player picks its image from four
 * buttons, one right and three other cars drawn at random. onCreate builds parallel lists of names
 * and drawable ids and shuffles them in step. It reads hints, sound, vibration and time settings
 * from shared preferences, shows the first question, and hands every click on the options and
 * controls to a CarImageHintState keyed by a number. showNextQuestion fills the buttons for the
 * entry at currentIndex and records the answer's button in correctSlot, which onOptionClicked
 * compares each tap against. Banner and interstitial ads load only while the showAds preference is
 * true, the rewarded ad loads in any case, and onDestroy releases the ads and the media player.
 */
package com.soldemex.trivia.car.logo.quiz;

import res.DrawableLoader;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;

import app.ads.AdFlowListener;
import app.ads.AdViewListener;
import app.ads.CarImageHintState;
import callbacks.DialogClickListener;
import app.ads.QuizRoundTimer;
import app.ads.RewardedAdRouter;

import dialog.DialogParams;
import dialog.PendingDialog;

import dialog.DialogBuilder;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import colors.ColorCompat;

public class PlayImageOfCar extends AppCompatActivity {

    /**
     * Created once in onCreate and played for both right and wrong answers; onOptionClicked checks
     * it for null because onDestroy releases it and clears the field.
     */
    public MediaPlayer player;
    /**
     * Answer gate: onOptionClicked sets it to false on the first tap, so further taps return early
     * until it is set back to true.
     */
    public Boolean canAnswer = true;
    public Random random;
    /**
     * correctSlot, secondOptionSlot and thirdOptionSlot hold button positions 0 to 3, while
     * lastIndex, pendingIndex and fourthIndex hold list positions of the three wrong cars picked
     * by showNextQuestion; hintsLeft and hintsUsed come from preferences in onCreate.
     */
    public int hintsLeft, hintsUsed, secondIndex, thirdIndex, fourthIndex, pendingIndex, lastIndex,
            secondOptionSlot, thirdOptionSlot, correctSlot, retryCount, rewardedRetryAttempt;
    /**
     * startTime is the wall-clock millisecond taken at the end of onCreate; playTime and bestTime
     * are read from preferences, with bestTime falling back to 1000000000 when unset or zero.
     */
    public long startTime, playTime, bestTime;
    /**
     * Hint count used when preferences hold no hints value yet, so a first run shows 20.
     */
    public final int maxHints = 20;
    /**
     * Raw list of String names, so reads need a (String) cast; position i pairs with position i of
     * carImageIds.
     */
    public ArrayList carNames;
    /**
     * Raw list of Integer drawable ids, unboxed with an (int) cast when read; it must keep the
     * same length and order as carNames, since one index reads both.
     */
    public ArrayList carImageIds;
    /**
     * Position of the car being asked; showNextQuestion reads it, and the progress text shows it
     * plus one, so 0 displays as 1.
     */
    public int currentIndex = 0;
    /**
     * Raised only when a tap lands on correctSlot; wrong answers leave it unchanged.
     */
    public int correctCount = 0;
    public int answerElapsed = 0;
    public TextView nameView, progressView, hintsView;
    public String league;
    public Vibrator vibrator;
    /**
     * Opened on the same preferences file that Records and RemoveAds use, so keys such as showAds
     * and carImageBestTime are shared between the screens.
     */
    public SharedPreferences prefs;
    public Intent launchIntent;
    public boolean soundOn, vibrationOn;

    //All the buttons...
    public ImageButton optionButton1, optionButton2, optionButton3, optionButton4;
    public ImageView hintImage;
    public static final int NO_SELECTION = 0;

    //create member variables for each AdView and  interstitial adds
    public MaxInterstitialAd interstitialAd;
    public MaxAdView bannerAd;
    public PendingDialog pendingDialog;
    public MaxRewardedAd rewardedAd;

    /**
     * Builds a two-button dialog with the exit icon and the round_over message. The negative
     * button has no listener, while the positive one passes code 1 to DialogClickListener.
     */
    public static void showQuitDialog(final PlayImageOfCar activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        // The icon and message are set as fields on the cast params object, while the title goes
        // through setTitle.
        DialogParams params = (DialogParams) builder.params;
        params.iconId = R.drawable.exit;
        builder.setTitle(R.string.alert);
        params.message = activity.getString(R.string.round_over);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.quit, new DialogClickListener(activity, 1));
        builder.show();
    }

    /**
     * Laid out like showQuitDialog but with only a positive button, so the player's one choice
     * passes code 2 to DialogClickListener.
     */
    public static void showFinishDialog(final PlayImageOfCar activity) {
        DialogBuilder builder = new DialogBuilder(activity);
        DialogParams params = (DialogParams) builder.params;
        params.iconId = R.drawable.exit;
        builder.setTitle(R.string.game_over);
        params.message = activity.getString(R.string.game_over_message);
        builder.setPositiveButton(R.string.menu, new DialogClickListener(activity, 2));
        builder.show();
    }

    /**
     * Scores one answer, with buttonNo in the same 0 to 3 positions as correctSlot. A wrong pick
     * plays the sound, vibrates, paints the picked button red and shakes the name; in every case
     * the right button gets the plain rounded background and a QuizRoundTimer with code 4 starts.
     * Example: correctSlot 2 and buttonNo 0 turn the first button red and the third button plain.
     */
    public final void onOptionClicked(int buttonNo) {
        // While canAnswer is false the method returns here before any state changes, so repeated
        // taps cannot raise correctCount twice.
        if (!canAnswer) return;

        // Cleared before any feedback runs, so taps that come in during the sound, vibration or
        // animation are rejected.
        canAnswer = false;

        // All four options are forced visible, so the red and plain backgrounds set below are
        // shown on every button.
        optionButton1.setVisibility(View.VISIBLE);
        optionButton2.setVisibility(View.VISIBLE);
        optionButton3.setVisibility(View.VISIBLE);
        optionButton4.setVisibility(View.VISIBLE);

        answerElapsed = 0;

        if (buttonNo == correctSlot) {
            // correct
            if (soundOn && player != null) player.start();
            correctCount++;
        } else {
            // wrong
            if (soundOn && player != null) player.start();
            // Vibrates once for 300 ms at the default strength; VibrationEffect.createOneShot
            // needs API level 26 or newer.
            if (vibrationOn) vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));

            // Any buttonNo other than 0, 1 or 2 falls to the last branch and reddens the fourth
            // button.
            if (buttonNo == 0)
                optionButton1.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.button_rectround_red, null));
            else if (buttonNo == 1)
                optionButton2.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.button_rectround_red, null));
            else if (buttonNo == 2)
                optionButton3.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.button_rectround_red, null));
            else
                optionButton4.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.button_rectround_red, null));

            // Slides the name from 20 px left of its place back to 0 over 650 ms with a bounce;
            // any exception from the animator is printed and the rest of the method still runs.
            try {
                ObjectAnimator animation = ObjectAnimator.ofFloat(nameView, "translationX", -20.0f, 0);
                animation.setDuration(650);
                animation.setInterpolator(new BounceInterpolator());
                animation.setRepeatCount(0);
                animation.start();
            } catch (Exception e)
            {e.printStackTrace();}
        }

        // Runs for right and wrong answers alike; after a right answer this is the only background
        // change.
        if (correctSlot == 0)
            optionButton1.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.button_rectround, null));
        else if (correctSlot == 1)
            optionButton2.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.button_rectround, null));
        else if (correctSlot == 2)
            optionButton3.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.button_rectround, null));
        else
            optionButton4.setBackground(DrawableLoader.getDrawable(getResources(), R.drawable.button_rectround, null));

        // Created with this activity and code 4, and started only after all feedback for the tap
        // is set.
        QuizRoundTimer NewTimer = new QuizRoundTimer(this, 4);
        NewTimer.start();
    }

    /**
     * Fills the four buttons for the car at currentIndex. Three other list positions are drawn by
     * retrying random picks until each differs from the answer and from one another, then the four
     * images go into four distinct button slots. The retry loops end only if the list holds at
     * least four entries, and random must exist before the first call, as onCreate arranges.
     */
    public final void showNextQuestion() {

        boolean flag_1 = false;
        boolean flag_2 = false;

        // Only the name is shown as text; the loop that follows redraws lastIndex until it differs
        // from currentIndex, giving the first wrong car.
        nameView.setText((String) carNames.get(currentIndex));

        //select a random second_image car from carArray
        while((lastIndex = random.nextInt(carNames.size()))== currentIndex) {}

        //select a random third_image car from carArray
        while(!flag_1){
            // Retried until pendingIndex differs from both the answer and lastIndex.
            pendingIndex = random.nextInt(carNames.size());
            if((pendingIndex != currentIndex) && (pendingIndex != lastIndex))
                flag_1 = true;
        }

        //select a random fourth_image car from carArray
        while(!flag_2){
            // fourthIndex must avoid all three earlier positions, so the buttons always show four
            // different list entries.
            fourthIndex = random.nextInt(carNames.size());
            if((fourthIndex != currentIndex) && (fourthIndex != pendingIndex) && (fourthIndex != lastIndex))
                flag_2 = true;
        }

        //pick a correct_image image
        int correct_image = random.nextInt(4);

        //assign the correct_image answer to a random image button
        if(correct_image == 0){
            optionButton1.setImageResource((int) carImageIds.get(currentIndex));
            // onOptionClicked compares each tap against this slot and paints this button plain
            // after the answer.
            correctSlot = 0;
        }
        else if(correct_image == 1){
            optionButton2.setImageResource((int) carImageIds.get(currentIndex));
            correctSlot = 1;
        }
        else if(correct_image == 2){
            optionButton3.setImageResource((int) carImageIds.get(currentIndex));
            correctSlot = 2;
        }
        else{
            optionButton4.setImageResource((int) carImageIds.get(currentIndex));
            correctSlot = 3;
        }

        //pick a second_image image to assign a random image button
        int second_image;
        // Redraws over 0 to 3 until the slot is not the answer's; three of the four values are
        // allowed, so the loop ends quickly.
        do {
            second_image = random.nextInt(4);
        } while (second_image == correct_image);

        if(second_image == 0) {
            optionButton1.setImageResource((int) carImageIds.get(lastIndex));
            secondOptionSlot = 0;
        }
        else if(second_image == 1) {
            optionButton2.setImageResource((int) carImageIds.get(lastIndex));
            secondOptionSlot = 1;
        }
        else if(second_image == 2) {
            optionButton3.setImageResource((int) carImageIds.get(lastIndex));
            secondOptionSlot = 2;
        }
        else {
            optionButton4.setImageResource((int) carImageIds.get(lastIndex));
            secondOptionSlot = 3;
        }

        //pick a third_image image to assign a random image button
        int third_image;
        // With two slots taken, each draw has a one-in-two chance of hitting a free slot.
        do {
            third_image = random.nextInt(4);
        } while ((third_image == second_image) || (third_image == correct_image));

        if(third_image == 0) {
            optionButton1.setImageResource((int) carImageIds.get(pendingIndex));
            thirdOptionSlot = 0;
        }
        else if(third_image == 1) {
            optionButton2.setImageResource((int) carImageIds.get(pendingIndex));
            thirdOptionSlot = 1;
        }
        else if(third_image == 2) {
            optionButton3.setImageResource((int) carImageIds.get(pendingIndex));
            thirdOptionSlot = 2;
        }
        else if(third_image == 3) {
            optionButton4.setImageResource((int) carImageIds.get(pendingIndex));
            thirdOptionSlot = 3;
        }

        //all the slots are filled and the fourth car image is assigned to empty slot...
        int flash_image = 6 - correct_image - second_image - third_image;

        // The free slot is found by arithmetic: 0+1+2+3 is 6, so subtracting the three used slots
        // leaves the last one. Example: correct 2, second 0 and third 3 give 6-2-0-3 = 1, the
        // second button. No slot field is stored for this image.
        if(flash_image == 0)
        {
            optionButton1.setImageResource((int) carImageIds.get(fourthIndex));
        }
        else if(flash_image == 1)
        {
            optionButton2.setImageResource((int) carImageIds.get(fourthIndex));
        }
        else if(flash_image == 2)
        {
            optionButton3.setImageResource((int) carImageIds.get(fourthIndex));
        }
        else if(flash_image == 3)
        {
            optionButton4.setImageResource((int) carImageIds.get(fourthIndex));
        }
    }

    /**
     * Setup order matters: the lists are filled and shuffled and random is created before
     * showNextQuestion runs, because it reads all three. Listeners are attached after the first
     * question is on screen, and startTime is taken last, so setup time falls before it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.playimageofcar);

        //assign widgets...
        optionButton1 = findViewById(R.id.btnImageOfCar1);
        optionButton2 = findViewById(R.id.btnImageOfCar2);
        optionButton3 = findViewById(R.id.btnImageOfCar3);
        optionButton4 = findViewById(R.id.btnImageOfCar4);

        LinearLayout layout = findViewById(2131361823);
        nameView = findViewById(R.id.txtCountryName);
        progressView = findViewById(R.id.progressCount);

        ImageView exitButton = findViewById(R.id.iv_image_quit_car);
        ImageView homeButton = findViewById(R.id.iv_image_menu_car);
        ImageView shareButton = findViewById(R.id.iv_image_share_car);
        hintsView = findViewById(R.id.txtHintsCount);
        hintImage = findViewById(R.id.btnHintImage);

        ImageView imageBackBtn = findViewById(R.id.imageViewCountryBack);

        //get parameters from intent
        Intent intent = getIntent();
        // getStringExtra returns null when the launching intent carries no league extra.
        league = intent.getStringExtra("league");

        //initializing hints...
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // A missing hints key yields maxHints, 20; the value is then shown as text in hintsView.
        hintsLeft = prefs.getInt("hints", maxHints);

        hintsView.setText(String.format("%s", hintsLeft));

        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Defaults to 0 when no play time has been stored for this quiz.
        playTime = prefs.getLong("playCarImageTime", 0);
        // If nothing is stored, this screen uses 1000000000 for the best time, while Records uses
        // 0 for the same key. A stored 0, as Settings' reset writes, counts as none too.
        bestTime = prefs.getLong("carImageBestTime", 1000000000);
        if (bestTime == 0) bestTime = 1000000000;

        //set up mp3 files...
        player = MediaPlayer.create(getApplicationContext(), R.raw.ding_loop);

        //initialize vibrator...
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        //set up car names, arrays
        // Array vars...
        carNames = new ArrayList<String>();
        // Both lists are filled below in matching order, so the name at each position belongs with
        // the image at the same position; an entry added to one list needs its partner at the same
        // place in the other.
        carImageIds = new ArrayList<Integer>();

        // car names...
        carNames.add("Abarth");
        carNames.add("Alfa Romeo Giulia");
        carNames.add("Aston Martin Vanquish");
        carNames.add("Audi RS6");
        carNames.add("Bentley Bentayga");
        carNames.add("BMW X5");
        carNames.add("Bugatti Chiron");
        carNames.add("Cadillac Escalade");
        carNames.add("Chevrolet Camaro");
        carNames.add("Citroen C4");
        carNames.add("Dacia Duster");
        carNames.add("Dodge Challenger");
        carNames.add("Ferrari 458");
        carNames.add("Fiat 500");
        carNames.add("GMC Yukon");
        carNames.add("Honda Civic");
        carNames.add("Hyundai Tucson");
        carNames.add("Jaguar F-Pace");
        carNames.add("Jeep Wrangler");
        carNames.add("Kia Stinger");
        carNames.add("Lamborghini Huracán");
        carNames.add("Land Rover Defender");
        carNames.add("Lexus RX350");
        carNames.add("Maserati Ghibli");
        carNames.add("Mazda CX3");
        carNames.add("Mclaren 720s");
        carNames.add("Mercedes S Class");
        carNames.add("Mini Cooper");
        carNames.add("Mitsubishi Outlander");
        carNames.add("Nissan Qashqai");
        carNames.add("Opel Corsa");
        carNames.add("Peugeot 208");
        carNames.add("Porsche 911");
        carNames.add("Renault Megane");
        carNames.add("Rolls Royce Ghost");
        carNames.add("Ford Branco");
        carNames.add("Seat Leon");
        carNames.add("Skoda Octavia");
        carNames.add("Subaru Forester");
        carNames.add("Suzuki Swift");
        carNames.add("Tesla Model X");
        carNames.add("Toyota Yaris");
        carNames.add("Volkswagen Golf 8");
        carNames.add("Volvo XC90");
        carNames.add("Lamborghini Urus");
        carNames.add("Audi Q8");
        carNames.add("Audi A3");
        carNames.add("BMW M3");
        carNames.add("BMW X6");
        carNames.add("Mercedes G Class");

        // car_images...

        carImageIds.add(R.drawable.abarth);
        carImageIds.add(R.drawable.alfarogiulia);
        carImageIds.add(R.drawable.astonmartinvanquish);
        carImageIds.add(R.drawable.audirs6);
        carImageIds.add(R.drawable.bentleybentayga);
        carImageIds.add(R.drawable.bmwx5);
        carImageIds.add(R.drawable.bugattichiron);
        carImageIds.add(R.drawable.cadillacescalade);
        carImageIds.add(R.drawable.chevroletcamaro);
        carImageIds.add(R.drawable.citroenc4);
        carImageIds.add(R.drawable.daciaduster);
        carImageIds.add(R.drawable.dodgechallenger);
        carImageIds.add(R.drawable.ferrari458);
        carImageIds.add(R.drawable.fiat500);
        carImageIds.add(R.drawable.gmcyukon);
        carImageIds.add(R.drawable.hondacivic);
        carImageIds.add(R.drawable.hyundaitucson);
        carImageIds.add(R.drawable.jaguarfpace);
        carImageIds.add(R.drawable.jeepwrangler);
        carImageIds.add(R.drawable.kiastinger);
        carImageIds.add(R.drawable.lamborghinihuracan);
        carImageIds.add(R.drawable.landroverdefender);
        carImageIds.add(R.drawable.lexusrx350);
        carImageIds.add(R.drawable.maseratighibili);
        carImageIds.add(R.drawable.mazdacx3);
        carImageIds.add(R.drawable.mclaren720s);
        carImageIds.add(R.drawable.mercedessclass);
        carImageIds.add(R.drawable.minicooper);
        carImageIds.add(R.drawable.mitsubishioutlander);
        carImageIds.add(R.drawable.nissanqashqai);
        carImageIds.add(R.drawable.opelcorsa);
        carImageIds.add(R.drawable.peugeot208);
        carImageIds.add(R.drawable.porsche911);
        carImageIds.add(R.drawable.renaultmegane);
        carImageIds.add(R.drawable.rollsroycephantom8);
        carImageIds.add(R.drawable.fordlandroversentinal);
        carImageIds.add(R.drawable.seatleon);
        carImageIds.add(R.drawable.skodaoctavia);
        carImageIds.add(R.drawable.subaruforester);
        carImageIds.add(R.drawable.suzukiswift);
        carImageIds.add(R.drawable.teslamodelx);
        carImageIds.add(R.drawable.toyotayaris);
        carImageIds.add(R.drawable.volkswagengolf8);
        carImageIds.add(R.drawable.volvoxc90);
        carImageIds.add(R.drawable.lamborghiniurus);
        carImageIds.add(R.drawable.audiq8);
        carImageIds.add(R.drawable.audia3);
        carImageIds.add(R.drawable.bmwm3);
        carImageIds.add(R.drawable.bmwx6);
        carImageIds.add(R.drawable.mercedesgclass);

        // shuffle images and names together so each name keeps its image
        ThreadLocalRandom rnd = ThreadLocalRandom.current();
        // Shuffles from the end: each position i, from the last down to 1, swaps with a random
        // index from 0 to i, and the same swap is applied to carNames, so every pair moves
        // together. Example: with i = 49 and index 7, entries 7 and 49 trade places in both lists.
        for (int i = carImageIds.size() - 1; i > 0; i--) {
            // nextInt(i + 1) includes i itself, so an entry may keep its place.
            int index = rnd.nextInt(i + 1);
            Integer a = (Integer) carImageIds.get(index);
            a.intValue();
            // a keeps the old image at index before it is overwritten; s does the same for the
            // name below.
            carImageIds.set(index, carImageIds.get(i));
            carImageIds.set(i, a);
            String s = (String) carNames.get(index);
            carNames.set(index, carNames.get(i));
            carNames.set(i, s);
        }

        //set up progress text...
        progressView.setText((currentIndex + 1) + " / " + carNames.size());

        //assign a random class...
        random = new Random();

        //show the first question
        showNextQuestion();

        // Each listener gets this activity and a code: 1 to 4 for the option buttons, then 5 to 9
        // and 0 for the hint count, hint image, home, exit, share and back views. What each code
        // does is decided in CarImageHintState.
        optionButton1.setOnClickListener(new CarImageHintState(this, 1));
        optionButton2.setOnClickListener(new CarImageHintState(this, 2));
        optionButton3.setOnClickListener(new CarImageHintState(this, 3));
        optionButton4.setOnClickListener(new CarImageHintState(this, 4));

        hintsView.setOnClickListener(new CarImageHintState(this, 5));
        hintImage.setOnClickListener(new CarImageHintState(this, 6));
        homeButton.setOnClickListener(new CarImageHintState(this, 7));
        exitButton.setOnClickListener(new CarImageHintState(this, 8));
        shareButton.setOnClickListener(new CarImageHintState(this, 9));
        imageBackBtn.setOnClickListener(new CarImageHintState(this, 0));

        // Banner and interstitial are built only while showAds is true, which is the default;
        // RemoveAds writes false to this key. When they are skipped both fields stay null, which
        // onDestroy checks.
        if (prefs.getBoolean("showAds", true)) {
            //MAX Ads
            bannerAd = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", this);
            // The banner fills the width; its adaptive height comes from the ad library in dp and
            // is turned into pixels for the layout params.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight();
            int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp);
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            bannerAd.setExtraParameter("adaptive_banner", "true");
            bannerAd.setBackgroundColor(ColorCompat.getColor(this, R.color.gray));

            LinearLayout adContainer = findViewById(R.id.adView);
            adContainer.addView(bannerAd);

            bannerAd.setListener(new AdViewListener(3));
            bannerAd.startAutoRefresh();
            bannerAd.loadAd();

            interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this);
            interstitialAd.setListener(new AdFlowListener(this, 3));
            interstitialAd.loadAd();
        }

        //MAX Rewarded Ads
        rewardedAd = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", this);
        // Set up whatever showAds holds, with its listener given this activity and code 3.
        rewardedAd.setListener(new RewardedAdRouter(this, 3));
        if (rewardedAd != null)
            rewardedAd.loadAd();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(null, filter);

        startTime = System.currentTimeMillis();
    }

    /**
     * Releases what onCreate made before calling super.onDestroy. Each ad is destroyed only if it
     * exists, since the banner and interstitial are absent when ads are off, and the rewarded ad
     * and player are also set to null so the null checks elsewhere treat them as gone.
     */
    @Override
    public final void onDestroy() {
        if (bannerAd != null)
            bannerAd.destroy();
        if (interstitialAd != null)
            interstitialAd.destroy();
        if (rewardedAd != null)
        {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        if (player != null)
        {
            player.release();
            player = null;
        }

        // Any exception from unregisterReceiver is printed and swallowed, so super.onDestroy below
        // still runs.
        try {
            unregisterReceiver(null);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * The back key opens a leave dialog instead of closing the screen, and returning true consumes
     * the event so the default back handling does not run. The stay button has no listener, while
     * the menu button passes code 0 to DialogClickListener. Other keys go to the superclass.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            DialogBuilder builder = new DialogBuilder(PlayImageOfCar.this);
            DialogParams params = (DialogParams) builder.params;
            params.iconId = R.drawable.exit;
            builder.setTitle(R.string.leave_game);
            params.message = getString(R.string.leave_game_message);
            builder.setNegativeButton(R.string.stay, null);
            builder.setPositiveButton(R.string.menu, new DialogClickListener(PlayImageOfCar.this, 0));
            builder.show();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
