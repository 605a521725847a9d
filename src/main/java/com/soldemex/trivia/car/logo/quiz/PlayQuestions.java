/*
 * Swaps the base quiz round's brand logos for six fixed text questions. questions() loads the
 * texts into questionTexts and returns indices 0 to 5 for the base class to shuffle, and answers()
 * gives each index's string array. showQuestion draws the question text, and mark draws on the
 * four frames instead of the buttons. The base onCreate calls findOptions before newQuestion, so
 * the frames are found before any mark.
 */
package com.soldemex.trivia.car.logo.quiz;

import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import app.ads.PlayQuestionsHintHolder;
import app.ads.QuizClickListener;
import app.ads.QuizTextHelper;
import res.DrawableLoader;

/**
 * Text questions with four text answers, each answer in a frame (imgF1 to imgF4) that the marks
 * go on.
 */
public class PlayQuestions extends QuizScreen {
    public View imgF1, imgF2, imgF3, imgF4;
    /** The question texts; entry i goes with the answers in string-array ANSWERS[i], the right one first. */
    public ArrayList<String> questionTexts;
    /**
     * QUESTIONS[i] and ANSWERS[i] pair by index, so both arrays must keep the same length and
     * order.
     */
    private static final int[] QUESTIONS = {R.string.question1, R.string.question2, R.string.question3,
            R.string.question4, R.string.question5, R.string.question6};
    private static final int[] ANSWERS = {R.array.answers1, R.array.answers2, R.array.answers3,
            R.array.answers4, R.array.answers5, R.array.answers6};

    public PlayQuestions() {
        super(R.layout.questions, 6, 7, "playQuestionsTime", "questionsBestTime");
    }

    @Override
    public Button[] findOptions() {
        imgF1 = findViewById(R.id.imgF1);
        imgF2 = findViewById(R.id.imgF2);
        imgF3 = findViewById(R.id.imgF3);
        imgF4 = findViewById(R.id.imgF4);
        return super.findOptions();
    }

    @Override
    public ArrayList<Integer> questions() {
        questionTexts = new ArrayList<>();
        ArrayList<Integer> questions = new ArrayList<>();
        for (int i = 0; i < QUESTIONS.length; i++) {
            // showQuestion reads questionTexts by question index, so this call must add exactly
            // one text per question, in order.
            QuizTextHelper.addQuestionText(this, QUESTIONS[i], questionTexts);
            questions.add(i);
        }
        return questions;
    }

    @Override
    public String[] answers(int question) {
        // newQuestion takes one wrong answer for each slot that is not the right one, so each
        // array needs at least four entries: the right one plus three wrong.
        return getResources().getStringArray(ANSWERS[question]);
    }

    @Override
    public void showQuestion(int question) {
        questionView.setText(questionTexts.get(question));
    }

    @Override
    public void mark(int slot, int drawableId) {
        View[] frames = {imgF1, imgF2, imgF3, imgF4};
        // The slot picks the frame, 0 for imgF1 through 3 for imgF4, so the button keeps its own
        // background.
        frames[slot].setBackground(DrawableLoader.getDrawable(getResources(), drawableId, null));
    }

    @Override
    public void showHints() {
        // offerHints shows nothing and returns false under 2 hints, which is when the rewarded
        // video is tried instead; mode 11 hides a wrong option and 12 answers.
        if (!offerHints(this, hintsLeft, new PlayQuestionsHintHolder(new QuizClickListener<>(this, 7)), 11))
            playVideo(this, rewardedAd);
    }
}
