/*
 * Binds one friend-search result row from a QuanZiSearchFriendResultBean.DataBean. Glide loads the
 * avatar as a bitmap, showing a logo while loading and on failure. The nickname and account name
 * are set as text, and the sex value picks an icon or hides it. A null item leaves the row
 * untouched, and the cast expects every non-null item to be that bean type.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;
import cn.quatabex.myboker.util.LogUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendSearchBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int pos, Context context) {
        CircleImageView mAddGoodFriendIcon = (CircleImageView) holder.findView(R.id.civ_item_add_goodfriend_icon);
        TextView mAddGoodFriendNick = (TextView) holder.findView(R.id.tv_item_add_goodfriend_nick);
        ImageView mAddGoodFriendSex = (ImageView) holder.findView(R.id.iv_item_add_goodfriend_sex);
        TextView mAddGoodFriendZhangHao = (TextView) holder.findView(R.id.tv_item_add_goodfriend_zhanghao);

        if (item != null) {
            QuanZiSearchFriendResultBean.DataBean quanZiSearchFriendResultBean =
                    (QuanZiSearchFriendResultBean.DataBean) item;
            // The debug lines here log the bean, its avatar URL and its sex value; they do not
            // change the row.
            LogUtil.debug("AddGoodFriendFragment", "=====quanZiSearchFriendResultBean==" + quanZiSearchFriendResultBean);
            if (quanZiSearchFriendResultBean != null) {
                Glide.with(MybokerApplication.context)//
                        .load(quanZiSearchFriendResultBean.getHeadImgUrl())//
                        .asBitmap()//
                        .error(R.mipmap.logo200)//
                        .placeholder(R.mipmap.logo200)//
                        .into(mAddGoodFriendIcon);
                LogUtil.debug("AddGoodFriendFragment", "=====getHeadImgUrl==" + quanZiSearchFriendResultBean.getHeadImgUrl());
                LogUtil.debug("AddGoodFriendFragment", "=====getSex==" + quanZiSearchFriendResultBean.getSex());


                // Both texts are written on every bind, so a recycled row never shows the previous
                // user's names.
                mAddGoodFriendNick.setText(quanZiSearchFriendResultBean.getNickName());
                mAddGoodFriendZhangHao.setText(quanZiSearchFriendResultBean.getAccountName());
                // Sex 1 shows the boy icon and 2 the girl icon; any other value, such as 0, hides
                // the icon. Each branch sets visibility itself, so a recycled row never keeps a
                // previous result's icon.
                if (quanZiSearchFriendResultBean.getSex() == 1) {
                    mAddGoodFriendSex.setImageResource(R.mipmap.sex_boy);
                    mAddGoodFriendSex.setVisibility(View.VISIBLE);
                } else if (quanZiSearchFriendResultBean.getSex() == 2) {
                    mAddGoodFriendSex.setImageResource(R.mipmap.sex_girl);
                    mAddGoodFriendSex.setVisibility(View.VISIBLE);
                } else {
                    mAddGoodFriendSex.setVisibility(View.GONE);
                }
            }
        }

    }
}
