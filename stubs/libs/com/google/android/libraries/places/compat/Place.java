// Stand-in for the unserved places library: only the members this app calls. A place chosen by
// the address picker: its name and where it is.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLng;

public interface Place {

    LatLng getLatLng();

    CharSequence getName();
}
