package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import unnamed.SignatureHasher;

public class AppActivity extends Activity {

    // The running activity, for the game's native code to call through.
    static AppActivity instance;

    GoogleApiClient mGoogleApiClient;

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
}
