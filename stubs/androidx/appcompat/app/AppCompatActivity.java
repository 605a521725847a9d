// Stand-in for androidx.appcompat's AppCompatActivity, which Maven Central does not serve.
// The app uses only what android.app.Activity already has.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
