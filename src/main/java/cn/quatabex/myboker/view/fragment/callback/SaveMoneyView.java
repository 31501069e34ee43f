package cn.quatabex.myboker.view.fragment.callback;

import cn.quatabex.myboker.bean.GetRewardTypeResultBean;
import cn.quatabex.myboker.bean.GetSaveMoneyActivityResultBean;
import cn.quatabex.myboker.bean.WxPayPostResultBean;
import java.util.List;

/**
 * Top-up screen: the amounts to choose, the activity text and the WeChat or Alipay prepay data.
 */
public interface SaveMoneyView {
    void hideLoading();
    void onWxPayInfo(WxPayPostResultBean resultBean);
    void showLoading();
    void onPrepayReturned(WxPayPostResultBean resultBean);
    void setSelectedAmount(double amount);
    void showRewardItems(List<GetRewardTypeResultBean.DataBean> items);
    void showActivityDesc(GetSaveMoneyActivityResultBean.DataBean activity);
    void closePage();
}
