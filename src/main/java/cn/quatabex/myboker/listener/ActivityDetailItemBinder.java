/*
 * Fills one recycled row of an activity-detail list, where the row is either the activity header
 * or a single comment. All views are looked up through the holder first. The item's runtime type
 * then picks which subset gets filled: the header branch sizes and loads the banner, title, start
 * date and HTML description, and the comment branch loads the avatar and text fields and maps a
 * relation code to a label. One HtmlImageGetter is kept across calls, tied to the last description
 * TextView it served, and a null item or an item of neither type changes nothing.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.HtmlImageGetter;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.ActivityDetailBean;
import cn.quatabex.myboker.bean.ActivityDetailResultBean;
import cn.quatabex.myboker.util.DensityUtil;
import cn.quatabex.myboker.util.LogUtil;
import cn.quatabex.myboker.util.ScreenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityDetailItemBinder implements RecyclerViewAdapter.ItemBinder {
    private HtmlImageGetter imageGetter;
    /**
     * The TextView the current imageGetter was built for, compared by reference to decide whether
     * the getter must be rebuilt.
     */
    private TextView imageGetterView;

    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, final int position, final Context context) {
        // All views of both row kinds are fetched before the type check; each branch writes only
        // to its own subset.
        TextView tv_jd_activity = (TextView) holder.findView(R.id.tv_jd_activity);
        TextView tv_data_year = (TextView) holder.findView(R.id.tv_data_year);
        ImageView iv_activity_detail_jd_picture = (ImageView) holder.findView(R.id.iv_activity_detail_jd_picture);
        TextView tv_activity_detail_content = (TextView) holder.findView(R.id.tv_activity_detail_content);
        TextView tv_item_quanzi_detail_body1_conment = (TextView) holder.findView(R.id.tv_item_quanzi_detail_body1_conment);
        // 评论
        CircleImageView civ_item_quanzi_detail_body1_icon = (CircleImageView) holder.findView(R.id.civ_item_quanzi_detail_body1_icon);
        TextView tv_item_body1_quanzi_detail_friend_name = (TextView) holder.findView(R.id.tv_item_body1_quanzi_detail_friend_name);
        TextView tv_item_body1_quanzi_detail_friend_type = (TextView) holder.findView(R.id.tv_item_body1_quanzi_detail_friend_type);
        TextView tv_item_body1_quanzi_detail_friend_commend_time = (TextView) holder.findView(R.id.tv_item_body1_quanzi_detail_friend_commend_time);
        TextView tv_item_body1_quanzi_detail_friend_comment = (TextView) holder.findView(R.id.tv_item_body1_quanzi_detail_friend_comment);

        if (item != null) {

            if (item instanceof ActivityDetailItem) {

                // The header branch reads the item as an ActivityDetailBean; when getData()
                // returns null the row keeps whatever a recycled view last showed.
                ActivityDetailBean bean = (ActivityDetailBean) item;
                if (bean != null) {
                    ActivityDetailBean.DataBean mDataBean = bean.getData();
                    if (mDataBean!=null) {
                        // The width is the screen width minus 20dp, and the height keeps a 720:400
                        // ratio with integer division. For example, a 1080px screen at density 3
                        // gives 1080 - 60 = 1020 wide and 1020*400/720 = 566 high.
                        int width = ScreenUtil.getScreenWidth(context)-DensityUtil.dip2px(context, 20.0f);  //图片宽度
                        int height = (width*400)/720;  //图片高度
                        ViewGroup.LayoutParams params =iv_activity_detail_jd_picture.getLayoutParams();
                        params.width=width;
                        params.height =height;
                        iv_activity_detail_jd_picture.setLayoutParams(params);
                        // The fixed box plus CENTER_CROP fills the whole area and crops the
                        // overflow instead of leaving empty bands.
                        iv_activity_detail_jd_picture.setAdjustViewBounds(true);
                        iv_activity_detail_jd_picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The logo shows while the image loads and also stays in place if the load
                        // fails.
                        com.bumptech.glide.Glide.with(context).load(mDataBean.getImage()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200).into(iv_activity_detail_jd_picture);
                        tv_jd_activity.setText(mDataBean.getActivitiesName());
                        tv_data_year.setText(mDataBean.getStartDate());
                        // Created with the bind's context and TextView. Later binds reuse the same
                        // instance while the TextView stays the same.
                        if (imageGetter==null || imageGetterView!=tv_activity_detail_content){
                            imageGetter = new HtmlImageGetter(context, tv_activity_detail_content);
                            imageGetterView = tv_activity_detail_content;
                        }
                        // Passing the getter lets img tags in the description be resolved through
                        // HtmlImageGetter; the null handler means unknown tags get no custom
                        // handling.
                        tv_activity_detail_content.setText(Html.fromHtml(mDataBean.getActivitiesDesc(),imageGetter,null));
                    }
                }

            } else if (item instanceof ActivityDetailResultBean.DataBean) {

                ActivityDetailResultBean.DataBean bean = (ActivityDetailResultBean.DataBean) item;

                // The comments heading shows only on the row at position 1. Every other comment
                // row sets it to GONE, which also clears a VISIBLE state left on a recycled view.
                if (position == 1) {
                    tv_item_quanzi_detail_body1_conment.setVisibility(View.VISIBLE);
                } else {
                    tv_item_quanzi_detail_body1_conment.setVisibility(View.GONE);
                }
                if (bean != null) {


                    // The avatar loads with the application-wide context rather than the context
                    // passed to bind.
                    com.bumptech.glide.Glide.with(MybokerApplication.context).load(bean.getHeadImgUrl()).asBitmap().error(R.mipmap.logo200).placeholder(R.mipmap.logo200)
                            .into(civ_item_quanzi_detail_body1_icon);
                    tv_item_body1_quanzi_detail_friend_name.setText(bean.getNickName());
                    tv_item_body1_quanzi_detail_friend_commend_time.setText(bean.getPubDate());
                    tv_item_body1_quanzi_detail_friend_comment.setText(bean.getComment());
                    // Code 1 shows the followed label and 2 the label for the current user. Any
                    // other value, including 0, falls through to the default BOKER string.
                    if (bean.getRelationStatus() == 1){
                        tv_item_body1_quanzi_detail_friend_type.setText(R.string.string_tv_friend_cared);
                    }else if (bean.getRelationStatus() == 2) {
                        tv_item_body1_quanzi_detail_friend_type.setText(R.string.string_tv_me);
                    }else {
                        tv_item_body1_quanzi_detail_friend_type.setText(R.string.BOKER);
                    }

                    LogUtil.debug("ActivityDetailCommentAdapterListener", "=====getNickName==" + bean.getNickName());
                }
            }
        }
    }
}
