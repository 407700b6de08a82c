/*
 * Shows a three-page intro carousel before login, with a row of dot indicators and either a skip
 * link or a start button. onCreate binds the layout through data binding and ButterKnife. It then
 * calls setViewPager, which builds the dots before attaching the adapter, because the adapter's
 * page count reads dotsCount. A page-change listener keeps the filled dot on the current page and
 * swaps skip for start on the last page. Both buttons open LoginActivity and finish this screen,
 * and onDestroy releases the ButterKnife bindings.
 */
package com.pririvia.driver.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pririvia.driver.android.R;
import com.pririvia.driver.android.databinding.ActivityStartupBinding;
import com.pririvia.driver.android.databinding.RowStartupViewpagerBinding;
import com.pririvia.driver.android.utils.Utility;

public class StartupActivity extends AppCompatActivity {

    Unbinder binder;

    ActivityStartupBinding binding;

    /**
     * Number of pages and dots; it stays 0 until setViewPagerIndicator runs, and the adapter
     * reports it as its page count.
     */
    private int dotsCount = 0;
    private ImageView[] dots;
    private int page = 0;

    private ImageSlideAdapter imageSlideAdapter;

    /**
     * Bullet-list body text for page 0; the adapter sets it as that page's subtext.
     */
    private String tab1 = "- Book a ride for now or later\n" +
            "- Real-time tracking of driver\n" +
            "- Allow others to follow ride in real-time\n" +
            "- Secure and Multiple payment options\n" +
            "- Preferred driver\n" +
            "- Driver review and rating\n" +
            "- Trip history\n" +
            "- In-app chat or call option\n" +
            "- Save destinations";

    private String tab2 = "- Easier than ever to deliver to/from others\n" +
            "- Transparent cheap and low pricing models\n" +
            "- Real-time tracking\n" +
            "- Pickup & delivery confirmation\n" +
            "- Background-checked drivers\n" +
            "- Secure and multiple payments options (cash, credit/debit cards, mobile payments)\n" +
            "- Preferred delivery services driver\n" +
            "- Add multiple drop-off points\n" +
            "- Driver review and rating\n" +
            "- Trip history\n" +
            "- In-app chat or call option\n" +
            "- Save destinations";

    /**
     * Body text for the last page, position 2.
     */
    private String tab3 = "- sign-up as vendor or corprate user " +
            "and integrate APIs\n" +
            "- Use PririVia taxi and delivery services drivers for your business\n" +
            "(eg. hotels, pick-up services, drop-off services, etc)";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_startup);
        // ButterKnife.bind wires the @OnClick handlers; the returned Unbinder is kept so onDestroy
        // can release them.
        binder = ButterKnife.bind(this);

        Utility.setStatusBarColor(this, -1);
        Utility.setStatusBarWhite(binding.getRoot());

        setViewPager();
    }

    private void setViewPager() {
        // Must run before the adapter is set: getCount returns dotsCount, so setting the adapter
        // first would report zero pages.
        setViewPagerIndicator(3);
        imageSlideAdapter = new ImageSlideAdapter(this);
        binding.viewStartupactivty.setAdapter(imageSlideAdapter);
    }

    private void setViewPagerIndicator(int tabcount) {
        // Clearing first keeps repeat calls from stacking a second row of dots.
        binding.llVpIndicator.removeAllViews();
        dotsCount = tabcount;
        dots = new ImageView[dotsCount];
        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.slide_ic_unfill));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                            .WRAP_CONTENT);
            // Margins are in pixels, giving 4 px of space on each side of each dot.
            params.setMargins(4, 0, 4, 0);
            binding.llVpIndicator.addView(dots[i], params);
        }
        // Page 0 is shown first, so its dot starts filled.
        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.slide_ic_fill));
        binding.viewStartupactivty.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // With one page there is nothing to switch. Otherwise all dots are reset and then
                // only the selected one is filled; for example, selecting page 1 leaves dots 0 and
                // 2 unfilled.
                if (dotsCount > 1) {
                    for (int j = 0; j < dotsCount; j++) {
                        dots[j].setImageDrawable(getResources().getDrawable(R.drawable.slide_ic_unfill));
                    }
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.slide_ic_fill));
                }
                // Index 2 is the last of the three pages, where the skip link hides and the start
                // button appears; any earlier page restores the skip link.
                if (i == 2) {
                    binding.txtStartupactivtySkip.setVisibility(View.GONE);
                    binding.btnStartupactivtyStart.setVisibility(View.VISIBLE);
                } else {
                    binding.txtStartupactivtySkip.setVisibility(View.VISIBLE);
                    binding.btnStartupactivtyStart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    /**
     * Start and skip both open LoginActivity and finish this activity, so back does not return to
     * the carousel.
     */
    @OnClick(R.id.btn_startupactivty_start)
    public void start() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @OnClick(R.id.txt_startupactivty_skip)
    public void skip() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }


    /**
     * Inner adapter, so it can read dotsCount and the tab texts of the activity; each page is a
     * freshly inflated row layout.
     */
    public class ImageSlideAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        private Context context;

        public ImageSlideAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return dotsCount;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false, then added to the container below, so the pager
            // controls when the page joins the hierarchy.
            RowStartupViewpagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_startup_viewpager, container, false);

            // Positions 0, 1 and 2 pick the image, title string and body text; any other position
            // leaves the row as inflated.
            if (position == 0) {
                binding.imgRowstartupViewpager.setImageResource(R.drawable.switch_online_icon);
                binding.txtRowstartupViewpagerMaintext.setText(getString(R.string.switch_to_online_and_get_request));
                binding.txtRowstartupViewpagerSubtext.setText(tab1);
            } else if (position == 1) {
                binding.imgRowstartupViewpager.setImageResource(R.drawable.pick_passenger_img);
                binding.txtRowstartupViewpagerMaintext.setText(getString(R.string.driver_services));
                binding.txtRowstartupViewpagerSubtext.setText(tab2);
            } else if (position == 2) {
                binding.imgRowstartupViewpager.setImageResource(R.drawable.drop_passenger);
                binding.txtRowstartupViewpagerMaintext.setText(getString(R.string.integrate_service));
                binding.txtRowstartupViewpagerSubtext.setText(tab3);
            }

            container.addView(binding.getRoot());
            // The root view itself is the page key, which is why isViewFromObject compares the
            // view with the key directly.
            return binding.getRoot();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view.equals(o);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the click listeners ButterKnife attached in onCreate.
        binder.unbind();
    }
}
