/*
 * Binds each friend bean to a row with an avatar loaded by Glide, the nick name, the account and a
 * sex icon chosen from the bean's sex code. Each bind gives the row new FriendClickListener and
 * FriendLongClickListener objects that hold this adapter, the bean and its position. The list
 * given to the constructor is kept as it is and handed out again by getFriends, so changes made
 * through it show after a notify call.
 */
package cn.quatabex.myboker.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.QuanZiSearchFriendResultBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * My friends: avatar, nick name, sex and account. A tap opens the friend, a long press checks him.
 */
public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.FriendHolder> implements FriendProvider {
    /**
     * The caller's list itself, not a copy. A null list shows as empty, though getFriends then
     * returns null.
     */
    private final List<QuanZiSearchFriendResultBean.DataBean> friends;
    /**
     * Read at click time by FriendClickListener and FriendLongClickListener.
     */
    OnFriendItemListener friendClickListener;

    public FriendAdapter(List<QuanZiSearchFriendResultBean.DataBean> friends) {
        this.friends = friends;
    }

    public void setOnFriendItemListener(OnFriendItemListener listener) {
        this.friendClickListener = listener;
    }

    /**
     * Returns the live list, so a caller that edits it changes what the adapter binds.
     */
    @Override
    public List<QuanZiSearchFriendResultBean.DataBean> getFriends() {
        return friends;
    }

    @Override
    public FriendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FriendHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_add_goodfriend, parent, false));
    }

    @Override
    public void onBindViewHolder(FriendHolder holder, int position) {
        QuanZiSearchFriendResultBean.DataBean bean = friends.get(position);
        // The application Context ties the avatar request to the app rather than to a screen; the
        // logo shows while loading and when the URL fails.
        Glide.with(MybokerApplication.context).load(bean.getHeadImgUrl()).asBitmap()
                .error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(holder.icon);
        holder.nick.setText(bean.getNickName());
        holder.account.setText(bean.getAccountName());
        // Sex code 1 shows the boy icon and 2 the girl icon; any other value, such as 0, hides the
        // icon with GONE so the row closes up. Each branch sets visibility, since a recycled row
        // may still hold the previous friend's state.
        if (bean.getSex() == 1) {
            holder.sex.setImageResource(R.mipmap.sex_boy);
            holder.sex.setVisibility(View.VISIBLE);
        } else if (bean.getSex() == 2) {
            holder.sex.setImageResource(R.mipmap.sex_girl);
            holder.sex.setVisibility(View.VISIBLE);
        } else {
            holder.sex.setVisibility(View.GONE);
        }
        // The bean goes along with the position, so the listener has the friend's data without
        // looking it up in the list.
        holder.itemView.setOnClickListener(new FriendClickListener(this, bean, position));
        holder.itemView.setOnLongClickListener(new FriendLongClickListener(this, bean, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return friends == null ? 0 : friends.size();
    }

    static class FriendHolder extends RecyclerView.ViewHolder {
        final CircleImageView icon;
        final TextView nick;
        final ImageView sex;
        final TextView account;

        FriendHolder(View itemView) {
            super(itemView);
            icon = (CircleImageView) itemView.findViewById(R.id.civ_item_add_goodfriend_icon);
            nick = (TextView) itemView.findViewById(R.id.tv_item_add_goodfriend_nick);
            sex = (ImageView) itemView.findViewById(R.id.iv_item_add_goodfriend_sex);
            account = (TextView) itemView.findViewById(R.id.tv_item_add_goodfriend_zhanghao);
        }
    }

    /**
     * The long press is reported through onItemCheck and the tap through onItemClick, each with an
     * id string and the row position.
     */
    public interface OnFriendItemListener {
        /**
         * A long press on a friend.
         */
        void onItemCheck(String friendId, int position);

        void onItemClick(String userId, int position);
    }
}
