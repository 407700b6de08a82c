package com.pririvia.driver.android.directions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.SphericalUtil;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Moves the car marker of a ride screen from one point to the next over the given time, turning
 * it to the bearing of the move. A new move of the same marker stops the one still running. The
 * camera is left where the screen put it. Must be called on the main thread.
 */
public class CarMoveAnim {

    private static final Map<Marker, ValueAnimator> RUNNING = new WeakHashMap<>();

    /**
     * listener, when not null, hears the animation's start and end (or cancel).
     */
    public static void startCarAnimation(final Marker marker, GoogleMap googleMap, final LatLng from, final LatLng to,
                                         long duration, Animator.AnimatorListener listener) {
        if (marker == null || from == null || to == null) {
            return;
        }
        ValueAnimator previous = RUNNING.remove(marker);
        if (previous != null) {
            previous.cancel();
        }

        final boolean moves = from.latitude != to.latitude || from.longitude != to.longitude;
        final float startRotation = marker.getRotation();
        // Turn the short way round: -180..180 degrees from the current rotation.
        final float turn = moves ? shortestTurn(startRotation, (float) SphericalUtil.computeHeading(from, to)) : 0f;
        final double lngDelta = GoogleMapUtils.wrap(to.longitude - from.longitude);

        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, duration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            try {
                marker.setPosition(new LatLng(
                        from.latitude + (to.latitude - from.latitude) * fraction,
                        GoogleMapUtils.wrap(from.longitude + lngDelta * fraction)));
                // The car turns during the first quarter of the move.
                marker.setRotation(startRotation + turn * Math.min(1f, fraction * 4));
            } catch (RuntimeException e) {
                // The marker was removed from the map.
                animation.cancel();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (RUNNING.get(marker) == animator) {
                    RUNNING.remove(marker);
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        RUNNING.put(marker, animator);
        animator.start();
    }

    private static float shortestTurn(float from, float to) {
        float turn = (to - from) % 360f;
        if (turn > 180f) {
            turn -= 360f;
        } else if (turn < -180f) {
            turn += 360f;
        }
        return turn;
    }
}
