// Stand-in for the games service's leaderboards: each leaderboard's best score is kept in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.example.games.basegameutils.GameHelper;

import java.util.HashMap;
import java.util.Map;

public final class Games {

    public static final class Leaderboards {

        private static final Map<String, Long> best = new HashMap<String, Long>();

        public static void submitScore(GameHelper client, String id, long score) {
            Long old = best.get(id);
            if (old == null || old < score) {
                // Keeps only the highest score in memory whatever the leaderboard's order, while
                // the real service stores submitted scores on its servers.
                best.put(id, score);
            }
        }

        /** The screen that shows a leaderboard. */
        public static Intent getLeaderboardIntent(GameHelper client, String id) {
            Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARD");
            intent.putExtra("leaderboard", id);
            Long score = best.get(id);
            if (score != null) {
                intent.putExtra("score", score.longValue());
            }
            return intent;
        }
    }
}
