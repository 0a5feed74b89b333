package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import unnamed.ExitToast;
import unnamed.SignatureHasher;

public class AppActivity extends Activity {

    // The running activity, for the game's native code to call through.
    static AppActivity instance;

    GoogleApiClient mGoogleApiClient;

    // When back was last pressed; null until the first press.
    private Long backPressedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Games.API).build();
    }

    public boolean isSignedIn() {
        return mGoogleApiClient.isConnected();
    }

    public static void submitScore(double score) {
        SignatureHasher.submitScore(score, instance.mGoogleApiClient, instance);
    }

    public static String appSignatureHash(String type) {
        return SignatureHasher.appSignatureHash(instance, type);
    }

    // A second back while the exit toast shows (Toast.LENGTH_SHORT, two seconds) leaves.
    @Override
    public void onBackPressed() {
        long now = SystemClock.uptimeMillis();
        if (backPressedAt != null && now - backPressedAt < 2000) {
            super.onBackPressed();
            return;
        }
        backPressedAt = now;
        runOnUiThread(new ExitToast(this));
    }
}
