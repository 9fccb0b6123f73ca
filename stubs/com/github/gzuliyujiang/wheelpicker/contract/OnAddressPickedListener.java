// Stand-in for an address picker library's pick listener.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    /** City is null for a province without cities; county is null unless the mode picks one. */
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
