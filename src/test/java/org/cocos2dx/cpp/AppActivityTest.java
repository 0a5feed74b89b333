/*
 * Drives AppActivity under Robolectric and checks it against the Play Games stubs: score
 * submission to the leaderboard named by R.string.leaderboard_id, the two-press back exit, and the
 * certificate hash string. Each test builds its own activity, and onCreate makes it
 * AppActivity.instance, so the static calls act on that activity.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import com.braingames.charstack.R;
import com.google.android.gms.games.Games;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void submitScoreSignsInThenSubmitsHundredthsAndOpensLeaderboard() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        String id = activity.getString(R.string.leaderboard_id);

        // The first call submits nothing and starts no activity.
        AppActivity.submitScore(2.346);
        assertEquals(List.of(), Games.Leaderboards.submitted(id));
        assertNull(shadow.getNextStartedActivityForResult());

        AppActivity.submitScore(2.346);
        // 2.346 arrives as 235 hundredths: 234.6 rounded to nearest, where truncation would give
        // 234.
        assertEquals(List.of(235L), Games.Leaderboards.submitted(id));
        ShadowActivity.IntentForResult opened = shadow.getNextStartedActivityForResult();
        // The leaderboard screen is started for result with request code 5001 and carries the
        // leaderboard id as an extra.
        assertEquals(5001, opened.requestCode);
        assertEquals(id, opened.intent.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));

        // A zero score is not recorded, yet the leaderboard is opened again.
        AppActivity.submitScore(0);
        assertEquals(List.of(235L), Games.Leaderboards.submitted(id));
        assertEquals(5001, shadow.getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void backShowsExitToastThenSecondBackLeaves() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals("Touch again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterToastTimeCountsAsFirstPress() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        activity.onBackPressed();
        // Exactly 2000 ms later the gap is not below the 2000 ms window, so the next press counts
        // as a first press.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // Clearing the earlier toast means the next assertion can only pass on a toast from the
        // second press.
        ShadowToast.reset();
        activity.onBackPressed();
        assertEquals("Touch again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /**
     * Expected lowercase hex SHA-1 fingerprints of the cert1.der and cert2.der test resources.
     */
    static final String CERT1_SHA1 = "3ec7f91a0c023d8059bc6b2fd99cdb7e55ff8ab1";
    static final String CERT2_SHA1 = "bb3a5d391c18b2211f431fbff1a61af1bf22fa84";

    void signWith(AppActivity activity, byte[]... certificates) {
        Signature[] signatures = new Signature[certificates.length];
        for (int i = 0; i < certificates.length; i++) {
            signatures[i] = new Signature(certificates[i]);
        }
        // Replaces the signatures Robolectric's package manager reports for this app, in argument
        // order.
        shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).signatures = signatures;
    }

    byte[] certificate(String name) throws IOException {
        // A missing resource makes getResourceAsStream return null, so this line throws
        // NullPointerException.
        return getClass().getResourceAsStream("/" + name).readAllBytes();
    }

    @Test
    public void appSignatureHashGivesCertificateFingerprint() throws IOException {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        signWith(activity, certificate("cert1.der"));
        assertEquals(CERT1_SHA1, AppActivity.appSignatureHash("SHA1"));
    }

    @Test
    public void appSignatureHashJoinsSkipsUnparsableAndFallsBack() throws IOException {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Before any signatures are set, the expected result is the literal string MD5.
        assertEquals("MD5", AppActivity.appSignatureHash("SHA1"));

        signWith(activity, certificate("cert1.der"), new byte[] {1, 2, 3}, certificate("cert2.der"));
        // The three-byte entry cannot be parsed and adds nothing; the two fingerprints are joined
        // in signature order with no separator.
        assertEquals(CERT1_SHA1 + CERT2_SHA1, AppActivity.appSignatureHash("SHA1"));
        // An unknown digest name yields an empty string rather than an exception.
        assertEquals("", AppActivity.appSignatureHash("NO-SUCH-DIGEST"));
    }
}
