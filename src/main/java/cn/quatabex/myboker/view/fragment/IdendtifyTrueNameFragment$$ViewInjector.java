/*
 * Wires the real-name verification fragment to its inflated layout. inject looks up the three text
 * inputs, the school place, school name and class name labels with their tappable rows, the
 * student name row and the submit button, and casts each into its field. The three picker rows and
 * the button each get their own click listener built around the fragment. reset nulls all eleven
 * of those fields again, so the fragment holds no views after its view is destroyed.
 */
package cn.quatabex.myboker.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class IdendtifyTrueNameFragment$$ViewInjector implements ButterKnife.Injector<IdendtifyTrueNameFragment> {
  public void inject(ButterKnife.Finder finder, IdendtifyTrueNameFragment target, Object source) {
    target.etTrueName = (EditText) finder.findRequiredView(source, R.id.et_true_name, "field 'etTrueName'");
    target.etIdentifyNumber = (EditText) finder.findRequiredView(source, R.id.et_identify_number, "field 'etIdentifyNumber'");
    target.etIdentifyStydentName = (EditText) finder.findRequiredView(source, R.id.et_identify_stydent_name, "field 'etIdentifyStydentName'");
    target.tvIdentifySchoolPlace = (TextView) finder.findRequiredView(source, R.id.tv_identify_school_place, "field 'tvIdentifySchoolPlace'");
    // One local is reused for each view that needs a listener, because it must be both cast into
    // the field and given the listener.
    View view;
    view = finder.findRequiredView(source, R.id.ll_identify_school_place, "field 'llIdentifySchoolPlace' and method 'onClick'");
    target.llIdentifySchoolPlace = (LinearLayout) view;
    view.setOnClickListener(
      new IdentifyTrueNameClickListener(target)
    );
    target.tvIdentifySchoolName = (TextView) finder.findRequiredView(source, R.id.tv_identify_school_name, "field 'tvIdentifySchoolName'");
    view = finder.findRequiredView(source, R.id.ll_identify_school_name, "field 'llIdentifySchoolName' and method 'onClick'");
    target.llIdentifySchoolName = (LinearLayout) view;
    view.setOnClickListener(
      new IdentifyTrueNameClickDelegate(target)
    );
    target.tvIdentifyClassName = (TextView) finder.findRequiredView(source, R.id.tv_identify_class_name, "field 'tvIdentifyClassName'");
    view = finder.findRequiredView(source, R.id.ll_identify_class_name, "field 'llIdentifyClassName' and method 'onClick'");
    target.llIdentifyClassName = (LinearLayout) view;
    view.setOnClickListener(
      new ClassNameClickListener(target)
    );
    // Unlike the other rows, the student name row is stored without a listener; its description
    // names only the field.
    target.llIdentifyStudentName = (LinearLayout) finder.findRequiredView(source, R.id.ll_identify_stydent_name, "field 'llIdentifyStudentName'");
    view = finder.findRequiredView(source, R.id.bt_identify_true_name_post, "field 'btIdentifyTrueNamePost' and method 'onClick'");
    target.btIdentifyTrueNamePost = (Button) view;
    view.setOnClickListener(
      new VerifySubmitClickListener(target)
    );
  }

  public void reset(IdendtifyTrueNameFragment target) {
    target.etTrueName = null;
    target.etIdentifyNumber = null;
    target.etIdentifyStydentName = null;
    target.tvIdentifySchoolPlace = null;
    target.llIdentifySchoolPlace = null;
    target.tvIdentifySchoolName = null;
    target.llIdentifySchoolName = null;
    target.tvIdentifyClassName = null;
    target.llIdentifyClassName = null;
    target.llIdentifyStudentName = null;
    target.btIdentifyTrueNamePost = null;
  }
}
