package cn.quatabex.myboker.bookcase;

import android.content.Intent;
import android.widget.TextView;

import cn.quatabex.myboker.AppTest;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.map.MapMarkerOverlay;
import cn.quatabex.myboker.view.act.PayWayActivity;
import cn.quatabex.myboker.view.act.PreBookCaseActivity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.Marker;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PreBookCaseActivityTest extends AppTest {

    @After
    public void clearLocation() {
        AMapLocationClient.clearTestLocation();
    }

    @Test
    public void theBookCasesHoldingTheBookAreOnTheMapAndTheChosenOneIsReserved() {
        AMapLocationClient.setTestLocation(31.2304, 121.4737, "上海市", "上海市黄浦区人民广场");
        // A book's pre-borrow opens the map with the book's ISBN and the choosing bar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreBookCaseActivity.class);
        intent.putExtra("search_library_boer_type", 2);
        intent.putExtra("memberBookIsbnid", 7L);
        final PreBookCaseActivity activity = Robolectric.buildActivity(PreBookCaseActivity.class, intent).setup().get();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ReflectionHelpers.getField(activity, "markerManager") != null;
            }
        });
        // 小王子 lies in 陆家嘴滨江书柜 and 徐家汇公园书柜 only.
        MapMarkerOverlay overlay = ReflectionHelpers.getField(activity, "markerManager");
        List<Marker> markers = ReflectionHelpers.getField(overlay, "markers");
        assertEquals(2, markers.size());
        Marker second = markers.get(1);
        activity.onMarkerClick(second);
        assertEquals("书柜编号：SH-PD-0003  图书数：1----上海市浦东新区滨江大道2967号滨江步道入口",
                ((TextView) activity.findViewById(R.id.tv_pre_book_case_current_case)).getText().toString());
        assertEquals(second.getTitle(), ((TextView) activity.getInfoWindow(second).findViewById(R.id.tv_pre_book_case_infowindow_title)).getText().toString());

        activity.findViewById(R.id.bt_pre_book_case_select_concern).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayWayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(3, pay.getIntExtra("device_id", 0));
        assertEquals(7L, pay.getLongExtra("memberBookIsbnid", 0));
        assertEquals(2, pay.getIntExtra("is_pre_type", 0));
    }
}
