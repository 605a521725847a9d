/*
 * Builds the level picker from the layout's level container, wiring each child view as a button
 * into PlayLevels.
 */
package com.soldemex.trivia.car.logo.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * One button per level; the i-th starts PlayLevels with "level" i and "league" "Level i+1".
 */
public class ChooseLevel extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_level);

        ViewGroup levels = findViewById(R.id.levels);
        // The number of levels comes from the container's child count, so a button added to the
        // layout adds a level without a code change.
        for (int i = 0; i < levels.getChildCount(); i++) {
            // The lambda cannot capture the changing loop counter, so each listener gets its own
            // effectively final copy.
            int level = i;
            levels.getChildAt(i).setOnClickListener(view -> startActivity(new Intent(this, PlayLevels.class)
                    .putExtra("level", level).putExtra("league", "Level " + (level + 1))));
        }
    }
}
