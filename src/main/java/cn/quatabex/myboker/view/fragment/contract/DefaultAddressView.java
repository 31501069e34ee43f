/*
 * A single callback that hands a screen the list of saved addresses to show.
 */
package cn.quatabex.myboker.view.fragment.contract;

import cn.quatabex.myboker.bean.SaveAddressReultBean;

import java.util.List;

public interface DefaultAddressView {

    void showAddresses(List<SaveAddressReultBean> addressReultBeanList);
}
