package com.pririvia.driver.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.pririvia.driver.android.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** J22: terms, privacy and about each load the backend's page of that type. */
public class WebPagesJobTest extends JobTest {

    private String open(String type, int title) {
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra("type", type);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(screen.getString(title),
                ((TextView) screen.findViewById(R.id.tv_toolbar_header_two)).getText().toString());
        WebView web = screen.findViewById(R.id.activity_privacy_policy_wv);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void eachTypeLoadsItsPageFromTheBackend() throws IOException {
        String terms = open("terms", R.string.terms_and_conditions);
        assertEquals(backend.apiUrl() + "terms_and_conditions", terms);
        assertEquals(backend.apiUrl() + "privacy_policy", open("privacy", R.string.privacy_policies));
        assertEquals(backend.apiUrl() + "about_app", open("about", R.string.about));

        // The address answers with the page.
        HttpURLConnection connection = (HttpURLConnection) new URL(terms).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("Terms and Conditions"));
        }
    }
}
