/*
 * Shows the current weather for a chosen city. initViews reads the saved province, city and city
 * code from the "weather_radar" preferences, shows the city and calls fetchWeather. The Retrofit
 * callback of fetchWeather passes the parsed model to showWeather, which fills the labels and the
 * gauge. Tapping the city label first shows an ad; onAdClosed then opens the address picker, and a
 * picked city is turned into a code, saved and fetched again. Views are looked up through
 * findCachedView, which keeps them in a map by id.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.erbdf.ndrfy.fdtrt.R;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.api.WeatherApi;
import tai.mengzhu.circle.entity.XmWeatherModel;
import tai.mengzhu.circle.utils.CityCodeUtils;
import tai.mengzhu.circle.util.SpUtils;
import tai.mengzhu.circle.view.VProgressView;

public final class SswdActivity extends AdActivity {
    private HashMap viewCache;

    /**
     * Defaults for a first launch; initViews passes the current values as fallbacks when reading
     * the preferences.
     */
    private String cityNum = "101010100";
    private String province = "北京";
    private String city = "北京";
    private SpUtils spUtils;

    /**
     * Resolves the picked name to a code. On a null or empty result nothing is saved or fetched,
     * so cityNum keeps its old code while province and city already hold the picked names.
     */
    private final void saveSelectedCity() {
        String cityNumQuery = CityCodeUtils.getCityCode(city);
        if (!TextUtils.isEmpty(cityNumQuery)) {
            cityNum = cityNumQuery;
            // These keys match the ones initViews reads, so the next launch restores this city.
            spUtils.putValue("weather_province", province);
            spUtils.putValue("weather_city_num", cityNum);
            spUtils.putValue("weather_city", city);
            fetchWeather();
        }
    }

    /**
     * The temperature label joins the temperature value with the feels-like unit, the humidity
     * label joins value and unit, and the air-quality part is only logged.
     */
    private final void showWeather(XmWeatherModel model) {
        XmWeatherModel.CurrentModel current = model.getCurrent();
        XmWeatherModel.CurrentModel.TemperatureModel temperature = current.getTemperature();
        XmWeatherModel.FeelsLikeModel feelsLike = current.getFeelsLike();
        XmWeatherModel.HumidityModel humidity = current.getHumidity();
        XmWeatherModel.ApiModel apiModel = model.getAqi();
        Log.d("MainActivity.TAG", "apiModel: " + apiModel);
        Log.d("MainActivity.TAG", "co: " + apiModel.getCo());
        String feelsLikeUnit = feelsLike.getUnit();
        String feelsLikeValue = feelsLike.getValue();
        String humidityUnit = humidity.getUnit();
        String humidityValue = humidity.getValue();
        String temperatureValue = temperature.getValue();
        ((TextView) findCachedView(tai.mengzhu.circle.R.id.tv_temperature)).setText(temperatureValue + feelsLikeUnit);
        ((TextView) findCachedView(tai.mengzhu.circle.R.id.tv_humidity)).setText(humidityValue + humidityUnit);
        VProgressView wd = (VProgressView) findCachedView(tai.mengzhu.circle.R.id.wd);
        // Shifted by 20 against the maximum of 60 set in initViews: -20 maps to 0, 25 to 45 and 40
        // to 60. The value must parse as a float.
        wd.setCurrentCount(20f + Float.parseFloat(temperatureValue));
        ((TextView) findCachedView(tai.mengzhu.circle.R.id.tv_city)).setText(city);
        Log.d("MainActivity.TAG", "unit: " + feelsLikeUnit);
        Log.d("MainActivity.TAG", "unit: " + feelsLikeValue);
        Log.d("TAG", "当前湿度: " + feelsLike.getValue());
    }

    /**
     * Builds a new client on each call and queues one asynchronous request for cityNum. A
     * successful HTTP status passes the body to showWeather. Any other status, and any network or
     * conversion failure, shows the same error toast.
     */
    private final void fetchWeather() {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        // When the "weather.base.url" system property is set, it replaces the default base URL.
        retrofit.baseUrl(System.getProperty("weather.base.url", "https://weatherapi.market.xiaomi.com"));
        retrofit.addConverterFactory(GsonConverterFactory.create());
        // Retrofit posts callbacks to the main thread only when it finds a Dalvik VM; the callbacks
        // touch views and show toasts, so deliver them on the UI thread on every host.
        retrofit.callbackExecutor(SswdActivity.this::runOnUiThread);
        // The location is sent as "weathercn:" plus the code, e.g. "weathercn:101010100" for the
        // default.
        retrofit.build().create(WeatherApi.class).getWeather("0", "0", "weathercn:" + cityNum, "1", "YOUR_APP_KEY", "YOUR_SIGN", "false", "zh_cn")
                    .enqueue(new Callback<XmWeatherModel>() {
                        @Override
                        public void onFailure(Call<XmWeatherModel> call, Throwable t) {
                            t.printStackTrace();
                            Toast.makeText(mActivity, "天气查询错误！", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onResponse(Call<XmWeatherModel> call, Response<XmWeatherModel> response) {
                            Log.i("", "response =" + response);
                            if (response.isSuccessful()) {
                                showWeather(response.body());
                            } else {
                                Toast.makeText(mActivity, "天气查询错误！", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
    }

    /**
     * A pick with a city stores both names and hands over to saveSelectedCity. A pick without one
     * shows an error tip anchored to the city label. The county is ignored.
     */
    private final void showCityPicker() {
        AddressPicker picker = new AddressPicker(mActivity);
        picker.C(1);
        picker.setOnAddressPickedListener(new OnAddressPickedListener() {
            @Override
            public final void onAddressPicked(ProvinceEntity province1, CityEntity city1, CountyEntity county) {
                if (city1 != null) {
                    province = province1.getName();
                    city = city1.getName();
                    saveSelectedCity();
                } else {
                    showErrorTip(findCachedView(tai.mengzhu.circle.R.id.tv_city), "暂不支持该地区查询");
                }
            }
        });
        picker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sswd;
    }

    /**
     * Sets the gauge maximum before any value arrives, creates spUtils before reading, and fetches
     * only after cityNum holds the saved code.
     */
    @Override
    protected void initViews() {
        VProgressView wd = (VProgressView) findCachedView(tai.mengzhu.circle.R.id.wd);
        wd.setMaxCount(60f);

        spUtils = new SpUtils(mActivity, "weather_radar");

        province = spUtils.getValue("weather_province", province);
        cityNum = spUtils.getValue("weather_city_num", cityNum);
        city = spUtils.getValue("weather_city", city);

        ((TextView) findCachedView(tai.mengzhu.circle.R.id.tv_city)).setText(city);
        fetchWeather();

        TextView city_tv = (TextView) findCachedView(tai.mengzhu.circle.R.id.tv_city);
        city_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The picker opens from onAdClosed, not here.
                showAd();
            }
        });

        QMUIAlphaImageButton close = (QMUIAlphaImageButton) findCachedView(tai.mengzhu.circle.R.id.ib_back);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                finish();
            }
        });

    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // The city picker opens once the ad shown on the city click is done.
        TextView textView = (TextView) findCachedView(tai.mengzhu.circle.R.id.tv_city);
        // Posting defers the picker to a later pass of the main-thread queue, outside the ad's
        // close callback.
        textView.post(new Runnable() {
            @Override
            public final void run() {
                showCityPicker();
            }
        });
    }

    // Looks views up once and keeps them by id.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A null lookup is stored too but reads back as a miss, so a missing view is searched for
        // again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }
}
