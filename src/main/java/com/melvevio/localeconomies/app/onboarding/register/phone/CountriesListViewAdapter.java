/*
 * Shows a list of countries in a ListView, one row per entry, with the text "name (+code)" and a
 * flag image. The flag is found by looking up a drawable resource named after the entry's alpha
 * code. Rows are recycled through a holder kept in each view's tag, so the child views are looked
 * up only when a row is first inflated.
 */
package com.melvevio.localeconomies.app.onboarding.register.phone;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvevio.localeconomies.R;

import java.util.List;
import java.util.Locale;

public class CountriesListViewAdapter extends BaseAdapter {

  /**
   * Holds the caller's list by reference, so changes to that list show up on the next redraw, and
   * a null list makes getCount throw.
   */
  private List<CountryObject> entries = null;

  public CountriesListViewAdapter(List<CountryObject> entries) {
    this.entries = entries;
  }

  @Override
  public int getCount() {
    return entries.size();
  }

  @Override
  public CountryObject getItem(int position) {
    return entries.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so an id names the same country only while the list keeps
    // its order.
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {

    CountriesHolder holder;

    // A null convertView means there is no row to recycle, so a new row is inflated and its child
    // views are cached in the holder; otherwise the cached holder is read back from the tag.
    if (convertView == null) {
      holder = new CountriesHolder();
      convertView = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.country_list_row, parent, false);

      holder.countryName = (TextView) convertView
              .findViewById(R.id.register_phone_number_country_name);
      holder.countryFlag = (ImageView) convertView
              .findViewById(R.id.register_phone_number_country_flag);

      convertView.setTag(holder);
    } else {
      holder = (CountriesHolder) convertView.getTag();
    }

    CountryObject countryObject = entries.get(position);

    // Each view is written only when its source value is non-empty.
    if (countryObject != null) {
      if (!TextUtils.isEmpty(countryObject.getName())) {
        // A name of "France" with code "33" gives "France (+33)", so the code is expected without
        // its own plus sign.
        String text = String.format(Locale.getDefault(),
                "%1$s (+%2$s)", countryObject.getName(), countryObject.getCode());
        holder.countryName.setText(text);
      }
      if (!TextUtils.isEmpty(countryObject.getAlphaCode())) {
        // With alpha code "fr" this looks for drawable/fr in the app's own package; getIdentifier
        // returns 0 when there is no such resource.
        int resID = parent.getContext().getResources().getIdentifier("drawable/" + countryObject.getAlphaCode(),
                null, parent.getContext().getPackageName());
        if (resID > 0) {
          holder.countryFlag.setImageResource(resID);
        } else {
          // Clearing the image stops a recycled row from showing the flag of the country it
          // displayed before.
          holder.countryFlag.setImageDrawable(null);
        }
      }
    }

    return convertView;
  }

  public static class CountriesHolder {
    public TextView countryName;
    public ImageView countryFlag;
  }
}
