/*
 * Connects the feedback fragment to its inflated layout. inject finds the content field, post
 * button and type list by id and casts each into the fragment's field. It also gives the button a
 * click listener built around the fragment. reset nulls the same three fields once the view is
 * gone.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;

public class IdeaReturnFragment$$ViewInjector implements ButterKnife.Injector<IdeaReturnFragment> {
  public void inject(ButterKnife.Finder finder, IdeaReturnFragment target, Object source) {
    target.etIdeaReturnContent = (EditText) finder.findRequiredView(source, R.id.et_idea_return_content, "field 'etIdeaReturnContent'");
    View view;
    // The description names both the field and the click method, so a missing button id is
    // reported against both.
    view = finder.findRequiredView(source, R.id.bt_idea_return_post, "field 'btIdeaReturnPost' and method 'onClick'");
    target.btIdeaReturnPost = (Button) view;
    view.setOnClickListener(
      new IdeaReturnClickListener(target)
    );
    target.rlvIdeaReturn = (RecyclerView) finder.findRequiredView(source, R.id.rlv_idea_return, "field 'rlvIdeaReturn'");
  }

  public void reset(IdeaReturnFragment target) {
    target.etIdeaReturnContent = null;
    target.btIdeaReturnPost = null;
    target.rlvIdeaReturn = null;
  }
}
