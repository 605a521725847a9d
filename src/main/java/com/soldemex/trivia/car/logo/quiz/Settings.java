package com.soldemex.trivia.car.logo.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SettingsResetHolder;

/**
 * Sound and vibration switches, saved as "isSoundOn" and "isVibrationOn" (on by default), and a
 * Reset button that asks before it sets everything back.
 */
public class Settings extends AppCompatActivity {
    public SharedPreferences prefs;
    public boolean soundOn, vibrationOn;
    public Switch soundSwitch, vibrationSwitch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        soundSwitch = findViewById(R.id.soundSwitch);
        vibrationSwitch = findViewById(R.id.vibrationSwitch);
        restartSettings();

        soundSwitch.setOnCheckedChangeListener((view, on) -> prefs.edit().putBoolean("isSoundOn", soundOn = on).apply());
        vibrationSwitch.setOnCheckedChangeListener((view, on) -> prefs.edit().putBoolean("isVibrationOn", vibrationOn = on).apply());
        findViewById(R.id.resetButton).setOnClickListener(new SettingsResetHolder(this));
    }

    /** Sets the switches from soundOn and vibrationOn. */
    public final void restartSettings() {
        soundSwitch.setChecked(soundOn);
        vibrationSwitch.setChecked(vibrationOn);
    }
}
