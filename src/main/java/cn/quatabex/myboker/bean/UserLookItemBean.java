/*
 * Pairs a title with an int picture id, both set by the constructor; the fields are public and
 * stay writable afterwards.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

public class UserLookItemBean implements ActivityDetailItem {
	public UserLookItemBean(String userLookTitle, int userLookPictureId) {
		this.userLookTitle = userLookTitle;
		this.userLookPictureId = userLookPictureId;
	}

	public String userLookTitle;
	public int userLookPictureId;
}
