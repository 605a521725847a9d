/*
 * Creates a screen that only shows the activity_home_games layout, with no further setup or state.
 */
package com.soldemex.trivia.car.logo.quiz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MoreApps extends AppCompatActivity{

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_games);
    }
}
