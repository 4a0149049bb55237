/*
 * Stand-in for the address selector's callback (com.smarttop.library.widget.OnAddressSelectedListener):
 * receives the picked province, city, county and street (null when the selector stops earlier).
 */
package com.smarttop.library.widget;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
