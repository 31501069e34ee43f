/*
 * Binds one book-detail comment row from a BorrowBookDetailCommentBean.DataBean. It sets the
 * comment text, loads the avatar through Glide as a bitmap, shows either the nickname or an
 * anonymous label, and sets the star rating. When the comment has pictures it fills a three-column
 * image grid. A null item, or an item of another type, returns before any view is written. Each
 * bind with pictures creates a new BookCommentImageAdapter and attaches a CommentImageListener to
 * it.
 */
package cn.quatabex.myboker.listener;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import cn.quatabex.myboker.MybokerApplication;
import cn.quatabex.myboker.R;
import cn.quatabex.myboker.adapter.BookCommentImageAdapter;
import cn.quatabex.myboker.adapter.RecyclerViewAdapter;
import cn.quatabex.myboker.adapter.item.ListItem;
import cn.quatabex.myboker.bean.BorrowBookDetailCommentBean;
import cn.quatabex.myboker.util.LogUtil;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 图书详情评论的条目绑定
 */
public class CommentBinder implements RecyclerViewAdapter.ItemBinder {
    @Override
    public void bind(RecyclerViewAdapter.MyViewHolder holder, ListItem item, int pos, Context context) {
        CircleImageView bookcommentDetailIcon = (CircleImageView) holder.findView(R.id.civ_item_bookcase_detail_comment_icon);
        TextView bookcommentDetailName = (TextView) holder.findView(R.id.tv_item_bookcase_detail_comment_name);
        TextView bookcommentDetailContent = (TextView) holder.findView(R.id.tv_item_bookcase_detail_comment_content);
        RecyclerView mgvCommentPic = (RecyclerView) holder.findView(R.id.mgv_comment_picture);
        RatingBar ratingBar = (RatingBar) holder.findView(R.id.rb_item_course_star);


        Object itemObject = item;
        if (itemObject == null || !(itemObject instanceof BorrowBookDetailCommentBean.DataBean)) {
            return;
        }

        BorrowBookDetailCommentBean.DataBean commentDataBean = (BorrowBookDetailCommentBean.DataBean) itemObject;


            if (commentDataBean != null) {
                //设置评论的内容
                bookcommentDetailContent.setText(commentDataBean.getComment());
                //设置头像
                Glide.with(MybokerApplication.context)//
                        .load(commentDataBean.getHeadImgUrl())//
                        .asBitmap()//
                        .placeholder(R.mipmap.logo200)//
                        .into(bookcommentDetailIcon);
                // Only the value 1 marks a comment as anonymous; any other value shows the
                // nickname from the record.
                if (commentDataBean.getIsAnonymous() == 1) {
                    //设置昵称
                    bookcommentDetailName.setText("匿名");
                } else {
                    bookcommentDetailName.setText(commentDataBean.getNickName());
                }

                //设置星级
                ratingBar.setRating(commentDataBean.getStarLevel());
                LogUtil.debug("BookCaseDetailCommentAdapterListenergetStarLevel", "]]]]]getStarLevel====" + commentDataBean.getStarLevel());

                List<BorrowBookDetailCommentBean.DataBean.ImageListBean> mImagesList = commentDataBean.getImageList();
                // A null or empty image list hides the grid, so a recycled row never shows a
                // previous comment's pictures.
                if (mImagesList != null && mImagesList.size() > 0) {
                    //9宫格图片
                    mgvCommentPic.setLayoutManager(new GridLayoutManager(context, 3));
                    // With a span of 3, images fill rows of three. Example: five pictures take two
                    // rows, three on the first and two on the second.
                    BookCommentImageAdapter mMQuanziAdapter = new BookCommentImageAdapter(context, mImagesList);
                    mgvCommentPic.setAdapter(mMQuanziAdapter);
                    // This loop only logs each image URL at info level and has no effect on the
                    // grid.
                    for (int i = 0; i < mImagesList.size(); i++) {
                        LogUtil.info("mMQuanziAdapter", "===getImageUrl==" + mImagesList.get(i).getImageUrl());
                    }
                    LogUtil.info("mMQuanziAdapter", "===mMQuanziAdapter==" + mImagesList.size());
                    mgvCommentPic.setVisibility(View.VISIBLE);
                    // The callback is attached after the adapter is set on the grid; the same
                    // binder instance is passed as its owner for every row.
                    mMQuanziAdapter.setItemPositionCallback(new CommentImageListener(this));
                } else {
                    mgvCommentPic.setVisibility(View.GONE);
                }
        }

    }
}
