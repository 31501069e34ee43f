/*
 * Shows the user's delivery addresses in a RecyclerView and lets the user add, edit, delete and
 * pick a default one, passing the server work to an AddressPresenter that calls back through the
 * AddressView methods. initData creates the presenter and asks it for the list. showAddresses then
 * rebuilds displayItems as the addresses plus one trailing AdressFootBean footer and keeps reusing
 * a single adapter. Item actions arrive as positions into displayItems and are cast back to
 * address beans. The fragment stays registered on the default EventBus from createView to
 * onDestroyView, so a posted address bean triggers a reload and a goods-type switch event shows
 * the panel.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.AddressRecyclerViewAdapter;
import cn.quatabex.myboker.adapter.inter.ListItem;
import cn.quatabex.myboker.bean.AdressFootBean;
import cn.quatabex.myboker.bean.GetAddressListResultBean;
import cn.quatabex.myboker.bean.ReceiveGoodsTypeSwitchFragmentEventBus;
import cn.quatabex.myboker.bean.SaveDefaultAddressBeanEventBus;
import cn.quatabex.myboker.presenter.AddressPresenterImpl;
import cn.quatabex.myboker.presenter.inter.AddressPresenter;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.view.act.AddNewAddressActivity;
import cn.quatabex.myboker.view.act.BaseActivity;
import cn.quatabex.myboker.view.act.MyStorageBookDetailActivity;
import cn.quatabex.myboker.view.act.PersonalInfoSettingActivity;
import cn.quatabex.myboker.view.act.ReceiveGoodsTypeActivity;
import cn.quatabex.myboker.view.fragment.inter.AddressView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdressFragment extends BaseFragment implements AddressRecyclerViewAdapter.OnAddressItemClickListener,AddressView {
    @InjectView(R.id.rlv_personal_info_adress_new)
    RecyclerView rlvPersonalInfoAdressNew;
    @InjectView(R.id.rl_receive_goods_type)
    RelativeLayout rlReceiveGoodsType;

    @InjectView(R.id.bt_default_address_yes)
    Button btDefaultAddressYes;
    private AddressRecyclerViewAdapter adapter;
    /**
     * Backing list handed to the adapter. showAddresses clears and refills this same instance, so
     * the adapter sees the new rows after notifyDataSetChanged. The list ends with the footer
     * appended there.
     */
    private  LinkedList<ListItem> displayItems = new LinkedList<>();
    /**
     * Copy of the last list received from the presenter, kept apart from displayItems, which also
     * holds the footer.
     */
    private List<GetAddressListResultBean.DataBean> addresses = new ArrayList<GetAddressListResultBean.DataBean>();
    /**
     * Set by editAddress; it stays -1 until the first edit.
     */
    private int editingPosition=-1;
    /**
     * Sent to the edit screen as isAddNewAddress: openAddAddress sets it true and editAddress sets
     * it false.
     */
    private boolean addingNew=true;
    /**
     * Set by deleteAddress and read by removeSelectedAddress and updateSelectedItem, so those
     * callbacks act on the row of the latest delete request.
     */
    private int selectedPosition;
    /**
     * Set by onClick; confirmDefaultAddress does nothing while it is still null.
     */
    private GetAddressListResultBean.DataBean selectedAddress;
    private AddressPresenter presenter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_adress, container, false);
        // Binding must happen before any injected field is used. initData runs later, from
        // onActivityCreated, and relies on rlvPersonalInfoAdressNew already being set.
        ButterKnife.inject(this, view);
        //注册为订阅者
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    protected void initData() {
          loadAddresses();
    }

    private void loadAddresses() {
        // Created once per fragment instance and reused when the view is recreated.
        if (presenter==null){
            presenter = new AddressPresenterImpl(this);
        }
        // The layout manager is set before the list request, so the RecyclerView can lay out as
        // soon as showAddresses attaches the adapter.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rlvPersonalInfoAdressNew.setLayoutManager(manager);

        presenter.loadAddressList();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register call in createView, so a recreated view can
        // register again without EventBus rejecting a second registration.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);//反注册 事件bus。

    }

    @Override
    public void showAddresses(List<GetAddressListResultBean.DataBean> addresses){
        // Refills the existing list instead of replacing it. A null argument leaves it empty, so
        // displayItems then holds only the footer.
        this.addresses.clear();
        if (addresses!=null&&addresses.size()>0){
            this.addresses.addAll(addresses);
        }
        displayItems.clear();
        if (this.addresses != null && this.addresses.size() > 0) {
            displayItems.addAll(this.addresses);
        }
        // The footer is appended on every call, so an empty result still shows one row.
        displayItems.addLast(new AdressFootBean());

        // Created and wired only on the first call, wrapping displayItems itself. Later calls only
        // notify the adapter.
        if (adapter == null) {
            adapter =new AddressRecyclerViewAdapter(displayItems,context);
            rlvPersonalInfoAdressNew.setAdapter(adapter);
            adapter.setOnAddressItemClickListener(this);
        }

        adapter.notifyDataSetChanged();
    }


    @Override
    public void hideLoading() {
        ((BaseActivity) context).hideLoading2();
    }

    @Override
    public void onAddressSaved() {
        // Inside PersonalInfoSettingActivity the screen closes. Anywhere else, an empty
        // SaveDefaultAddressBeanEventBus is posted for subscribers.
        if (getActivity() instanceof PersonalInfoSettingActivity) {
            ((PersonalInfoSettingActivity) context).finish();
        }else{
            EventBus.getDefault().post(new SaveDefaultAddressBeanEventBus());
        }
    }

    @Override
    public void removeSelectedAddress() {
        // Removes the row at that index from displayItems only; addresses is replaced on the next
        // showAddresses.
        displayItems.remove(selectedPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateSelectedItem() {
        // Skipped until the first showAddresses has created the adapter.
        if (adapter!=null){
            adapter.setSelectedPosition(selectedPosition);
        }
    }

    @Override
    public void confirmDefaultAddress() {
        // Posts the chosen address text and then closes PersonalInfoSettingActivity when hosted
        // there; nothing happens until onClick has picked an address.
        if (selectedAddress!=null){
            SaveDefaultAddressBeanEventBus saveDefaultAddressBeanEventBus = new SaveDefaultAddressBeanEventBus();
            saveDefaultAddressBeanEventBus.setDefaultAddress(selectedAddress.getAddress());
            EventBus.getDefault().post(saveDefaultAddressBeanEventBus);
            if (getActivity() instanceof PersonalInfoSettingActivity) {
                ((PersonalInfoSettingActivity) context).finish();
            }
        }
    }

    @Override
    public void showLoading() {
        ((BaseActivity) context).showLoading("");
    }

    @Override
    public void openAddAddress(int position) {
           addingNew=true;
           Bundle bundle = new Bundle();
           bundle.putBoolean("isAddNewAddress", addingNew);
           // A new address has no id yet, so -1 is sent together with isAddNewAddress true.
           bundle.putLong("DeliveryAddressID", -1L);
           ((BaseActivity) context).navigateTo(AddNewAddressActivity.class , false, null,bundle);
    }

    @Override
    public void deleteAddress(int position) {
        // The position is stored before the request, so the later removeSelectedAddress and
        // updateSelectedItem callbacks refer to this row.
        selectedPosition = position;
        if (presenter!=null){
            // The cast requires the position to point at an address row, not the footer.
            GetAddressListResultBean.DataBean itemData = (GetAddressListResultBean.DataBean) displayItems.get(position);
            ((BaseActivity) context).showLoading("");
            presenter.deleteAddress(itemData.getDeliveryAddressID());
        }
    }

    @Override
    public void editAddress(int position) {
        editingPosition=position;
        addingNew=false;
        GetAddressListResultBean.DataBean itemData = (GetAddressListResultBean.DataBean)displayItems.get(position);

        Bundle bundle = new Bundle();
        // The whole bean goes in as a Serializable extra, along with its id, so the edit screen
        // receives the current values.
        bundle.putSerializable("addressManagerBean", itemData);

        bundle.putBoolean("isAddNewAddress", addingNew);
        bundle.putLong("DeliveryAddressID", itemData.getDeliveryAddressID());

        ((BaseActivity) context).navigateTo(AddNewAddressActivity.class, false, null,bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(GetAddressListResultBean.DataBean addressManagerBean) {
        // Main-thread delivery is needed because this shows the loading indicator. Any posted
        // DataBean triggers a full reload from the presenter instead of a local update.
        LogUtil.debug("AdressFragment", "]]]]"+addressManagerBean.getAddress());
        ((BaseActivity) context).showLoading("");
        if (presenter!=null){
            presenter.loadAddressList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveGoodsTypeSwitchFragmentEventBus eventBus){
        LogUtil.debug("AdressFragment", "]]]]"+"eceiveGoodsTypeSwitchFragmentEventBus");
        // Main-thread delivery is needed because this changes the panel's visibility.
        rlReceiveGoodsType.setVisibility(View.VISIBLE);
    }

    //页面控件的点击事件
    @OnClick(R.id.bt_default_address_yes)
    public void onClick() {
        // Does nothing before the first showAddresses has created the adapter.
        if (adapter != null) {
            int position = adapter.getSelectedPosition();
            LogUtil.debug("AdressFragment", "]]]]]]" + "selectItem" + position);
            // The adapter's selected position indexes displayItems, and the cast requires that row
            // to be an address.
            selectedAddress = (GetAddressListResultBean.DataBean) displayItems.get(position);
            // In ReceiveGoodsTypeActivity or MyStorageBookDetailActivity, the choice is posted as
            // an event that carries the address text. Any other host shows the loading indicator
            // and asks the presenter to store the address as the default by its DeliveryAddressID.
            if (getActivity() instanceof ReceiveGoodsTypeActivity
                    || getActivity() instanceof MyStorageBookDetailActivity) {
                SaveDefaultAddressBeanEventBus saveDefaultAddressBeanEventBus = new SaveDefaultAddressBeanEventBus();
                saveDefaultAddressBeanEventBus.setDefaultAddress(selectedAddress.getAddress());
                EventBus.getDefault().post(saveDefaultAddressBeanEventBus);
            } else {
                if (presenter != null) {
                    ((BaseActivity) context).showLoading("");
                    presenter.setDefaultAddress(selectedAddress.getDeliveryAddressID());
                }
            }
        }
    }
}
