/*
 * Binds a HomeFragment's annotated view fields to the views found under a source through a
 * ButterKnife Finder, and attaches click listeners built around the fragment to the search and
 * scan icons. reset undoes this by nulling every bound field, so inject must run before the
 * fragment touches those views, and reset runs once it stops using them.
 */
package cn.quatabex.myboker.view.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.widget.ContainsEmojiEditText;

public class HomeFragment$$ViewInjector implements ButterKnife.Injector<HomeFragment> {
    public void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source layout; the quoted text
        // names the field in that error.
        target.etTitleSearchContent = (ContainsEmojiEditText) finder.findRequiredView(source, R.id.et_title_search_content, "field 'etTitleSearchContent'");
        view = finder.findRequiredView(source, R.id.iv_title_search, "field 'ivTitleSearch' and method 'onClick'");
        target.ivTitleSearch = (ImageView) view;
        view.setOnClickListener(new HomeClickListener(target));
        view = finder.findRequiredView(source, R.id.iv_title_sao, "field 'ivTitleSao' and method 'onClick'");
        target.ivTitleSao = (ImageView) view;
        view.setOnClickListener(new HomeClickDelegate(target));
        target.rlvHomeFragment = (RecyclerView) finder.findRequiredView(source, R.id.rlv_home_fragment, "field 'rlvHomeFragment'");
        target.sflHomeFragment = (SwipeRefreshLayout) finder.findRequiredView(source, R.id.sfl_home_fragment, "field 'sflHomeFragment'");
    }

    public void reset(HomeFragment target) {
        target.etTitleSearchContent = null;
        target.ivTitleSearch = null;
        target.ivTitleSao = null;
        target.rlvHomeFragment = null;
        target.sflHomeFragment = null;
    }
}
