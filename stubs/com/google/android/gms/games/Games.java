// Stand-in for Play Games (play-services-games is not served here): leaderboards keep the
// submitted scores in memory, and a leaderboard's intent names it.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Games {

    public static final Object API = new Object();

    public static final class Leaderboards {

        public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";

        private static final Map<String, List<Long>> scores = new HashMap<>();

        /**
         * Keeps the score in a static in-memory list and ignores the client, whereas Play Games
         * sends it to the leaderboard.
         */
        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            scores.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
        }

        public static List<Long> submitted(String leaderboardId) {
            return scores.getOrDefault(leaderboardId, new ArrayList<>());
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            return new Intent("SHOW_LEADERBOARD").putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
        }
    }
}
