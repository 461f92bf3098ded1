package com.miretia.xiaoer_public.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.miretia.xiaoer_public.AppRun;
import com.miretia.xiaoer_public.api.entity.Property;
import com.miretia.xiaoer_public.api.entity.PropertyResponse;
import com.miretia.xiaoer_public.api.entity.ResultEntity;
import com.miretia.xiaoer_public.api.entity.SecondHouseDetailEntity;
import com.miretia.xiaoer_public.commonutil.Constants;
import com.miretia.xiaoer_public.commonutil.helper.RequestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** The app's own network code against the backend stand-in: a filtered, paged list, then a detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackendStandInTest {

    /**
     * Returns the content map of a successful answer, and fails the test if neither callback comes
     * within 15 seconds or if doFail reports a status.
     */
    private Map<String, Object> post(String url, Map<String, Object> params) {
        AtomicReference<Map<String, Object>> answer = new AtomicReference<>();
        // Boxed so that null can mean no failure yet; a status of 0 still counts as a failure.
        AtomicReference<Integer> failed = new AtomicReference<>();
        RequestHelper.simpleRequest(AppRun.INSTANCE.getApp(), params, url, new RequestHelper.RequestCallback() {
            @Override
            public void doSuccess(Map<String, Object> content) {
                answer.set(content);
            }

            @Override
            public void doFail(int status) {
                failed.set(status);
            }
        });
        // The callbacks run only as the main looper is idled, so a bare wait here would never see
        // either of them set.
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> answer.get() != null || failed.get() != null));
        assertEquals(null, failed.get());
        return answer.get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void requestHelperPagesAFilteredListThenOpensTheDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("regionId", "2");
        params.put("page", "2");
        params.put("pageSize", "1");
        // The list answer's content is read as a list of maps, one map per house.
        List<Map<String, Object>> page = (List<Map<String, Object>>) post(Constants.URL_SECOND_HOUSE_LIST, params).get("content");
        // the seed holds two sale houses in region 2 (ids 1 and 6): page 2 of size 1 is the second
        assertEquals(1, page.size());
        assertEquals("6", page.get(0).get("houseId"));

        Map<String, Object> detailParams = new HashMap<>();
        detailParams.put("houseId", "6");
        // The detail comes back as a single map under content, and its subName must match the list
        // entry's.
        Map<String, Object> detail = (Map<String, Object>) post(Constants.VIEWHOUSE_DETAIL, detailParams).get("content");
        assertEquals(page.get(0).get("subName"), detail.get("subName"));
    }

    @Test
    public void apiFactoryPagesAFilteredListThenOpensTheDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("regionId", "2");
        params.put("page", "2");
        params.put("pageSize", "1");
        AtomicReference<ResultEntity<PropertyResponse>> page = new AtomicReference<>();
        // Only onNext is given, so an error goes to the handler AppRun installs and shows here as
        // the wait timing out.
        ApiFactory.getInstance().getMapHouseViewHouses(params).subscribe(page::set);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> page.get() != null));
        List<Property> houses = page.get().getData().getContent();
        // the same seed as above, through Retrofit: page 2 of size 1 in region 2 is house 6
        assertEquals(1, houses.size());
        assertEquals("6", houses.get(0).getHouseId());

        AtomicReference<ResultEntity<SecondHouseDetailEntity>> detail = new AtomicReference<>();
        // The first argument is left empty; the house is picked by the id 6 found on the page
        // above.
        ApiFactory.getInstance().getSecondDetail("", "6").subscribe(detail::set);
        assertTrue(AppRun.INSTANCE.idleUntil(15, () -> detail.get() != null));
        assertEquals(houses.get(0).getTitle(), detail.get().getData().getContent().getTitle());
    }
}
