/*
 * Runs the real-name verification form. initData creates the presenter, asks it for the current
 * certification info and builds a bottom dialog once; showVerifiedState then either locks the form
 * with the returned values or keeps the token and enables input. The user picks a region through
 * the presenter's city picker, then a school and a class in the one shared dialog. That dialog's
 * rows in dialogItems are refilled by onSchoolPlacesLoaded or onSchoolClassesLoaded, and its title
 * follows isPickingSchool. Submit reads every field plus the stored ids and token and passes them
 * to the presenter; on success an event marking the user certified is posted and the host activity
 * closes.
 */
package cn.quatabex.myboker.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.FootItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.GetPhoneYanResultBean;
import cn.quatabex.myboker.bean.GetSchoolPlaceResultBean;
import cn.quatabex.myboker.bean.PersonalCenterReturnShowEventBus;
import cn.quatabex.myboker.bean.SchoolClassDataResultBean;
import cn.quatabex.myboker.listener.SchoolNameBinder;
import cn.quatabex.myboker.presenter.IdentifyTrueNamePresenter;
import cn.quatabex.myboker.presenter.contract.IdentifyTrueNameContract;
import cn.quatabex.myboker.util.ResourceUtils;
import cn.quatabex.myboker.util.ToastUtils;
import cn.quatabex.myboker.view.act.MyBokerItemActivity;
import cn.quatabex.myboker.view.fragment.iview.IdentifyTrueNameView;
import cn.quatabex.myboker.widget.BaseNiceDialog;
import cn.quatabex.myboker.widget.NiceDialog;
import cn.quatabex.myboker.widget.ViewConvertListener;
import cn.quatabex.myboker.widget.ViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class IdendtifyTrueNameFragment extends BaseFragment implements IdentifyTrueNameView {
    @InjectView(R.id.et_true_name)
    EditText etTrueName;
    @InjectView(R.id.et_identify_number)
    EditText etIdentifyNumber;
    @InjectView(R.id.et_identify_stydent_name)
    EditText etIdentifyStydentName;
    @InjectView(R.id.tv_identify_school_place)
    TextView tvIdentifySchoolPlace;
    @InjectView(R.id.ll_identify_school_place)
    LinearLayout llIdentifySchoolPlace;
    @InjectView(R.id.tv_identify_school_name)
    TextView tvIdentifySchoolName;
    @InjectView(R.id.ll_identify_school_name)
    LinearLayout llIdentifySchoolName;
    @InjectView(R.id.tv_identify_class_name)
    TextView tvIdentifyClassName;
    @InjectView(R.id.ll_identify_class_name)
    LinearLayout llIdentifyClassName;
    @InjectView(R.id.ll_identify_stydent_name)
    LinearLayout llIdentifyStudentName;
    @InjectView(R.id.bt_identify_true_name_post)
    Button btIdentifyTrueNamePost;
    private IdentifyTrueNameContract presenter;
    private BaseNiceDialog schoolDialog;
    /**
     * Rows shown by the dialog's adapter: school rows or class rows, never both, as each loader
     * clears it before adding.
     */
    List<ListItem> dialogItems = new ArrayList<>();
    /**
     * Set when the dialog builds its view and null before then, so the loaders check it before
     * notifying.
     */
    RecyclerViewAdapter adapter;
    private List<ActivityDetailItem> schoolPlaceItems = new ArrayList<>();
    private List<FootItem> schoolClassItems = new ArrayList<>();
    /**
     * Read when the dialog builds its view to pick the title; onClick sets it before opening a
     * picker.
     */
    boolean isPickingSchool = true;
    /**
     * showClassPicker needs this for the address id; while it is null, tapping the class row does
     * nothing.
     */
    GetSchoolPlaceResultBean.DataBean selectedSchoolPlace;
    SchoolClassDataResultBean.DataBean selectedSchoolClass;
    int schoolId;
    int classId;
    /**
     * Saved only in the unverified branch of showVerifiedState and passed back unchanged on
     * submit.
     */
    private String verifyToken;

    @Override
    protected void initData() {
        if (presenter == null) {
            presenter = new IdentifyTrueNamePresenter(this, context);
        }
        // Through showVerifiedState, the certify info decides whether the form is locked or
        // editable.
        presenter.loadCertifyInfo();
        // Builds the dialog once; later calls keep the existing one.
        initSchoolDialog();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_myboker_identify_true_name, container, false);
        ButterKnife.inject(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onSubmitSuccess(GetPhoneYanResultBean data) {
        PersonalCenterReturnShowEventBus event = new PersonalCenterReturnShowEventBus();
        // The event is tagged with type 4 and the certified flag and posted on the default bus,
        // after which the host activity is closed.
        event.setType(4);
        event.setCertifyTrueName(true);
        EventBus.getDefault().post(event);
        ((MyBokerItemActivity) context).finish();
    }

    @Override
    public void onSubmitFailed() {

    }

    @Override
    public void showLoading() {
        ((MyBokerItemActivity) context).showLoading("");
    }

    @Override
    public void hideLoading() {
        ((MyBokerItemActivity) context).hideLoading2();
    }

    @Override
    public void showVerifiedState(boolean isVerified, String trueName, String identifyNumber, String schoolName, String className, String studentName, String verifyToken) {
        // Verified: fill the inputs with the returned values, grey them out and disable them, and
        // make the button a non-clickable label so touches no longer reach the submit branch.
        if (isVerified) {
            btIdentifyTrueNamePost.setText("已实名");
            btIdentifyTrueNamePost.setBackgroundResource(R.drawable.shape_isfriend_bg);
            btIdentifyTrueNamePost.setClickable(false);
            etIdentifyNumber.setText(identifyNumber);
            etTrueName.setText(trueName);
            etTrueName.setFocusable(false);
            etTrueName.setEnabled(false);
            etIdentifyNumber.setFocusable(false);
            etIdentifyNumber.setEnabled(false);
            //学生姓名
            etIdentifyStydentName.setText(studentName);
            tvIdentifyClassName.setText(className);
            etTrueName.setTextColor(ResourceUtils.getColor2(R.color.inActive));
            etIdentifyNumber.setTextColor(ResourceUtils.getColor2(R.color.inActive));
            etIdentifyStydentName.setTextColor(ResourceUtils.getColor2(R.color.inActive));
            //学校名
            if (!TextUtils.isEmpty(schoolName)) {
                // A non-empty school name is shown read-only and greyed; the class and student
                // rows below follow the same rule of showing when non-empty and hiding otherwise.
                tvIdentifySchoolName.setText(schoolName);
                llIdentifySchoolName.setClickable(false);
                llIdentifySchoolName.setVisibility(View.VISIBLE);
                tvIdentifySchoolName.setTextColor(ResourceUtils.getColor2(R.color.inActive));
            } else {
                llIdentifySchoolName.setVisibility(View.GONE);
            }
            //班级名
            if (!TextUtils.isEmpty(className)) {
                tvIdentifyClassName.setText(className);
                llIdentifyClassName.setClickable(false);
                llIdentifyClassName.setVisibility(View.VISIBLE);
                tvIdentifyClassName.setTextColor(ResourceUtils.getColor2(R.color.inActive));
            } else {
                llIdentifyClassName.setVisibility(View.GONE);
            }

            //学生姓名
            if (!TextUtils.isEmpty(studentName)) {
                etIdentifyStydentName.setText(studentName);
                llIdentifyStudentName.setClickable(false);
                llIdentifyStudentName.setVisibility(View.VISIBLE);
                etIdentifyStydentName.setFocusable(false);
                etIdentifyStydentName.setEnabled(false);
                etIdentifyStydentName.setTextColor(ResourceUtils.getColor2(R.color.inActive));
            } else {
                llIdentifyStudentName.setVisibility(View.GONE);
            }
            // Hidden in every verified case, whatever the other values are.
            llIdentifySchoolPlace.setVisibility(View.GONE);

        } else {//尚未实名时的处理
            // Unverified: keep the token for submit and re-enable the button and the two main
            // inputs. The school, class and student rows keep their current visibility.
            this.verifyToken = verifyToken;
            btIdentifyTrueNamePost.setText("提交");
            btIdentifyTrueNamePost.setBackgroundResource(R.drawable.selector_library_dialog_yes_bg);
            btIdentifyTrueNamePost.setClickable(true);
            etTrueName.setFocusable(true);
            etTrueName.setEnabled(true);
            etIdentifyNumber.setFocusable(true);
            etIdentifyNumber.setEnabled(true);
        }
    }


    /**
     * The dialog is built only while schoolDialog is null. Cancelling by outside taps, a 0.70 dim
     * and bottom placement are fixed here, and its content is set up in convertView.
     */
    private void initSchoolDialog() {
        if (schoolDialog == null) {
            schoolDialog = NiceDialog.init()
                    .setLayoutId(R.layout.dialog_school_and_class)
                    .setConvertListener(new ViewConvertListener() {

                        @Override
                        protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rlv_school_and_class);
                            TextView tvTitle = (TextView) holder.getView(R.id.tv_school_or_class_name_title);
                            // The title follows isPickingSchool at the time the view is built.
                            if (isPickingSchool) {
                                tvTitle.setText("选择学校");
                            } else {
                                tvTitle.setText("选择班级");
                            }
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            // A fresh adapter over dialogItems replaces the field, so the loaders
                            // notify this dialog's list.
                            adapter = new RecyclerViewAdapter(dialogItems, R.layout.item_dialog_school_and_class, R.layout.item_dialog_school_and_class, context, new SchoolNameBinder());
                            recyclerView.setAdapter(adapter);
                            // Row taps go to a SchoolDialogItemListener holding this fragment and
                            // the dialog.
                            adapter.setOnItemClickListener(new SchoolDialogItemListener(IdendtifyTrueNameFragment.this, dialog));
                        }
                    })
                    .setOutCancel(true)
                    .setDimAmount(0.70f)
                    .setShowBottom(true);
        }
    }

    @Override
    public void onSchoolPlaceChosen(String province, String city, String district) {
        // The three parts are joined with no separator, so "A", "B" and "C" give "ABC". School and
        // class are cleared, so showClassPicker asks for a school again.
        tvIdentifySchoolPlace.setText(province + city + district);
        tvIdentifySchoolName.setText("");
        tvIdentifyClassName.setText("");
    }

    @Override
    public void onSchoolPlacesLoaded(GetSchoolPlaceResultBean items) {
        // Both lists are cleared first, so a missing or empty result leaves the dialog empty
        // instead of showing earlier rows.
        dialogItems.clear();
        schoolPlaceItems.clear();
        List<GetSchoolPlaceResultBean.DataBean> data = items.getData();
        if (data != null && data.size() > 0) {
            schoolPlaceItems.addAll(data);
            dialogItems.addAll(schoolPlaceItems);
        } else {
            ToastUtils.show(context, "未找到相关学校信息");
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSchoolClassesLoaded(SchoolClassDataResultBean items) {
        // Same pattern as for schools, but with class rows.
        dialogItems.clear();
        schoolClassItems.clear();
        List<SchoolClassDataResultBean.DataBean> data = items.getData();
        if (data != null && data.size() > 0) {
            schoolClassItems.addAll(data);
            dialogItems.addAll(schoolClassItems);
        } else {
            ToastUtils.show(context, "未找到相关班级信息");
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void submitVerify() {
        // No field is checked here; empty strings go to the presenter as they are.
        String trueName = etTrueName.getText().toString().trim();
        String identifyNumber = etIdentifyNumber.getText().toString().trim();
        String studentName = etIdentifyStydentName.getText().toString().trim();
        String schoolName = tvIdentifySchoolName.getText().toString().trim();
        String className = tvIdentifyClassName.getText().toString().trim();
        if (presenter != null) {
            // The argument order differs from the reads above: school and class names come before
            // the student name, followed by both ids and the token.
            presenter.identifyTrueName(trueName, identifyNumber, schoolName, className, studentName, schoolId, classId, verifyToken);
        }
    }

    @OnClick({R.id.ll_identify_school_place, R.id.ll_identify_school_name, R.id.ll_identify_class_name, R.id.bt_identify_true_name_post})
    public void onClick(View view) {
        // Each case matches one of the four views given a click listener in the view injector.
        switch (view.getId()) {
            case R.id.ll_identify_school_place:
                //选择地址
                if (presenter != null) {
                    presenter.showCityPicker();
                }
                break;
            // The flag is set before the picker opens so the dialog is titled for schools; the
            // class case sets it to false.
            case R.id.ll_identify_school_name:
                //选择学校
                isPickingSchool = true;
                showSchoolPicker();

                break;
            case R.id.ll_identify_class_name:
                isPickingSchool = false;
                //选择班级
                showClassPicker();
                break;

            case R.id.bt_identify_true_name_post:
                //提交实名认证的资料
                submitVerify();
                break;
        }
    }


    private void showClassPicker() {
        // A class can be picked only once a school name is on screen. With a name but no
        // selectedSchoolPlace, nothing happens and no toast shows.
        String schoolName = tvIdentifySchoolName.getText().toString().trim();
        if (!TextUtils.isEmpty(schoolName)) {
            if (selectedSchoolPlace != null) {
                // Classes are requested by the delivery address id of the chosen place, not by the
                // school name.
                int deliveryAddressID = selectedSchoolPlace.getDeliveryAddressID();//获取地址id
                if (presenter != null) {
                    presenter.loadSchoolClasses(deliveryAddressID);
                    showDialog();
                }
            }

        } else {
            ToastUtils.show(context, "请选择学校");
        }
    }

    private void showSchoolPicker() {
        // Schools are looked up by the region label's text, the joined string from
        // onSchoolPlaceChosen; an empty region only shows a toast.
        String schoolPlaceName = tvIdentifySchoolPlace.getText().toString().trim();
        if (!TextUtils.isEmpty(schoolPlaceName)) {
            // The dialog opens only when a presenter exists to load its rows.
            if (presenter != null) {
                presenter.loadSchools(schoolPlaceName);
                showDialog();
            }
        } else {
            ToastUtils.show(context, "请选择地区");
        }
    }

    private void showDialog() {
        if (schoolDialog != null) {
            // Shown through the host's support fragment manager, which again requires a
            // MyBokerItemActivity host.
            schoolDialog.show(((MyBokerItemActivity) context).getSupportFragmentManager());
        }
    }


}
