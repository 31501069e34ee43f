/*
 * Passes each click on its view to SearchBookResultActivity's onClick, including the view for the
 * activity's branching.
 */
package cn.quatabex.myboker.view.act;

import android.view.View;

final class SearchBookResultClickListener2 implements View.OnClickListener{
    final SearchBookResultActivity activity;

    SearchBookResultClickListener2(SearchBookResultActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
