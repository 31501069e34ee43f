/*
 * RecyclerView adapter for a friend list in which each row inflates item_friend_quanzi and shows
 * the bean's icon resource and name. The overridden onCreateViewHolder and onBindViewHolder hand
 * off to typed versions, so every holder is a QuanziViewHolder.
 */
package cn.quatabex.myboker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.QuanziBean;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class QuanziAdapter extends RecyclerView.Adapter{

    private List<QuanziBean> beans;
    private Context context;

    public QuanziAdapter(List<QuanziBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createQuanziViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder is built by createQuanziViewHolder.
        onBindViewHolder((QuanziViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the typed bind, which calls beans.get, never runs
        // against it.
        return beans == null ? 0 : beans.size();
    }

    public QuanziViewHolder createQuanziViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_friend_quanzi,parent,false);
        return new QuanziViewHolder(view);
    }

    public void onBindViewHolder(QuanziViewHolder holder, int position) {
        QuanziBean bean = beans.get(position);
        // friendIcon is used as a drawable resource id, not a URL.
        holder.avatar.setImageResource(bean.friendIcon);
        holder.nameText.setText(bean.friendName);
    }

    public class QuanziViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView contentText;
        TextView countText;
        TextView timeText;
        TextView likeText;
        ImageView image1;
        ImageView image2;
        ImageView image3;
        ImageView badgeImage;
        CircleImageView avatar;
        LinearLayout imageContainer;

        /**
         * Only avatar and nameText are looked up here, matching the two views the bind writes.
         */
        public QuanziViewHolder(View view) {
            super(view);
            avatar = (CircleImageView) view.findViewById(R.id.civ_quanzi_detail_friend_icon);
            nameText = (TextView) view.findViewById(R.id.tv_quanzi_detail_friend_name);
        }
    }
}
