/*
 * Opens the search-result screen for the book tapped in BookDetailActivity's read list. The bundle
 * marks the jump with is_jump_near and carries the entry's ISBNID, widened to long, under
 * is_jump_near_isbnid.
 */
package cn.quatabex.myboker.view.act;

import android.os.Bundle;

import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.bean.BorrowBookDetailReadListBean;
import cn.quatabex.myboker.bean.CloseActivityEventBus;
import cn.quatabex.myboker.util.ActivityStack;
import cn.quatabex.myboker.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

class BookDetailItemClickListener implements RecyclerViewAdapter.OnItemClickListener {
  private final BookDetailActivity target;

  BookDetailItemClickListener(BookDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onItemClick(int position) {
    // Each list item is cast to a DataBean; a null entry causes no navigation.
    BorrowBookDetailReadListBean.DataBean dataBean = (BorrowBookDetailReadListBean.DataBean) target.readListItems.get(position);
    if (dataBean != null) {
      // When a search-result screen is already active, a CloseActivityEventBus is posted to
      // EventBus first, ahead of the navigation that opens a new one.
      if (ActivityStack.isActive(SearchBookResultActivity.class)) {
        CloseActivityEventBus closeActivityEventBus = new CloseActivityEventBus();
        EventBus.getDefault().post(closeActivityEventBus);
      }
      Bundle bundle = new Bundle();
      int isbnid = dataBean.getISBNID();
      bundle.putBoolean("is_jump_near", true);
      bundle.putLong("is_jump_near_isbnid", isbnid);
      LogUtil.debug("BookDetailActivity", "====mIsbnid==" + isbnid);
      target.navigateTo(SearchBookResultActivity.class, true, null, bundle);
    }
  }
}
