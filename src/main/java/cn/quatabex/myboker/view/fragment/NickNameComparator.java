package cn.quatabex.myboker.view.fragment;

import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders friends by nick name as a Chinese reader would (by pinyin); no nick name comes first.
 */
final class NickNameComparator implements Comparator<QuanZiSearchFriendResultBean.DataBean> {
    final GoodFriendFragment fragment;
    private final Collator collator = Collator.getInstance(Locale.CHINA);

    NickNameComparator(GoodFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(QuanZiSearchFriendResultBean.DataBean a, QuanZiSearchFriendResultBean.DataBean b) {
        String nickA = a.getNickName() == null ? "" : a.getNickName();
        String nickB = b.getNickName() == null ? "" : b.getNickName();
        return collator.compare(nickA, nickB);
    }
}
