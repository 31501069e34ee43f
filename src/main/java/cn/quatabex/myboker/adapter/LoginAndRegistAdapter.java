/*
 * Binds a fixed list of entries to rows; each row shows an icon resource and a title string
 * resource taken from its LoginAndRegistBean. No row gets a listener.
 */
package cn.quatabex.myboker.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quatabex.myboker.R;
import cn.quatabex.myboker.bean.LoginAndRegistBean;

import java.util.List;

/**
 * The intro list of the logged-out personal center: an icon and a title per entry.
 */
public class LoginAndRegistAdapter extends RecyclerView.Adapter<LoginAndRegistAdapter.ViewHolder> {
    private List<LoginAndRegistBean> items;

    public LoginAndRegistAdapter(List<LoginAndRegistBean> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_and_regist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoginAndRegistBean item = items.get(position);
        // Both values are resource ids, not text: setText with an int looks up a string resource,
        // and an unknown id throws Resources.NotFoundException.
        holder.icon.setImageResource(item.getIconId());
        holder.title.setText(item.getTitleId());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it directly.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_login_regist_item);
            title = (TextView) itemView.findViewById(R.id.tv_login_regist_item);
        }
    }
}
