/*
 * Shows a searchable list of countries read from the bundled asset countryCode.geojson. onCreate
 * finds the views and starts JsonReader on the thread pool. The file is read in the background,
 * then parsed on the main thread into list, which feeds the first CountryCodeAdapter. Each change
 * to the search text rebuilds the adapter from either the full list or the filtered tempList. The
 * clear icon empties the text, which brings the full list back through the same path.
 */
package com.pririvia.driver.android.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.adapter.CountryCodeAdapter;
import com.pririvia.driver.android.model.CountryCodeModel;
import com.pririvia.driver.android.utils.Utility;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeActivity extends AppCompatActivity implements View.OnClickListener, TextWatcher {

    RecyclerView rv_countrycode;
    ImageView image_OtpVerificationActivty_back, iv_search_country_code;
    TextView txt_OtpVerificationActivty_title, ed_search_country_code;
    /**
     * Stays null until the asset has been parsed; onTextChanged treats null as not loaded yet.
     */
    ArrayList<CountryCodeModel> list;
    CountryCodeAdapter adapter;
    ArrayList<CountryCodeModel> tempList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_code);

        Utility.setStatusBarColor(CountryCodeActivity.this, Color.WHITE);
        // init has to run before setStatusBarWhite, because it finds the search field that call is
        // given.
        init();
        Utility.setStatusBarWhite(ed_search_country_code);
        // The file name passed as the only parameter arrives as strings[0] in doInBackground.
        new JsonReader(CountryCodeActivity.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "countryCode.geojson");
    }

    private void init() {
        tempList = new ArrayList<>();
        image_OtpVerificationActivty_back = findViewById(R.id.image_OtpVerificationActivty_back);
        txt_OtpVerificationActivty_title = findViewById(R.id.txt_OtpVerificationActivty_title);
        ed_search_country_code = findViewById(R.id.ed_activity_country_code);
        iv_search_country_code = findViewById(R.id.iv_activity_country_clost);

        image_OtpVerificationActivty_back.setOnClickListener(this);
        ed_search_country_code.addTextChangedListener(this);
        iv_search_country_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_OtpVerificationActivty_back:
                finish();
                break;
            case R.id.iv_activity_country_clost:
                // Setting empty text fires onTextChanged, which restores the full list.
                ed_search_country_code.setText("");
                break;
        }
    }

    /**
     * As an inner class, it writes the activity's list and calls setRecyclerView directly once
     * parsing ends.
     */
    public class JsonReader extends AsyncTask<String, String, String> {

        private Activity activity;
        private int color;

        public JsonReader(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected String doInBackground(String... strings) {
            String json = null;
            try {
                // The whole asset is read into a buffer sized by available() and then decoded as
                // UTF-8. On an IOException the stack trace is printed and null is returned.
                InputStream is = activity.getAssets().open(strings[0]);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return json;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // Runs on the main thread, so it can touch views here. Each element of the
                // "countries" array becomes a CountryCodeModel through Gson. If the array is
                // missing, a JSONException is thrown before list is assigned, so the screen stays
                // empty and searching does nothing.
                JSONObject obj = new JSONObject(s);
                JSONArray jsonArray = obj.getJSONArray("countries");

                list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    CountryCodeModel options = new Gson().fromJson(jsonArray.get(i).toString(), CountryCodeModel.class);
                    list.add(options);
                }
                // list is assigned first and everything here runs on the main thread, so once
                // onTextChanged gets past its null check, rv_countrycode is already set.
                setRecyclerView();
                // Text typed while the list was loading filters it now.
                onTextChanged(ed_search_country_code.getText(), 0, 0, 0);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setRecyclerView() {
        // The adapter set here is replaced straight away by the onTextChanged call that follows,
        // whichever branch that call takes.
        rv_countrycode = findViewById(R.id.rv_countrycode);
        rv_countrycode.setLayoutManager(new LinearLayoutManager(CountryCodeActivity.this));
        adapter = new CountryCodeAdapter(CountryCodeActivity.this, list);
        rv_countrycode.setAdapter(adapter);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The filter is a case-insensitive substring match on the name: "AN" matches "Japan".
        // tempList is cleared and reused on every change, and each change installs a new adapter.
        // Until the list has loaded there is nothing to filter.
        if (list == null) {
            return;
        }
        // Empty text, including after the clear icon is tapped, shows the whole list again rather
        // than an empty set of matches.
        if (charSequence.length() > 0) {
            tempList.clear();
            for (int j = 0; j < list.size(); j++) {
                // Matches keep the order they have in the file.
                if (list.get(j).getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                    tempList.add(list.get(j));
                }
            }
            adapter = new CountryCodeAdapter(CountryCodeActivity.this, tempList);
            rv_countrycode.setAdapter(adapter);
        } else {
            adapter = new CountryCodeAdapter(CountryCodeActivity.this, list);
            rv_countrycode.setAdapter(adapter);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
