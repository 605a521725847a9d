package com.soldemex.trivia.car.logo.quiz;

import android.content.Intent;

import app.ads.FreePlayClickListener;
import app.ads.FreePlayHintHolder;
import app.ads.PlayDialogClickListener;

import dialog.DialogBuilder;
import dialog.PendingDialog;

/**
 * Every brand in turn, its logo with four names. Its views go to FreePlayClickListener, and its
 * menu dialog (FreePlayHintHolder) holds the hint tools, rating, sharing and music.
 */
public class FreePlay extends QuizScreen {
    public PendingDialog dialog;

    public FreePlay() {
        super(R.layout.freeplay, 0, 0, "playFreePlay", "freePlayBestTime");
    }

    /** Takes up the stored balance again, as hints bought in the shop during the round change it. */
    @Override
    public void onResume() {
        super.onResume();
        hintsLeft = preferences.getInt("hints", maxHints);
        hintsView.setText(String.format("%s", hintsLeft));
    }

    @Override
    public void setListeners() {
        findViewById(R.id.shop).setOnClickListener(new FreePlayClickListener(this, 0));
        for (int i = 0; i < options.length; i++)
            options[i].setOnClickListener(new FreePlayClickListener(this, i + 1));
        findViewById(R.id.back).setOnClickListener(new FreePlayClickListener(this, 5));
        findViewById(R.id.home).setOnClickListener(new FreePlayClickListener(this, 6));
        findViewById(R.id.exit).setOnClickListener(new FreePlayClickListener(this, 7));
        findViewById(R.id.menu).setOnClickListener(new FreePlayClickListener(this, 8));
        findViewById(R.id.music).setOnClickListener(new FreePlayClickListener(this, 9));
    }

    /**
     * The menu's hint tools: the spends the balance covers, else a dialog offering the rewarded
     * video (PlayDialogClickListener 1) or the shop (2).
     */
    @Override
    public void showHints() {
        if (offerHints(this, hintsLeft, new FreePlayHintHolder(new FreePlayClickListener(this, 8), 1), 0)) return;
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(R.string.hint_title);
        builder.params.message = getString(R.string.hint_none);
        builder.setPositiveButton(R.string.hint_video, new PlayDialogClickListener(this, 1));
        builder.setNegativeButton(R.string.hint_shop, new PlayDialogClickListener(this, 2));
        builder.show();
    }

    @Override
    public void askToLeave() {
        handleButtonClick(this);
    }

    /** Asks before ending the round; ending it (PlayDialogClickListener 0) shows Result. */
    public static void handleButtonClick(FreePlay play) {
        DialogBuilder builder = new DialogBuilder(play);
        builder.params.iconId = R.drawable.exit;
        builder.setTitle(R.string.leave_game);
        builder.params.message = play.getString(R.string.round_end_message);
        builder.setNegativeButton(R.string.stay, null);
        builder.setPositiveButton(R.string.round_end, new PlayDialogClickListener(play, 0));
        builder.show();
    }

    /** Opens the hint shop. */
    public static void handleDialogChoice(FreePlay play) {
        play.startActivity(new Intent(play, GetHints.class));
    }
}
