package com.soldemex.trivia.car.logo.quiz;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.MenuClickListener;

/**
 * Lists the ten game modes; the i-th button opens mode i through MenuClickListener.
 */
public class ChooseMode extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_mode);

        ViewGroup modes = findViewById(R.id.modes);
        for (int i = 0; i < modes.getChildCount(); i++) {
            modes.getChildAt(i).setOnClickListener(new MenuClickListener(this, i));
        }
    }
}
