/*
 * Shows a custom info window for a Google Map marker, inflating a layout and filling its
 * place-name text with the marker's title each time the map asks for a window.
 */
package com.pririvia.driver.android.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pririvia.driver.android.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;

public class InfoWindowCustom implements GoogleMap.InfoWindowAdapter {

    private LayoutInflater inflater = null;
    private Context context;
    private final ArrayList<Marker> markerPlaces;

    public InfoWindowCustom(Context context, ArrayList<Marker> markerPlaces) {

        this.context = context;
        this.markerPlaces = markerPlaces;
    }

    @Override
    public View getInfoWindow(Marker marker) {

        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is passed, so the root's layout parameters are not applied; the map measures
        // and draws the returned view itself.
        View parent = inflater.inflate(R.layout.info_windows_map, null);

        TextView tvPlaceName = (TextView) parent.findViewById(R.id.info_windows_place_name);

        tvPlaceName.setText(marker.getTitle());

        return parent;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Never consulted in practice, since the map only asks for contents when getInfoWindow
        // returns null, which it does not.
        return null;
    }

}
