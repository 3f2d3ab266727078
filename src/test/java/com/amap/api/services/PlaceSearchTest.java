package com.amap.api.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The AMap stand-ins answer from the place list: input tips, reverse geocoding and the device's position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceSearchTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void clearPosition() {
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
    }

    private List<Tip> tips(String keyword, String city) {
        final List<Tip> found = new ArrayList<>();
        final int[] code = {0};
        Inputtips inputtips = new Inputtips(context, new InputtipsQuery(keyword, city));
        inputtips.setInputtipsListener((list, rCode) -> {
            found.addAll(list);
            code[0] = rCode;
        });
        inputtips.requestInputtipsAsyn();
        ShadowLooper.idleMainLooper();
        assertEquals(1000, code[0]);
        return found;
    }

    @Test
    public void inputTipsFindPlacesByNameAndAddressCityFirst() {
        List<Tip> wangfujing = tips("王府井", "110101");
        assertEquals(1, wangfujing.size());
        assertEquals("王府井步行街", wangfujing.get(0).getName());
        assertEquals("北京市东城区王府井大街", wangfujing.get(0).getAddress());
        assertEquals("110101", wangfujing.get(0).getAdcode());
        assertEquals(39.914058, wangfujing.get(0).getPoint().getLatitude(), 1e-6);

        List<Tip> stations = tips("站", "330102");
        assertEquals(3, stations.size());
        assertEquals("杭州东站", stations.get(0).getName());

        // a full address (what the order screen passes in) finds its place
        assertEquals("世纪公园", tips("上海市浦东新区锦绣路1001号", "310115").get(0).getName());
        assertTrue(tips("没有这个地方", "110101").isEmpty());
    }

    @Test
    public void regeocodeAnswersTheNearestPlace() {
        final RegeocodeResult[] answer = {null};
        final int[] code = {0};
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                answer[0] = result;
                code[0] = rCode;
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(31.2170, 121.5440), 100f, "autonavi"));
        ShadowLooper.idleMainLooper();
        assertEquals(1000, code[0]);
        assertEquals("310115", answer[0].getRegeocodeAddress().getAdCode());
        assertEquals("上海市浦东新区锦绣路1001号", answer[0].getRegeocodeAddress().getFormatAddress());
    }

    @Test
    public void locationReportsTheSetPositionOrTheFirstPlace() {
        final List<AMapLocation> fixes = new ArrayList<>();
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(fixes::add);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);

        client.startLocation();
        ShadowLooper.idleMainLooper();
        assertEquals(1, fixes.size());
        assertEquals(0, fixes.get(0).getErrorCode());
        assertEquals("110101", fixes.get(0).getAdCode());
        assertEquals(39.914058, fixes.get(0).getLatitude(), 1e-6);

        System.setProperty("amap.latitude", "30.2900");
        System.setProperty("amap.longitude", "120.2120");
        client.startLocation();
        ShadowLooper.idleMainLooper();
        assertEquals(2, fixes.size());
        assertEquals("330102", fixes.get(1).getAdCode());
        assertEquals("浙江省杭州市上城区天城路1号", fixes.get(1).getAddress());
        client.onDestroy();
    }
}
