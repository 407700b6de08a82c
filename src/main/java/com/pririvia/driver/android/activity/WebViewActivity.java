/*
 * Shows one of three pages (terms, privacy or about) in a WebView, picked by the "type" string
 * extra of the starting intent. onCreate sets the layout through data binding, binds the back
 * click and styles the status bar, then reads the intent. The same type value picks both the
 * toolbar title and the page path added to the base URL. A nested WebViewClient keeps links inside
 * the view and toggles the progress view around loads.
 */
package com.pririvia.driver.android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.ActivityWebViewBinding;
import com.pririvia.driver.android.retrofit.ApiTask;
import com.pririvia.driver.android.utils.Utility;

public class WebViewActivity extends AppCompatActivity {
    ActivityWebViewBinding binding;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        unbinder = ButterKnife.bind(this);
        Utility.setStatusBarColor(this, Color.WHITE);
        Utility.setStatusBarWhite(binding.getRoot());
        getIntentData();
    }

    /**
     * When the intent has no extras, nothing is set or loaded, so the title keeps its layout value
     * and the WebView stays blank. Any type other than "terms" or "privacy" falls back to the
     * about page.
     */
    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            String type = getIntent().getStringExtra("type");
            if (type.equals("terms")) {
                binding.tvToolbarHeaderTwo.setText(getString(R.string.terms_and_conditions));
            } else if (type.equals("privacy")) {
                binding.tvToolbarHeaderTwo.setText(getString(R.string.privacy_policies));
            } else {
                binding.tvToolbarHeaderTwo.setText(getString(R.string.about));
            }
            binding.activityPrivacyPolicyWv.setWebViewClient(new CustomWebViewClient());
            binding.activityPrivacyPolicyWv.getSettings().setJavaScriptEnabled(true);

            // The base comes from the "api.url" system property when set, otherwise from
            // ApiTask.DEFAULT_API_URL. Paths are appended with no separator, so type "privacy"
            // loads base + "privacy_policy" and the base needs its own trailing slash.
            String base = System.getProperty("api.url", ApiTask.DEFAULT_API_URL);
            if (type.equals("terms"))
                binding.activityPrivacyPolicyWv.loadUrl(base + "terms_and_conditions");
            else if (type.equals("privacy"))
                binding.activityPrivacyPolicyWv.loadUrl(base + "privacy_policy");
            else
                binding.activityPrivacyPolicyWv.loadUrl(base + "about_app");
        }
    }

    @OnClick(R.id.image_WebViewActivity_back)
    void backPress() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the click binding made in onCreate; a second unbind throws, so this runs once
        // per bind.
        unbinder.unbind();
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            if (binding.activityPrivacyPolicyPv.getVisibility() == View.GONE)
                binding.activityPrivacyPolicyPv.setVisibility(View.VISIBLE);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (binding.activityPrivacyPolicyPv.getVisibility() == View.VISIBLE)
                binding.activityPrivacyPolicyPv.setVisibility(View.GONE);
        }
    }
}
