/*
 * Checks that WebViewActivity, given a "type" extra, shows the matching toolbar title and loads
 * the backend's page for that type. open builds the screen, asserts its title and returns the last
 * URL its WebView loaded.
 */
package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.pririvia.driver.android.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J22: terms, privacy and about each load the backend's page of that type. */
public class WebPagesJobTest extends JobTest {

    private String open(String type, int title) {
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra("type", type);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(screen.getString(title),
                ((TextView) screen.findViewById(R.id.tv_toolbar_header_two)).getText().toString());
        WebView web = screen.findViewById(R.id.activity_privacy_policy_wv);
        // The shadow records the URL handed to the WebView; no page is fetched.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void eachTypeLoadsItsPageFromTheBackend() {
        // apiUrl ends in "/", so each page name follows it directly.
        assertEquals(backend.apiUrl() + "terms_and_conditions", open("terms", R.string.terms_and_conditions));
        assertEquals(backend.apiUrl() + "privacy_policy", open("privacy", R.string.privacy_policies));
        assertEquals(backend.apiUrl() + "about_app", open("about", R.string.about));
    }
}
