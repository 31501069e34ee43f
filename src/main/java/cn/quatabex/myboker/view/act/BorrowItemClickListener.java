/*
 * Opens the search-result screen for the book tapped in BorrowActivity's hot list, passing
 * is_jump_near and the entry's ISBNID widened to long. Unlike the book-detail read-list listener,
 * it posts no close event and passes false as navigateTo's second argument. A null entry causes no
 * navigation.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;

import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;
import cn.quatabex.myboker.util.LogUtil;

class BorrowItemClickListener implements RecyclerViewAdapter.OnItemClickListener {
  private final BorrowActivity target;

  BorrowItemClickListener(BorrowActivity target) {
    this.target = target;
  }

  @Override
  public void onItemClick(int position) {
    BorrowBookDetailReadListBean.DataBean dataBean = (BorrowBookDetailReadListBean.DataBean) target.hotListItems.get(position);
    if (dataBean != null) {
      Bundle bundle = new Bundle();
      int isbnid = dataBean.getISBNID();
      bundle.putBoolean("is_jump_near", true);
      bundle.putLong("is_jump_near_isbnid", isbnid);
      LogUtil.debug("BookDetailActivity", "====mIsbnid==" + isbnid);
      target.navigateTo(SearchBookResultActivity.class, false, null, bundle);
    }
  }
}
