/*
 * Checks the rating count, average and review list that ProfileActivity and RateNReviewActivity
 * show from ratings cached in MyPref. cacheRatingsAsHomeDoes asks for them over the socket and
 * stores the answer, so it must run before a screen is built for that screen to see them.
 * openRatings builds the ratings screen and idles the main looper so its list is filled. One test
 * rates two ended rides and follows the profile link; the other covers an empty cache and the
 * server's empty answer.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pririvia.driver.android.activity.ProfileActivity;
import com.pririvia.driver.android.activity.RateNReviewActivity;
import com.pririvia.driver.android.retrofit.model.RatingModel;
import com.pririvia.driver.android.socket.SocketEmitType;
import com.pririvia.driver.android.utils.MyPref;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J19: the ratings screen shows count, average and list from the ratings HomeActivity cached. */
public class RatingsJobTest extends JobTest {

    /** What HomeActivity's callRatingData does: get_all_ratings_info over the socket, kept in MyPref. */
    private static void cacheRatingsAsHomeDoes() {
        // The socket answer's string form is parsed by Gson into the same RatingModel that MyPref
        // stores.
        String answer = emit(SocketEmitType.get_all_ratings_info).toString();
        new MyPref(app()).setRatingData(new Gson().fromJson(answer, RatingModel.class));
    }

    private static RateNReviewActivity openRatings() {
        RateNReviewActivity screen = Robolectric.buildActivity(RateNReviewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void ratingsFromTheProfileShowCountAverageAndList() {
        String driverId = signedInDriver("rae@example.com", "7700900400", "0");
        // Ratings of 4 and 5 give a count of 2, shown as "(2)", and an average of 4.5.
        backend.rateDriver(endedRide(driverId, "7700900401"), 4, "Smooth drive");
        backend.rateDriver(endedRide(driverId, "7700900402"), 5, "Very polite");
        cacheRatingsAsHomeDoes();

        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("(2)", ((TextView) profile.findViewById(R.id.txt_profileactivty_ratecount)).getText().toString());
        assertEquals(4.5f, ((RatingBar) profile.findViewById(R.id.ratingabr_profileactivty_ratingbar)).getRating(), 0.01);
        // Idles so posted work has run before the rating row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.activity_ll_rating).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(RateNReviewActivity.class.getName(), next.getComponent().getClassName());

        RateNReviewActivity screen = Robolectric.buildActivity(RateNReviewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A count of 2 takes the plural reviews label; the other test shows a count of 0 with
        // review.
        assertEquals("2 " + screen.getString(R.string.reviews),
                ((TextView) screen.findViewById(R.id.activity_rate_n_review_tv_review)).getText().toString());
        assertEquals(4.5f, ((RatingBar) screen.findViewById(R.id.activity_rate_n_review_rating)).getRating(), 0.01);
        RecyclerView list = screen.findViewById(R.id.activity_rate_n_review_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: the second rider's review heads the list.
        TextView first = list.getChildAt(0).findViewById(R.id.row_user_rating_tv_desc);
        assertEquals("Very polite", first.getText().toString());
        // The older review and the reviewer's name also show somewhere on the screen.
        assertTrue(shows(screen, "Smooth drive"));
        assertTrue(shows(screen, "Rita Rider"));
    }

    @Test
    public void noRatingsYet() {
        signedInDriver("ned@example.com", "7700900410", "0");
        // Nothing cached yet: no stars and no list.
        RateNReviewActivity screen = openRatings();
        // With nothing cached the bar stays at 0 and the list gets no adapter at all.
        assertEquals(0f, ((RatingBar) screen.findViewById(R.id.activity_rate_n_review_rating)).getRating(), 0.01);
        assertNull(((RecyclerView) screen.findViewById(R.id.activity_rate_n_review_rv)).getAdapter());

        // The server's empty answer cached: zero takes the singular label.
        cacheRatingsAsHomeDoes();
        screen = openRatings();
        assertEquals("0 " + screen.getString(R.string.review),
                ((TextView) screen.findViewById(R.id.activity_rate_n_review_tv_review)).getText().toString());
        // After the empty answer is cached, the list has an adapter with no rows.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.activity_rate_n_review_rv)).getAdapter().getItemCount());
    }
}
