package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.braingames.charstack.R;
import com.google.android.gms.games.Games;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void submitScoreSignsInThenSubmitsHundredthsAndOpensLeaderboard() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        String id = activity.getString(R.string.leaderboard_id);

        AppActivity.submitScore(2.346);
        assertEquals(List.of(), Games.Leaderboards.submitted(id));
        assertNull(shadow.getNextStartedActivityForResult());

        AppActivity.submitScore(2.346);
        assertEquals(List.of(235L), Games.Leaderboards.submitted(id));
        ShadowActivity.IntentForResult opened = shadow.getNextStartedActivityForResult();
        assertEquals(5001, opened.requestCode);
        assertEquals(id, opened.intent.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID));

        AppActivity.submitScore(0);
        assertEquals(List.of(235L), Games.Leaderboards.submitted(id));
        assertEquals(5001, shadow.getNextStartedActivityForResult().requestCode);
    }
}
