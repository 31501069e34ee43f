/*
 * Binds an ActivityFragmentResultBean.DataBean into a row of the events list. It loads the picture
 * with Glide, fills the name, start date and address, and hides the address when it is empty. Taps
 * on the picture go through PositionClickListener, and taps on share go to the binder's
 * OnActivityActionListener with the row position. The listener is read when the tap happens, not
 * when the row is bound.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.ActivityFragmentResultBean;

/**
 * Binds an event of the events list: picture (tap → the event), name, start date and place, with
 * its share button.
 */
public class ActivityBinder implements RecyclerViewAdapter.ItemBinder {
    /**
     * Read at click time by PositionClickListener.
     */
    OnActivityActionListener listener;

    /**
     * The adapter calls this for each row it shows; position is captured by both click handlers at
     * bind time.
     */
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, final int position, Context context) {
        // Items of any other type return at once and leave the row's views unchanged.
        if (!(item instanceof ActivityFragmentResultBean.DataBean)) {
            return;
        }
        ActivityFragmentResultBean.DataBean bean = (ActivityFragmentResultBean.DataBean) item;
        ImageView ivPicture = (ImageView) holder.findView(R.id.iv_activity_detail_jd_picture);
        TextView tvName = (TextView) holder.findView(R.id.tv_jd_activity);
        TextView tvDate = (TextView) holder.findView(R.id.tv_data_year);
        TextView tvPlace = (TextView) holder.findView(R.id.tv_activity_detail_content);
        ImageView ivShare = (ImageView) holder.findView(R.id.iv_item_activity_share);

        // The application context is used for Glide, and the logo image shows both while loading
        // and when loading fails.
        Glide.with(MybokerApplication.context).load(bean.getImage()).asBitmap()
                .error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(ivPicture);
        tvName.setText(bean.getActivitiesName());
        tvDate.setText(bean.getStartDate());
        tvPlace.setText(bean.getAddress());
        // Sets either GONE or VISIBLE on every bind, so a reused row never keeps the visibility
        // left by an earlier event.
        tvPlace.setVisibility(TextUtils.isEmpty(bean.getAddress()) ? View.GONE : View.VISIBLE);
        // Passes this binder rather than the listener itself, so the click uses whatever listener
        // is set when the tap happens.
        ivPicture.setOnClickListener(new PositionClickListener(this, position));
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a share tap does nothing; a listener set after binding
                // still receives later taps.
                if (listener != null) {
                    listener.onShareClick(position);
                }
            }
        });
    }

    /**
     * May be called before or after rows are bound, since both click paths read the field when
     * tapped.
     */
    public void setListener(OnActivityActionListener listener) {
        this.listener = listener;
    }

    public interface OnActivityActionListener {
        void onItemClick2(int position);

        void onActionClick(int position);

        /**
         * Receives the position the row had when it was bound.
         */
        void onShareClick(int position);
    }
}
