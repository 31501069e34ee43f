/*
 * Supplies a list of friend search result entries through a single method.
 */
package cn.quatabex.myboker.adapter;

import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;

import java.util.List;

public interface FriendProvider
{

	/**
	 * 返回数据
	 */
	List<QuanZiSearchFriendResultBean.DataBean> getFriends();
	
}
