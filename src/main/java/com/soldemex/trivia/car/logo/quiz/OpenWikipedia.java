/*
 * Shows a web page in a WebView that has a WikiWebViewClient attached, using the link and title
 * intent extras for the address and heading. If loadUrl throws, the same address goes out as an
 * ACTION_VIEW intent and this screen closes. A failure there is only printed.
 */
package com.soldemex.trivia.car.logo.quiz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.datepicker.j_2;

import ads.WikiWebViewClient;

public class OpenWikipedia extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Intent intent = getIntent();
        String link = intent.getStringExtra("link");
        String title = intent.getStringExtra("title");

        TextView titleTextView = findViewById(R.id.titleTextView);
        ImageButton buttonBack = findViewById(R.id.button_back);
        WebView webView = findViewById(R.id.webview);
        // The client is attached before loadUrl so it is in place for the first page load.
        webView.setWebViewClient(new WikiWebViewClient());

        titleTextView.setText(title);

        try{
            webView.loadUrl(link);
        }catch(Exception e){
            e.printStackTrace();
            // Fall back to an external browser if the WebView cannot load the link
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(i);
                // Closing here means leaving the external viewer does not return to a screen whose
                // page failed to load.
                finish();
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }

        buttonBack.setOnClickListener(new j_2(this,4));

    }
}
