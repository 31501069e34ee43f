package cn.quatabex.myboker.view.fragment;

import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.bean.GetSchoolPlaceResultBean;
import cn.quatabex.myboker.bean.SchoolClassDataResultBean;
import cn.quatabex.myboker.widget.BaseNiceDialog;

/**
 * A tap in the school or class picker: the chosen school (with its id) or class is written to the
 * form and the picker closes. A new school clears the class picked for the old one.
 */
class SchoolDialogItemListener implements RecyclerViewAdapter.OnItemClickListener {
    private final IdendtifyTrueNameFragment fragment;
    private final BaseNiceDialog dialog;

    SchoolDialogItemListener(IdendtifyTrueNameFragment fragment, BaseNiceDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick2(int position) {
        Object item = fragment.dialogItems.get(position);
        if (item instanceof GetSchoolPlaceResultBean.DataBean) {
            fragment.selectedSchoolPlace = (GetSchoolPlaceResultBean.DataBean) item;
            fragment.schoolId = fragment.selectedSchoolPlace.getDeliveryAddressID();
            fragment.tvIdentifySchoolName.setText(fragment.selectedSchoolPlace.getName());
            fragment.tvIdentifyClassName.setText("");
        } else if (item instanceof SchoolClassDataResultBean.DataBean) {
            fragment.selectedSchoolClass = (SchoolClassDataResultBean.DataBean) item;
            fragment.tvIdentifyClassName.setText(fragment.selectedSchoolClass.getClassName());
        }
        dialog.dismiss();
    }
}
