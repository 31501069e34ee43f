/*
 * Lets the member pick a region with a city picker and saves it. A pick stores province, city and
 * district in fields and shows province and city joined. updateRegion then sends the place name
 * the view passes in, plus those three parts once a pick has happened. Because the fields persist,
 * every later update repeats the last pick. Requests go through the reused paramMap and
 * jsonParams, cleared before each fill, and the reply becomes onSubmitSuccess or a toast.
 */
package cn.quatabex.myboker.presenter;

import android.content.Context;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.bean.FaildResultBean;
import cn.quatabex.myboker.presenter.ipresenter.IPlacePresenter;
import cn.quatabex.myboker.util.JsonUtil;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.fragment.iview.IPlaceView;

import com.lljjcoder.citypickerview.widget.CityPicker;

import java.util.HashMap;

/**
 * 设置地区: the city picker shows the region as province and city, as the profile page shows it;
 * UpdatePlace saves it, with the picked province, city and district when a pick was made.
 */
public class PlaceFragmentPresenter implements IPlacePresenter {
    private HashMap<String, Object> jsonParams = new HashMap<>();
    private HashMap<String, Object> paramMap = new HashMap<>();
    private IPlaceView view;
    private Context context;
    private String province;
    private String city;
    private String district;

    public PlaceFragmentPresenter(IPlaceView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void openCityPicker() {
        CityPicker picker = new CityPicker.Builder(context).textSize(20)
                .title("地区选择")
                .province(province == null ? "上海市" : province)
                .onlyShowProvinceAndCity(false)
                .build();
        picker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... cityInfo) {
                province = cityInfo[0];
                city = cityInfo[1];
                district = cityInfo[2];
                // For example, 浙江省 and 杭州市 are shown as 浙江省杭州市, without the district.
                view.showPlace(province + city);
            }

            @Override
            public void onCancel() {
                ToastUtils.show(MybokerApplication.context, "已经取消");
            }
        });
        picker.show();
    }

    @Override
    public void updateRegion(String placeName) {
        paramMap.clear();
        paramMap.put("MemberID", PrefsUtil.getInt2(MybokerApplication.context, "userId", -1));
        paramMap.put("Place", placeName);
        // province is null until the first pick, so before that only MemberID and Place are sent.
        if (province != null) {
            paramMap.put("Province", province);
            paramMap.put("City", city);
            paramMap.put("Area", district);
        }
        String signature = SoapService.buildSignature();
        jsonParams.clear();
        jsonParams.put("jsonParamStr", JsonUtil.toJson(paramMap));
        view.showLoading();
        SoapService.callService("https://t.server.example/Member.asmx", "UpdatePlace", jsonParams, signature,
                new SoapService.SoapCallback() {
                    @Override
                    public void onResult(String result) {
                        view.hideLoading();
                        // A null reply skips parsing; both it and an unparsable reply show the
                        // network toast.
                        FaildResultBean bean = result == null ? null : SoapService.parseResult(result, FaildResultBean.class);
                        if (bean == null) {
                            ToastUtils.show(MybokerApplication.context, "网络异常，请稍后重试");
                        } else if (bean.isSuccess()) {
                            view.onSubmitSuccess(bean);
                        } else {
                            ToastUtils.show(MybokerApplication.context, bean.getMsg());
                        }
                    }
                });
    }
}
